package future;

import java.util.concurrent.CompletableFuture;

/** A future that is settled once, with a value or a failure. */
public class Completer<T> extends CompletableFuture<T> {
    public void set(T value) {
        complete(value);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
