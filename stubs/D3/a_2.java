// Stand-in for an obfuscated lambda: with tag 15 starts the call, responses to the observer.
package D3;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import W4.u_2;

public class a_2 implements Consumer<u_2> {
    private final e6.i_2 observer;
    private final Object request;

    public a_2(Object channel, e6.i_2 observer, Object request, int tag) {
        this.observer = observer;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(u_2 call) {
        if(call.exception != null) {
            observer.b(call.exception);
            return;
        }
        try {
            for(Object response : ((Function<Object, List<?>>) call.result).apply(request)) {
                observer.a(response);
            }
            observer.b(null);
        }
        catch(RuntimeException e) {
            observer.b(e);
        }
    }
}
