// Stand-in for the performance library's trace: g is its name, n and o its start and end times,
// h_3 its counters by name, k its subtraces and j its sessions (guarded by j itself).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.util.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public final String g;
    public q_2 n;
    public q_2 o;
    public final Map<String, J6.c_2> h_3 = new HashMap<>();
    public final List<Trace> k = new ArrayList<>();
    public final List<M6.a_2> j = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final R4.C_2 clock;

    public Trace(String name) {
        this(name, null, null, null, null);
    }

    public Trace(String g, O6.f_2 transport, R4.C_2 clock, F6.c_2 appStateMonitor, GaugeManager gaugeManager) {
        this.g = g;
        this.clock = clock;
    }

    public void start() {
        n = clock.a();
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
