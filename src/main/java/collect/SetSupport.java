package collect;

import java.util.Set;

/** Helpers for Set implementations. */
public final class SetSupport {
    private SetSupport() {}

    /** The Set hash contract: the sum of the elements' hashes, a null element counting 0. */
    public static int hashCodeOf(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
