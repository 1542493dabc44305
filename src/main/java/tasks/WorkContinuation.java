package tasks;

/** Turns finished work into a value. */
public interface WorkContinuation {
    Object then(Work task) throws Exception;
}
