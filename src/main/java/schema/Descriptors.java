package schema;

import app.core.EncodingStrategy;
import app.core.FieldEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** The registry of field descriptors: for each message type, its field numbers and their strategies. */
public final class Descriptors {
    private static final Map<Class<?>, SortedMap<Integer, EncodingStrategy>> FIELDS = new HashMap<>();

    private Descriptors() {}

    /** A descriptor of one field of a message type, to be registered. */
    public static Map.Entry<Class<?>, FieldEntry> describe(Class<?> type, FieldEntry field) {
        return Map.entry(type, field);
    }

    public static synchronized void register(Map.Entry<Class<?>, FieldEntry> descriptor) {
        FieldEntry field = descriptor.getValue();
        FIELDS.computeIfAbsent(descriptor.getKey(), type -> new TreeMap<>()).put(field.number, field.strategy);
    }

    /** The registered fields of a type by number, in ascending order. */
    public static synchronized SortedMap<Integer, EncodingStrategy> fields(Class<?> type) {
        return new TreeMap<>(FIELDS.getOrDefault(type, new TreeMap<>()));
    }
}
