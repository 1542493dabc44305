// Stand-in for Firestore's local store, kept in memory.
package com.google.firebase.firestore.local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class p_2 {
    public final Persistence a = new Persistence();
    public final Map<Object, Object> documents = new HashMap<>();
    public final Map<String, W5.e_2> bundles = new HashMap<>();
    public final Map<String, W5.i_2> namedQueries = new HashMap<>();
    public final List<Integer> unsent = new ArrayList<>();
    public int nextBatchId = 1;
}
