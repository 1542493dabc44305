package batch;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import model.FieldValues;
import mutation.FieldMask;
import mutation.Mutation;
import mutation.PatchMutation;
import mutation.Precondition;
import mutation.SetMutation;
import tasks.Task;

import java.util.ArrayList;
import java.util.Map;

/** Writes that are committed together, once: all of them or none. */
public class Batch {
    public final FirebaseFirestore firestore;
    public final ArrayList<Mutation> mutations = new ArrayList<>();
    private boolean committed;

    public Batch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * Overwrites the document, or with a merge writes only the given fields of data (all its
     * fields, nested maps merged, when none are given). A set creates a missing document.
     */
    public Batch set(DocumentReference ref, Map<?, ?> data, SetOptions options) {
        firestore.k(ref);
        verifyNotCommitted();
        FieldValues values = new FieldValues(data);
        if (!options.merge) {
            mutations.add(new SetMutation(ref.a, values, Precondition.NONE));
        } else {
            FieldMask mask = new FieldMask(options.fields != null ? options.fields : values.leafPaths());
            mutations.add(new PatchMutation(ref.a, values, mask, Precondition.NONE, new ArrayList<>()));
        }
        return this;
    }

    public void verifyNotCommitted() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit()");
        }
    }

    public Task<Void> commit() {
        verifyNotCommitted();
        committed = true;
        return firestore.write(mutations);
    }
}
