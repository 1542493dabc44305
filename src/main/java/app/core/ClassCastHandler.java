/*
 * Registers a one-field descriptor for ProtoMessage, field 1 with the default strategy, when the
 * class loads. It exposes one shared encoder whose accept never returns normally.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class ClassCastHandler implements ValueEncoder {
    public static final ClassCastHandler INSTANCE = new ClassCastHandler();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // The cast of output runs first, so a second argument that is not an EncoderContext fails
        // with ClassCastException. Otherwise throw null raises a NullPointerException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
