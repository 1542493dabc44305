/*
 * Integer helpers for division rounded toward positive infinity and for the base-2 logarithm of an
 * exact power of two. Bad input is rejected with an exception, never signalled through a marker
 * return value.
 */
package app.core;

import text.Strings;

import java.math.RoundingMode;

public abstract class IntMath {
    public static int divideRoundingCeiling(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        if (divisor != 0) {
            // Java division truncates toward zero, so the quotient needs adjusting only when a
            // remainder is left. Integer.MIN_VALUE / -1 wraps to Integer.MIN_VALUE with remainder
            // 0 and is returned as is.
            int quotient = dividend / divisor;
            int remainder = dividend - (divisor * quotient);
            if (remainder != 0) {
                // 1 when dividend and divisor have the same sign, -1 otherwise
                int signum = ((dividend ^ divisor) >> 31) | 1;
                switch (roundingMode) {
                    case UNNECESSARY:
                        if (remainder != 0) {
                            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                        }
                        return quotient;
                    case DOWN:
                        return quotient;
                    case FLOOR:
                        if (signum < 0) {
                            break;
                        }
                        return quotient;
                    case UP:
                        break;
                    // Under CEILING the truncated quotient is raised only when the exact result is
                    // positive. For 7/2 the quotient is 3, the remainder 1 and the signum 1, so 4
                    // is returned. For -7/2 the quotient is -3, the remainder -1 and the signum
                    // -1, so -3 stays.
                    case CEILING:
                        if (signum > 0) {
                            break;
                        }
                        return quotient;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int abs = Math.abs(remainder);
                        int abs2 = abs - (Math.abs(divisor) - abs);
                        if (abs2 == 0) {
                            return quotient;
                        }
                        if (abs2 > 0) {
                            break;
                        }
                        return quotient;
                    default:
                        throw new AssertionError();
                }
                return quotient + signum;
            }
            return quotient;
        }
        // A zero divisor always ends here.
        throw new ArithmeticException("/ by zero");
    }

    public static int log2Exact(int value) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        boolean powerOfTwo = true;
        // Zero and negative inputs throw IllegalArgumentException before any rounding check.
        if (!(value > 0)) {
            throw new IllegalArgumentException(Strings.format(value, "x (", ") must be > 0"));
        }
        switch (roundingMode) {
            case UNNECESSARY:
                // (value - 1) & value is zero only for a power of two. For example, 8 & 7 = 0
                // passes, while 12 & 11 = 8 throws ArithmeticException.
                if (!(value > 0) || ((value - 1) & value) != 0) {
                    powerOfTwo = false;
                }
                if (!powerOfTwo) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case CEILING:
            case UP:
                return 32 - Integer.numberOfLeadingZeros(value - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(value);
                return (31 - numberOfLeadingZeros) + (((-1257966797 >>> numberOfLeadingZeros) - value) >>> 31);
            default:
                throw new AssertionError();
        }
        // The result is the index of the highest set bit: 8 has 28 leading zeros, giving 31 - 28 =
        // 3.
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
