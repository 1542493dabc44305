// Stand-in for Firestore's target cache: b(data) keeps the TargetData by its target id.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TargetCache {
    public final Map<Integer, TargetData> targets = new ConcurrentHashMap<>();

    public void b(TargetData data) {
        targets.put(data.targetId, data);
    }
}
