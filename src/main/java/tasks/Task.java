package tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The outcome of a job that ends later: a result, or an Exception. */
public class Task<T> extends CompletableFuture<T> {
    /** Hands the outcome, once there, to the listener on the executor. */
    public <L extends SuccessListener<? super T> & FailureListener> void addOnCompleteListener(
            Executor executor, L listener) {
        whenCompleteAsync((result, error) -> {
            if (error == null) {
                listener.onSuccess(result);
            } else {
                listener.onFailure((Exception) error);
            }
        }, executor);
    }
}
