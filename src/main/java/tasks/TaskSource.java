package tasks;

/** Settles its task once, with a result or an Exception. */
public class TaskSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        task.complete(result);
    }

    public void setException(Exception exception) {
        task.completeExceptionally(exception);
    }
}
