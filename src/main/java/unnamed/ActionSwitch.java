/*
 * Maps a numeric kind to one of many small single-argument actions, so one class can serve as many
 * different callbacks. The constructor fixes the kind. Each invoke call casts its argument to the
 * type its branch expects, then either returns a derived value (a timestamp, a byte count, a key,
 * a Boolean) or performs a side effect such as updating screen state or drawing, returning the
 * shared unit result. An argument of the wrong type for the kind fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

public final class ActionSwitch implements Lambda1 {

    /**
     * Fixed at construction, so an instance always runs the same branch; any value not listed,
     * including negatives, falls to the default branch.
     */
    public final int kind;

    public ActionSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit2 = VoidResult.INSTANCE;
        switch (i) {
            case 0:
                ChatMessage2 message = (ChatMessage2) obj;
                // The getClass calls here only force a NullPointerException on a null argument
                // before any field is read.
                message.getClass();
                // ChatContentBuilder passes kind 0 to IndexedKeys with its message list, so each
                // message's timestamp feeds that list's keys.
                return Long.valueOf(message.timestampMillis);
            case 1:
            case 2:
            case 5:
                // Kinds 1, 2 and 5 do exactly what kind 23 does: set the screen state's step to 0.
                ScreenStates.setStep((ScreenState2) obj, 0);
                return unit2;
            case 3:
                ContainerScaffold DrawBackdrop = (ContainerScaffold) obj;
                DrawBackdrop.getClass();
                // The gradient runs from the warning colour at 12 percent alpha to transparent.
                SweepGradientBrush sweepGradientBrush = new SweepGradientBrush(CollectionIterables.listOf(new ColorConstants[]{new ColorConstants(ColorConstants.copy(0.12f, HealthTheme.warnColor)), new ColorConstants(ColorConstants.Transparent)}), null, 9205357640488583168L, Float.POSITIVE_INFINITY);
                DrawBackdrop.drawShape(sweepGradientBrush, ContainerScaffold.offsetOf(DrawBackdrop.getSize(), 0L), DrawStyles.FILL);
                return unit2;
            case 4:
            case 8:
            case 13:
            case 24:
                // Kinds 4, 8, 13 and 24 share one action: resetting the form.
                ScreenStates.resetForm((ScreenState2) obj);
                return unit2;
            case 6:
                ((ScreenState2) obj).getClass();
                return unit2;
            case 7:
                ScreenStates.setStep((ScreenState2) obj, 1);
                return unit2;
            case 9:
                ((ScreenState2) obj).getClass();
                return unit2;
            case 10:
                return unit2;
            case 11:
                ValueHolder trackTask = (ValueHolder) obj;
                trackTask.getClass();
                // The argument must really be a DelegatingTask. Its enabled flag is cleared before
                // it is handed to TaskQueue.schedule, and this branch returns Boolean.FALSE
                // instead of unit.
                DelegatingTask delegatingTask = (DelegatingTask) trackTask;
                delegatingTask.enabled = false;
                TaskQueue.schedule(delegatingTask);
                return Boolean.FALSE;
            case 12:
                ScreenStates.setFlag((ScreenState2) obj, 1);
                return unit2;
            case 14:
                Bitmap it = (Bitmap) obj;
                it.getClass();
                return Integer.valueOf(it.getAllocationByteCount());
            case 15:
                FeedbackTarget it2 = (FeedbackTarget) obj;
                it2.getClass();
                // Returns group 1 only when group 3 equals "&", otherwise the empty string; for
                // example, groups ("x", "y", "&") give "x".
                return Objects2.nullSafeEquals(((MatchGroups) it2.getGroups()).get(3), "&") ? (CharSequence) ((MatchGroups) it2.getGroups()).get(1) : "";
            case 16:
                CommentItem commentItem = (CommentItem) obj;
                commentItem.getClass();
                return JsonBuilder.prefixed("comment-", commentItem.getId());
            case 17:
                ((Unit) obj).getClass();
                return unit2;
            case 18:
                ((ScreenState2) obj).getClass();
                return unit2;
            case 19:
                ContainerScaffold DrawBackdrop2 = (ContainerScaffold) obj;
                DrawBackdrop2.getClass();
                long accentColor = StatusViewKt.AccentColor;
                // offsets are packed as (x bits << 32) | y bits
                long start = (long) Float.floatToRawIntBits(3.0f) << 32 | Float.floatToRawIntBits(3.0f) & 0xffffffffL;
                // Width and height are unpacked from the packed size (width in the high 32 bits,
                // height in the low) and each is reduced by 3, keeping the end point 3 units
                // inside the bottom-right corner.
                float endX = Float.intBitsToFloat((int) (DrawBackdrop2.getSize() >> 32)) - 3.0f;
                float endY = Float.intBitsToFloat((int) (DrawBackdrop2.getSize() & 0xffffffffL)) - 3.0f;
                // Two 2.0-wide strokes, the width converted through toPx, draw an inset cross. For
                // a 100 by 50 size the lines run from (3,3) to (97,47) and from (97,3) to (3,47).
                ContainerScaffold.drawStroke(DrawBackdrop2, accentColor, start,
                        (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                        DrawBackdrop2.toPx(2.0f), 1, null, 480);
                long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawBackdrop2.getSize() >> 32)) - 3.0f) << 32
                        | Float.floatToRawIntBits(3.0f) & 0xffffffffL;
                float endY2 = Float.intBitsToFloat((int) (DrawBackdrop2.getSize() & 0xffffffffL)) - 3.0f;
                ContainerScaffold.drawStroke(DrawBackdrop2, accentColor, start2,
                        (long) Float.floatToRawIntBits(3.0f) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL,
                        DrawBackdrop2.toPx(2.0f), 1, null, 480);
                return unit2;
            case 20:
                ScreenStates.setTitle((ScreenState2) obj, "移除待发送图片");
                return unit2;
            case 21:
                ScreenStates.setTitle((ScreenState2) obj, "提交搜索");
                return unit2;
            case 22:
                PageController indicatorPulse = (PageController) obj;
                indicatorPulse.getClass();
                indicatorPulse.setRotation(180.0f);
                return unit2;
            case 23:
                ScreenStates.setStep((ScreenState2) obj, 0);
                return unit2;
            case 25:
                ((ScreenState2) obj).getClass();
                return unit2;
            case 26:
                ContainerScaffold DrawBackdrop3 = (ContainerScaffold) obj;
                DrawBackdrop3.getClass();
                long defaultColor = SheetHelper.defaultColor;
                // Draws the same cross as kind 19, but corner to corner with no inset and width
                // 1.5. For a 100 by 50 size the lines run from (0,0) to (100,50) and from (100,0)
                // to (0,50).
                long origin = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (DrawBackdrop3.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (DrawBackdrop3.getSize() & 0xffffffffL));
                ContainerScaffold.drawStroke(DrawBackdrop3, defaultColor, origin,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        DrawBackdrop3.toPx(1.5f), 1, null, 480);
                long topRight = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawBackdrop3.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float height2 = Float.intBitsToFloat((int) (DrawBackdrop3.getSize() & 0xffffffffL));
                ContainerScaffold.drawStroke(DrawBackdrop3, defaultColor, topRight,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height2) & 0xffffffffL,
                        DrawBackdrop3.toPx(1.5f), 1, null, 480);
                return unit2;
            case 27:
                ((Long) obj).getClass();
                return unit2;
            case 28:
                ColumnDefaults it3 = (ColumnDefaults) obj;
                ComposeNodeFactory composeNodeFactory = it3 instanceof ComposeNodeFactory ? (ComposeNodeFactory) it3 : null;
                // Only a ComposeNodeFactory carries the deactivated flag; any other ColumnDefaults
                // passes through unchecked.
                if (composeNodeFactory != null && composeNodeFactory.deactivated) {
                    ArgumentChecks.failState("Apply is called on deactivated node " + it3);
                }
                return unit2;
            default:
                // The result is true unless the argument is a MarkerExpression; a null argument
                // also gives true, because instanceof is false for null.
                return Boolean.valueOf(!((BooleanExpression) obj instanceof MarkerExpression));
        }
    }
}
