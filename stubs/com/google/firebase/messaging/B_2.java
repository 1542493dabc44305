/*
 * Stand-in for an obfuscated Firebase Messaging class, the topics store: a(...) queues a topic
 * request and c() applies the queued requests to the subscribed topics (no server is called).
 */
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tasks.Work;

public final class B_2 {
    public final Set<String> topics = new LinkedHashSet<>();
    private final List<y_2> pending = new ArrayList<>();

    public synchronized Work a(y_2 request) {
        pending.add(request);
        return new Work(null, null);
    }

    public synchronized void c() {
        for (y_2 request : pending) {
            if (request.operation.equals("S")) {
                topics.add(request.topic);
            } else {
                topics.remove(request.topic);
            }
        }
        pending.clear();
    }
}
