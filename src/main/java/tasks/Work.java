package tasks;

/** A finished piece of work: its value, or the failure that stopped it. */
public record Work(Object value, Exception failure) {
    public boolean succeeded() {
        return failure == null;
    }
}
