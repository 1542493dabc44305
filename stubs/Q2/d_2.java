// Stand-in for an obfuscated Firestore lambda: with tag 26 saves the bundle metadata.
package Q2;

import com.google.firebase.firestore.local.p_2;

public class d_2 implements Runnable {
    private final p_2 store;
    private final W5.e_2 metadata;

    public d_2(int tag, p_2 store, W5.e_2 metadata) {
        this.store = store;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        store.bundles.put(metadata.a, metadata);
    }
}
