package work;

import tasks.Task;

/** Starts a job and gives back its Task. */
public interface TaskCallable<T> {
    Task<T> call() throws Exception;
}
