// Stand-in for Firestore's document reference: a is the document's path; b() deletes it,
// c(source) reads it, e(data, options) sets it and f(field, value, more) updates an existing one.
package com.google.firebase.firestore;

import batch.Batch;
import model.FieldValues;
import mutation.DeleteMutation;
import mutation.FieldMask;
import mutation.PatchMutation;
import mutation.Precondition;
import util.UpdateArgs;

import java.util.List;
import java.util.Map;

import kotlin.Triple;
import tasks.Task;

public class DocumentReference {
    public final FirebaseFirestore firestore;
    public final String a;

    public DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.a = path;
    }

    public Task<Void> b() {
        return firestore.write(List.of(new DeleteMutation(a, Precondition.NONE)));
    }

    /**
     * A missing document gives a snapshot with null data even for Source.CACHE, unlike Firestore,
     * whose cache read then fails as unavailable.
     */
    public Task<DocumentSnapshot> c(Source source) {
        Map<String, Object> document = firestore.read(a);
        Task<DocumentSnapshot> task = new Task<>();
        task.complete(new DocumentSnapshot(a, document == null ? null : new FieldValues(document).fields,
                source == Source.CACHE));
        return task;
    }

    public Task<Void> e(Map<?, ?> data, SetOptions options) {
        return new Batch(firestore).set(this, data, options).commit();
    }

    public Task<Void> f(FieldPath field, Object value, Object... moreFieldsAndValues) {
        Triple<FieldValues, FieldMask, List<Object>> update =
                firestore.h.v(UpdateArgs.collectUpdateArguments(field, value, moreFieldsAndValues));
        return firestore.write(List.of(new PatchMutation(a, update.getFirst(), update.getSecond(),
                Precondition.exists(true), update.getThird())));
    }
}
