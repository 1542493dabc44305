// Stand-in for Firestore's set options: c overwrites, d merges all fields, a(fields) merges those.
package com.google.firebase.firestore;

import java.util.List;

public final class SetOptions {
    public static final SetOptions c = new SetOptions(false, null);
    public static final SetOptions d = new SetOptions(true, null);

    public final boolean merge;
    public final List<FieldPath> fields;

    private SetOptions(boolean merge, List<FieldPath> fields) {
        this.merge = merge;
        this.fields = fields;
    }

    public static SetOptions a(List<FieldPath> fields) {
        return new SetOptions(true, fields);
    }
}
