/*
 * Registers ProtoMessage descriptors for fields 1 and 2 with the default strategy when the class
 * loads. It holds one shared encoder whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryC4 implements ValueEncoder {
    public static final BindingRegistryC4 INSTANCE = new BindingRegistryC4();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Null obj means a cast of obj2 followed by NullPointerException; any other obj means
        // ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
