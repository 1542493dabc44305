// Stand-in for the obfuscated task helpers: a gives a complete task's result, or throws its error;
// e gives a task completed with a result.
package G4;

import java.util.concurrent.ExecutionException;

public class y6_2 {
    public static <T> T a(W4.l<T> task) throws ExecutionException {
        if(task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }

    public static <T> W4.l<T> e(T result) {
        W4.l<T> task = new W4.l<>();
        task.set(result, null);
        return task;
    }
}
