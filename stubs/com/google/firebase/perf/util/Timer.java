// Stand-in for the performance library's timer: d is its time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long d;

    public Timer(long d) {
        this.d = d;
    }

    /** Microseconds from this time to end. */
    public long k(Timer end) {
        return end.d - d;
    }
}
