/*
 * Gives a ValueCollection the Set equality contract. equals holds for the same object, or for any
 * Set of equal size whose elements this set all contains, and hashCode comes from SetSupport.
 */
package app.core;

import collect.SetSupport;

import java.util.Set;

public abstract class AbstractValueSet extends ValueCollection implements Set {

    public transient ValueList cachedView;

    @Override
    public final boolean equals(Object obj) {
        try {
            return this == obj || ((obj instanceof Set) && this.size() == ((Set)obj).size() && this.containsAll(((Set)obj)));
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return SetSupport.hashCodeOf(this);
    }
}
