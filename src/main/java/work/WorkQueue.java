package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the jobs enqueued on it one after another, on its own thread. */
public class WorkQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "WorkQueue");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable job) {
        executor.execute(job);
    }
}
