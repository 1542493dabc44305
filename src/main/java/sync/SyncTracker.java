package sync;

import java.util.concurrent.atomic.AtomicLong;

/** Holds the time of the last sync. */
public final class SyncTracker {
    public final AtomicLong timestamp = new AtomicLong();
}
