// Stand-in for Firestore's bundle loader: keeps named queries and documents, then writes them.
package W5;

import com.google.firebase.firestore.Q_2;
import com.google.firebase.firestore.S_2;
import com.google.firebase.firestore.local.p_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * b writes without checking the document count against the metadata or saving the metadata, both
 * of which Firestore's bundle loader does.
 */
public class d_2 {
    private final p_2 store;
    private final e_2 metadata;
    private final Map<Object, Object> documents = new HashMap<>();
    private final List<i_2> queries = new ArrayList<>();
    private long bytes;

    public d_2(p_2 store, e_2 metadata) {
        this.store = store;
        this.metadata = metadata;
    }

    public S_2 a(Object element, long size) {
        bytes += size;
        if(element instanceof i_2) {
            queries.add((i_2) element);
            return null;
        }
        JSONObject document = (JSONObject) element;
        documents.put(document.optString("name"), document.opt("fields"));
        return new S_2(documents.size(), metadata.d, bytes, metadata.e, null, Q_2.RUNNING);
    }

    public Map<Object, Object> b() {
        store.documents.putAll(documents);
        for(i_2 query : queries) {
            store.namedQueries.put(query.a, query);
        }
        return documents;
    }
}
