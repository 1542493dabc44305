/*
 * Registered as both the success and the failure listener of a task, it copies whichever outcome
 * arrives into the TaskSource, so the source settles the same way.
 */
package listeners;

import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskSource;

/** Forwards a task's outcome into a TaskSource. */
public class ForwardingListener<T> implements SuccessListener<T>, FailureListener {
    private final TaskSource<T> source;

    public ForwardingListener(TaskSource<T> source) {
        this.source = source;
    }

    @Override
    public void onSuccess(T result) {
        source.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        source.setException(exception);
    }
}
