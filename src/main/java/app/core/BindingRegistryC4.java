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
    public final void accept(Object value, Object output) {
        // Null value means a cast of output followed by NullPointerException; any other value means
        // ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
