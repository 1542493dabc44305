// Stand-in for an obfuscated class that the app uses both as a lifecycle hand-off of one map entry
// to its receiver (x) and as Firestore's client: y() starts it once, f is then its index manager.
package androidx.lifecycle;

import app.firestore.task.EntryReceiver;

import java.util.Map;

import work.IndexManager;
import work.WorkQueue;

public class b0_2 {
    public IndexManager f;

    public void x(EntryReceiver receiver, Map.Entry<?, ?> entry) {
        receiver.receive(entry.getKey(), entry.getValue());
    }

    public synchronized void y() {
        if (f == null) {
            f = new IndexManager(new WorkQueue());
            f.started = true;
        }
    }
}
