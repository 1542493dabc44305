// Stand-in for the Flutter plug-in's obfuscated result callback: c keeps the Result.
package A8;

public class d_2 {
    public Object result;

    public void c(Object result) {
        this.result = result;
    }
}
