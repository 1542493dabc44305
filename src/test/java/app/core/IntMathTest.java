/*
 * Checks that IntMath.divideRoundingCeiling rounds up, so -7/2 gives -3, not -4. Also checks that
 * log2Exact rejects 12 with ArithmeticException and 0 with IllegalArgumentException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IntMathTest {
    @Test
    public void divideRoundsTowardPositiveInfinity() {
        assertEquals(4, IntMath.divideRoundingCeiling(7, 2));
        assertEquals(-3, IntMath.divideRoundingCeiling(-7, 2));
        assertEquals(3, IntMath.divideRoundingCeiling(6, 2));
        assertThrows(ArithmeticException.class, () -> IntMath.divideRoundingCeiling(1, 0));
    }

    @Test
    public void log2ExactTakesOnlyPowersOfTwo() {
        assertEquals(3, IntMath.log2Exact(8));
        assertThrows(ArithmeticException.class, () -> IntMath.log2Exact(12));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> IntMath.log2Exact(0));
        assertEquals("x (0) must be > 0", e.getMessage());
    }
}
