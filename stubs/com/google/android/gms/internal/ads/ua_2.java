// Stand-in for the ads SDK's obfuscated codec holder.
package com.google.android.gms.internal.ads;

public final class ua_2 {
    public static final O6_2 b = new O6_2();
}
