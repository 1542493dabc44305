// Stand-in for Firestore's reference delegate: k() is the current listen sequence number.
package com.google.firebase.firestore.local;

public class ReferenceDelegate {
    public long sequenceNumber;

    public long k() {
        return sequenceNumber;
    }
}
