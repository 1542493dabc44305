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
    public final void accept(Object obj, Object obj2) {
        // The cast of obj2 runs first, so a second argument that is not an EncoderContext fails
        // with ClassCastException. Otherwise throw null raises a NullPointerException.
        if (obj == null) {
            EncoderContext writer = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
