// Stand-in for Firestore's obfuscated holder of an allocated target: a its id, b its TargetData.
package com.google.firebase.firestore.local;

public class u_2 {
    public int a;
    public TargetData b;
}
