package util;

/** Whether offline signal statistics are kept. */
public final class StatsSettings {
    private final boolean disabled;

    public StatsSettings(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
