package mutation;

import java.util.Map;

/** A change to the document at key, made only where its precondition holds. */
public abstract class Mutation {
    public final String key;
    public final Precondition precondition;

    protected Mutation(String key, Precondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    /** The document's fields after this change, or null once it is deleted; document is kept. */
    public abstract Map<String, Object> apply(Map<String, Object> document);
}
