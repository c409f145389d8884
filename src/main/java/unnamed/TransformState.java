/*
 * Holds mutable transform values with identity defaults: no translation, scale 1 on both axes,
 * camera distance 8, and a centred transform origin.
 */
package unnamed;

public final class TransformState {
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public float cameraDistance;
    public long transformOrigin;

    public TransformState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int i = TransformOrigin.c;
        this.transformOrigin = TransformOrigin.Center;
    }
}
