package triggers;

/** A trigger: its kind, or the event with the name that sets it off. */
public record Trigger(Object kind, Event event) {
    public record Event(String name) {
    }
}
