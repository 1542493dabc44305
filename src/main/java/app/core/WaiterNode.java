package app.core;

/** A thread waiting on a future, as a node of a list chained through next. */
public final class WaiterNode {
    /** The sentinel left in a future's waiters field once they have been cleared. */
    public static final WaiterNode CLEARED = new WaiterNode();

    public volatile Thread thread;
    public volatile WaiterNode next;
}
