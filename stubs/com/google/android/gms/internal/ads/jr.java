// Stand-in for the ads SDK's obfuscated function taking one value (here a database).
package com.google.android.gms.internal.ads;

public interface jr {
    Object zza(Object object);
}
