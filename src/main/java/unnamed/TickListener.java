/*
 * A listener interface that adds onTick, which takes one long value, to LayoutResult2.
 */
package unnamed;

public interface TickListener extends LayoutResult2 {
    void onTick(long j);
}
