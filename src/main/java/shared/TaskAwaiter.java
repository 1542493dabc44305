package shared;

import java.util.concurrent.ExecutionException;

import tasks.Task;

/** Waits on the current thread for a task's outcome. */
public final class TaskAwaiter {
    private TaskAwaiter() {}

    /** The task's result; its failure is thrown as the cause of an ExecutionException. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return task.get();
    }
}
