// Stand-in for the performance library's trace: g is its name, n and o its start and end times,
// h_3 its counters by name, k its subtraces and j its sessions (guarded by j itself).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public final String g;
    public Timer n;
    public Timer o;
    public final Map<String, J6.c_2> h_3 = new HashMap<>();
    public final List<Trace> k = new ArrayList<>();
    public final List<M6.a_2> j = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        g = name;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
