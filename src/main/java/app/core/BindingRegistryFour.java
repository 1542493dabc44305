/*
 * Registers ProtoMessage descriptors for fields 1, 2 and 3 with the default strategy during class
 * initialization. It offers one shared encoder whose accept always ends in an exception.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryFour implements ValueEncoder {
    public static final BindingRegistryFour INSTANCE = new BindingRegistryFour();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // A null value throws NullPointerException via throw null, after a cast of output that itself
        // fails for a non-EncoderContext. Any other value throws ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
