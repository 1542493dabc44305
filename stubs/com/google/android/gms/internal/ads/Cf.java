// Stand-in for the ads SDK's obfuscated listener that runs when the settings response arrives.
package com.google.android.gms.internal.ads;

public interface Cf extends Runnable {
}
