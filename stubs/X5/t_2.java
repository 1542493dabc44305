// Stand-in for Firestore's local write: stores the mutations and queues the batch.
package X5;

import com.google.firebase.firestore.local.h_2;
import com.google.firebase.firestore.local.p_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * get writes each mutation straight into the document map, unlike Firestore's local write, which
 * queues mutations and overlays and leaves stored documents unchanged.
 */
public class t_2 implements Supplier<h_2> {
    private final p_2 store;
    private final Set<?> keys;
    private final List<?> mutations;

    public t_2(p_2 store, Set<?> keys, List<?> mutations, n5.n_2 time) {
        this.store = store;
        this.keys = keys;
        this.mutations = mutations;
    }

    @Override
    public h_2 get() {
        for(Object item : mutations) {
            a6.h_2 mutation = (a6.h_2) item;
            if(mutation.b == null) {
                store.documents.remove(mutation.a);
            }
            else {
                store.documents.put(mutation.a, mutation.b);
            }
        }
        Map<Object, Object> changes = new HashMap<>();
        for(Object key : keys) {
            changes.put(key, store.documents.get(key));
        }
        int batchId = store.nextBatchId++;
        store.unsent.add(batchId);
        return new h_2(batchId, changes);
    }
}
