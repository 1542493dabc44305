// Stand-in for the obfuscated task source: b sets the result, a the exception, d the result once.
package W4;

public class m_2 {
    public final l<Object> task = new l<>();

    public void b(Object result) {
        task.set(result, null);
    }

    public void a(Exception exception) {
        task.set(null, exception);
    }

    public synchronized boolean d(Object result) {
        if(task.complete) {
            return false;
        }
        task.set(result, null);
        return true;
    }
}
