/*
 * A one-argument function whose behavior depends on kind. Kinds 0 and 1 pass to uc8.g a string
 * that joins the payload text with a status word, chosen by comparing first with second. Any other
 * kind works on text layout and paths.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Path;

public final class TextSelectionFunction implements nx2 {
    public final int kind;
    public final Object payload;
    public final int first;
    public final int second;

    public TextSelectionFunction(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object g(Object obj) {
        String str = "等待中";
        Unit unit = Unit.INSTANCE;
        int i = this.second;
        int i2 = this.first;
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                String str2 = (String) obj2;
                wc8 semanticsPropertyReceiver = (wc8) obj;
                semanticsPropertyReceiver.getClass();
                // A first value below second gives the completed word, equal gives the in-progress
                // word, and above keeps the waiting default. For example, first 1 with second 3
                // gives completed.
                if (i2 < i) {
                    str = "已完成";
                } else if (i2 == i) {
                    str = "进行中";
                }
                // The label and the status word are joined with a full-width comma.
                uc8.g(semanticsPropertyReceiver, str2 + "，" + str);
                return unit;
            case 1:
                String str3 = (String) obj2;
                wc8 semanticsPropertyReceiver2 = (wc8) obj;
                semanticsPropertyReceiver2.getClass();
                // Repeats the kind 0 logic exactly, so a change to one branch must be mirrored in
                // the other.
                if (i2 < i) {
                    str = "已完成";
                } else if (i2 == i) {
                    str = "进行中";
                }
                uc8.g(semanticsPropertyReceiver2, str3 + "，" + str);
                return unit;
            default:
                // Builds the selection path between the two offsets and adds it to the target path.
                ij pathBuilder = (ij) obj2;
                ci6 textLayoutState = (ci6) obj;
                TextLayoutInfo textLayoutInfo = textLayoutState.a;
                // Both offsets are mapped through textLayoutState.d, and the range check applies
                // to the mapped values.
                int start = textLayoutState.d(i2);
                int end = textLayoutState.d(i);
                CharSequence charSequence = textLayoutInfo.text;
                // Requires 0 <= start <= end <= text length. For example, start 5 with end 3
                // fails, and the message passed to Preconditions4.throwIllegalArgument names both
                // values and the length.
                if (start < 0 || start > end || end > charSequence.length()) {
                    int length = charSequence.length();
                    Preconditions4.throwIllegalArgument(StringUtil.appendPair(start, end, "start(", ") or end(", ") is out of range [0..").append(length).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextPaintParameters textPaintParameters = textLayoutInfo.params;
                textPaintParameters.provider.getSelectionPath(start, end, path);
                int i3 = textPaintParameters.offsetY;
                // The vertical shift is skipped when offsetY is 0 or the path is empty.
                if (!(i3 == 0 || path.isEmpty())) {
                    path.offset(0.0f, (float) i3);
                }
                ij pathBuilder2 = new ij(path);
                float f = textLayoutState.f;
                // Packs two floats into one long, with 0 in the high 32 bits and f in the low 32
                // bits, stored as raw float bits, and passes it to n.
                pathBuilder2.n((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL);
                ij.b(pathBuilder, pathBuilder2);
                return unit;
        }
    }
}
