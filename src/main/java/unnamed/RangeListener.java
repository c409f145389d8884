/*
 * Single-method listener called with two long values and one float.
 */
package unnamed;

public interface RangeListener
{
    void onRangeChanged(final long p0, final long p1, final float p2);
}
