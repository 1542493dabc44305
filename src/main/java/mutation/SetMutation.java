/*
 * apply ignores the current document and returns a fresh copy of data's fields, so the result's
 * nested maps never share data's maps.
 */
package mutation;

import model.FieldValues;

import java.util.Map;

/** Replaces the whole document with data. */
public class SetMutation extends Mutation {
    public final FieldValues data;

    public SetMutation(String key, FieldValues data, Precondition precondition) {
        super(key, precondition);
        this.data = data;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> document) {
        return new FieldValues(data.fields).fields;
    }
}
