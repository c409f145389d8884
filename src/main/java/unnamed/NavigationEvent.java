/*
 * Immutable event value holding a swipe edge, a progress value, a touch position and a frame time
 * in milliseconds, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class NavigationEvent {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavigationEvent.class != other.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) other;
        return this.touchX == navigationEvent.touchX && this.touchY == navigationEvent.touchY && this.progress == navigationEvent.progress && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order with multiplier 31, then adds
        // Long.hashCode(frameTimeMillis), which is (int)(t ^ (t >>> 32)); for t = 5 that adds 5.
        int hash = Float.hashCode(this.touchX) * 31;
        int withTouchY = HashUtils.hashWithFloat(this.touchY, hash, 31);
        int withProgress = HashUtils.hashWithFloat(this.progress, withTouchY, 31);
        int withSwipeEdge = TextUtils4.hashCombine(this.swipeEdge, withProgress, 31);
        return Long.hashCode(this.frameTimeMillis) + withSwipeEdge;
    }

    @Override
    public final String toString() {
        // Prints the touch position first, so the field order differs from the constructor's,
        // which starts with swipeEdge.
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
