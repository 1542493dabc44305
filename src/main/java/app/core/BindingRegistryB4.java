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
    public final void accept(Object obj, Object obj2) {
        // The cast of obj2 to EncoderContext comes first; then a null obj throws
        // NullPointerException and a non-null obj throws ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
