/*
 * Registers separate descriptors for fields 1, 2 and 3 of ProtoMessage, all with the default
 * strategy, when the class first loads. It shares one encoder instance whose accept always throws.
 */
package app.core;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BindingRegistryTwo implements ValueEncoder {
    public static final BindingRegistryTwo INSTANCE = new BindingRegistryTwo();

    static {
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(1, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(2, EncodingStrategy.DEFAULT)));
        Descriptors.build(Descriptors.of(ProtoMessage.class, new FieldEntry(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        // A null value ends in a NullPointerException from throw null, after output has been cast to
        // EncoderContext. Any other value gets a ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
