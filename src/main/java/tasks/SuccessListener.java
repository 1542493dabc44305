/*
 * Receives a Task's result when it completes without error, from addOnCompleteListener.
 */
package tasks;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
