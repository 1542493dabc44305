// Stand-in for the ads SDK's obfuscated offline signal holder; d is its statistics settings.
package com.google.android.gms.internal.ads;

public class um {
    public final Object d;

    public um(Object settings) {
        d = settings;
    }
}
