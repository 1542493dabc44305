// Stand-in for the ads SDK's obfuscated cached app settings: e is the settings text, f the update
// time in ms, h whether they are still usable.
package com.google.android.gms.internal.ads;

public class td {
    public String e;
    public long f;
    public boolean h;
}
