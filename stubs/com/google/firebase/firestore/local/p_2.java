// Stand-in for Firestore's obfuscated local store: a is its persistence, i its target cache and m
// the generator of its target ids.
package com.google.firebase.firestore.local;

import ids.IdGenerator;

public class p_2 {
    public final Persistence a;
    public final TargetCache i;
    public final IdGenerator m;

    public p_2(Persistence a, TargetCache i, IdGenerator m) {
        this.a = a;
        this.i = i;
        this.m = m;
    }
}
