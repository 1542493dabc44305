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
    public final void accept(Object value, Object output) {
        // A null value leads to a NullPointerException once output has been cast to EncoderContext; a
        // non-null value leads to ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
