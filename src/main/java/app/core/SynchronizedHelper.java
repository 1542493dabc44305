/*
 * Carries out the FutureAtomics operations by locking on the FutureHolder itself. Each
 * compare-and-set or swap reads and writes its field while holding the future's monitor, and
 * comparisons are by reference. A waiter node's fields are set with plain writes outside any lock.
 */
package app.core;

import futures.FutureAtomics;

/**
 * {@link FutureAtomics} implementation using {@code synchronized}.
 */
public final class SynchronizedHelper extends FutureAtomics {
  @Override public final void setWaiterNext(WaiterNode node,
      WaiterNode newValue) {
    node.next = newValue;
  }

  @Override public final void setWaiterThread(WaiterNode node, Thread newValue) {
    node.thread = newValue;
  }

  @Override public final boolean casWaiters(FutureHolder future,
      WaiterNode expect, WaiterNode update) {
    // The check and the write happen under one lock, so two callers that both lock on this future
    // cannot both succeed with the same expected value.
    synchronized (future) {
      if (future.waiters == expect) {
        future.waiters = update;
        return true;
      }
      return false;
    }
  }

  @Override public final boolean casListeners(FutureHolder future,
      Listener expect, Listener update) {
    synchronized (future) {
      if (future.listeners == expect) {
        future.listeners = update;
        return true;
      }
      return false;
    }
  }

  @Override public final Listener getAndClearListeners(FutureHolder future) {
    Listener old = Listener.EMPTY;
    synchronized (future) {
      // If the list is already EMPTY, nothing is written and EMPTY is returned, so a second call
      // yields the sentinel.
      if (future.listeners != old) {
        old = future.listeners;
        future.listeners = Listener.EMPTY;
      }
    }
    return old;
  }

  @Override public final WaiterNode getAndClearWaiters(FutureHolder future) {
    WaiterNode old = WaiterNode.CLEARED;
    synchronized (future) {
      // This is the same pattern for waiters: CLEARED is returned unchanged when it is already
      // installed.
      if (future.waiters != old) {
        old = future.waiters;
        future.waiters = WaiterNode.CLEARED;
      }
    }
    return old;
  }

  @Override public final boolean casValue(FutureHolder future, Object expect,
      Object update) {
    synchronized (future) {
      if (future.value == expect) {
        future.value = update;
        return true;
      }
      return false;
    }
  }
}
