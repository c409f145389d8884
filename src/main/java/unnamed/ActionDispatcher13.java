/*
 * Applies one of several behaviours, fixed by the mode given at construction, to a single
 * argument, always working on the same captured list. Modes 0 to 2 return a copy of a LoginUiState
 * that carries the list; 3, 7 and 10 paint full-height vertical bands or ticks on a DrawScope; 4
 * and 5 set a description on a Builder; 8 and 9 look items up; 11 delegates a query check; 12
 * starts every item; any other mode strokes a line chart. Canvas width and height are unpacked
 * from the DrawScope's packed size each time they are needed.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher13 implements SuspendFunction1 {
    /**
     * Chooses the switch branch in invoke; it is never changed after construction, so each
     * instance always runs the same branch.
     */
    public final int mode;
    /**
     * Element type depends on the mode: IntRange, SleepBand, HourMark, Startable or ChartPoint for
     * the drawing and start branches, plain values elsewhere.
     */
    public final List items;

    public ActionDispatcher13(int discriminator, List elementsToVisit) {
        this.mode = discriminator;
        this.items = elementsToVisit;
    }

    // Sizes and offsets are packed as two float bit patterns in one long (x high, y low).
    @Override
    public final Object invoke(Object args) {
        // Fields are copied to locals once so every branch reads the same values.
        int $mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List items = this.items;

        switch ($mode) {
            case 0:
                LoginUiState loginUiState = (LoginUiState) args;
                // Throws NullPointerException on a null state before any copy is made.
                loginUiState.getClass();

                List list = items;
                // The list goes into the fourth copied slot, and the next slot gets 2 only when
                // the list has exactly 20 elements (21 or 19 give null); the trailing -49 and 1
                // are passed to copy unchanged.
                LoginUiState nextState = LoginUiState.copy(loginUiState, false, null, null, list, list.size() == 20 ? Integer.valueOf(2) : null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -49, 1);
                return nextState;

            case 1:
                LoginUiState loginUiState2 = (LoginUiState) args;

                List list2 = items;
                // Same as mode 0 except that -32817 is passed in place of -49.
                LoginUiState nextState2 = LoginUiState.copy(loginUiState2, false, null, null, list2, list2.size() == 20 ? Integer.valueOf(2) : null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -32817, 1);
                return nextState2;

            case 2:
                LoginUiState loginUiState3 = (LoginUiState) args;

                List list3 = items;
                // Identical to mode 1.
                LoginUiState nextState3 = LoginUiState.copy(loginUiState3, false, null, null, list3, list3.size() == 20 ? Integer.valueOf(2) : null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -32817, 1);
                return nextState3;

            case 3:
                DrawScope drawScope = (DrawScope) args;
                drawScope.getClass();

                Iterator iterator3 = items.iterator();
                while (iterator3.hasNext()) {
                    IntProgression range = (IntRange) iterator3.next();

                    // Band start is the canvas width scaled by range.first over 1440; with a 720
                    // px width and the range 60..119 this gives 720 * 60 / 1440 = 30.
                    float width = (Float.intBitsToFloat((int) ((drawScope.getSize() >> 32) & 0xffffffffL)) * (float) range.first) / (float) 1440;

                    // Band end uses last + 1 so the range's final slot is included: 720 * 120 /
                    // 1440 = 60, giving a band 30 px wide.
                    float width2 = (Float.intBitsToFloat((int) ((drawScope.getSize() >> 32) & 0xffffffffL)) * ((float) (range.last + 1))) / (float) 1440;

                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));

                    // Top-left is (start, 0) and size is (end minus start, full height), both
                    // packed as float bits; the final 0 and 120 are passed through unchanged.
                    DrawScope.fillRect(drawScope, ActionTextDefaults.color, (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits((float) 0)) & 0xffffffffL), (((long) Float.floatToRawIntBits(width2 - width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xffffffffL), (float) 0, 120);
                }

                return unit;

            case 4:
                Builder builder = (Builder) args;
                builder.getClass();

                // The item count is glued straight onto the joined items with no separator;
                // ActionHandler(12) formats each element.
                Checker.setDescription(builder, "" + items.size() + "" + CollectionUtils.joinToString(items, "", null, null, new ActionHandler(12), 30));
                return unit;

            case 5:
                Builder builder2 = (Builder) args;
                builder2.getClass();

                // Count, then fixed text, then the items joined with no separator, each formatted
                // by ActionHandler(11).
                Checker.setDescription(builder2, items.size() + " 次心率，从早到晚：" + CollectionUtils.joinToString(items, "", null, null, new ActionHandler(11), 30));
                return unit;

            case 6:
                items.get((Integer) args).getClass();

                throw new ClassCastException();

            case 7:
                DrawScope drawScope2 = (DrawScope) args;
                drawScope2.getClass();

                Iterator iterator7 = items.iterator();
                while (iterator7.hasNext()) {
                    SleepBand sleepBand = (SleepBand) iterator7.next();

                    RecordingState stage = sleepBand.stage;

                    float width3 = sleepBand.from;

                    // Band colour comes from the sleep stage, not the position.
                    long colorForLevel = UiComponents.colorForLevel(stage);

                    // from and to are fractions of the width: from 0.25 and to 0.5 on a 400 px
                    // canvas give x = 100 and width = 100.
                    float width4 = width3 * Float.intBitsToFloat((int) ((drawScope2.getSize() >> 32) & 0xffffffffL));

                    float height2 = sleepBand.to - width3;

                    float width5 = height2 * Float.intBitsToFloat((int) ((drawScope2.getSize() >> 32) & 0xffffffffL));

                    float height3 = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));

                    DrawScope.fillRect(drawScope2, colorForLevel, (((long) Float.floatToRawIntBits(width4)) << 32) | (((long) Float.floatToRawIntBits((float) 0)) & 0xffffffffL), (((long) Float.floatToRawIntBits(width5)) << 32) | (((long) Float.floatToRawIntBits(height3)) & 0xffffffffL), (float) 0, 120);
                }

                return unit;

            case 8:
                // Returns the element at the given Integer index; an out-of-range index throws
                // IndexOutOfBoundsException.
                return items.get((Integer) args);

            case 9:
                ObservationFactItem observationFactItem = (ObservationFactItem) args;
                observationFactItem.getClass();

                // Position of the item's title in the list, or -1 when the title is absent.
                return Integer.valueOf(items.indexOf(observationFactItem.title));

            case 10:
                DrawScope drawScope3 = (DrawScope) args;
                drawScope3.getClass();

                Iterator iterator10 = items.iterator();
                while (iterator10.hasNext()) {
                    HourMark hourMark = (HourMark) iterator10.next();

                    float fraction = hourMark.fraction;

                    // Each tick uses the base palette colour at alpha 0.35.
                    long copyWithAlpha = Color2.copy(0.35f, Palette.base);

                    float rawIntBits = fraction * Float.intBitsToFloat((int) ((drawScope3.getSize() >> 32) & 0xffffffffL));

                    // Tick width is 1 dp converted to pixels for the current density.
                    float scaledFraction = drawScope3.toPx(1.0f);

                    float width6 = Float.intBitsToFloat((int) (drawScope3.getSize() & 0xffffffffL));

                    DrawScope.fillRect(drawScope3, copyWithAlpha, (((long) Float.floatToRawIntBits(rawIntBits)) << 32) | (((long) Float.floatToRawIntBits((float) 0)) & 0xffffffffL), (((long) Float.floatToRawIntBits(scaledFraction)) << 32) | (((long) Float.floatToRawIntBits(width6)) & 0xffffffffL), (float) 0, 120);
                }

                return unit;

            case 11:
                // Passes 32000 and the captured list along with the query string.
                return MedicalQueryFilter.isRelevantQuery(32000, (String) args, items);

            case 12:
                Throwable cause = (Throwable) args;

                // Items are started one by one in list order.
                Iterator iterator12 = items.iterator();
                while (iterator12.hasNext()) {
                    Startable startable = (Startable) iterator12.next();

                    startable.start();
                }
                return unit;

            default:
                DrawScope drawScope4 = (DrawScope) args;
                drawScope4.getClass();

                PathBuilder pathBuilder = PathFactory.create();

                int index = 0;
                Iterator iterator_loop = items.iterator();
                while (iterator_loop.hasNext()) {
                    Object itemObj = iterator_loop.next();

                    // The index only goes negative after int overflow, which this guard reports
                    // before a point is used.
                    int currentIndex = index + 1;
                    if (index < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();
                        throw null;
                    }

                    ChartPoint point = (ChartPoint) itemObj;

                    float scaledPointX = point.x * Float.intBitsToFloat((int) ((drawScope4.getSize() >> 32) & 0xffffffffL));

                    // Maps y from 0..1 into 0.08..0.92 of the height, keeping an 8 % margin at top
                    // and bottom: y = 0 gives 0.08, y = 0.5 gives 0.5, y = 1 gives 0.92.
                    float scaledPointYFactor = (point.y * 0.84f) + 0.08f;

                    float scaledPointY = scaledPointYFactor * Float.intBitsToFloat((int) (drawScope4.getSize() & 0xffffffffL));

                    // The point is packed here and unpacked just below, so moveTo and lineTo get
                    // exactly scaledPointX and scaledPointY.
                    long virtualCoords = (((long) Float.floatToRawIntBits(scaledPointX)) << 32) | (((long) Float.floatToRawIntBits(scaledPointY)) & 0xffffffffL);

                    // The first point starts the path and each later point extends it with a
                    // straight segment.
                    if (index == 0) {
                        pathBuilder.moveTo(Float.intBitsToFloat((int) ((virtualCoords >> 32) & 0xffffffffL)), Float.intBitsToFloat((int) (virtualCoords & 0xffffffffL)));
                    } else {
                        pathBuilder.lineTo(Float.intBitsToFloat((int) ((virtualCoords >> 32) & 0xffffffffL)), Float.intBitsToFloat((int) (virtualCoords & 0xffffffffL)));
                    }

                    index = currentIndex;
                }

                // One point cannot form a line, so a dot of radius 2 dp is drawn at the canvas
                // centre rather than at the point's own position; an empty list falls to the else
                // branch and strokes an empty path.
                if (items.size() == 1) {
                    long v = ButtonStyleDefaults.color;
                    float dp2px = drawScope4.toPx(2.0f);

                    float centerX = Float.intBitsToFloat((int) ((drawScope4.getSize() >> 32) & 0xffffffffL)) / 2.0f;
                    float centerY = Float.intBitsToFloat((int) (drawScope4.getSize() & 0xffffffffL)) / 2.0f;
                    long centerVirtual = (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 0xffffffffL);

                    DrawScope.fillCircle(drawScope4, v, dp2px, centerVirtual, null, 0, 120);
                } else {
                    long strokeColor = ButtonStyleDefaults.color;
                    // Line width is 1.4 dp; the other ArcStyle and strokePath arguments are passed
                    // through unchanged.
                    float dp2px2 = drawScope4.toPx(1.4f);
                    ArcStyle arcStyle = new ArcStyle(dp2px2, 0.0f, 1, 0, null, 26);
                    DrawScope.strokePath(drawScope4, pathBuilder, strokeColor, 0.0f, arcStyle, 52);
                }

                return unit;
        }
    }
}
