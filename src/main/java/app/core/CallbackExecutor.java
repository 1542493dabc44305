package app.core;

import java.util.concurrent.Executor;

/** Runs a listener's task. */
public interface CallbackExecutor extends Executor {
}
