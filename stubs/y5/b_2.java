// Stand-in for Crashlytics: b sets the collection flag.
package y5;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public Boolean enabled;

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Boolean enabled) {
        this.enabled = enabled;
    }
}
