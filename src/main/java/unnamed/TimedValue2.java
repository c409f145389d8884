/*
 * of9 subtype that adds one mutable long, elapsed, which starts at zero.
 */
package unnamed;

public final class TimedValue2 extends of9 {
    public long elapsed;
}
