/*
 * Registers descriptors for ProtoMessage fields 1, 2 and 3 with the default strategy at class
 * load. It exposes a single encoder instance whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryB3 implements ValueEncoder {
    public static final BindingRegistryB3 INSTANCE = new BindingRegistryB3();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // A null value ends in NullPointerException, after output has been cast to EncoderContext.
        // Anything else ends in ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
