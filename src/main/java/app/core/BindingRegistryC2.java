/*
 * Registers ProtoMessage descriptors for fields 1, 2 and 3 under the default strategy, one build
 * call per field, when the class loads. It shares an encoder whose accept never returns normally.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryC2 implements ValueEncoder {
    public static final BindingRegistryC2 INSTANCE = new BindingRegistryC2();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The cast of obj2 to EncoderContext runs first. A null obj then throws
        // NullPointerException, and any other obj throws ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
