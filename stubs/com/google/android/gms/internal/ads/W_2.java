// Stand-in for the ads SDK's obfuscated seek map value.
package com.google.android.gms.internal.ads;

public interface W_2 {
}
