package app.core;

/** How a field's value is encoded. */
public enum EncodingStrategy {
    DEFAULT
}
