/*
 * Holds one task and its executor as a node of a singly linked list chained through next. EMPTY,
 * with both fields null, is the shared sentinel the atomics helpers swap in.
 */
package app.core;

public final class Listener {
  public static final Listener EMPTY = new Listener();

  public final Runnable task;
  public final CallbackExecutor executor;
  public Listener next;

  public Listener(Runnable task, CallbackExecutor executor) {
    this.task = task;
    this.executor = executor;
  }

  public Listener() {
    this.task = null;
    this.executor = null;
  }
}
