/*
 * Runs one shared check against both FutureAtomics implementations, the synchronized one and the
 * one built from AtomicSupport's updaters, so they must behave alike. The check sets a waiter's
 * thread and next link, then tests each compare-and-set: the first swap from null succeeds, and a
 * second that still expects null fails and leaves the first value. Each getAndClear returns the
 * current head and leaves a sentinel behind.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import futures.AtomicSupport;
import futures.FutureAtomics;

import org.junit.Test;

public class FutureAtomicsTest {
    @Test
    public void bothHelpersSwapAndClear() {
        check(new SynchronizedHelper());
        check(new AtomicUpdaterHelper(AtomicSupport.THREAD, AtomicSupport.WAITER_NEXT,
                AtomicSupport.WAITERS, AtomicSupport.LISTENERS, AtomicSupport.VALUE));
    }

    private static void check(FutureAtomics helper) {
        FutureHolder future = new FutureHolder();
        WaiterNode waiter = new WaiterNode();
        WaiterNode other = new WaiterNode();
        helper.setWaiterThread(waiter, Thread.currentThread());
        helper.setWaiterNext(waiter, other);
        assertSame(Thread.currentThread(), waiter.thread);
        assertSame(other, waiter.next);

        assertTrue(helper.casWaiters(future, null, waiter));
        assertFalse(helper.casWaiters(future, null, other));
        assertSame(waiter, future.waiters);

        Listener listener = new Listener(() -> { }, Runnable::run);
        assertTrue(helper.casListeners(future, null, listener));
        assertFalse(helper.casListeners(future, null, Listener.EMPTY));
        assertSame(listener, future.listeners);

        Object value = "done";
        assertTrue(helper.casValue(future, null, value));
        assertFalse(helper.casValue(future, null, "other"));
        assertSame(value, future.value);

        // Clearing leaves Listener.EMPTY rather than null, so the second call returns that
        // sentinel.
        assertSame(listener, helper.getAndClearListeners(future));
        assertSame(Listener.EMPTY, helper.getAndClearListeners(future));
        assertSame(waiter, helper.getAndClearWaiters(future));
        // Waiters are cleared the same way, to the WaiterNode.CLEARED sentinel.
        assertSame(WaiterNode.CLEARED, helper.getAndClearWaiters(future));
    }
}
