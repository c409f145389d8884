/*
 * Forwards each pointer event and each cancel to two delegated pointer input nodes, leadingNode
 * first and trailingNode second. After a remeasure it stores the new size in sizeState. It also
 * writes the width, converted to dp, into ringState.widthState.
 */
package unnamed;

public final class ProgressRingNode extends DelegatingNode implements PointerInputModifierNode, SheetListener, LayoutModifierNode {
    public float cachedWidth;
    public float cachedHeight;
    public WheelPicker ringState;
    public boolean enabled;
    public int count;
    public ScaledEffectFilter config;
    /**
     * Latest measured size as a PackedIntPair, starting at 0 before the first remeasure.
     */
    public final MutableValue sizeState = StateFactory.mutableLiveValue(new PackedIntPair(0L));
    public final ProgressSegmentNode leadingNode;
    public final ProgressSegmentNode trailingNode;

    public ProgressRingNode(WheelPicker ringState, boolean enabled, int count, ScaledEffectFilter config) {
        super();
        this.ringState = ringState;
        this.enabled = enabled;
        this.count = count;
        this.config = config;
        // The two nodes differ only in the PointerHandler index, 1 for leading and 0 for trailing;
        // delegate attaches each one to this node.
        ProgressSegmentNode leading = PointerInputKt.createPointerInputModifier(new PointerHandler(this, 1));
        this.delegate(leading);
        this.leadingNode = leading;
        ProgressSegmentNode trailing = PointerInputKt.createPointerInputModifier(new PointerHandler(this, 0));
        this.delegate(trailing);
        this.trailingNode = trailing;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.leadingNode.onPointerEvent(pointerEvent, pass, bounds);
        this.trailingNode.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        this.leadingNode.onCancelPointerInput();
        this.trailingNode.onCancelPointerInput();
    }

    @Override
    public final void onRemeasured(long size) {
        long converted = IntSizes.toSize(size);
        this.sizeState.setValue(new PackedIntPair(converted));
        WheelPicker wheelPicker = this.ringState;
        // The width sits in the upper 32 bits of the packed size.
        float width = LayoutNodes.requireLayoutNode(this).density.toDp((int) (size >> 32));
        wheelPicker.widthState.setValue(new Dp(width));
    }

    public final float getDensityScaledSize() {
        Density density = LayoutNodes.requireLayoutNode(this).density;
        ThemeToken token = ThemeTokens.DEFAULT;
        // Scales 74 dp in pixels by ringState.getSize() over 256. Both values go through pxToDp,
        // so density cancels in the ratio. Example: a size of 128 gives half of 74 dp in pixels.
        return density.toPx(74.0F) * density.pxToDp(this.ringState.getSize()) / density.pxToDp(256.0F);
    }
}
