// Stand-in for Firestore's persistence (name invented): one transaction at a time; f() is its
// reference delegate.
package com.google.firebase.firestore.local;

import java.util.function.Supplier;

public class Persistence {
    private final ReferenceDelegate delegate;

    public Persistence() {
        this(null);
    }

    public Persistence(ReferenceDelegate delegate) {
        this.delegate = delegate;
    }

    public ReferenceDelegate f() {
        return delegate;
    }

    public synchronized <T> T j(String name, Supplier<T> work) {
        return work.get();
    }

    public synchronized void k(Runnable work, String name) {
        work.run();
    }
}
