/*
 * Stand-in for an obfuscated Firebase Messaging class: a topic request, "S" to subscribe or "U" to
 * unsubscribe.
 */
package com.google.firebase.messaging;

public final class y_2 {
    public final String operation;
    public final String topic;

    public y_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
