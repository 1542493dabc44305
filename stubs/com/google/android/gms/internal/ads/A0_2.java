// Stand-in for the ads SDK's obfuscated seek map wrapper: keeps its owner and wrapped value.
package com.google.android.gms.internal.ads;

public class A0_2 implements W_2 {
    public final Object owner;
    public final W_2 value;
    public final W_2 inner;

    public A0_2(Object owner, W_2 value, W_2 inner) {
        this.owner = owner;
        this.value = value;
        this.inner = inner;
    }
}
