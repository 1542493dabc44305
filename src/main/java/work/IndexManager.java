/*
 * Holds the shared state for index work: a set of index names that concurrent threads can use,
 * plus volatile flags that callers and queued jobs read across threads. verifyStarted refuses use
 * until started is true.
 */
package work;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The persistent cache's field indexes and whether queries create them on their own. */
public class IndexManager {
    public final WorkQueue queue;
    public final Set<String> indexes = ConcurrentHashMap.newKeySet();
    public volatile boolean autoIndexEnabled;
    public volatile boolean started;

    public IndexManager(WorkQueue queue) {
        this.queue = queue;
    }

    public void setAutoIndexEnabled(boolean enabled) {
        autoIndexEnabled = enabled;
    }

    public void verifyStarted() {
        if (!started) {
            throw new IllegalStateException("The index manager has not started");
        }
    }
}
