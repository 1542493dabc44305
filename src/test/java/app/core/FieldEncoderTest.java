/*
 * Checks that ProtoMessage's field descriptors are registered as classes load, and that the
 * encoders reject bad arguments. In the first test, reading each INSTANCE field runs that class's
 * static initialiser, and the registered map grows from four to fifteen fields. Those counts hold
 * only when neither class was initialised earlier in the same JVM.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.Descriptors;

import java.util.TreeMap;

import org.junit.Test;

public class FieldEncoderTest {
    /**
     * Builds field numbers 1 to count, each mapped to DEFAULT, for equality checks against the
     * registered map.
     */
    private static TreeMap<Integer, EncodingStrategy> defaults(int count) {
        TreeMap<Integer, EncodingStrategy> fields = new TreeMap<>();
        for (int number = 1; number <= count; number++) {
            fields.put(number, EncodingStrategy.DEFAULT);
        }
        return fields;
    }

    @Test
    public void loadingRegistersFieldsForProtoMessage() {
        // The other test loads only encoders of fields 1 to 3, so field 4 comes from BindingRegistryB2.
        BindingRegistryB2 registry = BindingRegistryB2.INSTANCE;
        assertEquals(defaults(4), Descriptors.fields(ProtoMessage.class));
        SchemaModuleLarge module = SchemaModuleLarge.INSTANCE;
        assertEquals(defaults(15), Descriptors.fields(ProtoMessage.class));
    }

    @Test
    public void encodeAndAcceptAlwaysThrow() {
        EncoderContext context = new EncoderContext() {};
        // For both encoders, a null argument gives NullPointerException and an argument of the
        // wrong type gives ClassCastException.
        for (ValueEncoder encoder : new ValueEncoder[] {ClassCastHandler.INSTANCE, SchemaModuleSmall.INSTANCE}) {
            assertThrows(NullPointerException.class, () -> encoder.encode(null, context));
            assertThrows(NullPointerException.class, () -> encoder.accept(null, context));
            assertThrows(ClassCastException.class, () -> encoder.encode(null, "output"));
            assertThrows(ClassCastException.class, () -> encoder.accept("value", context));
        }
    }
}
