package app.core;

/** The fields of a future that the FutureAtomics helpers read and write. */
public class FutureHolder {
    public volatile WaiterNode waiters;
    public volatile Listener listeners;
    public volatile Object value;
}
