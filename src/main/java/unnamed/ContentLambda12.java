/*
 * Packs many small two-argument callbacks into one class. A constructor stores an integer case and
 * up to three captured objects, and invoke casts those objects back to the types that case
 * expects. Most cases are Compose content bodies that take a Composer and change flags: some emit
 * row, column or box nodes inline with text, icons and remembered callbacks, and others forward to
 * one composable with fixed flags. Cases 1, 2 and 9 are plain callbacks: a scroll-delta
 * dispatcher, a sound-selection handler and a drag handler that moves a cursor handle. Because
 * every field is final, one instance always runs the same branch.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared lambda body: the composable content or callback to run is chosen by {@link #caseIndex},
 * with the captured values held in the three captured fields.
 */
public final class ContentLambda12 implements TwoArgFunction {
    /**
     * Selects the branch run by invoke and is set once by a constructor. Values 0 to 23 are
     * handled inline, 24 to 28 go to the private compose methods, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * These slots are typed as Object, and each branch casts them to its own types. A constructor
     * call must therefore put values in the slots its case reads, or the cast throws
     * ClassCastException when invoke runs rather than at construction. Several constructors fill
     * the slots in an order that differs from their parameter order.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Always builds case 10, the two-wheel picker row: the holder goes to slot 1, the colors to
     * slot 2 and the change callback to slot 3.
     */
    public ContentLambda12(float f, TimeStateHolder timeStateHolder, ColorSet colorSet, Callback callback) {
        this.caseIndex = 10;
        this.captured1 = timeStateHolder;
        this.captured2 = colorSet;
        this.captured3 = callback;
    }

    /**
     * Case 24: a row padded by 16 that holds a 34-unit icon for the model in slot 1, the text from
     * slot 2 taking the remaining width, and an 18-unit clickable icon whose handler receives the
     * mutable value in slot 3.
     */
    private final Object composeTitle(Object obj, Object obj2) {
        WatchModel watchModel = (WatchModel) this.captured1;
        String str = (String) this.captured2;
        MutableValue mutableState = (MutableValue) this.captured3;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The low two bits of the flags argument carry change information. When the composer
        // reports that this body may be skipped, the else branch keeps the previous output through
        // skipToGroupEnd instead of emitting anything. For example, flags 2 gives (2 & 3) == 2, so
        // the second argument is false, while flags 0 or 1 makes it true.
        if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier2PaddingAll = HealthRecordMapper.paddingAll(companion, 16.0f);
            Alignment3 alignment3 = RecordHelper.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(Arrangements.ROW_DEFAULT, alignment3, composer, 48);
            // The compound key hash is folded from long to int and later written into the node,
            // together with the measure policy, the current composition locals and the modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier2E = ComposeUtils.applyModifier(composer, modifier2PaddingAll);
            // Calling getClass on the constant throws NullPointerException if it is null, so a
            // missing default stops here, before any node is started.
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Opens a layout node. While the composer is inserting, a new node is built from the
            // factory; otherwise the node already in place is reused. Every update between this
            // call and end(true) writes into that node, so the node must be opened before them.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, refresh, then
            // modifier. The same sequence is repeated in every inline node below.
            ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals);
            Integer num = hashCode;
            ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num);
            ComposeNodeSetter.refresh(composer);
            ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E);
            DeviceDetailScreen.iconView(watchModel, 0L, 0L, 34.0f, composer, 3072, 6);
            // The text gets a weighted padding modifier with weight 1, so it fills the space left
            // between the two icons. It is drawn at 15sp, medium weight, with a 23sp line height.
            ComposeStyles.text(str, TextUtils3.weightedPadding(1.0f, true, 12.0f, 0.0f, 2), ButtonStyleDefaults.PRIMARY, TextUnits.sp(15), TextWeight.MEDIUM, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
            Modifier iconModifier = SizeModifiers.squareSize(companion, 18.0f);
            // The click handler is rebuilt only when the mutable value instance has changed or
            // nothing has been remembered yet. Remembered slots are matched by call order inside
            // the group, so the sequence of rememberedValue calls must stay the same on every
            // recomposition.
            boolean zG = composer.changed(mutableState);
            Object objT = composer.rememberedValue();
            if (zG || objT == SharedCacheHolder.sharedCache) {
                objT = new SettingSetter(19, mutableState);
                composer.updateRememberedValue(objT);
            }
            // The remembered handler is attached through onClick to the 18-unit square size
            // modifier and drawn with the icon tint.
            WatchUiKt.DeviceIcon(WatchModel.NEXT, ErrorUtils.onClick(iconModifier, (OneArgFunction) objT), ActionTextDefaults.ICON_TINT, 0.0f, composer, 390, 8);
            // Closes the row node opened by startNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 25: a column padded by 16 that stacks a 34-unit icon for the model in slot 1, a
     * secondary 12sp label from slot 2 and a primary 15sp semibold value from slot 3. Slot 3 must
     * hold a String here, unlike case 24 where it holds a mutable value.
     */
    private final Object composeDescription(Object obj, Object obj2) {
        WatchModel watchModel = (WatchModel) this.captured1;
        String str = (String) this.captured2;
        String str2 = (String) this.captured3;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier2PaddingAll = HealthRecordMapper.paddingAll(companion, 16.0f);
            // The column uses the default vertical arrangement and top alignment, with flags 0.
            MeasurePolicy placeable2A = Layout2.columnPolicy(Arrangements.COLUMN_DEFAULT, RecordHelper.VERTICAL_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier2E = ComposeUtils.applyModifier(composer, modifier2PaddingAll);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, placeable2A);
            ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals);
            Integer num = hashCode;
            ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num);
            ComposeNodeSetter.refresh(composer);
            ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E);
            DeviceDetailScreen.iconView(watchModel, 0L, 0L, 34.0f, composer, 3072, 6);
            // The label has its own padding modifier and a 20sp line height. The value below gets
            // a smaller gap and a 24sp line height.
            ComposeStyles.text(str, HealthRecordMapper.paddingEach(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), ButtonStyleDefaults.SECONDARY, TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
            ComposeStyles.text(str2, HealthRecordMapper.paddingEach(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), ButtonStyleDefaults.PRIMARY, TextUnits.sp(15), TextWeight.SEMIBOLD, null, 0L, null, TextUnits.sp(24), 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 26 forwards the night, the list and the zone to the timeline composable. The caller's
     * flags are only cast; the fixed value from flags(1) is passed on instead.
     */
    private final Object composeTimeline(Object obj, Object obj2) {
        WatchSleepNight watchSleepNight = (WatchSleepNight) this.captured1;
        List list = (List) this.captured2;
        ZoneId zoneId = (ZoneId) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        NightCharts.timeline(watchSleepNight, list, zoneId, composer, ValueProvider3.flags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Case 27 forwards the section source, the function and the callback with fixed flags 385
     * instead of the incoming ones.
     */
    private final Object composeRecordPicker(Object obj, Object obj2) {
        SyncSectionSource syncSectionSource = (SyncSectionSource) this.captured1;
        OneArgFunction function1 = (OneArgFunction) this.captured2;
        Callback callback = (Callback) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeSupport2.syncSection(syncSectionSource, function1, callback, composer, ValueProvider3.flags(385));
        return UnitValue.INSTANCE;
    }

    /**
     * Case 28 forwards the session, the zone and the instant to the time-range composable with
     * fixed flags 1.
     */
    private final Object composeTimeRange(Object obj, Object obj2) {
        SleepSession sleepSession = (SleepSession) this.captured1;
        ZoneId zoneId = (ZoneId) this.captured2;
        Instant instant = (Instant) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeSupport2.timeRange(sleepSession, zoneId, instant, composer, ValueProvider3.flags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Values shared by several cases are read once before the switch: the
     * default arrangements, the empty modifier, the never-written slot sentinel, the node factory
     * and the Unit result. Every branch returns Unit, so callers only see side effects, either
     * nodes emitted into the composer or state and callbacks driven by the arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Arrangement.Horizontal rowDefault = Arrangements.ROW_DEFAULT;
        Arrangement.Vertical columnDefault = Arrangements.COLUMN_DEFAULT;
        Modifier companion = ModifierCompanion.INSTANCE;
        // The composer returns this sentinel from rememberedValue for a slot that has never been
        // written. The remember checks below compare against it by identity to decide whether to
        // create the value.
        Object empty = SharedCacheHolder.sharedCache;
        NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
        Unit unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            // Case 0: a top-aligned box holding a more-options icon button and a dropdown. Whether
            // the dropdown is open is kept in a boolean state that this body remembers itself.
            case 0: {
                MenuModel menuModel = (MenuModel) this.captured1;
                OneArgFunction function1 = (OneArgFunction) this.captured2;
                MutableValue mutableState = (MutableValue) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    // Created once as false and kept across recompositions. This state is shared
                    // by the button action, the dropdown dismiss action and the dropdown content.
                    Object objT = composer.rememberedValue();
                    if (objT == empty) {
                        objT = HasStateFactory.mutableOf(Boolean.FALSE);
                        composer.updateRememberedValue(objT);
                    }
                    MutableState mutableState2 = (MutableState) objT;
                    MeasurePolicy brushSpecC = BoxLayout.measurePolicy(RecordHelper.BOX_TOP, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier2E = ComposeUtils.applyModifier(composer, companion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, brushSpecC);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals);
                    Integer num = hashCode;
                    ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num);
                    ComposeNodeSetter.refresh(composer);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E);
                    // Both actions are remembered without change keys. They capture only the state
                    // object, which stays the same instance after the first composition. Code 14
                    // goes to the icon button and code 15 to the dropdown.
                    Object objT2 = composer.rememberedValue();
                    if (objT2 == empty) {
                        objT2 = new BooleanStateAction(14, mutableState2);
                        composer.updateRememberedValue(objT2);
                    }
                    ActionButton2.iconButton(IconType.MORE, "\u66f4\u591a", (Callback) objT2, null, 0L, false, composer, 438, 120);
                    // Reading the state value here subscribes this body to it, so changing the
                    // boolean recomposes this case and updates the dropdown's open flag.
                    boolean zBooleanValue = (Boolean) mutableState2.getValue();
                    Object objT3 = composer.rememberedValue();
                    if (objT3 == empty) {
                        objT3 = new BooleanStateAction(15, mutableState2);
                        composer.updateRememberedValue(objT3);
                    }
                    // The dropdown content is a composable lambda with a fixed key. It receives
                    // the menu model, the function from slot 2, the dropdown state and the mutable
                    // value from slot 3, so content code can act on both states.
                    ComposeWidgetsKt.dropdown(zBooleanValue, (Callback) objT3, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.lambda(-695146725, new ComposeHealthContentLambda(menuModel, function1, mutableState2, mutableState, 16), composer), composer, 48, 2044);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1: applies a scroll step. The first argument is the new absolute position; the
            // second is only cast. Slot 1 keeps the position consumed so far, and the controller
            // in slot 2 converts between floats and offsets.
            case 1: {
                FloatHolder floatHolder = (FloatHolder) this.captured1;
                ScrollableController scrollableController = (ScrollableController) this.captured2;
                SyncScope syncScope = (SyncScope) this.captured3;
                float fFloatValue = (Float) obj;
                ((Float) obj2).getClass();
                // The delta is the gap between the new position and what has already been
                // consumed. It is reversed when the controller requires it and then packed into an
                // offset for dispatch.
                long jI = scrollableController.toOffset(scrollableController.reverseIfNeeded(fFloatValue - floatHolder.value));
                ScrollableController scrollableController2 = syncScope.controller;
                // The scroll is sent through the scope's controller with its scroll source and
                // mode 1. The consumed offset comes back, is converted to a float and is reversed
                // again, so it is in the same orientation as the incoming position.
                float consumed = scrollableController.reverseIfNeeded(scrollableController.toFloat(scrollableController2.dispatchScroll(scrollableController2.scrollSource, jI, 1)));
                // Only the consumed part is added, so whatever the controller does not take shows
                // up again in the next delta. Example with no reversal: the holder starts at 0; a
                // call with 10 where 6 is consumed leaves 6, and a following call with 15 then
                // dispatches 9.
                floatHolder.value += consumed;
                return unit;
            }
            // Case 2: handles a sound choice. The first argument is the sound, which may be null,
            // and the second is its index. Slot 2 always receives the sound, slot 1 receives the
            // index, and slot 3 is reset afterwards.
            case 2: {
                OneArgFunction suspendFunction12 = (OneArgFunction) this.captured2;
                OneArgFunction suspendFunction13 = (OneArgFunction) this.captured1;
                MutableValue mutableState3 = (MutableValue) this.captured3;
                SleepSound sleepSound = (SleepSound) obj;
                Integer num2 = (Integer) obj2;
                num2.intValue();
                suspendFunction12.invoke(sleepSound);
                // The index is only reported for a real sound. A null sound still reaches the slot
                // 2 function and still clears the state below.
                if (sleepSound != null) {
                    suspendFunction13.invoke(num2);
                }
                // Clearing the value last means both callbacks run while it still holds the old
                // value.
                mutableState3.setValue(null);
                return unit;
            }
            // Cases 3 to 8 each unpack three slots and forward them with the composer to one
            // composable. The flags passed on are fixed, 1 or 385, and are never taken from the
            // caller's flags.
            case 3: {
                MonitorResult monitorResult = (MonitorResult) this.captured1;
                Callback callback = (Callback) this.captured2;
                Callback callback2 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepContent.monitorCard(monitorResult, callback, callback2, composer, ValueProvider3.flags(1));
                return unit;
            }
            case 4: {
                SleepRecord sleepRecord = (SleepRecord) this.captured1;
                List list = (List) this.captured2;
                Callback callback3 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepContent.recordList(sleepRecord, list, callback3, composer, ValueProvider3.flags(1));
                return unit;
            }
            case 5: {
                SleepRecord sleepRecord2 = (SleepRecord) this.captured1;
                SealState sealState = (SealState) this.captured2;
                Callback callback4 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepContent.sealSection(sleepRecord2, sealState, callback4, composer, ValueProvider3.flags(1));
                return unit;
            }
            case 6: {
                SleepRecord sleepRecord3 = (SleepRecord) this.captured1;
                List list2 = (List) this.captured2;
                Modifier modifier2T = (Modifier) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stage chart and the legend in case 8 receive their modifier from slot 3, and
                // both pass flags 385 rather than 1.
                SleepCharts.stageChart(sleepRecord3, list2, modifier2T, composer, ValueProvider3.flags(385));
                return unit;
            }
            case 7: {
                Instant instant = (Instant) this.captured1;
                Instant instant2 = (Instant) this.captured2;
                ZoneId zoneId = (ZoneId) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepCharts.timeAxis(instant, instant2, zoneId, composer, ValueProvider3.flags(1));
                return unit;
            }
            case 8: {
                List list3 = (List) this.captured1;
                String str = (String) this.captured2;
                Modifier modifier2T2 = (Modifier) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SleepCharts.legend(list3, str, modifier2T2, composer, ValueProvider3.flags(385));
                return unit;
            }
            // Case 9: a drag step for a selection handle. The first argument is the pointer event
            // holder and the second the packed drag amount. Slot 1 keeps the running drag total,
            // slot 3 the starting position and slot 2 the screen controller.
            case 9: {
                LongValueBox longValueBox = (LongValueBox) this.captured1;
                ScreenController screenController = (ScreenController) this.captured2;
                LongValueBox longValueBox2 = (LongValueBox) this.captured3;
                DataSerializer dataSerializer = (DataSerializer) obj;
                FloatPair floatPair = (FloatPair) obj2;
                // The chained assignment stores the new running total back into slot 1 and also
                // keeps it in total. The cursor position is then the start value from slot 3 plus
                // everything dragged so far, not just this step.
                long total = longValueBox.value = FloatPair.plus(longValueBox.value, floatPair.packed);
                long position = FloatPair.plus(longValueBox2.value, total);
                screenController.updateHandle(SelectionTarget.Cursor, position);
                // Only when the controller reports the current selection as ready is the event
                // consumed and feedback 9 performed. With a null feedback repository, only the
                // feedback call is skipped.
                if (screenController.isReady(screenController.selection())) {
                    dataSerializer.consume();
                    Repository repository = screenController.feedback;
                    if (repository != null) {
                        ((FeedbackRepository) repository).perform(9);
                    }
                }
                return unit;
            }
            // Case 10: a top-aligned row of two 96 by 80 wheel columns with a 24 by 80 separator
            // between them. All three pointer handlers are keyed on the holder instance, so a new
            // holder rebuilds them.
            case 10: {
                TimeStateHolder timeStateHolder = (TimeStateHolder) this.captured1;
                ColorSet colorSet = (ColorSet) this.captured2;
                Callback callback5 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    // Row with the default horizontal arrangement, top alignment and flags 0.
                    MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(rowDefault, RecordHelper.ROW_TOP, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals2 = composer.currentLocals();
                    Modifier modifier2E = ComposeUtils.applyModifier(composer, companion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, rowPolicy);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals2);
                    Integer num = hashCode2;
                    ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num);
                    ComposeNodeSetter.refresh(composer);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E);
                    Modifier modifier2Q = SizeModifiers.size(companion, 96.0f, 80.0f);
                    // changedInstance compares by identity, so the handler is rebuilt only for a
                    // different holder object, not for changes inside the same holder.
                    boolean zI = composer.changedInstance(timeStateHolder);
                    Object objT4 = composer.rememberedValue();
                    if (zI || objT4 == empty) {
                        // Handler code 0 belongs to the first column. Codes 1 and 2 below go to
                        // the second column's pointer input and its extra handler.
                        objT4 = new ActionLambda3(timeStateHolder, 0);
                        composer.updateRememberedValue(objT4);
                    }
                    // First wheel: pointer input with handler 0, plus the first wheel state
                    // modifier only when the holder is a WheelPicker. It shows column index 0 with
                    // the holder's first value, colors resolved for the color set, and the shared
                    // change callback, with flags 196608.
                    ExceptionUtils.wheelColumn(PointerModifiers.pointerInput(modifier2Q, (OneArgFunction) objT4).then(timeStateHolder instanceof WheelPicker ? RecordControls.withState(companion, ((WheelPicker) timeStateHolder).firstState) : companion), ExceptionUtils.firstValue(timeStateHolder), timeStateHolder, 0,
                            ExceptionUtils.colorsFor(colorSet, composer), callback5, composer, 196608);
                    // Fixed separator between the wheels. Its height matches the 80-unit columns,
                    // so the row height stays constant.
                    ExceptionUtils.separator(SizeModifiers.size(companion, 24.0f, 80.0f), composer, 0);
                    Modifier modifier2Q2 = SizeModifiers.size(companion, 96.0f, 80.0f);
                    boolean zI1 = composer.changedInstance(timeStateHolder);
                    Object objT5 = composer.rememberedValue();
                    if (zI1 || objT5 == empty) {
                        objT5 = new ActionLambda3(timeStateHolder, 1);
                        composer.updateRememberedValue(objT5);
                    }
                    Modifier modifier2B = PointerModifiers.pointerInput(modifier2Q2, (OneArgFunction) objT5);
                    // The second column uses two remembered handlers: pointer input with code 1
                    // and a handler added through withHandler with code 2. They are read in this
                    // order, and that order must stay stable so the remembered slots line up.
                    boolean zI2 = composer.changedInstance(timeStateHolder);
                    Object objT6 = composer.rememberedValue();
                    if (zI2 || objT6 == empty) {
                        objT6 = new ActionLambda3(timeStateHolder, 2);
                        composer.updateRememberedValue(objT6);
                    }
                    // Second wheel: column index 1 with the holder's second value. The WheelPicker
                    // state modifier uses secondState here; other holder types get no extra
                    // modifier.
                    ExceptionUtils.wheelColumn(ReadingMapper.withHandler(modifier2B, (OneArgFunction) objT6).then(timeStateHolder instanceof WheelPicker ? RecordControls.withState(companion, ((WheelPicker) timeStateHolder).secondState) : companion), timeStateHolder.secondValue(), timeStateHolder, 1,
                            ExceptionUtils.colorsFor(colorSet, composer), callback5, composer, 196608);
                    // Closes the row after both columns and the separator have been emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 11: a box centered inside 10-unit symmetric padding that shows one option
            // label. The label comes from applying the slot 2 function to the option in slot 1.
            // The option is highlighted when it equals the current choice in slot 3.
            case 11: {
                OneArgFunction suspendFunction15 = (OneArgFunction) this.captured2;
                Composer composer4 = (Composer) obj;
                int i = (Integer) obj2;
                if (composer4.shouldCompose(i & 1, (i & 3) != 2)) {
                    Modifier modifier2PaddingSymmetric = HealthRecordMapper.paddingSymmetric(companion, 10.0f, 10.0f);
                    MeasurePolicy brushSpecC3 = BoxLayout.measurePolicy(RecordHelper.BOX_CENTER, false);
                    int hashCode3 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap locals3 = composer4.currentLocals();
                    Modifier modifier2E4 = ComposeUtils.applyModifier(composer4, modifier2PaddingSymmetric);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer4, brushSpecC3);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer4, locals3);
                    Integer num3 = hashCode3;
                    ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer4, num3);
                    ComposeNodeSetter.refresh(composer4);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer4, modifier2E4);
                    // Any value the function returns is cast to String, so the function must
                    // produce text for every option it is given.
                    String label = (String) suspendFunction15.invoke(this.captured1);
                    long jD = TextUnits.sp(14);
                    long jD2 = TextUnits.sp(22);
                    TextWeight fontWeight = TextWeight.MEDIUM;
                    // Equal option and current choice get the selected palette color; otherwise
                    // the primary text color is used, at 14sp, medium weight, with a 22sp line
                    // height.
                    ComposeStyles.text(label, null, Objects2.areEqual(this.captured1, this.captured3) ? Palette.SELECTED : ButtonStyleDefaults.PRIMARY, jD, fontWeight, null, 0L, null, jD2, 0, false, 0, 0, null,
                            null, composer4, 1597440, 48, 260010);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Case 12: a full-width column with window-inset padding and then padding of 20, 20,
            // 20 and 24. It shows a title from slot 1, a subtitle from slot 2, and then the
            // content block from slot 3.
            case 12: {
                String str2 = (String) this.captured1;
                String str3 = (String) this.captured2;
                ContentBlock contentBlock = (ContentBlock) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    Modifier companion2 = ModifierCompanion.INSTANCE;
                    // The order of the chain matters: the inset padding is applied inside the full
                    // width, and the fixed padding is added on top of the inset padding.
                    Modifier modifier2Padding = HealthRecordMapper.paddingAllSides(ModifierExtensions.insetsPadding(SizeModifiers.fillWidth(companion2, 1.0f)), 20.0f, 20.0f, 20.0f, 24.0f);
                    MeasurePolicy placeable2A2 = Layout2.columnPolicy(columnDefault, RecordHelper.VERTICAL_TOP, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals4 = composer.currentLocals();
                    Modifier modifier2E5 = ComposeUtils.applyModifier(composer, modifier2Padding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, placeable2A2);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals4);
                    Integer num4 = hashCode4;
                    ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num4);
                    ComposeNodeSetter.refresh(composer);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E5);
                    // Title at 20sp, semibold, with a 28sp line height. The subtitle below is
                    // secondary 14sp text with a 21sp line height and its own padding.
                    ComposeStyles.text(str2, null, ButtonStyleDefaults.PRIMARY, TextUnits.sp(20), TextWeight.SEMIBOLD, null, 0L, null, TextUnits.sp(28), 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    ComposeStyles.text(str3, HealthRecordMapper.paddingEach(companion2, 0.0f, 4.0f, 0.0f, 12.0f, 5), ButtonStyleDefaults.SECONDARY, TextUnits.sp(14), null, null, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                    // The content block from slot 3 is handed to endColumn with the column scope.
                    // Unlike the other node cases, this body has no composer.end(true), and
                    // endColumn is the last call before returning.
                    CollectionsUtil.endColumn(6, contentBlock, ColumnScopeHolder.INSTANCE, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 13 reads slot 3 before slot 2. The constructor with the trailing two ints
            // stores its second object in slot 3 and the function in slot 2, which matches this
            // layout. The flags passed on are fixed at 49.
            case 13: {
                DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) this.captured1;
                DeviceSetting deviceSetting = (DeviceSetting) this.captured3;
                OneArgFunction suspendFunction16 = (OneArgFunction) this.captured2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingRows.settingRow(deviceInfoHolder, deviceSetting, suspendFunction16, composer, ValueProvider3.flags(49));
                return unit;
            }
            // Case 14 forwards the measurement state and its two callbacks to the measure screen
            // with flags 1.
            case 14: {
                MeasureState measureState = (MeasureState) this.captured1;
                Callback callback6 = (Callback) this.captured2;
                Callback callback7 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MeasureScreenKt.measureScreen(measureState, callback6, callback7, composer, ValueProvider3.flags(1));
                return unit;
            }
            // Case 15 forwards the channel state, the metric type and the Long from slot 3 with
            // flags 1. The Long is passed on as a boxed value.
            case 15: {
                ChannelState channelState = (ChannelState) this.captured1;
                MetricType metricType = (MetricType) this.captured2;
                Long l = (Long) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelText.channelText(channelState, metricType, l, composer, ValueProvider3.flags(1));
                return unit;
            }
            // Case 16: a list of recent readings, capped at 5 by the value passed to recordList.
            // Each reading becomes a pair of formatted time and pressure text, built from slot 1
            // using the zone in slot 2 and the reference date in slot 3.
            case 16: {
                Iterable iterable = (List) this.captured1;
                ZoneId zoneId2 = (ZoneId) this.captured2;
                LocalDate localDate = (LocalDate) this.captured3;
                Composer composer5 = (Composer) obj;
                int i = (Integer) obj2;
                if (composer5.shouldCompose(i & 1, (i & 3) != 2)) {
                    // The list is presized from the source size. The loop adds exactly one pair
                    // per reading, so the capacity matches the final size.
                    ArrayList arrayList = new ArrayList<>(ListUtils.sizeOf(iterable));
                    for (PressureReading reading : (Iterable<PressureReading>) iterable) {
                        Instant time = reading.time;
                        // The null check on the date runs inside the loop, so an empty list never
                        // checks it and a null date only fails once there is at least one reading.
                        localDate.getClass();
                        // The time is formatted relative to the reference date. The value text is
                        // built from systolic, a slash, diastolic, and then a non-breaking space
                        // with the unit, which keeps the number and the unit on one line.
                        CollectionsUtil.addPair(HealthRecordComposablesKt.formatTime(time, zoneId2, localDate), TextUtils3.join(reading.systolic, "/", reading.diastolic, "\u00a0mmHg"), arrayList);
                    }
                    // Passes the title, the pairs and the limit 5, with flags 390.
                    StepComponents.recordList("\u6700\u8fd1\u7684\u8bb0\u5f55", arrayList, 5, composer5, 390);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Case 17 reads the Boolean from slot 3 and the function from slot 2, matching the
            // constructor that stores the function in slot 2. The flags passed on are fixed at 7.
            case 17: {
                String str = (String) this.captured1;
                Boolean flag = (Boolean) this.captured3;
                OneArgFunction function1 = (OneArgFunction) this.captured2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RecordComposables.toggleRow(str, flag, function1, composer, ValueProvider3.flags(7));
                return unit;
            }
            // Case 18 passes slot 1 uncast, as the currently selected value, with the list from
            // slot 3 and the function from slot 2. Any type in slot 1 is accepted here.
            case 18: {
                List list = (List) this.captured3;
                OneArgFunction function1 = (OneArgFunction) this.captured2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WatchSettingsUi.optionList(this.captured1, list, function1, composer, ValueProvider3.flags(49));
                return unit;
            }
            // Cases 19 and 20 forward to the device detail sections with flags 1. Case 20's holder
            // comes from slot 2.
            case 19: {
                MetricType metricType2 = (MetricType) this.captured1;
                ChannelRead channelRead = (ChannelRead) this.captured2;
                Callback callback8 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceDetailScreen.metricSection(metricType2, channelRead, callback8, composer, ValueProvider3.flags(1));
                return unit;
            }
            case 20: {
                DeviceStatus deviceStatus = (DeviceStatus) this.captured1;
                DeviceInfoHolder deviceInfoHolder2 = (DeviceInfoHolder) this.captured2;
                Callback callback9 = (Callback) this.captured3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceDetailScreen.statusSection(deviceStatus, deviceInfoHolder2, callback9, composer, ValueProvider3.flags(1));
                return unit;
            }
            // Case 21: a device-model picker. The constructor for this case stores its second
            // argument, a mutable value, in slot 3, and its third argument, the device state, in
            // slot 2. It shows a title, a caption, a grid of matching models and a text button at
            // the bottom.
            case 21: {
                WatchConnectionState watchConnectionState = (WatchConnectionState) this.captured1;
                MutableValue mutableState4 = (MutableValue) this.captured3;
                State deviceState = (MutableValue) this.captured2;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    // Full width with 24-unit horizontal padding, then extra padding of 28 and 24
                    // applied on top.
                    Modifier modifier2E6 = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetricMasked(SizeModifiers.fillWidth(companion, 1.0f), 24.0f, 0.0f, 2), 0.0f, 28.0f, 0.0f, 24.0f, 5);
                    // The column arrangement is built here with 12-unit spacing, in place of the
                    // default column arrangement.
                    MeasurePolicy placeable2A3 = Layout2.columnPolicy(new uy(12.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals5 = composer.currentLocals();
                    Modifier modifier2E7 = ComposeUtils.applyModifier(composer, modifier2E6);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory29, composer, placeable2A3);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory28, composer, locals5);
                    Integer num5 = hashCode5;
                    ComposeNodeSetter.update(ComposeLocals.zeroCounter, composer, num5);
                    ComposeNodeSetter.refresh(composer);
                    ComposeNodeSetter.update(ComposeLocals.scoreFactory27, composer, modifier2E7);
                    AppTypography appTypography = Typographies.DEFAULT;
                    TextStyle titleStyle = appTypography.titleStyle;
                    long textPrimary = ActionTextDefaults.TEXT_PRIMARY;
                    // The semantics handler captures nothing that changes, so it is remembered
                    // without keys and created only once.
                    Object objT = composer.rememberedValue();
                    if (objT == empty) {
                        objT = new DispatchFunction6(3);
                        composer.updateRememberedValue(objT);
                    }
                    ComposeStyles.text("\u4f60\u6234\u7684\u662f\u54ea\u4e00\u6b3e\uff1f", ButtonAppearance.semantics(companion, false, (OneArgFunction) objT), textPrimary, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131064);
                    TextStyle captionStyle = appTypography.captionStyle;
                    ComposeStyles.text("\u7528\u6765\u5339\u914d\u624b\u8868\u56fe\u7247\u548c\u4f7f\u7528\u6307\u5357\u3002",
                            null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912,
                            131066);
                    // The item loop runs inside its own group because the number of remembered
                    // slots in it depends on how many devices pass the filter. The end(false)
                    // after the loop closes this group, before the grid is emitted.
                    composer.startGroup(1729991475);
                    Iterable iterable2 = FeatureSupport.ALL_DEVICES;
                    ArrayList arrayList2 = new ArrayList<>();
                    // Keep only the devices whose connection type matches the current connection.
                    for (Object obj5 : iterable2) {
                        ConnectionType connectionType = ((DeviceInfo) obj5).type;
                        // The state is read on every iteration, so its current value decides the
                        // filter. With no connection the compared type is null, so only devices
                        // whose type is also null are kept. The comparison uses reference
                        // equality.
                        ConnectionInfo connectionInfo = ((DeviceInfoHolder) deviceState.getValue()).connection;
                        if (connectionType == (connectionInfo != null ? connectionInfo.type : null)) {
                            arrayList2.add(obj5);
                        }
                    }
                    // Presized to the filtered count; each kept device adds exactly one item.
                    ArrayList arrayList3 = new ArrayList<>(ListUtils.sizeOf(arrayList2));
                    int size = arrayList2.size();
                    int i3 = 0;
                    while (i3 < size) {
                        Object item = arrayList2.get(i3);
                        i3++;
                        DeviceInfo deviceInfo2 = (DeviceInfo) item;
                        DeviceInfo model = FeatureSupport.modelOf(deviceInfo2.modelKey);
                        // The image is chosen by the model looked up from the device's key: the D1
                        // image for the D1 model, the T1 image for the T1 model, and the generic
                        // watch image for anything else, an unknown key included.
                        String imagePath = (Objects2.areEqual(model, FeatureSupport.D1_MODEL) ? WatchImage.D1 : Objects2.areEqual(model, FeatureSupport.T1_MODEL) ? WatchImage.T1 : WatchImage.WATCH).path;
                        // The non-short-circuit | makes all three change checks run on every pass.
                        // Each check reads a slot, and skipping one, as || would, would shift the
                        // slots that the later checks and rememberedValue read.
                        boolean zI = composer.changedInstance(watchConnectionState) | composer.changedInstance(deviceInfo2) | composer.changed(mutableState4);
                        Object objT6 = composer.rememberedValue();
                        if (zI || objT6 == empty) {
                            // The selection task captures the connection state, this device and
                            // the mutable value from slot 3, and is rebuilt when any of them
                            // changes.
                            objT6 = new SwitchTask2(watchConnectionState, deviceInfo2, mutableState4, 6);
                            composer.updateRememberedValue(objT6);
                        }
                        Callback callback10 = (Callback) objT6;
                        String deviceName = deviceInfo2.name;
                        // Each item carries the image path, the watch icon, the selection callback
                        // and the device name, with 112 as its last argument.
                        arrayList3.add(new PermissionItem(imagePath, IconType.WATCH, callback10, deviceName, null, false, 112));
                    }
                    composer.end(false);
                    // The grid is emitted after the group is closed, so its own slots are not
                    // affected by how many items the loop produced.
                    SleepComposables.optionGrid(arrayList3, null, null, composer, 0, 6);
                    // The bottom button's action uses the same rule: both change checks always
                    // run, and the action is rebuilt if either one changes.
                    boolean zG2 = composer.changedInstance(watchConnectionState) | composer.changed(mutableState4);
                    Object objT7 = composer.rememberedValue();
                    if (zG2 || objT7 == empty) {
                        objT7 = new ViewModelActionRunner(21, watchConnectionState, mutableState4);
                        composer.updateRememberedValue(objT7);
                    }
                    Callback callback11 = (Callback) objT7;
                    AppTypography appTypography2 = Typographies.DEFAULT;
                    Alignment2 alignment2 = RecordHelper.HORIZONTAL_DEFAULT;
                    // The text button is given the default horizontal alignment through a
                    // ValueElement, and its action is the remembered callback.
                    ButtonComponents.textButton("\u6682\u4e0d\u786e\u5b9a", callback11, appTypography2, new ValueElement(alignment2), false, null, null, false, composer, 390, 496);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 22: a card column with a header row (avatar, name, arrow) followed by a value.
            // When the strings in slots 1 and 2 are equal, slot 1 is split into a large headline
            // and a smaller line. Otherwise slot 1 is shown as plain secondary text.
            case 22: {
                String str4 = (String) this.captured1;
                String str5 = (String) this.captured2;
                PrimaryMetric primaryMetric = (PrimaryMetric) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    Modifier companion4 = ModifierCompanion.INSTANCE;
                    // The outer column has 12-unit symmetric padding. The header row inside it
                    // uses the unpadded modifier.
                    Modifier modifier2PaddingSymmetric2 = HealthRecordMapper.paddingSymmetric(companion4, 12.0f, 12.0f);
                    MeasurePolicy placeable2A4 = Layout2.columnPolicy(columnDefault, RecordHelper.VERTICAL_TOP, composer, 0);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals6 = composer.currentLocals();
                    Modifier modifier2E8 = ComposeUtils.applyModifier(composer, modifier2PaddingSymmetric2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are kept in locals so the nested row below can reuse them.
                    NodeSetter composableLambdaFactoryRange2 = ComposeLocals.scoreFactory29;
                    ComposeNodeSetter.update(composableLambdaFactoryRange2, composer, placeable2A4);
                    NodeSetter composableLambdaFactoryRange3 = ComposeLocals.scoreFactory28;
                    ComposeNodeSetter.update(composableLambdaFactoryRange3, composer, locals6);
                    Integer num6 = hashCode6;
                    NodeSetter intValueKey = ComposeLocals.zeroCounter;
                    ComposeNodeSetter.update(intValueKey, composer, num6);
                    ComposeNodeSetter.refresh(composer);
                    NodeSetter composableLambdaFactoryRange4 = ComposeLocals.scoreFactory27;
                    ComposeNodeSetter.update(composableLambdaFactoryRange4, composer, modifier2E8);
                    // The nested row is centered and given flags 48. It is a second node opened
                    // inside the column and closed by the first end(true).
                    MeasurePolicy rowPolicy2 = BoxLayout2.rowPolicy(rowDefault, RecordHelper.HORIZONTAL_CENTER, composer, 48);
                    int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals7 = composer.currentLocals();
                    Modifier modifier2E9 = ComposeUtils.applyModifier(composer, companion4);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(composableLambdaFactoryRange2, composer, rowPolicy2);
                    ComposeNodeSetter.update(composableLambdaFactoryRange3, composer, locals7);
                    // The row writes its key through this helper, in place of the update and
                    // refresh pair used for the outer column.
                    CollectionsUtil.setCompositeKey(hashCode7, composer, intValueKey, composer);
                    ComposeNodeSetter.update(composableLambdaFactoryRange4, composer, modifier2E9);
                    ActionSecondaryButton.avatar(40.0f, DeviceDetailScreen.iconResource(primaryMetric.iconId), 48, 12, 0L, composer, null);
                    String str6 = primaryMetric.name;
                    // The name takes all remaining width through a weight of 1 with fill, which
                    // pushes the arrow to the row's end. It has 8 units of padding from the
                    // avatar.
                    Modifier nameModifier = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    long jD = TextUnits.sp(15);
                    long jD2 = TextUnits.sp(22);
                    TextWeight boldWeight = TextWeight.BOLD;
                    long textPrimary = ActionTextDefaults.TEXT_PRIMARY;
                    ComposeStyles.text(str6, nameModifier, textPrimary, jD, boldWeight, null, 0L, null, jD2, 0, false, 0, 0, null, null, composer, 1597824, 48,
                            260008);
                    Modifier arrowModifier = SizeModifiers.squareSize(HealthRecordMapper.paddingEach(companion4, 3.0f, 0.0f, 0.0f, 0.0f, 14), 10.0f);
                    long secondaryColor = ButtonStyleDefaults.SECONDARY;
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, arrowModifier, secondaryColor, 0.0f, composer, 438, 8);
                    composer.end(true);
                    // equals on str4 throws NullPointerException if slot 1 is null; slot 2 may be
                    // null and then takes the else branch.
                    if (str4.equals(str5)) {
                        // Each branch opens a group with its own key, so switching between
                        // branches replaces that part of the output instead of matching its slots
                        // against the other branch.
                        composer.startGroup(789481494);
                        // Text before " · " becomes the headline, the rest goes underneath.
                        int i5 = StringUtils.indexOf(str4, " \u00b7 ", 0, false, 6);
                        String strSubstring = i5 == -1 ? str4 : str4.substring(0, i5);
                        String str7 = StringUtils.substringAfter(str4, " \u00b7 ", "");
                        // Spaces become non-breaking spaces, so the auto-sized headline shrinks
                        // rather than wrapping between words.
                        String strReplace = strSubstring.replace(' ', '\u00a0');
                        strReplace.getClass();
                        // The headline is body style copied at 22sp with a 28sp line height, drawn
                        // in the primary text color.
                        SettingsUiHelpers.autoSizeText(strReplace, TextStyleFactory.copy(StepComponents.bodyStyle(), 0L, TextUnits.sp(22), null, null, 0L, TextUnits.sp(28), null, null, 0, 16646141),
                                HealthRecordMapper.paddingEach(companion4, 0.0f, 8.0f, 0.0f, 0.0f, 13), textPrimary, 0.0f, composer, 3456, 16);
                        // The secondary line is drawn only when the split left text after the
                        // separator. The else branch opens an empty group with a different key, so
                        // both paths leave exactly one group to close.
                        if (str7.length() > 0) {
                            composer.startGroup(789817410);
                            ComposeStyles.text(str7, null, ActionTextDefaults.TEXT_SECONDARY, TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null, null, composer,
                                    24960, 48, 260074);
                        } else {
                            composer.startGroup(705513809);
                        }
                        // The first end(false) closes the inner group; the second closes the group
                        // for the equal-strings branch.
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // When the strings differ, slot 1 is shown as secondary 13sp text with a
                        // 19sp line height, and slot 2 is not displayed.
                        composer.startGroup(789928297);
                        Modifier modifier2PaddingEach3 = HealthRecordMapper.paddingEach(companion4, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        long jD3 = TextUnits.sp(13);
                        long jD4 = TextUnits.sp(19);
                        ComposeStyles.text(str4, modifier2PaddingEach3, ActionTextDefaults.TEXT_SECONDARY, jD3, null, null, 0L, null, jD4, 0, false, 0, 0, null, null, composer, 25008, 48,
                                260072);
                        composer.end(false);
                    }
                    // Closes the outer column. The header row was already closed earlier.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 23: a tutorial card. It shows the style image, or a boxed fallback icon when
            // the style is null, then the title from slot 2, a step count from the tutorial in
            // slot 3, and a row with an action label and an arrow.
            case 23: {
                Style style = (Style) this.captured1;
                String str10 = (String) this.captured2;
                WatchTutorial watchTutorial = (WatchTutorial) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                Alignment2 alignment22 = RecordHelper.HORIZONTAL_DEFAULT;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    Modifier companion5 = ModifierCompanion.INSTANCE;
                    Modifier modifier2PaddingAll2 = HealthRecordMapper.paddingAll(companion5, 16.0f);
                    MeasurePolicy placeable2A5 = Layout2.columnPolicy(columnDefault, RecordHelper.VERTICAL_TOP, composer, 0);
                    int hashCode8 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals8 = composer.currentLocals();
                    Modifier modifier2E10 = ComposeUtils.applyModifier(composer, modifier2PaddingAll2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter composableLambdaFactoryRange5 = ComposeLocals.scoreFactory29;
                    ComposeNodeSetter.update(composableLambdaFactoryRange5, composer, placeable2A5);
                    NodeSetter composableLambdaFactoryRange6 = ComposeLocals.scoreFactory28;
                    ComposeNodeSetter.update(composableLambdaFactoryRange6, composer, locals8);
                    Integer num7 = hashCode8;
                    NodeSetter intValueKey2 = ComposeLocals.zeroCounter;
                    ComposeNodeSetter.update(intValueKey2, composer, num7);
                    ComposeNodeSetter.refresh(composer);
                    NodeSetter composableLambdaFactoryRange7 = ComposeLocals.scoreFactory27;
                    ComposeNodeSetter.update(composableLambdaFactoryRange7, composer, modifier2E10);
                    // The two branches use different group keys, so switching between the image
                    // and the fallback icon does not reuse the other branch's slots.
                    if (style != null) {
                        composer.startGroup(82205547);
                        // The image is a 72-unit square given the default horizontal alignment
                        // through a ValueElement.
                        ImageBox.image(ImageResource.painterOf(style.image, composer, 0), null, SizeModifiers.squareSize(companion5, 72.0f).then(new ValueElement(alignment22)), null, null, 0.0f, null,
                                composer, 56, 120);
                        composer.end(false);
                    } else {
                        composer.startGroup(82209540);
                        // The fallback box carries the same alignment plus vertical padding of 15.
                        // The icon inside it uses the icon view's own defaults.
                        Modifier modifier2PaddingSymmetric3 = HealthRecordMapper.paddingSymmetricMasked(new ValueElement(alignment22), 0.0f, 15.0f, 1);
                        MeasurePolicy brushSpecC4 = BoxLayout.measurePolicy(RecordHelper.BOX_TOP, false);
                        int hashCode9 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals9 = composer.currentLocals();
                        Modifier modifier2E11 = ComposeUtils.applyModifier(composer, modifier2PaddingSymmetric3);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.update(composableLambdaFactoryRange5, composer, brushSpecC4);
                        ComposeNodeSetter.update(composableLambdaFactoryRange6, composer, locals9);
                        CollectionsUtil.setCompositeKey(hashCode9, composer, intValueKey2, composer);
                        ComposeNodeSetter.update(composableLambdaFactoryRange7, composer, modifier2E11);
                        DeviceDetailScreen.iconView(watchTutorial.icon, 0L, 0L, 0.0f, composer, 0, 14);
                        // The first end(true) closes the fallback box node; the end(false) closes
                        // its group.
                        composer.end(true);
                        composer.end(false);
                    }
                    ComposeStyles.text(str10, HealthRecordMapper.paddingEach(SizeModifiers.fillWidth(companion5, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), ButtonStyleDefaults.PRIMARY, TextUnits.sp(16), TextWeight.SEMIBOLD, null, 0L, new TextLayout2(3), TextUnits.sp(24), 0, false, 0, 0, null, null, composer, 1597872, 48, 258984);
                    // The count is the number of steps in the tutorial followed by a fixed suffix.
                    // An empty step list gives 0.
                    String stepCount = Strings.concat(watchTutorial.steps.size(), " \u4e2a\u6b65\u9aa4");
                    ComposeStyles.text(stepCount, HealthRecordMapper.paddingEach(SizeModifiers.fillWidth(companion5, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), ButtonStyleDefaults.SECONDARY, TextUnits.sp(12), null, null, 0L, new TextLayout2(3), TextUnits.sp(20), 0, false, 0, 0, null, null, composer, 25008, 48, 259048);
                    Modifier modifier2PaddingEach4 = HealthRecordMapper.paddingEach(SizeModifiers.fillWidth(companion5, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    Alignment3 alignment3 = RecordHelper.HORIZONTAL_CENTER;
                    // This row uses a spread arrangement, centered, with flags 54, so the label
                    // and arrow are placed apart across the full width.
                    MeasurePolicy rowPolicy3 = BoxLayout2.rowPolicy(Arrangements.ROW_SPREAD, alignment3, composer, 54);
                    int hashCode10 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals10 = composer.currentLocals();
                    Modifier modifier2E12 = ComposeUtils.applyModifier(composer, modifier2PaddingEach4);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(composableLambdaFactoryRange5, composer, rowPolicy3);
                    ComposeNodeSetter.update(composableLambdaFactoryRange6, composer, locals10);
                    CollectionsUtil.setCompositeKey(hashCode10, composer, intValueKey2, composer);
                    ComposeNodeSetter.update(composableLambdaFactoryRange7, composer, modifier2E12);
                    // The first label is used when there is no style or when its demo type is
                    // NONE; any other demo type selects the second label.
                    String str11 = (style == null || style.demoType == DeviceFeature.NONE) ? "\u67e5\u770b\u6b65\u9aa4" : "\u67e5\u770b\u6f14\u793a";
                    long jD5 = TextUnits.sp(13);
                    long jD6 = TextUnits.sp(22);
                    long accentColor = ButtonStyleDefaults.ACCENT;
                    ComposeStyles.text(str11, null, accentColor, jD5, null, null, 0L, null, jD6, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    // The arrow has 5 units of leading padding, is 12 units square, and shares the
                    // accent color with the label.
                    Modifier arrowModifier = SizeModifiers.squareSize(HealthRecordMapper.paddingEach(companion5, 5.0f, 0.0f, 0.0f, 0.0f, 14), 12.0f);
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, arrowModifier, accentColor, 0.0f, composer, 438, 8);
                    // The first end(true) closes the action row and the second closes the card
                    // column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 24 to 28 delegate to the private methods with the same two arguments, which
            // read the slots with their own types.
            case 24:
                return composeTitle(obj, obj2);
            case 25:
                return composeDescription(obj, obj2);
            case 26:
                return composeTimeline(obj, obj2);
            case 27:
                return composeRecordPicker(obj, obj2);
            case 28:
                return composeTimeRange(obj, obj2);
            // Used for every case number not listed above. It starts two effects for the host view
            // in slot 1 and then lets the report state in slot 2 provide the content block in slot
            // 3 for that view.
            default: {
                ComposeHost composeHost = (ComposeHost) this.captured1;
                ReportState2 reportState2 = (ReportState2) this.captured2;
                ContentBlock contentBlock2 = (ContentBlock) this.captured3;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    HostView view = composeHost.view;
                    // Both effect bodies are keyed on the host's identity and run with the host's
                    // view as the effect key, so they restart when either one changes. Variant 0
                    // is registered before variant 1.
                    boolean zI2 = composer.changedInstance(composeHost);
                    Object objT8 = composer.rememberedValue();
                    if (zI2 || objT8 == empty) {
                        objT8 = new RecordRunnable(composeHost, null, 0);
                        composer.updateRememberedValue(objT8);
                    }
                    SuspendWorker.launchEffect((TwoArgFunction) objT8, composer, view);
                    boolean zI3 = composer.changedInstance(composeHost);
                    Object objT9 = composer.rememberedValue();
                    if (zI3 || objT9 == empty) {
                        objT9 = new RecordRunnable(composeHost, null, 1);
                        composer.updateRememberedValue(objT9);
                    }
                    SuspendWorker.launchEffect((TwoArgFunction) objT9, composer, view);
                    // Runs after both effects have been registered, with flags 0.
                    reportState2.provide(view, contentBlock2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores case i2, with the slots filled in parameter order.
     */
    public ContentLambda12(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * Always builds case 21. The connection state goes to slot 1, the first mutable value to slot
     * 3 and the second to slot 2, which is the layout case 21 reads.
     */
    public ContentLambda12(WatchConnectionState watchConnectionState, MutableValue mutableState, MutableValue mutableState2) {
        this.caseIndex = 21;
        this.captured1 = watchConnectionState;
        this.captured3 = mutableState;
        this.captured2 = mutableState2;
    }

    /**
     * The case comes from the last argument. The function goes to slot 2, between the two plain
     * objects in slots 1 and 3.
     */
    public ContentLambda12(Object obj, OneArgFunction function1, Object obj2, int i) {
        this.caseIndex = i;
        this.captured2 = function1;
        this.captured1 = obj;
        this.captured3 = obj2;
    }

    /**
     * The case comes from the final int. The second object goes to slot 3 and the function to slot
     * 2, the layout that cases 13 and 17 read.
     */
    public ContentLambda12(Object obj, Object obj2, OneArgFunction function1, int i, int i2) {
        this.caseIndex = i2;
        this.captured1 = obj;
        this.captured3 = obj2;
        this.captured2 = function1;
    }

    /**
     * Fills the slots in parameter order for the case given by the last argument.
     */
    public ContentLambda12(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }
}
