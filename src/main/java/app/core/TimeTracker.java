package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Holds the last recorded time. */
public final class TimeTracker {
    public final AtomicLong lastTime = new AtomicLong();
}
