package parsing;

/**
 * An entry parsed from "key=first,second": first is null when empty, second without a comma, and a
 * text without a key before '=' is an error.
 */
public final class ParsedEntry {
    public final String key;
    public final String first;
    public final String second;

    public ParsedEntry(String text) {
        int equals = text.indexOf('=');
        if (equals < 1) {
            throw new IllegalArgumentException("No key in " + text);
        }
        key = text.substring(0, equals);
        String[] values = text.substring(equals + 1).split(",", 2);
        first = values[0].isEmpty() ? null : values[0];
        second = values.length > 1 ? values[1] : null;
    }

    @Override
    public String toString() {
        return first + "," + second;
    }
}
