package wrapped;

/** Holds one value. */
public record WrappedValue(Object value) {
}
