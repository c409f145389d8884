/*
 * Moves an anchor x left by the width from sizeProvider, except when the layout is right-to-left
 * and reversed is false, and shrinks the available width by that same amount before delegating.
 * Example: anchor 300, width 100, left-to-right, so the delegate receives 200 and viewWidth − 100.
 */
package unnamed;

public final class DirectionalOffsetFunction implements OffsetMapper {
    public final Supplier sizeProvider;
    public final Continuation4 layoutDirection;
    public final boolean reversed;
    public final OffsetMapper delegate;

    public DirectionalOffsetFunction(Supplier sizeProvider, Continuation4 layoutDirection, boolean reversed, OffsetMapper delegate) {
        this.sizeProvider = sizeProvider;
        this.layoutDirection = layoutDirection;
        this.reversed = reversed;
        this.delegate = delegate;
    }

    @Override
    public final float map(float anchorX, float initialOffset, float viewWidth) {
        float width = ((Number) this.sizeProvider.invoke()).intValue();
        boolean isRtl = this.layoutDirection == Continuation4.Rtl;
        float proposedX = (this.reversed || !isRtl) ? anchorX - width : anchorX;

        return this.delegate.map(proposedX, initialOffset, viewWidth - width);
    }
}
