// Stand-in for the performance library's trace.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.util.q_2;

public class Trace {
    public final String g;
    public q_2 n;
    private final R4.C_2 clock;

    public Trace(String g, O6.f_2 transport, R4.C_2 clock, F6.c_2 appStateMonitor, GaugeManager gaugeManager) {
        this.g = g;
        this.clock = clock;
    }

    public void start() {
        n = clock.a();
    }
}
