// Stand-in for Firestore's obfuscated local store, kept in memory: a is its persistence, i its
// target cache and m the generator of its target ids.
package com.google.firebase.firestore.local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ids.IdGenerator;

public class p_2 {
    public final Persistence a;
    public final TargetCache i;
    public final IdGenerator m;
    public final Map<Object, Object> documents = new HashMap<>();
    public final Map<String, W5.e_2> bundles = new HashMap<>();
    public final Map<String, W5.i_2> namedQueries = new HashMap<>();
    public final List<Integer> unsent = new ArrayList<>();
    public int nextBatchId = 1;

    public p_2() {
        this(new Persistence(), null, null);
    }

    public p_2(Persistence a, TargetCache i, IdGenerator m) {
        this.a = a;
        this.i = i;
        this.m = m;
    }
}
