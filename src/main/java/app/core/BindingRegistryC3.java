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
    public final void accept(Object obj, Object obj2) {
        // A null obj ends in NullPointerException from throw null after obj2 is cast. A non-null
        // obj ends in ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
