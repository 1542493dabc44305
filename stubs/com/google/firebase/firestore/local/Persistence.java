// Stand-in for Firestore's persistence: f() is its reference delegate.
package com.google.firebase.firestore.local;

public class Persistence {
    private final ReferenceDelegate delegate;

    public Persistence(ReferenceDelegate delegate) {
        this.delegate = delegate;
    }

    public ReferenceDelegate f() {
        return delegate;
    }
}
