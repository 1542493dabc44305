package filtering;

/** Tells whether an item passes. */
public interface Condition {
    boolean test(Object item);
}
