package encoding;

/** Writes a value to an output. An encoder gives encode, or the same call under its other name. */
public interface ValueEncoder {
    default void encode(Object value, Object output) {
        accept(value, output);
    }

    default void accept(Object value, Object output) {
        encode(value, output);
    }
}
