package app.core;

/**
 * Base class for runnable tasks.
 */
public abstract class AbstractTask implements Runnable {
}
