/*
 * Registers ProtoMessage descriptors for fields 1 through 4, one build call each, all with the
 * default strategy, during class initialization. It shares one encoder whose accept always ends in
 * an exception.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryB4 implements ValueEncoder {
    public static final BindingRegistryB4 INSTANCE = new BindingRegistryB4();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(4, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // The cast of output to EncoderContext comes first; then a null value throws
        // NullPointerException and a non-null value throws ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
