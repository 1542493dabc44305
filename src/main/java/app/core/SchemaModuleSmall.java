/*
 * Registers descriptors for ProtoMessage fields 1 to 3 at class load, each with the default
 * strategy, and exposes a shared INSTANCE.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.Descriptors;

public final class SchemaModuleSmall implements ValueEncoder {
    public static final SchemaModuleSmall INSTANCE;

    static {
        INSTANCE = new SchemaModuleSmall();
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode always throws: a NullPointerException for a null value, otherwise a
        // ClassCastException.
        if(value == null) {
            EncoderContext context = (EncoderContext)output;
            throw null;
        }

        throw new ClassCastException();
    }
}
