/*
 * Registers descriptors for ProtoMessage fields 1 through 15 when the class is loaded, each with
 * the default encoding strategy, and exposes one shared INSTANCE as a ValueEncoder. Class
 * initialisation runs the static block once, so every registration has finished before another
 * thread can read INSTANCE.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.Descriptors;

public final class SchemaModuleLarge implements ValueEncoder {
    public static final SchemaModuleLarge INSTANCE;

    static {
        INSTANCE = new SchemaModuleLarge();
        // Each field number is described and registered separately, in ascending order from 1,
        // with nothing skipped or repeated.
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(4, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(5, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(6, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(7, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(8, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(9, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(10, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(11, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(12, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(13, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(14, EncodingStrategy.DEFAULT)));
        Descriptors.register(Descriptors.describe(ProtoMessage.class, new FieldEntry(15, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode never returns normally. With a null value, output is cast to EncoderContext,
        // which raises a ClassCastException if it is any other type, and throw null then raises a
        // NullPointerException. Any non-null value goes straight to a ClassCastException.
        if(value == null) {
            EncoderContext context = (EncoderContext)output;
            throw null;
        }

        throw new ClassCastException();
    }
}
