// Stand-in for the ads SDK's obfuscated media output that the nG role forwards to.
package com.google.android.gms.internal.ads;

public interface nG extends K_2 {
}
