/*
 * Supplies density, font scale, layout direction and parent width from one of two sources chosen
 * by variant: 0 wraps a PlaceableNode, and any other value wraps an Owner3. For variant 0,
 * readRuler also resolves ruler values by walking up the chain of placeable parents. It converts a
 * found value into the starting node's coordinates and records the read so later changes can be
 * tracked; other variants use the inherited lookup.
 */
package unnamed;

public final class LayoutDelegate extends PlaceableOffsetPainter {
    public final int variant;
    public final Object target;

    /**
     * target must match variant, a PlaceableNode for 0 and an Owner3 otherwise, or the casts in
     * each method fail.
     */
    public LayoutDelegate(int i, Object obj) {
        super();
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final float density() {
        switch (this.variant) {
            case 0:
                return ((PlaceableNode) this.target).density();
            default:
                return ((Owner3) this.target).getDensity().density();
        }
    }

    // Looks the ruler up on this node and its ancestors, observing reads from ruler providers.
    @Override
    public float readRuler(RulerValue rulerValue) {
        switch (this.variant) {
            case 0:
                BinaryOperation calculation = rulerValue.calculation;
                float result = Float.NaN;
                // A ruler with its own calculation is answered by calling it with this delegate
                // and NaN as the default, without looking at stored values.
                if (calculation != null) {
                    result = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    PlaceableNode node = (PlaceableNode) this.target;
                    // With rulers disabled, or when no node up to the root has a value, the result
                    // is NaN.
                    if (!node.rulersDisabled) {
                        MutableHolder mutableHolder = new MutableHolder();
                        mutableHolder.value = node;
                        while (true) {
                            BackgroundTintHelper backgroundTintHelper = ((PlaceableNode) mutableHolder.value).rulerValues;
                            int index;
                            float f;
                            // Each node keeps rulers as parallel arrays of keys and float values
                            // matched by index; a missing key and a stored NaN both count as
                            // absent.
                            if (backgroundTintHelper != null && (index = ArrayUtils.indexOf((RulerValue[]) backgroundTintHelper.keys, rulerValue)) >= 0) {
                                f = ((float[]) backgroundTintHelper.values)[index];
                            } else {
                                f = Float.NaN;
                            }
                            boolean missing = Float.isNaN(f);
                            Object current = mutableHolder.value;
                            if (!missing) {
                                ((PlaceableNode) current).recordRulerRead(node.getLayoutNode(), rulerValue);
                                return rulerValue.convert(f, ((PlaceableNode) mutableHolder.value).getPosition(), node.getPosition());
                            }
                            PlaceableNode currentNode = (PlaceableNode) current;
                            BinaryOperation provider = currentNode.rulerProvider;
                            if (provider != null) {
                                UnaryOperation filter = currentNode.rulerFilter;
                                // A node with a provider whose filter accepts this ruler gets a
                                // chance to produce the value; without a filter, or when the
                                // filter returns false, the walk moves on.
                                if (filter != null && (Boolean) filter.invoke(rulerValue)) {
                                    PlaceableNode reading = (PlaceableNode) mutableHolder.value;
                                    RulerReaderMap readers = reading.rulerReaders;
                                    if (readers == null) {
                                        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                                        readers = new RulerReaderMap();
                                        reading.rulerReaders = readers;
                                    }
                                    Object existing = readers.get(rulerValue);
                                    // One RulerReader per ruler is created lazily and reused, and
                                    // its node is refreshed to the current read target on each
                                    // visit.
                                    if (existing == null) {
                                        existing = new RulerReader(reading.getReadTarget(), reading, rulerValue);
                                        readers.put(rulerValue, existing);
                                    }
                                    RulerReader reader = (RulerReader) existing;
                                    reader.node = reading.getReadTarget();
                                    OwnerNode owner = node.getLayoutNode().owner;
                                    // Observation needs both an owner and its snapshot observer;
                                    // when either is missing, the read is still recorded and the
                                    // values are checked again.
                                    if (owner != null) {
                                        SnapshotObserverHolder snapshotObserver = ((Owner3) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            TaskRunner3 onChanged = new TaskRunner3(provider, mutableHolder, rulerValue, 25);
                                            snapshotObserver.observer.observeReads(reader, PlaceableNode.RULER_READ_SCOPE, onChanged);
                                        }
                                    }
                                    ((PlaceableNode) mutableHolder.value).recordRulerRead(node.getLayoutNode(), rulerValue);
                                    BackgroundTintHelper backgroundTintHelper2 = ((PlaceableNode) mutableHolder.value).rulerValues;
                                    int index2;
                                    float f2;
                                    // The lookup is repeated because observation may have stored a
                                    // value for this ruler; if it is still absent, the walk goes
                                    // on to the parent.
                                    if (backgroundTintHelper2 != null && (index2 = ArrayUtils.indexOf((RulerValue[]) backgroundTintHelper2.keys, rulerValue)) >= 0) {
                                        f2 = ((float[]) backgroundTintHelper2.values)[index2];
                                    } else {
                                        f2 = Float.NaN;
                                    }
                                    if (!Float.isNaN(f2)) {
                                        return rulerValue.convert(f2, ((PlaceableNode) mutableHolder.value).getPosition(), node.getPosition());
                                    }
                                }
                            }
                            PlaceableNode parent = ((PlaceableNode) mutableHolder.value).getParentPlaceable();
                            // At the topmost node the read is still recorded there before NaN is
                            // returned.
                            if (parent == null) {
                                ((PlaceableNode) mutableHolder.value).recordRulerRead(node.getLayoutNode(), rulerValue);
                                return result;
                            }
                            mutableHolder.value = parent;
                        }
                    }
                }
                return result;
            default:
                return super.readRuler(rulerValue);
        }
    }

    @Override
    public final FocusPoint layoutDirection() {
        switch (this.variant) {
            case 0:
                return ((PlaceableNode) this.target).getLayoutDirection();
            default:
                return ((Owner3) this.target).getComposeLayoutDirection();
        }
    }

    @Override
    public final int parentWidth() {
        switch (this.variant) {
            case 0:
                return ((PlaceableNode) this.target).getParentWidth();
            default:
                // The Owner3 source reports the root node's measured width as the parent width.
                return ((Owner3) this.target).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public final float fontScale() {
        switch (this.variant) {
            case 0:
                return ((PlaceableNode) this.target).fontScale();
            default:
                return ((Owner3) this.target).getDensity().fontScale();
        }
    }
}
