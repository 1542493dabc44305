/*
 * Registers four separate ProtoMessage descriptors for fields 1 to 4, each with the default
 * strategy, when the class first loads. It provides one shared encoder whose accept never returns
 * normally.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryB2 implements ValueEncoder {
    public static final BindingRegistryB2 INSTANCE = new BindingRegistryB2();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(4, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // Once output has been cast to EncoderContext, a null value raises NullPointerException
        // through throw null. A non-null value raises ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
