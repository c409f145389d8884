/*
 * Static helpers for geometry and numbers. They test whether a packed point lies in a rectangle,
 * snap a selection-handle drag to its text line, find the last value of a stepped progression, and
 * turn a seconds-or-date header value into a seconds count. They also map root bounds into local
 * coordinates and mix a hash. Points share one packing: x in the high 32 bits and y in the low 32
 * bits, both as float bits.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class RangeUtils {
    public static final PointValue INFINITE_RECT = new PointValue(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * The test is inclusive on all four edges. For example, a point packing (5, 8) is inside left
     * 0, right 5, top 0, bottom 10, because x equal to right still counts.
     */
    public static final boolean contains(long point, PointValue rect) {
        float left = rect.left;
        float right = rect.right;
        float x = Float.intBitsToFloat((int) (point >> 32));
        if (left <= x && x <= right) {
            float top = rect.top;
            float bottom = rect.bottom;
            float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    // Returns the packed "unspecified" offset (9205357640488583168L) when no snap position applies.
    public static final long findNearestSnapOffset(HintState hintState, long size, SelectionAnchor anchorHandleInfo) {
        // Each early return gives the unspecified value: when there is no selectable for the
        // anchor, no container coordinates, or no visible layout.
        SelectionController controller = hintState.getAnchorSelectable(anchorHandleInfo);
        if (controller == null) {
            return 9205357640488583168L;
        }
        ProviderAccessor contentGetter = controller.layoutProvider;
        LayoutCoordinates containerCoordinates = hintState.containerLayoutCoordinates;
        if (containerCoordinates == null) {
            return 9205357640488583168L;
        }
        LayoutCoordinates currentLayoutCoordinates = controller.getVisibleLayout();
        if (currentLayoutCoordinates == null) {
            return 9205357640488583168L;
        }
        int offset = anchorHandleInfo.offset;
        LayoutResult layoutResult = (LayoutResult) contentGetter.get();
        // With no layout result the limit is 0, so any positive offset is rejected.
        int limit = layoutResult == null ? 0 : controller.getLastVisibleOffset(layoutResult);
        if (offset > limit) {
            return 9205357640488583168L;
        }
        OffsetUtil dragPosition = (OffsetUtil) hintState.currentDragPosition.getValue();
        // Only the x of the drag position is kept, after mapping it with offsetIn against the
        // container. The final result is mapped back the other way, so dragX and snapX are
        // compared in one space.
        float dragX = Float.intBitsToFloat((int) (currentLayoutCoordinates.offsetIn(containerCoordinates, dragPosition.packedValue) >> 32));

        long lineRange;
        LayoutResult lineLayout = (LayoutResult) contentGetter.get();
        if (lineLayout == null) {
            lineRange = TextRange.EMPTY;
        } else {
            TextLayout textLayout = lineLayout.layout;
            int lastOffset = controller.getLastVisibleOffset(lineLayout);
            if (lastOffset < 1) {
                lineRange = TextRange.EMPTY;
            } else {
                // The offset is clamped to [0, lastOffset - 1] so that an offset at or past the
                // visible end still finds the last line; with lastOffset 10, offset 10 looks up
                // the line of 9. The range packs the line start high and the line end low.
                int line = textLayout.getLineForOffset(MathUtils.clampInt(offset, 0, lastOffset - 1));
                lineRange = RangePacker.pack(lineLayout.getLineStart(line), textLayout.getLineEnd(line, true));
            }
        }

        float snapX;
        // An empty line range snaps to the left edge of the offset's line. Otherwise the drag x is
        // clamped between the left of the line's first character and the right of its last (end -
        // 1). -1 marks a missing layout or a line past lineCount.
        if (TextRange.isCollapsed(lineRange)) {
            LayoutResult leftLayout = (LayoutResult) contentGetter.get();
            snapX = -1.0f;
            if (leftLayout != null) {
                TextLayout textLayout = leftLayout.layout;
                int line = textLayout.getLineForOffset(offset);
                if (line < textLayout.lineCount) {
                    snapX = leftLayout.getLineLeft(line);
                }
            }
        } else {
            int rangeStart = (int) (lineRange >> 32);
            LayoutResult leftLayout = (LayoutResult) contentGetter.get();
            float lineLeft = -1.0f;
            if (leftLayout != null) {
                TextLayout textLayout = leftLayout.layout;
                int line = textLayout.getLineForOffset(rangeStart);
                if (line < textLayout.lineCount) {
                    lineLeft = leftLayout.getLineLeft(line);
                }
            }
            int rangeEnd = (int) (lineRange & 4294967295L) - 1;
            LayoutResult rightLayout = (LayoutResult) contentGetter.get();
            float lineRight = -1.0f;
            if (rightLayout != null) {
                TextLayout textLayout = rightLayout.layout;
                int line = textLayout.getLineForOffset(rangeEnd);
                if (line < textLayout.lineCount) {
                    lineRight = rightLayout.getLineRight(line);
                }
            }
            // min and max keep the clamp bounds ordered even when the line's left edge is greater
            // than its right.
            snapX = MathUtils.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
        }

        // The method gives up when no x was found, or when size is non-zero and the drag is more
        // than half the width from the snap point. The width is the high 32 bits read as an int.
        // For example, width 40 gives a threshold of 20, so dragX 130 against snapX 100 fails.
        if (snapX == -1.0f
                || (!FloatUtils.equalsPacked(size, 0L) && Math.abs(dragX - snapX) > (int) (size >> 32) / 2)) {
            return 9205357640488583168L;
        }

        LayoutResult centerLayout = (LayoutResult) contentGetter.get();
        float centerY = -1.0f;
        if (centerLayout != null) {
            TextLayout textLayout2 = centerLayout.layout;
            int line = textLayout2.getLineForOffset(offset);
            if (line < textLayout2.lineCount) {
                float top = textLayout2.getLineTop(line);
                // The vertical snap is the line's middle: top 10 and bottom 30 give 20.
                centerY = (textLayout2.getLineBottom(line) - top) / 2.0f + top;
            }
        }
        // snapX and centerY are packed as float bits, x high and y low, then mapped back into
        // container coordinates.
        if (centerY != -1.0f) {
            return containerCoordinates.offsetIn(currentLayoutCoordinates,
                    (long) Float.floatToRawIntBits(snapX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        }
        return 9205357640488583168L;
    }

    /**
     * Returns the last value reached from i toward i2 in steps of i3 without passing i2. For a
     * positive step with i < i2, i2 is pulled back by the modulo gap: i 0, i2 10, i3 3 give a gap
     * of (1 - 0) mod 3 = 1 and a result of 9. When i is not below i2, the result is i2.
     */
    public static final int wrapStep(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                // Java % can be negative, so each remainder is shifted into [0, step).
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                int i6 = (i4 - i5) % i3;
                if (i6 < 0) {
                    i6 += i3;
                }
                return i2 - i6;
            }
            return i2;
        }
        if (i3 >= 0) {
            Preconditions2.throwIllegalArgument("Step is zero.");
            return 0;
        }
        // A negative step mirrors the positive case: i 10, i2 0, i3 -3 give a gap of (1 - 0) mod 3
        // = 1 and a result of 1, the last of 10, 7, 4, 1. When i is not above i2, the result is
        // i2.
        if (i <= i2) {
            return i2;
        }
        int i7 = -i3;
        int i8 = i % i7;
        if (i8 < 0) {
            i8 += i7;
        }
        int i9 = i2 % i7;
        if (i9 < 0) {
            i9 += i7;
        }
        int i10 = (i8 - i9) % i7;
        if (i10 < 0) {
            i10 += i7;
        }
        return i2 + i10;
    }

    /**
     * Turns a header value into a seconds count. An all-digit string is parsed as a long; anything
     * else is read as an RFC 1123 date and measured from requestTimeInstant. The result is null
     * for null or blank input, for unparsable input, for a date with no request time, or on
     * overflow.
     */
    public static Long parseHttpDate(String rawValue, Instant requestTimeInstant) {
        Long secondsDiff;
        if (rawValue == null) return null;

        String cleanValue = StringUtils.trim(rawValue).toString();
        if (cleanValue.length() <= 0) cleanValue = null;
        if (cleanValue == null) return null;

        int i = 0;
        while (true) {
            if (i >= cleanValue.length()) {
                // A digit-only string too long for a long gives null here.
                secondsDiff = StringExtensionsKt.toLongOrNull(cleanValue);
                break;
            }
            char c = cleanValue.charAt(i);
            // ':' follows '9', so this accepts exactly '0' through '9'; a sign, as in -5, sends
            // the value down the date path.
            boolean isDigit = '0' <= c && c < ':';
            if (isDigit) {
                i++;
            } else {
                secondsDiff = null;
                if (requestTimeInstant != null) {
                    Object parseResult;
                    try {
                        parseResult = ZonedDateTime.parse(cleanValue, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
                    } catch (Throwable th) {
                        parseResult = new FailureResult(th);
                    }
                    if (parseResult instanceof FailureResult) {
                        parseResult = null;
                    }
                    Instant expiryInstant = (Instant) parseResult;

                    if (expiryInstant != null) {
                        Duration diff = Duration.between(requestTimeInstant, expiryInstant);
                        boolean isPastOrNow = diff.isNegative() || diff.isZero();

                        // Dates at or before the request time give 0.
                        if (isPastOrNow) {
                            secondsDiff = 0L;
                        } else {
                            Object adderResult;
                            try {
                                // Partial seconds round up, so a gap of 90.5 s returns 91;
                                // overflow in addExact becomes a FailureResult and then null.
                                long extraSecond = diff.getNano() > 0 ? 1L : 0L;
                                adderResult = Math.addExact(diff.getSeconds(), extraSecond);
                            } catch (Throwable th) {
                                adderResult = new FailureResult(th);
                            }
                            secondsDiff = (Long) (adderResult instanceof FailureResult ? null : adderResult);
                        }
                    }
                }
                break;
            }
        }
        return secondsDiff;
    }

    /**
     * Takes the bounds from boundsInRoot with true and maps the top-left and bottom-right corners
     * into these coordinates with toLocalOffset. It then rebuilds a rectangle from them, packing
     * the bottom-right corner as float bits with right high and bottom low.
     */
    public static final PointValue boundsOf(LayoutCoordinates coordinates) {
        PointValue bounds = BoundsHelper.boundsInRoot(coordinates, true);
        long topLeft = coordinates.toLocalOffset(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        return RectFactory.fromCorners(topLeft,
                coordinates.toLocalOffset((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL));
    }

    public static int hashOf(Object obj) {
        int i;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // Null counts as 0. The hash is multiplied by one constant, rotated left 15 bits and
        // multiplied by another, with each long product truncated to int, which keeps the same low
        // 32 bits as int multiplication.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}
