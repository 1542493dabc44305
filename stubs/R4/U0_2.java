// Stand-in for the measurement client: the engine is not rebuilt; u keeps each logged event.
package R4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class U0_2 {
    public final List<String> events = new ArrayList<>();

    public void u(String origin, String name, Bundle data) {
        events.add(origin + " " + name);
    }
}
