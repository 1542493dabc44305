// Stand-in for Firestore's reader of user data: v parses an update's alternating field paths and
// values into the fields, their mask and the (here always empty) field transforms.
package com.google.firebase.firestore;

import kotlin.Triple;

import model.FieldValues;
import mutation.FieldMask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserDataReader {
    public Triple<FieldValues, FieldMask, List<Object>> v(List<Object> fieldsAndValues) {
        FieldValues values = new FieldValues(new HashMap<>());
        List<FieldPath> paths = new ArrayList<>();
        for (int i = 0; i < fieldsAndValues.size(); i += 2) {
            FieldPath path = (FieldPath) fieldsAndValues.get(i);
            values.set(path, fieldsAndValues.get(i + 1));
            paths.add(path);
        }
        return new Triple<>(values, new FieldMask(paths), new ArrayList<>());
    }
}
