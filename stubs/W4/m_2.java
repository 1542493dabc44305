// Stand-in for the obfuscated task source: d sets the result of its task once.
package W4;

public class m_2<T> {
    public final l<T> task = new l<>();

    public synchronized boolean d(T result) {
        if(task.complete) {
            return false;
        }
        task.result = result;
        task.complete = true;
        return true;
    }
}
