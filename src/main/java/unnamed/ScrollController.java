/*
 * Keeps a scroll offset along one orientation in snapshot state and adjusts it on each update
 * call. update sets the maximum to content size minus viewport size, and scrolls by the smallest
 * step that shows the cursor rectangle when its position fields changed. It then clamps the offset
 * and records the viewport size.
 */
package unnamed;

public final class ScrollController {
    public static final MultiTypeHolder SAVER;
    public final SnapshotFloatValue offset;
    public final SnapshotFloatValue maxOffset;
    public final MutableIntState viewportSize;
    public Rect bounds;
    public long previousSelection;
    public final ParcelableMutableState orientationState;

    static {
        final var saverFunction = new DispatchFunction7(3);
        SAVER = SaverFactory.create(new PayloadDecoder(28), saverFunction);
    }

    public ScrollController(Orientation orientation, float initialOffset) {
        super();
        offset = new SnapshotFloatValue(initialOffset);
        maxOffset = new SnapshotFloatValue(0f);
        viewportSize = new MutableIntState(0);
        bounds = Rect.e;
        previousSelection = TextRange.b;
        orientationState = new ParcelableMutableState(orientation, AppUtilityHub.DEFAULT);
    }

    public final void update(Orientation orientation, Rect boundsIn, int viewportSize, int contentSize) {
        // The maximum can be negative: content 80 and viewport 100 give -20.
        maxOffset.setFloatValue(contentSize - viewportSize);
        // Only fields a and b are compared, so a bounds change that moves only c or d does not
        // rescroll and does not replace bounds.
        boolean pointChanged = boundsIn.a != bounds.a;
        if (!pointChanged) pointChanged = boundsIn.b != bounds.b;
        if (pointChanged)
        {
            boolean isVert = orientation == Orientation.Vertical;
            // Vertical orientation compares d and b against the visible window from e to e + f,
            // and horizontal compares c and a. Example: offset 0, viewport 100 and a = 130 give g
            // = 100 and c = 30, so the offset becomes 30.
            var a = isVert ? boundsIn.d : boundsIn.c;
            var b = isVert ? boundsIn.b : boundsIn.a;
            var d = offset;
            var e = d.getFloatValue();
            var f = (float) viewportSize;
            var g = f + e;
            var c = 0f;
            // Scrolls just enough to bring the cursor rectangle into view.
            if (a > g || (b < e && a - b > f)) {
                c = a - g;
            } else if (b < e && a - b <= f) {
                c = b - e;
            }
            d.setFloatValue(d.getFloatValue() + c);
            bounds = boundsIn;
        }
        // This clamp through MathUtils.coerceIn to 0 and the new maximum runs on every update, not
        // only after a cursor change.
        var newOffset = contentSize - viewportSize;
        var offset = this.offset;
        var c2 = offset.getFloatValue();
        c2 = MathUtils.coerceIn(
                c2,
                0f,
                newOffset
                );
        offset.setFloatValue(c2);
        this.viewportSize.setIntValue(viewportSize);
    }
}
