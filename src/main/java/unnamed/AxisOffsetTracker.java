/*
 * Keeps the latest raw x and y and copies them into xOffset and yOffset, crossing the axes when
 * swapAxes is set; an Integer.MIN_VALUE coordinate leaves its target offset as it was.
 */
package unnamed;

public final class AxisOffsetTracker {
    public int xOffset;
    public int yOffset;
    public int rawX;
    public int rawY;
    public int startX;
    public int startY;
    public boolean swapAxes;
    public boolean hasUpdate;

    public final void updateOffset(int x, int y) {
        rawX = x;
        rawY = y;
        hasUpdate = true;
        // Swapped example: x=5 with y=MIN_VALUE sets yOffset to 5 and keeps xOffset.
        if (swapAxes) {
            if (y != Integer.MIN_VALUE) {
                xOffset = y;
            }
            if (x != Integer.MIN_VALUE) {
                yOffset = x;
                return;
            }
            return;
        }
        if (x != Integer.MIN_VALUE) {
            xOffset = x;
        }
        if (y != Integer.MIN_VALUE) {
            yOffset = y;
        }
    }
}
