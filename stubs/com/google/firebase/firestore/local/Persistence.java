// Stand-in for Firestore's persistence (name invented): one transaction at a time.
package com.google.firebase.firestore.local;

import java.util.function.Supplier;

public class Persistence {
    public synchronized <T> T j(String name, Supplier<T> work) {
        return work.get();
    }

    public synchronized void k(Runnable work, String name) {
        work.run();
    }
}
