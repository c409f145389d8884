/*
 * Packs a duration into one long: the amount is shifted left by one, and the low bit is 0 for
 * nanoseconds and 1 for milliseconds, as toLongMilliseconds reads it. plus adds two packed
 * durations and keeps the nanosecond form while the sum fits; otherwise it passes a millisecond
 * value to l5c.d. INFINITE and NEG_INFINITE are the only values isInfinite matches, and
 * toLongMilliseconds maps them to Long.MAX_VALUE and Long.MIN_VALUE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Duration2 implements Comparable {
    public static final int UNIT_ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    /**
     * The whole milliseconds within nanos are moved into millis. If that total lies between
     * -4,611,686,018,426 and 4,611,686,018,426 ms, it is stored as nanoseconds with low bit 0;
     * larger totals are clamped and passed to l5c.d. Example: millis 5 and nanos 2,500,000 give n
     * = 2 and n2 = 7, so the result is (7,000,000 + 500,000) << 1 = 15,000,000.
     */
    public static final long addRaw(final long millis, final long nanos) {
        final long n = nanos / 1000000L;
        final long n2 = millis + n;
        if (-4611686018426L <= n2 && n2 < 4611686018427L) {
            final int marker = DurationSupport.marker;
            return n2 * 1000000L + (nanos - n * 1000000L) << 1;
        }
        return l5c.d(MathUtils.coerceIn(n2, -4611686018427387903L, 4611686018427387903L));
    }
    
    public static final boolean isInfinite(final long n) {
        return n == Duration2.INFINITE || n == Duration2.NEG_INFINITE;
    }

    public static final long toLongMilliseconds(final long duration) {
        final int n = (int)duration & 0x1;
        if (n == 1 && !isInfinite(duration)) {
            return duration >> 1;
        }
        if (duration == Duration2.INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == Duration2.NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        final long n2 = duration >> 1;
        g92 durationUnit;
        if (n == 0) {
            durationUnit = g92.NANOSECONDS;
        }
        else {
            durationUnit = g92.MILLISECONDS;
        }
        return TimeUnit.MILLISECONDS.convert(n2, durationUnit.a);
    }

    static {
        UNIT_ZERO = 0;
        final int marker = DurationSupport.marker;
        INFINITE = l5c.d(4611686018427387903L);
        NEG_INFINITE = l5c.d(-4611686018427387903L);
    }

    public static final long plus(final long n, final long n2) {
        if (isInfinite(n)) {
            // Two infinite values with opposite signs (their XOR is negative) are rejected;
            // otherwise the infinite operand is returned.
            if (isInfinite(n2) && (n2 ^ n) < 0L) {
                Preconditions2.failRequirement("Summing infinite durations of different signs yields an undefined result.");
                return 0L;
            }
            return n;
        }
        else {
            if (isInfinite(n2)) {
                return n2;
            }
            final int n4 = (int)n & 0x1;
            if (n4 == ((int)n2 & 0x1)) {
                // With equal units, a nanosecond sum stays in nanoseconds while in range, and
                // otherwise is divided by 1,000,000 to milliseconds. A millisecond sum that fits
                // is multiplied by 1,000,000 and stored as nanoseconds.
                final long n5 = (n >> 1) + (n2 >> 1);
                if (n4 == 0) {
                    if (-4611686018426999999L <= n5 && n5 < 4611686018427000000L) {
                        final int marker = DurationSupport.marker;
                        return n5 << 1;
                    }
                    return l5c.d(n5 / 1000000L);
                }
                else {
                    if (-4611686018426L > n5 || n5 >= 4611686018427L) {
                        return l5c.d(MathUtils.coerceIn(n5, -4611686018427387903L, 4611686018427387903L));
                    }
                    final int marker = DurationSupport.marker;
                    return n5 * 1000000L << 1;
                }
            }
            else {
                // Mixed units go through addRaw with the millisecond operand first.
                if (n4 == 1) {
                    return addRaw(n >> 1, n2 >> 1);
                }
                return addRaw(n2 >> 1, n >> 1);
            }
        }
    }
}
