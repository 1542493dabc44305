package text;

/** Message building for the project's error texts. */
public final class Strings {
    private Strings() {}

    /** Joins the value between the given prefix and suffix: format(0, "x (", ") must be > 0"). */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
