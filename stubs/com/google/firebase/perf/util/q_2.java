// Stand-in for the performance library's timer: d is in microseconds.
package com.google.firebase.perf.util;

public class q_2 {
    public long d;

    public q_2() {
        l();
    }

    public void l() {
        d = System.currentTimeMillis() * 1000;
    }
}
