/*
 * Checks that an AbstractValueSet that supplies only an iterator and a size equals a HashSet of
 * the same strings, has the same hash code, and differs from a smaller set.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class AbstractValueSetTest {
    @Test
    public void equalsAndHashLikeHashSet() {
        List<String> values = Arrays.asList("a", "b", "c");
        AbstractValueSet set = new AbstractValueSet() {
            @Override public Iterator iterator() {
                return values.iterator();
            }

            @Override public int size() {
                return values.size();
            }
        };
        HashSet<String> same = new HashSet<>(values);
        assertEquals(same, set);
        // Both directions matter, because HashSet.equals runs containsAll over the custom set's
        // iterator.
        assertEquals(set, same);
        assertEquals(same.hashCode(), set.hashCode());
        assertNotEquals(set, new HashSet<>(Arrays.asList("a", "b")));
    }
}
