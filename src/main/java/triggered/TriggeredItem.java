package triggered;

import java.util.List;

import triggers.Trigger;

/** An item shown on its triggers; one that matches the foreground is shown on ON_FOREGROUND alone. */
public record TriggeredItem(boolean matchesForeground, List<Trigger> triggers) {
}
