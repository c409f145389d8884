/*
 * Serves as one Lambda1 callback for many different call sites, with the branch picked by the
 * fixed id and every branch working on the one MutableState given at construction. Most branches
 * copy the incoming argument into that state. Others only read it: to draw, set a rotation, choose
 * a status label, look up a read count or veto a sheet change. Setter branches return Unit, while
 * the read branches return their computed value.
 */
package unnamed;

import kotlin.Unit;

public final class SettingSetter implements Lambda1 {
    /**
     * Fixed at construction, so a given instance always takes the same switch branch, and any id
     * outside 0–28 falls to the default branch.
     */
    public final int id;
    /**
     * What the state holds depends on id: a Boolean in most cases, a String for 2, a Lambda1 for 1
     * and 5, a ReadStatus for 16, 20 and 22, NodeCoordinates for 6 and a FloatPair for 7.
     */
    public final MutableState state;

    public SettingSetter(int i, MutableState mutableState) {
        this.id = i;
        this.state = mutableState;
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        int i = this.id;
        // Label used by cases 18 and 27 when the state is false; when it is true, those cases
        // replace it with the expanded text.
        String str = "已收起";
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Only a false argument writes the warning text; a true argument leaves whatever
                // the state already holds.
                if (!((Boolean) obj).booleanValue()) {
                    mutableState.setValue("通知未开启。请在系统设置中允许通知后再设置提醒。");
                    return unit;
                }
                return unit;
            case 1:
                Float value = (Float) obj;
                value.getClass();
                // The state holds a function, and its result is unboxed and returned as a Float,
                // so this branch only forwards the value through whatever function is stored at
                // the time of the call.
                return ((Number) ((Lambda1) mutableState.getValue()).invoke(value)).floatValue();
            case 2:
                String text = (String) obj;
                // getClass() throws NullPointerException on a null argument, so null fails here
                // before the state is written; the other branches use the same pattern.
                text.getClass();
                mutableState.setValue(text);
                return unit;
            case 3:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Draws only while the flag is true; when it is false, nothing is drawn for this
                // frame.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    DrawScope.drawRect$default(drawScope, ColorKt.Color(3087140617L), 0L, 0L, 0.0f, 126);
                    return unit;
                }
                return unit;
            case 4:
                Boolean flag4 = (Boolean) obj;
                flag4.getClass();
                mutableState.setValue(flag4);
                return unit;
            case 5:
                FloatPair pair = (FloatPair) obj;
                ((Lambda1) mutableState.getValue()).invoke(pair);
                return unit;
            case 6:
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                mutableState.setValue(coordinates);
                return unit;
            case 7:
                NodeCoordinates positioned = (NodeCoordinates) obj;
                // Maps the node's local origin (packed offset 0) into root coordinates, and the
                // packed long is then stored as a FloatPair.
                long rootPosition = positioned.localToRoot(0L);
                mutableState.setValue(new FloatPair(rootPosition));
                return unit;
            case 8:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                mutableState.setValue(bool);
                return unit;
            case 9:
                Boolean flag9 = (Boolean) obj;
                flag9.getClass();
                mutableState.setValue(flag9);
                return unit;
            case 10:
                Boolean flag10 = (Boolean) obj;
                flag10.getClass();
                mutableState.setValue(flag10);
                return unit;
            case 11:
                Boolean flag11 = (Boolean) obj;
                flag11.getClass();
                mutableState.setValue(flag11);
                return unit;
            case 12:
                Boolean flag12 = (Boolean) obj;
                flag12.getClass();
                mutableState.setValue(flag12);
                return unit;
            case 13:
                Boolean flag13 = (Boolean) obj;
                flag13.booleanValue();
                mutableState.setValue(flag13);
                return unit;
            case 14:
                Boolean flag14 = (Boolean) obj;
                flag14.getClass();
                mutableState.setValue(flag14);
                return unit;
            case 15:
                Boolean flag15 = (Boolean) obj;
                flag15.getClass();
                mutableState.setValue(flag15);
                return unit;
            case 16:
                ReadKey key = (ReadKey) obj;
                key.getClass();
                ChannelRead channelRead = (ChannelRead) ((ReadStatus) mutableState.getValue()).states.get(key);
                if (channelRead != null) {
                    return Integer.valueOf(channelRead.count);
                }
                // Returns null, not 0, when the key has no entry, so callers can tell a missing
                // record from a count of zero; cases 20 and 22 behave the same way.
                return null;
            case 17:
                // Cases 17 and 21 are identical and hand the flag to the shared helper instead of
                // setting the state directly.
                NetAction_Server.setFlag(mutableState, (Boolean) obj);
                return unit;
            case 18:
                Builder setPreference = (Builder) obj;
                setPreference.getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "已展开";
                }
                Checker.setStatusText(setPreference, str);
                return unit;
            case 19:
                GraphicsLayer graphicsLayer = (GraphicsLayer) obj;
                graphicsLayer.getClass();
                // True gives -90 and false gives 90, so toggling the flag turns the layer through
                // 180 degrees.
                graphicsLayer.setRotation(((Boolean) mutableState.getValue()).booleanValue() ? -90.0f : 90.0f);
                return unit;
            case 20:
                ReadKey key2 = (ReadKey) obj;
                key2.getClass();
                ChannelRead channelRead2 = (ChannelRead) ((ReadStatus) mutableState.getValue()).states.get(key2);
                if (channelRead2 != null) {
                    return Integer.valueOf(channelRead2.count);
                }
                return null;
            case 21:
                NetAction_Server.setFlag(mutableState, (Boolean) obj);
                return unit;
            case 22:
                ReadKey key3 = (ReadKey) obj;
                key3.getClass();
                ChannelRead channelRead3 = (ChannelRead) ((ReadStatus) mutableState.getValue()).states.get(key3);
                if (channelRead3 != null) {
                    return Integer.valueOf(channelRead3.count);
                }
                return null;
            case 23:
                Boolean flag23 = (Boolean) obj;
                flag23.booleanValue();
                mutableState.setValue(flag23);
                return unit;
            case 24:
                Boolean flag24 = (Boolean) obj;
                flag24.getClass();
                mutableState.setValue(flag24);
                return unit;
            case 25:
                Boolean flag25 = (Boolean) obj;
                flag25.getClass();
                mutableState.setValue(flag25);
                return unit;
            case 26:
                GraphicsLayer graphicsLayer2 = (GraphicsLayer) obj;
                graphicsLayer2.getClass();
                graphicsLayer2.setRotation(((Boolean) mutableState.getValue()).booleanValue() ? -90.0f : 90.0f);
                return unit;
            case 27:
                Builder setPreference2 = (Builder) obj;
                setPreference2.getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "已展开";
                }
                Checker.setStatusText(setPreference2, str);
                return unit;
            case 28:
                SheetValue sheetValue = (SheetValue) obj;
                sheetValue.getClass();
                // the hidden state is only allowed while the flag is off
                return Boolean.valueOf(sheetValue != SheetValue.Hidden || !((Boolean) mutableState.getValue()).booleanValue());
            default:
                // Also catches any id above 28 or below 0, and stores the boolean just as the
                // Boolean setter cases do.
                Boolean flag3 = (Boolean) obj;
                flag3.booleanValue();
                mutableState.setValue(flag3);
                return unit;
        }
    }
}
