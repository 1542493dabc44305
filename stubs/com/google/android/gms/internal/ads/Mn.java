// Stand-in for Firestore's remote store (obfuscated into this package); no server.
package com.google.android.gms.internal.ads;

import com.google.firebase.firestore.local.p_2;

import java.util.ArrayList;
import java.util.List;

public class Mn {
    public boolean d;
    public final Object h;
    private final p_2 store;
    public final List<Integer> writePipeline = new ArrayList<>();

    public Mn(p_2 store, Object h) {
        this.store = store;
        this.h = h;
    }

    public void c() {
        writePipeline.addAll(store.unsent);
        store.unsent.clear();
    }
}
