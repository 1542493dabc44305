// Stand-in for the ads SDK's obfuscated service response; d completes with the answer.
package com.google.android.gms.internal.ads;

public class Dd {
    public final Tv d = new Tv();
}
