package app.firestore.task;

/** Is handed the key and value of one map entry. */
public interface EntryReceiver {
    void receive(Object key, Object value);
}
