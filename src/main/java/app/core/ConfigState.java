/*
 * An immutable snapshot of five settings copied from a ConfigBuilder, each cast to its boxed type.
 */
package app.core;

import config.ConfigBuilder;

public final class ConfigState {

    public final Boolean enabled;
    public final ConfigMode mode;
    public final Boolean visible;
    public final Boolean locked;
    public final Long timestamp;

    public ConfigState(ConfigBuilder builder) {
        // A builder value of another type fails here with ClassCastException. Null passes every
        // cast, so any field may be null.
        this.timestamp = (Long) builder.timestamp;
        this.mode = (ConfigMode) builder.mode;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.locked = (Boolean) builder.locked;
    }
}
