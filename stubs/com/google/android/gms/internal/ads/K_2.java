// Stand-in for the ads SDK's obfuscated media output interface (tracks, seek map, end).
package com.google.android.gms.internal.ads;

public interface K_2 {
    void f();
    void g(W_2 value);
    c0_2 k(int id, int type);
}
