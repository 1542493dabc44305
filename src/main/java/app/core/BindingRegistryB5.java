/*
 * Registers a single ProtoMessage descriptor for field 1, default strategy, when the class loads.
 * It exposes a shared encoder whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryB5 implements ValueEncoder {
    public static final BindingRegistryB5 INSTANCE = new BindingRegistryB5();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // Null value gives NullPointerException after the cast of output; non-null value gives
        // ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
