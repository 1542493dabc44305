package support;

import app.core.FieldEntry;

import java.util.Map;

/** The schema.Descriptors registry under its other names: of describes a field, build registers it. */
public final class Descriptors {
    private Descriptors() {}

    public static Map.Entry<Class<?>, FieldEntry> of(Class<?> type, FieldEntry field) {
        return schema.Descriptors.describe(type, field);
    }

    public static void build(Map.Entry<Class<?>, FieldEntry> descriptor) {
        schema.Descriptors.register(descriptor);
    }
}
