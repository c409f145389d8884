package unnamed;

/**
 * Zoom bounds, plus a focus offset on each axis for a given point.
 */
public interface ZoomRange {
    float getMinZoom();

    float getFocusOffsetX(Continuation4 point);

    float getFocusOffsetY(Continuation4 point);

    float getMaxZoom();
}
