package futures;

import app.core.FutureHolder;
import app.core.Listener;
import app.core.WaiterNode;

/** The atomic operations on a future's waiters, listeners and value fields. */
public abstract class FutureAtomics {
    public abstract void setWaiterThread(WaiterNode node, Thread newValue);

    public abstract void setWaiterNext(WaiterNode node, WaiterNode newValue);

    public abstract boolean casWaiters(FutureHolder future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureHolder future, Listener expect, Listener update);

    /** Installs Listener.EMPTY and returns the chain that was there before. */
    public abstract Listener getAndClearListeners(FutureHolder future);

    /** Installs WaiterNode.CLEARED and returns the chain that was there before. */
    public abstract WaiterNode getAndClearWaiters(FutureHolder future);

    public abstract boolean casValue(FutureHolder future, Object expect, Object update);
}
