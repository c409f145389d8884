/*
 * Callback whose kind, fixed at construction, selects what invoke does with its argument. It can
 * draw a frame cut from an image, set a semantics description, draw step connector lines, place
 * child placeables, prune stale observed-state entries, update a search flag in shared UI state,
 * or place content shifted by scroll or cursor position. Every constructor stores two payload
 * objects, an int index and the kind, differing only in parameter order. invoke casts both
 * payloads and its argument to the types its kind expects.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class DrawAction implements SuspendFunction1 {
    public final Object first;
    public final Object second;
    public final int index;
    public final int kind;

    public DrawAction(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // index 8 selects the first image together with frame 0; any other index selects the
            // fallback image and a frame from FrameTable.
            case 0: {
                ImageAsset image = (ImageAsset) this.first;
                ImageAsset fallback = (ImageAsset) this.second;
                DrawScope scope = (DrawScope) obj;
                scope.getClass();
                ImageAsset chosen = this.index == 8 ? image : fallback;
                List frames = FrameTable.frames;
                // Other indices are capped at the table's last index, e.g. index 12 in a
                // five-entry table reads entry 4.
                int[] frame = (int[]) frames.get(this.index == 8 ? 0 : RangeUtils.coerceAtMost(this.index, MembershipOrderUiKt.lastIndex(frames)));
                // getSize packs the width's float bits in the high 32 bits and the height's in the
                // low 32; min is the shorter side.
                float min = Math.min(Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                float height = 0.9F * min;
                int srcWidth = frame[2];
                int srcHeight = frame[3];
                // Drawn height is 90% of the shorter side and width keeps the frame's aspect
                // ratio: on a 200x100 canvas with a 40x60 frame, height = 90 and width = 60.
                float width = srcWidth * height / srcHeight;
                // Source offset and size come from frame entries 0 to 3, each pair packed high/low
                // into a long. The destination is centered horizontally and shifted down by 5% of
                // the shorter side, so the example lands at x = round((200 - 60) / 2) = 70, y =
                // round(5 + 0) = 5.
                DrawScope.drawImage(scope, chosen, (long) frame[0] << 32 | frame[1] & 0xffffffffL, (long) srcWidth << 32 | srcHeight & 0xffffffffL,
                        (long) MathUtils.roundToInt((Float.intBitsToFloat((int) (scope.getSize() >> 32)) - width) / 2.0F) << 32 | MathUtils.roundToInt(min
                        * 0.05F + (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - min) / 2.0F) & 0xffffffffL,
                        (long) MathUtils.roundToInt(width) << 32 | MathUtils.roundToInt(height) & 0xffffffffL, 0.0F, null, 0, 992);
                return unit;
            }
            case 1: {
                ActiveMeasurement measurement = (ActiveMeasurement) this.first;
                String s = (String) this.second;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                // A present measurement replaces any supplied text with an index-based progress
                // description against a 25-second target; without one the supplied string is used,
                // and null becomes empty.
                if (measurement != null) {
                    s = TextFormat.wrapNumber(this.index, "已测 ", " 秒，目标 25 秒");
                } else if (s == null) {
                    s = "";
                }
                SemanticsProperties.setDescription(receiver, s);
                return unit;
            }
            case 2: {
                ProgressStep current = (ProgressStep) this.first;
                StepCollection steps = (StepCollection) this.second;
                DrawScope scope = (DrawScope) obj;
                scope.getClass();
                // Both segments run along the vertical middle and stop 20 dp short of the
                // horizontal center.
                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                float gap = scope.toPx(20.0F);
                float stroke = scope.toPx(1.5F);
                // The incoming segment is drawn only after the first step and is accented once the
                // current step has reached this one (index <= ordinal).
                if (this.index > 0) {
                    DrawScope.drawLine(scope, this.index <= current.ordinal() ? Palette.accent : ColorUtils.withAlpha(0.2F, Palette.muted),
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F - gap)
                            << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, stroke, 0, null, 496);
                }
                // The outgoing segment is skipped on the last step and is accented only once the
                // current step has passed this one; with current ordinal 2, step 2 gets an
                // accented left line and a muted right one.
                if (this.index < ((SizedCollection) steps).size() - 1) {
                    DrawScope.drawLine(scope, this.index < current.ordinal() ? Palette.accent : ColorUtils.withAlpha(0.2F, Palette.muted),
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F + gap)
                            << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL, stroke, 0, null, 496);
                }
                return unit;
            }
            case 3: {
                Placeable leading = (Placeable) this.first;
                Placeable trailing = (Placeable) this.second;
                PlaceableOffsetPainter scope = (PlaceableOffsetPainter) obj;
                scope.getClass();
                // leading sits at the origin and trailing is right-aligned to width index just
                // below leading, e.g. index 300 and trailing width 80 give x = 220.
                scope.place(leading, 0, 0, 0.0F);
                scope.place(trailing, this.index - trailing.width, leading.height, 0.0F);
                return unit;
            }
            case 4: {
                cn7 handle = (cn7) this.first;
                ObjectIntMap instances = (ObjectIntMap) this.second;
                Recipient recipient = (Recipient) obj;
                // Pruning runs only while the handle's token still equals index, the map equals
                // the handle's tracked map and the recipient is a CompositionState.
                if (handle.currentToken == this.index && Equality.areEqual(instances, handle.trackedInstances) && recipient instanceof CompositionState) {
                    long[] metadata = instances.metadata;
                    // metadata holds eight control bytes per long, and lastGroup is the final word
                    // to scan; e.g. a length of 3 gives lastGroup 1.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the occupied slots and drop the ones recorded under an older token
                        while (true) {
                            long word = metadata[group];
                            // A word in which every byte has its high bit set and its low bit
                            // clear holds no occupied slot and is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastGroup and 7 for lastGroup
                                // itself, because ~(group - lastGroup) is negative only when the
                                // difference is 0.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks an occupied slot; slotIndex =
                                    // group * 8 + slot addresses keys and values.
                                    if ((word & 0xffL) < 128L) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = instances.keys[slotIndex];
                                        int stale;
                                        if (instances.values[slotIndex] != this.index) {
                                            stale = 1;
                                        } else {
                                            stale = 0;
                                        }
                                        if (stale != 0) {
                                            CompositionState composition = (CompositionState) recipient;
                                            ScopeMap observations = composition.observations;
                                            // A stale key (recorded token differs from index)
                                            // loses this handle's scope in the composition's
                                            // observations. A derived state that is no longer
                                            // observed at all is also dropped from the
                                            // composition's derived states, and from the handle's
                                            // own map when one exists.
                                            ScopeMaps.removeScope(observations, key, handle);
                                            if (key instanceof DerivedState) {
                                                DerivedState derived = (DerivedState) key;
                                                if (!observations.contains(derived)) {
                                                    ScopeMaps.removeKey(composition.derivedStates, derived);
                                                }
                                                ScopeMap handleStates = handle.derivedStates;
                                                if (handleStates != null) {
                                                    handleStates.remove(key);
                                                }
                                            }
                                        }
                                        if (stale != 0) {
                                            instances.removeValueAt(slotIndex);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A short count means lastGroup was just scanned, so the walk
                                // ends.
                                if (count != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            case 5: {
                ReportReviewController controller = (ReportReviewController) this.first;
                String s = (String) this.second;
                SearchPhase phase = (SearchPhase) obj;
                // Nothing changes unless isCurrent accepts index and s.
                if (controller.isCurrent(this.index, s)) {
                    AtomicState state = controller.state;
                    Object current;
                    ReviewUiState uiState;
                    SearchState search;
                    // Read, copy and compareAndSet repeat until no other update slipped in
                    // between. The search copy sets one flag to whether phase is SEARCHING, and a
                    // null search stays null.
                    do {
                        Object value;
                        current = value = state.getValue();
                        uiState = (ReviewUiState) value;
                        search = uiState.search;
                    } while (!state.compareAndSet(current,
                            ReviewUiState.copy(uiState, false, false, false,
                            search != null
                            ? SearchState.copy(search, null, null, null, false, null, false, false, null, phase == SearchPhase.SEARCHING, null,
                            null, null, null, null, null, null, false, 16769023) : null, 47)));
                }
                return unit;
            }
            case 6: {
                PageListCellRule rule = (PageListCellRule) this.first;
                Placeable placeable = (Placeable) this.second;
                PlaceableOffsetPainter scope = (PlaceableOffsetPainter) obj;
                // A negative scroll value counts as 0 and the shift is capped at index, e.g.
                // scrolled 150 with index 100 gives offset -100.
                int scrolled = rule.listState.scrollPosition.getIntValue();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                int offset = -(scrolled <= this.index ? scrolled : this.index);
                boolean reversed = rule.reversed;
                // The offset goes on x when reversed is false and on y when it is true;
                // directPlacement is set only around this one placement.
                int x = reversed ? 0 : offset;
                int y = !reversed ? 0 : offset;
                scope.directPlacement = true;
                PlaceableOffsetPainter.placeWithLayer(scope, placeable, x, y, null, 12);
                scope.directPlacement = false;
                return unit;
            }
            case 7: {
                ArrayList list = (ArrayList) this.first;
                ArrayList marks = (ArrayList) this.second;
                PlaceableOffsetPainter scope = (PlaceableOffsetPainter) obj;
                scope.getClass();
                // list[0] and list[1] are edge placeables, at the start and right-aligned to width
                // index; mark labels follow from list[2].
                scope.place((Placeable) list.get(0), 0, 0, 0.0F);
                scope.place((Placeable) list.get(1), this.index - ((Placeable) list.get(1)).width, 0, 0.0F);
                int startEdge = ((Placeable) list.get(0)).width;
                int endEdge = this.index - ((Placeable) list.get(1)).width;
                int size = marks.size();
                int markIndex = 0;
                int position = 0;
                while (position < size) {
                    Object element = marks.get(position);
                    position++;
                    int nextIndex = markIndex + 1;
                    if (markIndex < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();
                        throw null;
                    }
                    TimelineMark mark = (TimelineMark) element;
                    // Adding 2 and then resetting to nextIndex means mark i reads its label from
                    // list[i + 2].
                    markIndex += 2;
                    Placeable label = (Placeable) list.get(markIndex);
                    // Each label is centered on index * fraction, e.g. width 400 and fraction 0.5
                    // give center 200 and, for a 60-wide label, x = 170. It is placed only if it
                    // clears both edges by more than 4.
                    int center = (int) (this.index * mark.fraction);
                    int labelWidth = label.width;
                    int x = center - labelWidth / 2;
                    // Only place labels that fit between the two edge placeables
                    if (x > startEdge + 4 && labelWidth + x < endEdge - 4) {
                        scope.place(label, x, 0, 0.0F);
                    }
                    markIndex = nextIndex;
                }
                return unit;
            }
            default: {
                // Any other kind places a text field's content. A cursor rect is computed from the
                // offset, the visual transform and the current layout (null before any layout)
                // against the placeable's width.
                GenericRegistry3 registry = (GenericRegistry3) this.first;
                Placeable placeable = (Placeable) this.second;
                PlaceableOffsetPainter scope = (PlaceableOffsetPainter) obj;
                int cursorOffset = registry.cursorOffset;
                ScrollerPosition position = registry.scrollerPosition;
                VisualTransform transform = registry.transform;
                TextLayoutHolder layout = (TextLayoutHolder) registry.layoutResult.getValue();
                CursorRect rect = TextFieldLayout.cursorRect(scope, cursorOffset, transform, layout != null ? layout.value : null, false, placeable.width);
                // The scroller position is updated vertically from that rect, index and the
                // placeable's height, then the placeable is shifted up by the rounded offset, e.g.
                // 12.6 gives y = -13.
                position.update(ScrollOrientation.Vertical, rect, this.index, placeable.height);
                PlaceableOffsetPainter.placeRelative(scope, placeable, 0, Math.round(-position.offset.getFloatValue()));
                return unit;
            }
        }
    }

    public DrawAction(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    public DrawAction(Object obj, Placeable placeable, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = placeable;
        this.index = i;
    }
}
