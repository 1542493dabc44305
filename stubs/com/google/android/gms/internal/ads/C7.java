// Stand-in for the ads SDK's obfuscated flag: a name and the value used when none is set.
package com.google.android.gms.internal.ads;

public class C7 {
    public final String name;
    public final Object defaultValue;

    public C7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
