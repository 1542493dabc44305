package mutation;

import java.util.Map;

/** What must hold for a mutation to apply: nothing, or whether its document exists. */
public final class Precondition {
    public static final Precondition NONE = new Precondition(null);

    public final Boolean mustExist;

    private Precondition(Boolean mustExist) {
        this.mustExist = mustExist;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    public boolean isValidFor(Map<String, Object> document) {
        return mustExist == null || mustExist == (document != null);
    }
}
