package shared;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Turns the Dart side's values into Firestore's, and a snapshot back into a reply's map. */
public final class Parsers {
    private Parsers() {}

    public static Source parseSource(String source) {
        switch (source) {
            case "serverAndCache":
                return Source.DEFAULT;
            case "server":
                return Source.SERVER;
            case "cache":
                return Source.CACHE;
            default:
                throw new IllegalArgumentException("Unknown source: " + source);
        }
    }

    public static ServerTimestampBehavior parseServerTimestampBehavior(String behavior) {
        switch (behavior) {
            case "none":
                return ServerTimestampBehavior.NONE;
            case "estimate":
                return ServerTimestampBehavior.ESTIMATE;
            case "previous":
                return ServerTimestampBehavior.PREVIOUS;
            default:
                throw new IllegalArgumentException("Unknown server timestamp behavior: " + behavior);
        }
    }

    /** Each field is given as the list of its path's segments. */
    @SuppressWarnings("unchecked")
    public static List<FieldPath> parseFieldPaths(List<?> fields) {
        List<FieldPath> paths = new ArrayList<>();
        for (Object field : fields) {
            paths.add(new FieldPath((List<String>) field));
        }
        return paths;
    }

    /** The document's path, its data (null when it does not exist) and whether it came from the cache. */
    public static Map<String, Object> toPigeonSnapshot(DocumentSnapshot snapshot, ServerTimestampBehavior behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", snapshot.key);
        map.put("data", snapshot.getData(behavior));
        map.put("isFromCache", snapshot.fromCache);
        return map;
    }
}
