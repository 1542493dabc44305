/*
 * Carries out the FutureAtomics operations on FutureHolder and WaiterNode fields through field
 * updaters that the caller supplies. A waiter node's thread and next link are set with lazySet.
 * The waiters, listeners and value fields change only through compare-and-set or an atomic swap.
 * The two clearing methods install the EMPTY and CLEARED sentinels and return whatever chain was
 * there before.
 */
package app.core;

import futures.AtomicSupport;
import futures.FutureAtomics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * {@link FutureAtomics} implementation using {@link AtomicSupport}.
 */
public final class AtomicUpdaterHelper extends FutureAtomics {
  public final AtomicReferenceFieldUpdater<WaiterNode, Thread>
      threadUpdater;
  public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode>
      waiterNextUpdater;
  public final AtomicReferenceFieldUpdater<FutureHolder, WaiterNode>
      waitersUpdater;
  public final AtomicReferenceFieldUpdater<FutureHolder, Listener>
      listenersUpdater;
  public final AtomicReferenceFieldUpdater<FutureHolder, Object>
      valueUpdater;

  /**
   * Each updater must target the matching field of its class; the constructor stores them as
   * given, without checks.
   */
  public AtomicUpdaterHelper(
      AtomicReferenceFieldUpdater<WaiterNode, Thread>
          threadUpdater,
      AtomicReferenceFieldUpdater<WaiterNode, WaiterNode>
          waiterNextUpdater,
      AtomicReferenceFieldUpdater<FutureHolder, WaiterNode> waitersUpdater,
      AtomicReferenceFieldUpdater<FutureHolder, Listener> listenersUpdater,
      AtomicReferenceFieldUpdater<FutureHolder, Object> valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.waiterNextUpdater = waiterNextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override public final void setWaiterThread(WaiterNode node, Thread newValue) {
    // lazySet is an ordered store that other threads may see later than a volatile write; here it
    // is used only for fields of a waiter node.
    threadUpdater.lazySet(node, newValue);
  }

  @Override public final void setWaiterNext(WaiterNode node, WaiterNode newValue) {
    waiterNextUpdater.lazySet(node, newValue);
  }

  @Override public final boolean casWaiters(FutureHolder future,
      WaiterNode expect, WaiterNode update) {
    return AtomicSupport.compareAndSet(waitersUpdater, future, expect, update);
  }

  @Override public final boolean casListeners(FutureHolder future,
      Listener expect, Listener update) {
    return AtomicSupport.compareAndSet(listenersUpdater, future, expect, update);
  }

  @Override public final Listener getAndClearListeners(FutureHolder future) {
    // getAndSet reads the old chain and leaves EMPTY in a single atomic step, so no other write to
    // the field can land between the two.
    return listenersUpdater.getAndSet(future, Listener.EMPTY);
  }

  @Override public final WaiterNode getAndClearWaiters(FutureHolder future) {
    // This is the same swap for waiters, using the CLEARED sentinel; a second call returns CLEARED
    // itself.
    return waitersUpdater.getAndSet(future, WaiterNode.CLEARED);
  }

  @Override public final boolean casValue(
      FutureHolder future, Object expect, Object update) {
    return AtomicSupport.compareAndSet(valueUpdater, future, expect, update);
  }
}
