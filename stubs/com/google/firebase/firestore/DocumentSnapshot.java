// Stand-in for Firestore's document snapshot: the document's data when it was read (null if it
// did not exist) and whether the read was from the cache.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    public final String key;
    public final Map<String, Object> data;
    public final boolean fromCache;

    public DocumentSnapshot(String key, Map<String, Object> data, boolean fromCache) {
        this.key = key;
        this.data = data;
        this.fromCache = fromCache;
    }

    /** The store writes at once, so no field waits for a server timestamp: each behavior reads the same data. */
    public Map<String, Object> getData(ServerTimestampBehavior behavior) {
        return data;
    }

    public enum ServerTimestampBehavior {
        NONE, ESTIMATE, PREVIOUS
    }
}
