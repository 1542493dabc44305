/*
 * apply ignores the current document and returns null, which Mutation defines as the document
 * being deleted.
 */
package mutation;

import java.util.Map;

/** Deletes the document. */
public class DeleteMutation extends Mutation {
    public DeleteMutation(String key, Precondition precondition) {
        super(key, precondition);
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> document) {
        return null;
    }
}
