// Stand-in for Firestore's bundle load progress.
package com.google.firebase.firestore;

public class S_2 {
    public final int documentsLoaded;
    public final int totalDocuments;
    public final long bytesLoaded;
    public final long totalBytes;
    public final Exception exception;
    public final Q_2 state;

    public S_2(int documentsLoaded, int totalDocuments, long bytesLoaded, long totalBytes, Exception exception, Q_2 state) {
        this.documentsLoaded = documentsLoaded;
        this.totalDocuments = totalDocuments;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.exception = exception;
        this.state = state;
    }
}
