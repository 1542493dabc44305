// Stand-in for the measurement client (name invented); the engine is not rebuilt.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class Measurement {
    public final Map<Integer, String> values = new HashMap<>();

    public void c(Runnable operation) {
        operation.run();
    }
}
