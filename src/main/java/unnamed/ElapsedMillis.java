/*
 * A ClockValue that carries one immutable long count of milliseconds.
 */
package unnamed;

public final class ElapsedMillis extends ClockValue {
    public final long millis;

    public ElapsedMillis(long millis) {
        this.millis = millis;
    }
}
