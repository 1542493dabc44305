/*
 * Registers ProtoMessage descriptors for fields 1 and 2, default strategy, once at class load. It
 * holds a shared encoder whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryFive implements ValueEncoder {
    public static final BindingRegistryFive INSTANCE = new BindingRegistryFive();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null obj leads to a NullPointerException once obj2 has been cast to EncoderContext; a
        // non-null obj leads to ClassCastException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
