/*
 * Keeps its own copy of nested maps and walks it by segment: every segment but the last leads to
 * the parent map, and the last segment is the key in it. Reads give null at a missing or non-map
 * step, while set creates the missing maps.
 */
package model;

import com.google.firebase.firestore.FieldPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A document's fields as nested maps, read and written by field path. */
public class FieldValues {
    public final Map<String, Object> fields;

    /** Copies the given fields, nested maps included. */
    public FieldValues(Map<?, ?> fields) {
        // The result is mutable even for an immutable input such as Map.of, which set and delete
        // need.
        this.fields = copy(fields);
    }

    public boolean has(FieldPath path) {
        Map<String, Object> parent = parent(path, false);
        // Tells a key mapped to null apart from an absent key, which get cannot do because both
        // return null.
        return parent != null && parent.containsKey(last(path));
    }

    public Object get(FieldPath path) {
        Map<String, Object> parent = parent(path, false);
        return parent == null ? null : parent.get(last(path));
    }

    public void set(FieldPath path, Object value) {
        // A non-map value on the path is replaced with a new empty map. From {a: 5}, setting a.b
        // to 1 gives {a: {b: 1}}.
        parent(path, true).put(last(path), value);
    }

    public void delete(FieldPath path) {
        // Parents that become empty stay in place. Deleting a.b from {a: {b: 1}} leaves {a: {}}.
        Map<String, Object> parent = parent(path, false);
        if (parent != null) {
            parent.remove(last(path));
        }
    }

    /** The paths of all values that are not non-empty maps. */
    public List<FieldPath> leafPaths() {
        List<FieldPath> paths = new ArrayList<>();
        addLeafPaths(fields, new ArrayList<>(), paths);
        return paths;
    }

    private static void addLeafPaths(Map<String, Object> map, List<String> prefix, List<FieldPath> paths) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each entry gets its own segment list, so sibling paths never share one.
            List<String> segments = new ArrayList<>(prefix);
            segments.add(entry.getKey());
            // An empty map counts as a leaf. {a: {}, b: {c: 1}} yields the paths a and b.c.
            if (entry.getValue() instanceof Map && !((Map<?, ?>) entry.getValue()).isEmpty()) {
                addLeafPaths(cast(entry.getValue()), segments, paths);
            } else {
                paths.add(new FieldPath(segments));
            }
        }
    }

    private Map<String, Object> parent(FieldPath path, boolean create) {
        Map<String, Object> map = fields;
        // A one-segment path gives an empty subList, so the top map is the parent. An empty path
        // makes subList throw.
        for (String name : path.segments.subList(0, path.segments.size() - 1)) {
            Object child = map.get(name);
            if (!(child instanceof Map)) {
                if (!create) {
                    return null;
                }
                child = new HashMap<String, Object>();
                map.put(name, child);
            }
            map = cast(child);
        }
        return map;
    }

    private static String last(FieldPath path) {
        return path.segments.get(path.segments.size() - 1);
    }

    private static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Only nested Maps are copied, and lists and other values are shared with the caller.
            // A key that is not a String throws ClassCastException.
            copy.put((String) entry.getKey(), value instanceof Map ? copy((Map<?, ?>) value) : value);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }
}
