/*
 * Registers three one-field descriptors for ProtoMessage, fields 1 to 3 with the default strategy,
 * at class initialization. It exposes a single encoder instance whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryC3 implements ValueEncoder {
    public static final BindingRegistryC3 INSTANCE = new BindingRegistryC3();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // A null value ends in NullPointerException from throw null after output is cast. A non-null
        // value ends in ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
