package app.core;

/** One field of a message: its number and the strategy its value is encoded with. */
public final class FieldEntry {
    public final int number;
    public final EncodingStrategy strategy;

    public FieldEntry(int number, EncodingStrategy strategy) {
        this.number = number;
        this.strategy = strategy;
    }
}
