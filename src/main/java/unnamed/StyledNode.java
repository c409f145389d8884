/*
 * Layout node wrapper that hands measuring and intrinsic sizes to its style object, passing itself
 * and its wrapped inner node. It draws the inner node, then an optional bounds outline. A
 * lookahead delegate is made in the constructor when the key has a lookahead root, or later on
 * demand, and alignment lines are read from it when present. BOUNDS_PAINT is one shared blue paint
 * with stroke width 1, used for the outline.
 */
package unnamed;

public final class StyledNode extends PointerInput {
  public static final CacheChecker BOUNDS_PAINT;
  public IntrinsicsModifier style;
  public ZoomedWindowMeasurer cache;

  static {
    CacheChecker paint = Paints.create();
    int i = Color2.Unset;
    paint.setColor(Color2.Blue);
    paint.setStrokeWidth(1.0f);
    paint.setStyle(1);
    BOUNDS_PAINT = paint;
  }

  public StyledNode(ComposeCompositionKey composeCompositionKey, IntrinsicsModifier style) {
    super(composeCompositionKey);
    this.style = style;
    this.cache =
        composeCompositionKey.lookaheadRoot != null ? new ZoomedWindowMeasurer(this) : null;
    // A style whose node kindSet includes the 512 flag is rejected with a ClassCastException, here
    // and in setStyle.
    if ((((ModifierNode) style).node.kindSet & 512) != 0) {
      ThrowUtils.throwClassCastException();
      throw null;
    }
  }

  public final void setStyle(IntrinsicsModifier layoutModifierNode) {
    // The flag check runs only when the new style differs from the current one; an equal style is
    // stored without it.
    if (!layoutModifierNode.equals(this.style)) {
      if ((((ModifierNode) layoutModifierNode).node.kindSet & 512) != 0) {
        ThrowUtils.throwClassCastException();
        return;
      }
    }
    this.style = layoutModifierNode;
  }

  @Override
  public final int minIntrinsicWidth(int i) {
    IntrinsicsModifier iNodeB = this.style;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    return iNodeB.minIntrinsicWidth(this, iNodeWrapper, i);
  }

  @Override
  public final void placeAt(
      long j,
      float v,
      SuspendFunction1 suspendFunction1) {
    // placeSelf runs first; a shallow placement stops there, without onPlaced or placing children.
    placeSelf(j, v, suspendFunction1);
    if (this.isShallowPlacing) {
      return;
    }
    onPlaced();
    BuoyantLayoutManager buoyantLayoutManager = this.wrapped;
    buoyantLayoutManager.getClass();
    // The wrapped node's isPlacingForAlignment takes this node's value while children are placed
    // and is restored afterwards, so the change does not outlast this call.
    boolean z = buoyantLayoutManager.isPlacingForAlignment;
    buoyantLayoutManager.isPlacingForAlignment =
        this.isPlacingForAlignment;
    getMeasureResult().placeChildren();
    buoyantLayoutManager.isPlacingForAlignment = z;
  }

  @Override
  public final int maxIntrinsicWidth(int i) {
    IntrinsicsModifier
        iNodeB = this.style;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    return iNodeB.maxIntrinsicWidth(this, iNodeWrapper, i);
  }

  @Override
  public final void ensureLookaheadDelegateCreated() {
    if (this.cache == null) {
      this.cache = new ZoomedWindowMeasurer(this);
    }
  }

  @Override
  public final LookaheadDelegate getLookaheadDelegate() {
    return this.cache;
  }

  @Override
  public final ModifierNode getTail() {
    return ((ModifierNode) this.style).node;
  }

  @Override
  public final int calculateAlignmentLine(ScopedController scopedController) {
    // Without a lookahead delegate the line is computed directly. With one, it comes from the
    // delegate's overrideMap, and a missing key gives Integer.MIN_VALUE.
    LookaheadDelegate lookaheadDelegate = this.cache;
    if (lookaheadDelegate == null) {
      return AlignmentLineHelper.compute(this, scopedController);
    }
    ObjectIntMap objectIntMap = lookaheadDelegate.overrideMap;
    int iD = objectIntMap.findKeyIndex(scopedController);
    return iD >= 0 ? objectIntMap.values[iD] : Integer.MIN_VALUE;
  }

  @Override
  public final int minIntrinsicHeight(int i) {
    IntrinsicsModifier iNodeB = this.style;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    return iNodeB.minIntrinsicHeight(this, iNodeWrapper, i);
  }

  @Override
  public final int maxIntrinsicHeight(int i) {
    IntrinsicsModifier iNodeB = this.style;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    return iNodeB.maxIntrinsicHeight(this, iNodeWrapper, i);
  }

  @Override
  public final Placeable measure(long j) {
    // Constraints are recorded before the style measures, and the result is stored before
    // onMeasured; the node itself is returned as the Placeable.
    setMeasurementConstraints(j);
    IntrinsicsModifier iNodeB = this.style;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    PointerInput iNodeWrapper2 = iNodeWrapper;
    setMeasureResult(iNodeB.measure(this, iNodeWrapper2, j));
    onMeasured();
    return this;
  }

  @Override
  public final void performDraw(DrawCanvas canvas, LayerHandle graphicsLayer) {
    Owner3 ownerOwnerRC;
    PointerInput iNodeWrapper = this.wrapped;
    iNodeWrapper.getClass();
    PointerInput iNodeWrapperA0 = iNodeWrapper;
    iNodeWrapperA0.draw(canvas, graphicsLayer);
    ownerOwnerRC = LayoutNodeHelper.requireOwner(this.layoutNode);
    // The outline is drawn only when layout bounds are shown and the wrapped node differs in size
    // from this node or sits away from position 0.
    if (((OwnerView) ownerOwnerRC).getShowLayoutBounds()) {
      iNodeWrapperA0 = this.wrapped;

      if (iNodeWrapperA0 != null && (!OffsetSource
          .areEqual(
          this.measuredSize, iNodeWrapperA0.measuredSize) || !PackedIntPair
          .areEqual(
          iNodeWrapperA0.position, 0L))) {
        // Inset by half a unit so the width-1 stroke stays inside the measured size; for example,
        // 100 by 40 draws from (0.5, 0.5) to (99.5, 39.5).
        canvas.drawRect(0.5f, 0.5f, (((int) (this.measuredSize >> 32)) - 0.5f), (((int) (this.measuredSize & 4294967295L)) - 0.5f), BOUNDS_PAINT);
      }
    }
  }
}
