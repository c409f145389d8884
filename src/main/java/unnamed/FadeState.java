/*
 * Computes an alpha at a given time. It is 0 before startTime, then a fade-in that rises to at
 * most 0.5. Once a non-negative fadeOutStartTime is reached, it ramps from 1 minus fadeOutAlpha up
 * to 1.
 */
package unnamed;

public final class FadeState {
    public int fadeInDuration;
    public int repeatCount;
    public float startValue;
    public float endValue;
    public long startTime;
    public long endTime;
    public long fadeOutStartTime;
    public float fadeOutAlpha;
    public int fadeOutDuration;

    public final float getAlpha(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0f;
        }
        long fadeOutStartTime = this.fadeOutStartTime;
        if (fadeOutStartTime >= 0 && time >= fadeOutStartTime) {
            float f = this.fadeOutAlpha;
            return (RangeUtils.clamp((float) (time - fadeOutStartTime) / this.fadeOutDuration, 0.0f, 1.0f) * f) + (1.0f - f);
        }
        // Example: a fadeInDuration of 200 with 100 elapsed gives 0.5 progress, so the alpha is
        // 0.25.
        return RangeUtils.clamp((float) (time - startTime) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
