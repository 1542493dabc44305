package mutation;

import com.google.firebase.firestore.FieldPath;

import java.util.List;

/** The field paths a patch writes. */
public final class FieldMask {
    public final List<FieldPath> paths;

    public FieldMask(List<FieldPath> paths) {
        this.paths = paths;
    }
}
