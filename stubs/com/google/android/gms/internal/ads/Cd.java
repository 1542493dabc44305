// Stand-in for the ads SDK's obfuscated executor holder.
package com.google.android.gms.internal.ads;

public final class Cd {
    public static final Ad g = new Ad();
}
