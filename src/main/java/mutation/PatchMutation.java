package mutation;

import com.google.firebase.firestore.FieldPath;

import model.FieldValues;

import java.util.List;
import java.util.Map;

/**
 * Writes the masked fields from data into the document and leaves its other fields; a masked
 * field that data lacks is deleted. transforms are the field transforms that go with the patch.
 */
public class PatchMutation extends Mutation {
    public final FieldValues data;
    public final FieldMask mask;
    public final List<?> transforms;

    public PatchMutation(String key, FieldValues data, FieldMask mask, Precondition precondition,
            List<?> transforms) {
        super(key, precondition);
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> document) {
        FieldValues result = new FieldValues(document == null ? Map.of() : document);
        for (FieldPath path : mask.paths) {
            if (data.has(path)) {
                result.set(path, data.get(path));
            } else {
                result.delete(path);
            }
        }
        return result.fields;
    }
}
