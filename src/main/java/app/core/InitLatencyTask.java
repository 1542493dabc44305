package app.core;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.Yk;

/** Reports how long app settings took to arrive, measured from the start time. */
final class InitLatencyTask implements Runnable {
    private final ChunkedBitSet loader;
    private final Yk tracker;
    private final Long startTime;

    InitLatencyTask(ChunkedBitSet loader, Yk tracker, Long startTime) {
        this.loader = loader;
        this.tracker = tracker;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        ChunkedBitSet.reportLatency(tracker, "cld_s", SystemClock.elapsedRealtime() - startTime);
    }
}
