/*
 * One shared updater exists per volatile reference field, found by name through reflection. A
 * renamed or non-volatile field makes newUpdater throw when this class initializes.
 */
package futures;

import app.core.FutureHolder;
import app.core.Listener;
import app.core.WaiterNode;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Field updaters over the FutureHolder and WaiterNode fields, and a compare-and-set on them. */
public final class AtomicSupport {
    public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> THREAD =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> WAITER_NEXT =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
    public static final AtomicReferenceFieldUpdater<FutureHolder, WaiterNode> WAITERS =
            AtomicReferenceFieldUpdater.newUpdater(FutureHolder.class, WaiterNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<FutureHolder, Listener> LISTENERS =
            AtomicReferenceFieldUpdater.newUpdater(FutureHolder.class, Listener.class, "listeners");
    public static final AtomicReferenceFieldUpdater<FutureHolder, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(FutureHolder.class, Object.class, "value");

    private AtomicSupport() {}

    /** Fails only when the field no longer holds expect; a spurious failure is retried. */
    public static <T, V> boolean compareAndSet(AtomicReferenceFieldUpdater<T, V> updater, T obj,
            V expect, V update) {
        // After a failed swap the field is read again. If it still holds expect the swap is
        // retried, so the loop ends only with a success or a changed field.
        while (!updater.compareAndSet(obj, expect, update)) {
            // Compared by reference, the same way the updater compares expect.
            if (updater.get(obj) != expect) {
                return false;
            }
        }
        return true;
    }
}
