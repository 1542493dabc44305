// Stand-in for the ads SDK's obfuscated named task label.
package com.google.android.gms.internal.ads;

public class ix {
    public final String a;
    public final int b;

    public ix(String name, int level) {
        a = name;
        b = level;
    }
}
