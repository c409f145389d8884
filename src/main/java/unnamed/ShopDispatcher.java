/*
 * A single function whose action is chosen by kind, which is fixed at construction. Kinds 0 and 1
 * return an origin offset. Many kinds configure a CustomTextView. Kinds 6 and 7 return the negated
 * half of an integer. Kinds 8, 18 and 24 read one value out of their argument. Kinds 25 and 26
 * compute candidate popup positions. Kind 27 URL-encodes a map entry. Every other kind draws a
 * dashed line. Any throwable from the body, including checked exceptions such as
 * UnsupportedEncodingException, is rethrown as is, without wrapping.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.DashPathEffect;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public final class ShopDispatcher implements SuspendFunction1 {
    public final int kind;

    public ShopDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.kind;
            // Loop counter used only by kinds 25 and 26.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            switch (n) {
                case 0: {
                    ((LayoutScope) object).getClass();
                    // Kinds 0 and 1 only null-check the argument; the result comes from the static
                    // origin alone.
                    long packed = Converters.pack(LayoutScope.origin);
                    return new OffsetValue(packed);
                }
                case 1: {
                    ((LayoutScope) object).getClass();
                    long packed = Converters.pack(LayoutScope.origin);
                    return new OffsetValue(packed);
                }
                case 2: {
                    CustomTextView view = (CustomTextView) object;
                    // getClass is a null check: a null view throws NullPointerException before any
                    // change is made.
                    view.getClass();
                    // Kinds 2, 3, 14, 15, 17, 21 and 23 call markDefault; kind 23 also calls
                    // setKind.
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                case 3: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                // Kinds 4 and 22 only cast and null-check the view; they change nothing.
                case 4:
                    ((CustomTextView) object).getClass();
                    return unit;
                case 5: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    // Sets a fixed label string on the view; kind 28 does the same with a
                    // different string.
                    CustomTextViews.setLabel(view, "\u641c\u7d22\u81ea\u8425\u5546\u54c1");
                    return unit;
                }
                case 6:
                    // Integer division truncates toward zero, and the result is boxed. For
                    // example, 5 gives -2 and -5 gives 2, while Integer.MIN_VALUE negates to
                    // itself and halves to -1073741824.
                    return -((Integer) object).intValue() / 2;
                case 7:
                    return -((Integer) object).intValue() / 2;
                case 8: {
                    EntryHolder holder = (EntryHolder) object;
                    holder.getClass();
                    // Returns the entry's value, not the holder.
                    return holder.getEntry().getValue();
                }
                // Kind 9 only casts and null-checks its argument.
                case 9:
                    ((MallTradeState) object).getClass();
                    return unit;
                case 10: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    // Kinds 10 to 13, 16, 19, 20 and 23 all call setKind with 0.
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 11: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 12: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 13: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 14: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                case 15: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                case 16: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 17: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                case 18: {
                    ValueBox box = (ValueBox) object;
                    box.getClass();
                    // Returns the box's stored value field.
                    return box.value;
                }
                case 19: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 20: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 21: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    return unit;
                }
                case 22:
                    ((CustomTextView) object).getClass();
                    return unit;
                case 23: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.markDefault(view);
                    CustomTextViews.setKind(view, 0);
                    return unit;
                }
                case 24: {
                    ItemState state = (ItemState) object;
                    state.getClass();
                    // Returns the state's content field.
                    return state.content;
                }
                case 25: {
                    // The high 32 bits of the packed anchor position, window size and popup size
                    // hold the horizontal values. For example, anchor x 300 in a window 400 wide
                    // compares 300 < 200, which is false, so the right-half alignment is chosen.
                    PlacementRequest request = (PlacementRequest) object;
                    // The last candidate depends on which half of the window holds the anchor.
                    HorizontalSideAlignment sideAlignment = (int) (request.anchor.position() >> 32) < (int) (request.windowSize >> 32) / 2
                            ? MenuAlignments.horizontalLeftHalf : MenuAlignments.horizontalRightHalf;
                    // Three candidates in a fixed order (start, end, side), so index 0 of the
                    // result is always start and index 2 is the side alignment.
                    List list = ListUtils.listOf(new HorizontalAlignment[]{MenuAlignments.horizontalStart, MenuAlignments.horizontalEnd, sideAlignment});
                    AnchorBounds anchor = request.anchor;
                    long windowSize = request.windowSize;
                    int popupWidth = (int) (request.popupSize >> 32);
                    Direction direction = request.direction;
                    // One int per candidate, added in list order and sized exactly for the list.
                    IntArrayBuilder positions = new IntArrayBuilder(list.size());
                    int size = list.size();
                    for (; i < size; i++) {
                        positions.add(((HorizontalAlignment) list.get(i)).position(anchor, windowSize, popupWidth, direction));
                    }
                    return positions;
                }
                case 26: {
                    PlacementRequest request = (PlacementRequest) object;
                    // The low 32 bits hold the vertical values. For example, anchor y 150 with a
                    // window height of 1000 gives 150 < 500, so the upper-half alignment is
                    // chosen.
                    int anchorY = (int) (request.anchor.position() & 0xffffffffL);
                    long windowSize = request.windowSize;
                    // The last candidate depends on which half of the window holds the anchor.
                    VerticalSideAlignment sideAlignment = anchorY < (int) (windowSize & 0xffffffffL) / 2
                            ? MenuAlignments.verticalUpperHalf : MenuAlignments.verticalLowerHalf;
                    // Four candidates: top, bottom, center and the side alignment, in that order.
                    List list = ListUtils.listOf(new VerticalAlignment[]{MenuAlignments.verticalTop, MenuAlignments.verticalBottom, MenuAlignments.verticalCenter, sideAlignment});
                    AnchorBounds anchor = request.anchor;
                    int popupHeight = (int) (request.popupSize & 0xffffffffL);
                    IntArrayBuilder positions = new IntArrayBuilder(list.size());
                    int size = list.size();
                    for (; i < size; i++) {
                        // Vertical candidates are placed without a layout direction, unlike the
                        // horizontal ones in kind 25.
                        positions.add(((VerticalAlignment) list.get(i)).position(anchor, windowSize, popupHeight));
                    }
                    return positions;
                }
                case 27: {
                    Map.Entry entry = (Map.Entry) object;
                    entry.getClass();
                    // Key and value are encoded separately so that the joining "=" stays literal.
                    // For example, key "a b" and value "c&d" give "a+b=c%26d".
                    String encodedKey = URLEncoder.encode((String) entry.getKey(), "UTF-8");
                    String encodedValue = URLEncoder.encode((String) entry.getValue(), "UTF-8");
                    return Strings.concat3(encodedKey, "=", encodedValue);
                }
                case 28: {
                    CustomTextView view = (CustomTextView) object;
                    view.getClass();
                    CustomTextViews.setLabel(view, "\u6b63\u5728\u52a0\u8f7d\u5546\u57ce\u5185\u5bb9");
                    return unit;
                }
                // Reached by every kind not listed above, including negative values and 29 and up.
                default: {
                    e82 scope = (e82) object;
                    scope.getClass();
                    long color = Palette.lineColor;
                    // Points pack two floats into one long: x in the high bits, y in the low bits.
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // The end point has x 0 and y taken from the low 32 bits of h(). The float
                    // passed after it comes from the high 32 bits. Dashes are 8 on and 6 off,
                    // starting at phase 0.
                    float height = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL));
                    e82.W0(scope, color, start,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL,
                            Float.intBitsToFloat((int) (scope.h() >> 32)), 0,
                            new PathEffectHolder(new DashPathEffect(new float[]{8.0F, 6.0F}, 0.0F)), 464);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so any throwable escapes without a checked declaration. The return
     * type only lets callers write throw rethrow(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
