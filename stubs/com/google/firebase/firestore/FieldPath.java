// Stand-in for Firestore's field path: the segments of a path into nested fields.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }

    /** From a dot-separated path such as "a.b". */
    public static FieldPath b(String path) {
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }
}
