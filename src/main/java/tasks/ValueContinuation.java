package tasks;

/** Starts further work from a value. */
public interface ValueContinuation {
    Work then(Object value) throws Exception;
}
