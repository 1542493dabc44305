// Stand-in for Firestore's pipeline result source.
package com.google.firebase.firestore;

public class Z_2 {
    public final W4.m_2 b = new W4.m_2();
}
