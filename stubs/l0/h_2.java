// Stand-in for the obfuscated future completer.
package l0;

public class h_2 {
    public boolean done;
    public Object value;
    public Throwable error;

    public void a(Object value) {
        this.value = value;
        done = true;
    }

    public void c(Throwable error) {
        this.error = error;
        done = true;
    }
}
