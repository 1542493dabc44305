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
    public final void accept(Object obj, Object obj2) {
        // A null obj throws NullPointerException via throw null, after a cast of obj2 that itself
        // fails for a non-EncoderContext. Any other obj throws ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
