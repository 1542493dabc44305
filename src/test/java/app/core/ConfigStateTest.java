/*
 * Checks that ConfigState copies a ConfigBuilder's values and keeps the same mode object. A field
 * the builder never set, such as visible, stays null.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import config.ConfigBuilder;

import org.junit.Test;

public class ConfigStateTest {
    @Test
    public void copiesValuesAndRejectsWrongType() {
        ConfigBuilder builder = new ConfigBuilder();
        ConfigMode mode = new ConfigMode();
        builder.enabled = true;
        builder.mode = mode;
        builder.timestamp = 42L;
        ConfigState state = new ConfigState(builder);
        assertEquals(Boolean.TRUE, state.enabled);
        assertSame(mode, state.mode);
        assertEquals(Long.valueOf(42L), state.timestamp);
        assertNull(state.visible);

        // A String in locked makes the constructor throw ClassCastException, so a builder field
        // holding the wrong type is refused.
        builder.locked = "yes";
        try {
            new ConfigState(builder);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
