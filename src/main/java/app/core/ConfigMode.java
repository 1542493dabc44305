package app.core;

/** The mode setting of a ConfigState. */
public final class ConfigMode {
}
