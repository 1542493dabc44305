// Stand-in for Firestore's instance: an in-memory document store that writes batches of mutations
// at once, all or none. j are its settings, k its client, m the box of its cache index manager,
// h its reader of update data; d(path) refers to a document, i(handle) removes a listener.
package com.google.firebase.firestore;

import androidx.lifecycle.b0_2;

import box.Box;
import config.Configuration;
import mutation.Mutation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tasks.Task;

public class FirebaseFirestore {
    public final FirebaseFirestoreSettings j = new FirebaseFirestoreSettings();
    public final b0_2 k = new b0_2();
    public Box m;
    public final UserDataReader h = new UserDataReader();
    public final Map<String, Map<String, Object>> documents = new HashMap<>();
    public final Set<String> listeners = ConcurrentHashMap.newKeySet();

    public DocumentReference d(String path) {
        return new DocumentReference(this, path);
    }

    public Task<Void> i(String handle) {
        listeners.remove(handle);
        Task<Void> task = new Task<>();
        task.complete(null);
        return task;
    }

    /** Checks that the reference belongs to this instance. */
    public void k(DocumentReference ref) {
        if (ref.firestore != this) {
            throw new IllegalArgumentException("The document reference is from another Firestore instance");
        }
    }

    /** Settings can change only until the client has started. */
    public synchronized void applyConfiguration(Configuration configuration) {
        if (k.f != null) {
            throw new IllegalStateException("Firestore has started: its settings can no longer be changed");
        }
        j.c = configuration.persistenceEnabled;
    }

    public synchronized Task<Void> write(List<? extends Mutation> mutations) {
        Task<Void> task = new Task<>();
        Map<String, Map<String, Object>> next = new HashMap<>(documents);
        for (Mutation mutation : mutations) {
            Map<String, Object> document = next.get(mutation.key);
            if (!mutation.precondition.isValidFor(document)) {
                task.completeExceptionally(new IllegalStateException("Precondition failed for " + mutation.key));
                return task;
            }
            document = mutation.apply(document);
            if (document == null) {
                next.remove(mutation.key);
            } else {
                next.put(mutation.key, document);
            }
        }
        documents.clear();
        documents.putAll(next);
        task.complete(null);
        return task;
    }

    public synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }
}
