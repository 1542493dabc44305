// Stand-in for Firestore's local write result.
package com.google.firebase.firestore.local;

public class h_2 {
    public final int a;
    public final Object b;

    public h_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
