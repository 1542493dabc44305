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
    public final void accept(Object value, Object output) {
        // The cast of output to EncoderContext runs first. A null value then throws
        // NullPointerException, and any other value throws ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
