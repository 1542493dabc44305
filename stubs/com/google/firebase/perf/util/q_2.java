// Stand-in for the performance library's timer: d is its time in microseconds.
package com.google.firebase.perf.util;

public class q_2 {
    public long d;

    public q_2() {
        l();
    }

    public q_2(long d) {
        this.d = d;
    }

    public void l() {
        d = System.currentTimeMillis() * 1000;
    }

    /** Microseconds from this time to end. */
    public long k(q_2 end) {
        return end.d - d;
    }
}
