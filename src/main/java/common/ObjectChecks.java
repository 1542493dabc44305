package common;

/** Null-safe checks on objects. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
