/*
 * Places a dropdown popup against its anchor inside the window. resolve tries the horizontal and
 * then the vertical candidate offsets from MultiModeHelper.f, keeps the first that fits, and
 * otherwise clamps or centres the last one. It packs the result with x in the high 32 bits and y
 * in the low 32 bits. It also derives a pivot from the overlap of popup and anchor and publishes
 * it through positionState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements TimeResolver {
    public final long contentOffset;
    public final Density2 density;
    /**
     * 48 converted through density.D0; this space is kept clear at the top and bottom of the
     * window.
     */
    public final int verticalMargin;
    public final ActionReducer onPositionCalculated;
    public final ParcelableMutableState positionState;

    public DropdownMenuPositionProvider(long contentOffset, Density2 density) {
        int unusedDefault = fu5.a;
        int margin = density.D0(48.0f);
        ActionReducer reducer = new ActionReducer(9);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = reducer;
        long initialOrigin = dk9.b;
        // Holds dk9.b until the first resolve call replaces it.
        this.positionState = StateFactory.b(new dk9(initialOrigin));
    }

    @Override // unnamed.TimeResolver
    public final long resolve(long windowSize, long contentSize, ef4 anchorBounds, Continuation4 layoutDirection) {
        SampleWindow positionInput = new SampleWindow(windowSize, contentSize, anchorBounds, layoutDirection);
        MultiModeHelper anchorPosition = MultiModeHelper.f;
        t36 xCandidates = (t36) ((gh5) anchorPosition.b).g(positionInput);
        t36 yCandidates = (t36) ((gh5) anchorPosition.c).g(positionInput);
        Density2 density2 = this.density;
        // contentOffset packs two float bit patterns, x high and y low; x flips sign when the
        // direction is not Ltr.
        int i = density2.D0(Float.intBitsToFloat((int) (this.contentOffset >> 32))) * (layoutDirection == Continuation4.Ltr ? 1 : -1);
        int i2 = density2.D0(Float.intBitsToFloat((int) (this.contentOffset & 4294967295L)));
        IntProgression xRange = MathUtils.n(0, xCandidates.b);
        int firstX = xRange.getFirst();
        int lastX = xRange.getLast();
        boolean found = false;
        int offsetX = 0;
        boolean hasX = firstX <= lastX;
        int indexX = firstX;
        // Try each horizontal candidate until the popup fits; the last one is clamped into the window.
        while (hasX) {
            offsetX = xCandidates.c(indexX) + i;
            // A candidate fits when the popup starts at or after 0 and ends within the window
            // width.
            if (offsetX < 0 || ((int) (contentSize >> 32)) + offsetX > ((int) (windowSize >> 32))) {
                if (indexX == xCandidates.b - 1) {
                    int i3 = (int) (contentSize >> 32);
                    int i4 = (int) (windowSize >> 32);
                    // The factor is 1 either way, so a popup wider than the window is centred; for
                    // example, window width 1080 and content width 1200 give -60.
                    offsetX = i3 < i4 ? MathUtils.g(offsetX, 0, i4 - i3) : Math.round((1.0f + (layoutDirection == Continuation4.Ltr ? 0.0f : -0.0f)) * ((i4 - i3) / 2.0f));
                    found = true;
                    break;
                } else {
                    if (indexX == lastX) {
                        break;
                    } else {
                        indexX++;
                    }
                }
            } else {
                found = true;
                break;
            }
        }
        int i5 = found ? offsetX : 0;
        IntProgression yRange = MathUtils.n(0, yCandidates.b);
        int firstY = yRange.getFirst();
        int lastY = yRange.getLast();
        int offsetY = 0;
        boolean hasY = firstY <= lastY;
        int indexY = firstY;
        // Same for the vertical candidates, keeping the vertical margin free.
        while (hasY) {
            offsetY = yCandidates.c(indexY) + i2;
            if (offsetY < this.verticalMargin || ((int) (contentSize & 4294967295L)) + offsetY > ((int) (windowSize & 4294967295L)) - this.verticalMargin) {
                if (indexY == yCandidates.b - 1) {
                    int i6 = (int) (contentSize & 4294967295L);
                    int i7 = (int) (windowSize & 4294967295L);
                    // Clamps into the range from margin to height minus margin minus content; for
                    // example, height 2000, margin 100, content 500 and candidate 1700 give 1400.
                    // A popup too tall for that band is centred.
                    offsetY = i6 < i7 - (this.verticalMargin * 2) ? MathUtils.g(offsetY, this.verticalMargin, (i7 - this.verticalMargin) - i6) : Math.round((i7 - i6) / 2.0f * 1.0f);
                    found = true;
                    break;
                } else if (indexY == lastY) {
                    found = false;
                    break;
                } else {
                    indexY++;
                }
            } else {
                found = true;
                break;
            }
        }
        if (!found) {
            offsetY = 0;
        }
        // The low half is masked so a negative y cannot sign-extend over x.
        long j = ((long) i5 << 32) | (offsetY & 4294967295L);
        ef4 popupBounds = agc.a(j, contentSize);
        int unusedDefault = fu5.a;
        float pivotX;
        // Pivot x is 0 when the popup starts at or past the anchor's c edge and 1 when it ends at
        // or before the anchor's a edge. Otherwise it is the overlap midpoint measured from
        // popup.a and divided by d(), or 0 when d() is 0.
        if (popupBounds.a < anchorBounds.c) {
            if (popupBounds.c <= anchorBounds.a) {
                pivotX = 1.0f;
            } else if (popupBounds.d() != 0) {
                int max = Math.max(anchorBounds.a, popupBounds.a);
                // The integer midpoint comes first; for example, anchor 100..300 and popup
                // 200..600 with d() of 400 give (300 + 200) / 2 = 250, minus 200 is 50, so 0.125.
                pivotX = (float) ((Math.min(anchorBounds.c, popupBounds.c) + max) / 2 - popupBounds.a) / popupBounds.d();
            } else {
                pivotX = 0.0f;
            }
        } else {
            pivotX = 0.0f;
        }
        float pivotY = 1.0f;
        // Pivot y follows the same rule on b and d, dividing by b(); it stays 1 when the popup
        // ends at or before the anchor's b.
        if (popupBounds.b < anchorBounds.d) {
            if (popupBounds.d > anchorBounds.b) {
                if (popupBounds.b() == 0) {
                    pivotY = 0.0f;
                } else {
                    int max = Math.max(anchorBounds.b, popupBounds.b);
                    pivotY = (float) ((Math.min(anchorBounds.d, popupBounds.d) + max) / 2 - popupBounds.b) / popupBounds.b();
                }
            }
        } else {
            pivotY = 0.0f;
        }
        this.positionState.setValue(new dk9(OffsetUtil.c(pivotX, pivotY)));
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) obj;
        // The reducer is compared by reference, not with equals.
        return this.contentOffset == other.contentOffset
                && Intrinsics.areEqual(this.density, other.density)
                && this.verticalMargin == other.verticalMargin
                && this.onPositionCalculated == other.onPositionCalculated;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.contentOffset) * 31;
        int i1 = (this.density.hashCode() + i) * 31;
        // Also mixes in MultiModeHelper.f and a horizontal margin of 0, matching toString.
        int i2 = (MultiModeHelper.f.hashCode() + i1) * 31;
        int combined = TextUtils4.hashCombine(0, TextUtils4.hashCombine(this.verticalMargin, i2, 31), 31);
        return this.onPositionCalculated.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String offsetText = e62.a(this.contentOffset);
        MultiModeHelper anchorPosition = MultiModeHelper.f;
        return "DropdownMenuPositionProvider(contentOffset=" + offsetText + ", density=" + this.density + ", dropdownMenuAnchorPosition=" + anchorPosition + ", verticalMargin=" + this.verticalMargin + ", horizontalMargin=0, onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
