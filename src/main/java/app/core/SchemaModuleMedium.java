/*
 * Registers descriptors for ProtoMessage fields 1 through 7 at class load, each with the default
 * encoding strategy, and exposes one shared INSTANCE as a ValueEncoder.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.Descriptors;

public final class SchemaModuleMedium implements ValueEncoder {
    public static final SchemaModuleMedium INSTANCE;

    static {
        INSTANCE = new SchemaModuleMedium();
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(4, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(5, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(6, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(7, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode never returns normally: a null value leads to a NullPointerException after output
        // is cast to EncoderContext, and any other value to a ClassCastException.
        if(value == null) {
            EncoderContext context = (EncoderContext)output;
            throw null;
        }

        throw new ClassCastException();
    }
}
