// Stand-in for Firestore's stream observer: completes the sink with the responses.
package e6;

import com.google.firebase.firestore.Z_2;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    private final Z_2 sink;
    private final List<Object> responses = new ArrayList<>();

    public i_2(k_2 datastore, Z_2 sink) {
        this.sink = sink;
    }

    public void a(Object response) {
        responses.add(response);
    }

    public void b(Throwable error) {
        if(error == null) {
            sink.b.b(responses);
        }
        else {
            sink.b.a(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        }
    }
}
