// Stand-in for the obfuscated task implementation, complete when made: j gives the continuation's
// task, c hands this one to the listener on the executor.
package W4;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public class u_2 extends l<Object> {
    public u_2(Object result, Exception exception) {
        set(result, exception);
    }

    public u_2 j(Executor executor, Function<u_2, u_2> continuation) {
        return continuation.apply(this);
    }

    public u_2 c(Executor executor, Consumer<u_2> listener) {
        executor.execute(() -> listener.accept(this));
        return this;
    }
}
