// Stand-in for an obfuscated measurement operation: sets the value.
package com.google.android.gms.internal.measurement;

public class m3_2 implements Runnable {
    private final Measurement measurement;
    private final String value;
    private final int kind;

    public m3_2(Measurement measurement, String value, int kind) {
        this.measurement = measurement;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        measurement.values.put(kind, value);
    }
}
