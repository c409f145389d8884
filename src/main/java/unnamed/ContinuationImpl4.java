/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor captures a kind
 * selector and two objects, and g casts its argument and both captured objects to the types that
 * kind expects before running that branch. The branches set up lifecycle effects that return a
 * disposal object, fill accessibility builders, parse and check a JSON response, and draw animated
 * canvas illustrations. Others animate a graphics layer, sample a video position, attach
 * composition content and request Bluetooth health data. All three fields are final, so instances
 * carry no mutable state of their own; any state a branch changes lives in the captured objects.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.DashPathEffect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.lanrovio.ycbtsdk.YCBTClient;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

// Shared implementation of several single-argument callbacks, selected by kind.
public final class ContinuationImpl4 implements nx2 {
    /**
     * Selects the branch in g; values 0 through 25 each have a case, and any other value runs the
     * default branch that places a child with a z-index.
     */
    public final int kind;
    /**
     * First captured object, whose type depends on kind; a wrong type surfaces as a
     * ClassCastException at the cast inside g, not here.
     */
    public final Object first;
    /**
     * Second captured object, with the same type rules as first.
     */
    public final Object second;

    /**
     * Stores the arguments in parameter order; compare the other constructor, which swaps the two
     * objects.
     */
    public ContinuationImpl4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                AnimatedValueState $value = (AnimatedValueState) this.second;
                CoroutineScope $scope = (CoroutineScope) this.first;
                // UNDISPATCHED makes the collector start running on the calling thread right away,
                // up to its first suspension, before the effect returns.
                CoroutineLauncher.launch($scope, null, CoroutineStart.UNDISPATCHED, new ValueCollector($value, null), 1);
                return new ZeroValue(2);
            }
            case 1: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                AnimatedValueState viewModel = (AnimatedValueState) this.second;
                ChatMessage3 message = (ChatMessage3) this.first;
                // The message is added before the returned object is built, and that CoroutineCall
                // is handed the same view model and message.
                viewModel.messages.add(message);
                return new CoroutineCall(26, viewModel, message);
            }
            case 2: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                AnimatedValueState viewModel = (AnimatedValueState) this.second;
                AnimatedValueState receiver = (AnimatedValueState) this.first;
                // Mirrors kind 1: the receiver joins the children list, and the returned
                // CoroutineCall gets the same pair.
                viewModel.children.add(receiver);
                return new CoroutineCall(24, viewModel, receiver);
            }
            case 3: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                AnimatedValueState viewModel = (AnimatedValueState) this.second;
                LazyValueHolder receiver = (LazyValueHolder) this.first;
                // Unlike kinds 1 and 2, nothing is added here; only the returned object is built.
                return new CoroutineCall(25, viewModel, receiver);
            }
            case 4: {
                Cancellable2 $this$callbackFlow = (Cancellable2) obj;
                ParsedField parsedField = (ParsedField) this.first;
                ResultHolder2 $producerScope = (ResultHolder2) this.second;
                SyncLock lock = (SyncLock) parsedField.lock;
                // Holding lock across both the isActive check and the entries update keeps any
                // other code that locks the same object from interleaving between them; an active
                // flow goes to b, an inactive one to c.
                synchronized (lock) {
                    boolean active = $this$callbackFlow.isActive();
                    v25 entries = (v25) parsedField.entries;
                    if (active) {
                        entries.b($producerScope, $this$callbackFlow);
                    } else {
                        entries.c($producerScope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((Long) obj).getClass();
                ZeroAnimatable sync = (ZeroAnimatable) this.first;
                nx2 onFrame = (nx2) this.second;
                float preRotation = sync.pendingValue;
                // Read-and-reset: the pending value is taken and zeroed before onFrame runs, so
                // each accumulated amount is delivered once; with 15f pending, onFrame gets 15f
                // and the next frame gets 0f unless more accumulates.
                sync.pendingValue = 0.0f;
                onFrame.g(preRotation);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable cause = (Throwable) obj;
                Downloader downloader = (Downloader) this.first;
                sj4 job = (sj4) this.second;
                // The completion cause is not inspected, so the job leaves the task list on any
                // completion; the list is changed only under the downloader's lock.
                synchronized (downloader.lock) {
                    downloader.tasks.remove(job);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Builder $this$Notify = (Builder) obj;
                Object inlined = this.first;
                $this$Notify.getClass();
                // Selection uses null-safe equality of the two captured values, so two nulls also
                // count as selected.
                Checker.setSelected($this$Notify, Objects2.nullSafeEquals(inlined, this.second));
                Checker.setRole($this$Notify, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                Event $this$record = (Event) obj;
                WatchSyncController watchSyncController = (WatchSyncController) this.first;
                WatchCommandRun this$0 = (WatchCommandRun) this.second;
                $this$record.getClass();
                // The event is handed to the main handler, so the EventRunnable runs later on that
                // handler's thread rather than inside this callback.
                watchSyncController.mainHandler.post(new EventRunnable(watchSyncController, this$0, $this$record, 25));
                return Unit.INSTANCE;
            }
            case 9: {
                Key2 key = (Key2) obj;
                Set set2 = (Set) this.first;
                WatchSyncController settingsViewModel = (WatchSyncController) this.second;
                key.getClass();
                // True only when the key is in the captured set and the feature is enabled in the
                // current state snapshot; otherwise false.
                if (set2.contains(key)) {
                    List $this$filter$iv = MeasurementSettingsValidator.ALERT_INTERVALS_ALT;
                    ora settings = (ora) settingsViewModel.stateFlow.getValue();
                    if (SensorSupport.isFeatureEnabled(settings, key)) {
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                Builder $this$Notify = (Builder) obj;
                WatchStepsView watchStepsView = (WatchStepsView) this.first;
                Iterable $this$forEachIndexed$iv = (List) this.second;
                $this$Notify.getClass();
                String durationLabel = watchStepsView.durationLabel();
                // Each step's start time is its index times this duration; with 45 minutes, index
                // 3 gives 135 minutes, formatted as 2 hours and 15 minutes.
                int totalMinutes = watchStepsView.durationMinutes;
                ArrayList steps2 = new ArrayList();
                int index$iv = 0;
                for (Object item$iv : $this$forEachIndexed$iv) {
                    int index$iv2 = index$iv + 1;
                    // Guards against the index wrapping negative after more than Integer.MAX_VALUE
                    // items.
                    if (index$iv < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();
                        throw null;
                    }
                    Long value = (Long) item$iv;
                    String line = value != null ? String.format("", Arrays.copyOf(new Object[]{Integer.valueOf((index$iv * totalMinutes) / 60), Integer.valueOf((index$iv * totalMinutes) % 60), Long.valueOf(value.longValue())}, 3)) : null;
                    // Null step values produce no line but still advance the index, so later steps
                    // keep their own time offsets.
                    if (line != null) {
                        steps2.add(line);
                    }
                    index$iv = index$iv2;
                }
                // The duration label comes first, followed by the joined step lines.
                Checker.setDescription($this$Notify, "" + durationLabel + "" + CollectionUtils.joinToString(steps2, "", null, null, null, 62));
                return Unit.INSTANCE;
            }
            case 11: {
                // Builds a Result2 from the JSON root; any failed check is a RuntimeException that
                // the catch below turns over to ThrowHelpers.
                JsonRecord root = (JsonRecord) obj;
                String responseId = (String) this.first;
                Channel expectedChannel = (Channel) this.second;
                root.getClass();
                expectedChannel.getClass();
                Result2 result;
                try {
                    // Channel.valueOf throws IllegalArgumentException for an unknown name, and a
                    // known channel that differs from the expected one is rejected too.
                    if (Channel.valueOf(AppUtilityHub.requireString(root, "channel")) != expectedChannel) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    AvailabilityStatus status = AvailabilityStatus.valueOf(AppUtilityHub.requireString(root, "status"));
                    String reason = SleepParser.optString(root, "reason");
                    JsonElement2 candJson = root.w("candidates");
                    JsonArrayNode map;
                    // A missing candidates member and an explicit JSON null are both read as an
                    // empty array.
                    if (candJson != null && !(candJson instanceof JsonNull2)) {
                        map = candJson.asJsonArray();
                    } else {
                        map = new JsonArrayNode();
                    }
                    ArrayList records = new ArrayList(MembershipOrderUiKt.sizeHint(map));
                    ArrayList elements = map.a;
                    int size = elements.size();
                    for (int index = 0; index < size; index++) {
                        JsonElement2 element = (JsonElement2) elements.get(index);
                        // Every candidate must be a JSON object; asJsonObject is applied without a
                        // type check.
                        records.add(AppUtilityHub.parseRecord(element.asJsonObject(), responseId, expectedChannel));
                    }
                    ArrayList ids = new ArrayList(MembershipOrderUiKt.sizeHint(records));
                    int recordCount = records.size();
                    for (int index = 0; index < recordCount; index++) {
                        ids.add(((TimedRecord) records.get(index)).id);
                    }
                    // Rejects duplicate candidate ids by comparing distinct count with total
                    // count; ids a, b, a give 2 distinct against 3 records, so parsing fails.
                    if (CollectionUtils.toList(CollectionUtils.toSet(ids)).size() != records.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JsonRecord selJson = AppUtilityHub.optionalObject(root, "record");
                    TimedRecord selectedGuess = selJson != null ? AppUtilityHub.parseRecord(selJson, responseId, expectedChannel) : null;
                    // Status ordinal 0 needs a selected record and exactly one candidate with its
                    // id, so candidates x with record x pass while x and y fail. Ordinal 1 needs
                    // neither. Ordinals 2 and 3 need no record plus a reason, with any candidates.
                    switch (status.ordinal()) {
                        case 0: {
                            boolean matches = false;
                            if (selectedGuess != null) {
                                ArrayList recordIds = new ArrayList(MembershipOrderUiKt.sizeHint(records));
                                for (int index = 0; index < recordCount; index++) {
                                    recordIds.add(((TimedRecord) records.get(index)).id);
                                }
                                matches = recordIds.equals(MembershipOrderUiKt.singletonListOf(selectedGuess.id));
                            }
                            if (!matches) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        }
                        case 1: {
                            if (selectedGuess != null || !records.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        }
                        case 2:
                        case 3: {
                            if (selectedGuess != null || reason == null) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        }
                        default: {
                            throw new ParcelException(7);
                        }
                    }
                    result = new Result2(expectedChannel, status, selectedGuess, records);
                } catch (RuntimeException e) {
                    ThrowHelpers.throwUndeclared();
                    result = null;
                }
                return result;
            }
            case 12: {
                Builder $this$Notify = (Builder) obj;
                MeasureKind inlined2 = (MeasureKind) this.first;
                $this$Notify.getClass();
                // Kinds are enum constants, so identity comparison decides selection.
                Checker.setSelected($this$Notify, inlined2 == ((MeasureKind) this.second));
                Checker.setRole($this$Notify, 4);
                return Unit.INSTANCE;
            }
            case 13: {
                i8 activityResult = (i8) obj;
                WatchSyncController watchSyncController2 = (WatchSyncController) this.first;
                MutableState bluetoothLauncher = (MutableState) this.second;
                activityResult.getClass();
                Callback2 onReady = (Callback2) bluetoothLauncher.getValue();
                // The pending callback is cleared before the error check, so it is consumed once
                // per activity result: it runs when there is no Bluetooth error and is dropped
                // when one is shown.
                bluetoothLauncher.setValue(null);
                String error = watchSyncController2.getBluetoothError();
                if (error == null) {
                    if (onReady != null) {
                        onReady.invoke();
                    }
                } else {
                    watchSyncController2.setStatusMessage(error);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                ScreenMode screen = (ScreenMode) this.first;
                ArchiveViewModel viewModel2 = (ArchiveViewModel) this.second;
                $this$LifecycleEffect.getClass();
                // The screen, ScreenMode.SOURCES and a bound reference to the view model's close()
                // go to selectIfSame, and its result is wrapped with action code 0.
                Callback2 onKeyDown = EditorInfoCompatUtils.selectIfSame(screen, ScreenMode.SOURCES, new ModeDispatcher2(0, viewModel2, ArchiveViewModel.class, "close", "close()V", 0, 24));
                return new ScreenAction(onKeyDown, 0);
            }
            case 15: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                ScreenMode screen2 = (ScreenMode) this.first;
                DetailState2 viewModel3 = (DetailState2) this.second;
                $this$LifecycleEffect.getClass();
                // Same shape as kind 14, but for SOURCE_DATA with action code 1 and DetailState2's
                // close().
                Callback2 onHomeMenu = EditorInfoCompatUtils.selectIfSame(screen2, ScreenMode.SOURCE_DATA, new ModeDispatcher2(0, viewModel3, DetailState2.class, "close", "close()V", 0, 25));
                return new ScreenAction(onHomeMenu, 1);
            }
            case 16: {
                String labelText = (String) obj;
                DetailState2 dropdown = (DetailState2) this.first;
                DeviceNavigationViewModel viewModel4 = (DeviceNavigationViewModel) this.second;
                labelText.getClass();
                // The label is selected before openSources(false) runs on the navigation view
                // model.
                dropdown.selectLabel(labelText);
                viewModel4.openSources(false);
                return Unit.INSTANCE;
            }
            case 17: {
                boolean enabled = ((Boolean) obj).booleanValue();
                BinaryOperation binaryOperation = (BinaryOperation) this.first;
                DeviceFlag this_apply = (DeviceFlag) this.second;
                binaryOperation.setFlag(this_apply, enabled);
                return Unit.INSTANCE;
            }
            case 18: {
                Builder $this$Notify = (Builder) obj;
                Formatter2 formatter2 = (Formatter2) this.first;
                String context = (String) this.second;
                $this$Notify.getClass();
                // The prefix depends on the checked flag, and the context string is appended after
                // it.
                String msg = formatter2.checked ? "" : "";
                Checker.setDescription($this$Notify, msg.concat(context));
                return Unit.INSTANCE;
            }
            case 19: {
                e82 $this$Canvas = (e82) obj;
                Animation2 phase = (Animation2) this.first;
                Style style2 = (Style) this.second;
                $this$Canvas.getClass();
                float progress = ((Number) phase.currentValue()).floatValue();
                // Progress from 0 to 1 maps to one full turn; wave = (1 − cos)/2 is 0 at both ends
                // and 1 at halfway, so progress 0.25 gives wave 0.5.
                double pulse = progress * 2.0f * 3.1415927f;
                float wave = (1.0f - ((float) Math.cos(pulse))) / 2.0f;
                // The style kind's ordinal picks the illustration: ordinals 1 through 6 draw, 0
                // draws nothing, and anything else fails.
                switch (style2.kind.ordinal()) {
                    case 6: {
                        long ringColor = WatchUiKt.scaleSize($this$Canvas, 0.455f, 0.39f);
                        // h() packs width in its high 32 bits and height in its low 32 bits as
                        // float bits; the ring size is 7% of width by 14% of height, packed the
                        // same way.
                        float baseWidth = Float.intBitsToFloat((int) ($this$Canvas.h() >> 32)) * 0.07f;
                        float baseHeight = Float.intBitsToFloat((int) ($this$Canvas.h() & 0xFFFFFFFFL)) * 0.14f;
                        long ringSize = (long) Float.floatToRawIntBits(baseWidth) << 32
                                | Float.floatToRawIntBits(baseHeight) & 0xFFFFFFFFL;
                        // Both corner radii are 3.5% of width.
                        float cornerRadius = Float.intBitsToFloat((int) ($this$Canvas.h() >> 32)) * 0.035f;
                        long corners = (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL;
                        e82.I0($this$Canvas, Color2.copy(0.9f, Color2.SHADE), ringColor, ringSize, corners, new ArcStyle($this$Canvas.o0(4.0f), 0.0f, 0, 0, null, 30), 224);
                        // A wide shade outline is drawn first, and a thinner highlight stroke over
                        // it has alpha that pulses from 0.65 to 1.0 with wave.
                        e82.I0($this$Canvas, Color2.copy((wave * 0.35f) + 0.65f, ButtonStyleDefaults.HIGHLIGHT), ringColor, ringSize, corners, new ArcStyle($this$Canvas.o0(2.0f), 0.0f, 0, 0, null, 30), 224);
                        return Unit.INSTANCE;
                    }
                    case 5: {
                        long start = WatchUiKt.scaleSize($this$Canvas, 0.4f, 0.5f);
                        long end = WatchUiKt.scaleSize($this$Canvas, 0.65f, 0.5f);
                        float f1 = progress;
                        long dashColor = Color2.copy(0.3f, ButtonStyleDefaults.HIGHLIGHT);
                        float dashWidth = $this$Canvas.o0(2.0f);
                        float[] dashes = {$this$Canvas.o0(4.0f), $this$Canvas.o0(5.0f)};
                        e82.W0($this$Canvas, dashColor, start, end, dashWidth, 0, new PathEffectWrapper(new DashPathEffect(dashes, 0.0f)), 464);
                        // Three dots travel the dashed line a third of a cycle apart, wrapping
                        // with modulo 1. At progress 0.5 their positions are 0.5, 0.833 and 0.167.
                        // Once progress reaches 0.9999 they rest at 1/4, 2/4 and 3/4.
                        for (int i2 = 0; i2 < 3; i2++) {
                            float end2;
                            if (f1 >= 0.9999f) {
                                end2 = (i2 + 1) / 4.0f;
                            } else {
                                end2 = (i2 / 3.0f + f1) % 1.0f;
                            }
                            // The dot centre is start + t·(end − start), and its size argument
                            // grows by 0.4 per dot, from 3 to 3.8.
                            e82.q0($this$Canvas, Color2.copy(HashUtil.blend(1.0f, end2, 0.5f, 0.45f), ButtonStyleDefaults.HIGHLIGHT), $this$Canvas.o0((i2 * 0.4f) + 3.0f), FloatPair.plus(start, FloatPair.scale(end2, FloatPair.minus(end, start))), null, 0, 120);
                        }
                        float arrowLength = $this$Canvas.o0(7.0f);
                        float back = -arrowLength;
                        // Both arrow strokes start at end and go back by arrowLength in x and
                        // 0.65·arrowLength up or down in y, forming a chevron.
                        long upperTip = FloatPair.plus(end, (long) Float.floatToRawIntBits(back) << 32
                                | Float.floatToRawIntBits(back * 0.65f) & 0xFFFFFFFFL);
                        float arrowWidth = $this$Canvas.o0(2.0f);
                        e82.W0($this$Canvas, ButtonStyleDefaults.HIGHLIGHT, end, upperTip, arrowWidth, 1, null, 480);
                        e82.W0($this$Canvas, ButtonStyleDefaults.HIGHLIGHT, end,
                                FloatPair.plus(end, (long) Float.floatToRawIntBits(back) << 32
                                | Float.floatToRawIntBits(arrowLength * 0.65f) & 0xFFFFFFFFL), $this$Canvas.o0(2.0f), 1, null, 480);
                        return Unit.INSTANCE;
                    }
                    case 4: {
                        float f1 = progress;
                        // The horizontal fraction sways between 0.732 and 0.768 with the sine of
                        // the phase.
                        long start2 = WatchUiKt.scaleSize($this$Canvas, ((float) Math.sin(pulse)) * 0.018f + 0.75f, 0.15f);
                        // unit is 3.4% of the smaller canvas side; each square spans unit on every
                        // side of its centre.
                        float unit = SizeConverter.minDimension($this$Canvas.h()) * 0.034f;
                        ij path2 = PathFactory.create();
                        long h0 = FloatPair.minus(start2, (long) Float.floatToRawIntBits(unit) << 32
                                | Float.floatToRawIntBits(unit) & 0xFFFFFFFFL);
                        ij.a(path2, PathOps.rectOf(h0, FloatPair.plus(start2, (long) Float.floatToRawIntBits(unit) << 32
                                | Float.floatToRawIntBits(unit) & 0xFFFFFFFFL)));
                        // The second square's centre is offset by 0.6·unit in x and −0.3·unit in y
                        // from the first.
                        long cutCentre = FloatPair.plus(start2, (long) Float.floatToRawIntBits(0.6f * unit) << 32
                                | Float.floatToRawIntBits(-unit * 0.3f) & 0xFFFFFFFFL);
                        ij path3 = PathFactory.create();
                        ij.a(path3, PathOps.rectOf(FloatPair.minus(cutCentre, (long) Float.floatToRawIntBits(unit) << 32
                                | Float.floatToRawIntBits(unit) & 0xFFFFFFFFL),
                                FloatPair.plus(cutCentre, (long) Float.floatToRawIntBits(unit) << 32
                                | Float.floatToRawIntBits(unit) & 0xFFFFFFFFL)));
                        ij path4 = PathFactory.create();
                        // The combined path is drawn only when j reports success; on failure
                        // Preconditions2.fail is called instead.
                        if (path4.j(path2, path3, 0)) {
                            e82.Q0($this$Canvas, path4, ColorUtils.longToHighBits(4294962622L), 0.0f, null, 60);
                            FloatPair[] floatPairArrV = new FloatPair[3];
                            floatPairArrV[0] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.66f, 0.09f));
                            floatPairArrV[1] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.85f, 0.14f));
                            floatPairArrV[2] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.73f, 0.24f));
                            int i4 = 0;
                            for (Object item$iv$iv$iv : MembershipOrderUiKt.listOf(floatPairArrV)) {
                                int index$iv$iv = i4 + 1;
                                if (i4 < 0) {
                                    MembershipOrderUiKt.throwIndexOverflow();
                                    throw null;
                                }
                                long dotCentre = ((FloatPair) item$iv$iv$iv).packed;
                                // Each dot's alpha is (sin + 1)/2 · 0.3 + 0.35, ranging 0.35 to
                                // 0.65, with dots offset by 0.3 of a cycle from each other.
                                e82.q0($this$Canvas,
                                        Color2.copy(((float) Math.sin((i4 * 0.3f + f1) * 2.0f * 3.1415927f) + 1.0f)
                                        / 2.0f * 0.3f + 0.35f, ColorUtils.longToHighBits(4294962622L)), $this$Canvas.o0(2.0f), dotCentre, null, 0,
                                        120);
                                i4 = index$iv$iv;
                            }
                            return Unit.INSTANCE;
                        }
                        Preconditions2.fail("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        return null;
                    }
                    case 3: {
                        // The size argument pulses between 0.065 and 0.074 with wave.
                        WatchUiKt.drawTickMarks($this$Canvas, WatchUiKt.scaleSize($this$Canvas, 0.42f, 0.69f), wave * 0.009f + 0.065f, 1.0f);
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        float f1 = progress;
                        FloatPair[] floatPairArrV2 = new FloatPair[2];
                        long startPoint = WatchUiKt.scaleSize($this$Canvas, 0.33f, 0.336f);
                        long endPoint = WatchUiKt.scaleSize($this$Canvas, 0.65f, 0.336f);
                        // A wide shade line is laid under the dashed highlight drawn next over the
                        // same span.
                        e82.W0($this$Canvas, Color2.copy(0.75f, Color2.SHADE), startPoint, endPoint, $this$Canvas.o0(5.0f), 0, null, 496);
                        long start3 = ButtonStyleDefaults.HIGHLIGHT;
                        float stroke2 = $this$Canvas.o0(2.0f);
                        float[] dashes = {$this$Canvas.o0(6.0f), $this$Canvas.o0(4.0f)};
                        e82.W0($this$Canvas, start3, startPoint, endPoint, stroke2, 0, new PathEffectWrapper(new DashPathEffect(dashes, 0.0f)), 464);
                        floatPairArrV2[0] = new FloatPair(startPoint);
                        floatPairArrV2[1] = new FloatPair(endPoint);
                        Iterator iterator = MembershipOrderUiKt.listOf(floatPairArrV2).iterator();
                        while (iterator.hasNext()) {
                            long p2 = ((FloatPair) iterator.next()).packed;
                            float tickTop = $this$Canvas.o0(8.0f);
                            // Vertical ticks at both endpoints reach 8 scaled units above and
                            // below each point.
                            long tickStart = FloatPair.minus(p2,
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(tickTop) & 0xFFFFFFFFL);
                            float tickBottom = $this$Canvas.o0(8.0f);
                            e82.W0($this$Canvas, ButtonStyleDefaults.HIGHLIGHT, tickStart,
                                    FloatPair.plus(p2,
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(tickBottom) & 0xFFFFFFFFL), $this$Canvas.o0(2.0f), 1, null, 480);
                        }
                        WatchUiKt.drawTickMarks($this$Canvas, endPoint, 0.045f, 1.0f);
                        // The marker dot moves linearly from startPoint to endPoint as progress
                        // goes from 0 to 1.
                        e82.q0($this$Canvas, ButtonStyleDefaults.HIGHLIGHT, $this$Canvas.o0(4.0f), FloatPair.plus(startPoint, FloatPair.scale(f1, FloatPair.minus(endPoint, startPoint))), null, 0, 120);
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        float f1 = progress;
                        FloatPair[] pins = new FloatPair[3];
                        pins[0] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.22f, 0.46f));
                        pins[1] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.55f, 0.385f));
                        pins[2] = new FloatPair(WatchUiKt.scaleSize($this$Canvas, 0.62f, 0.88f));
                        Iterable pinOrder = MembershipOrderUiKt.listOf(pins);
                        // Progress is split into thirds to pick the highlighted pin. At 0.5 it is
                        // 1.5, truncated to pin 1, so pins 0 and 2 get 0.16 instead of 1.0. From
                        // 0.9999 upward, -1 leaves every pin at 1.0.
                        int pinnedStage = f1 >= 0.9999f ? -1 : MathUtils.clamp((int) (f1 * 3.0f), 0, 2);
                        int index$iv$iv2 = 0;
                        for (Object item$iv$iv2 : pinOrder) {
                            int index$iv$iv3 = index$iv$iv2 + 1;
                            if (index$iv$iv2 < 0) {
                                MembershipOrderUiKt.throwIndexOverflow();
                                throw null;
                            }
                            // The third pin gets a larger size argument, 0.075 against 0.055.
                            WatchUiKt.drawTickMarks($this$Canvas, ((FloatPair) item$iv$iv2).packed, index$iv$iv2 == 2 ? 0.075f : 0.055f, pinnedStage != -1 && pinnedStage != index$iv$iv2 ? 0.16f : 1.0f);
                            index$iv$iv2 = index$iv$iv3;
                        }
                        return Unit.INSTANCE;
                    }
                    case 0: {
                        return Unit.INSTANCE;
                    }
                    default: {
                        // Ordinals outside 0 to 6 are not expected, so reaching here fails.
                        Unreachable.fail();
                        return null;
                    }
                }
            }
            case 20: {
                g28 $this$graphicsLayer = (g28) obj;
                Animation2 promptAlpha = (Animation2) this.first;
                Animation2 backdropPulse = (Animation2) this.second;
                $this$graphicsLayer.getClass();
                // c receives the prompt alpha directly.
                $this$graphicsLayer.c(((Number) promptAlpha.currentValue()).floatValue());
                float hidden = 1.0f - ((Number) promptAlpha.currentValue()).floatValue();
                // slide is 12·q.a()·(1 − alpha), so it shrinks to zero as the prompt fades in;
                // with alpha 0.5 and q.a() of 2, slide is 12.
                float slide = $this$graphicsLayer.q.a() * 12.0f * hidden;
                float sway = (float) Math.sin(((Number) backdropPulse.currentValue()).floatValue() * 2.0f * 3.1415927f);
                // The sway term, 2·q.a()·sin of the backdrop phase, is added to slide before being
                // passed to t.
                $this$graphicsLayer.t($this$graphicsLayer.q.a() * 2.0f * sway + slide);
                return Unit.INSTANCE;
            }
            case 21: {
                UiEvent event = (UiEvent) obj;
                VideoTextureController videoTextureController = (VideoTextureController) this.first;
                MutableState lifecycleOwner = (MutableState) this.second;
                event.getClass();
                // Only the first event counts: the controller is disposed and the event is stored
                // just once, and later calls see it already set and do nothing.
                if ((UiEvent) lifecycleOwner.getValue() == null) {
                    videoTextureController.dispose();
                    lifecycleOwner.setValue(event);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((Long) obj).getClass();
                VideoTextureController playerReady = (VideoTextureController) this.first;
                Sink2 observer = (Sink2) this.second;
                long position = 0L;
                // The position stays 0 unless the player is ready and its view is visible with
                // alpha above zero.
                if (playerReady.ready && playerReady.videoView.getAlpha() > 0.0f) {
                    Object current;
                    try {
                        MediaPlayer mediaPlayer = playerReady.mediaPlayer;
                        if (mediaPlayer != null) {
                            current = (long) mediaPlayer.getCurrentPosition();
                        } else {
                            current = null;
                        }
                    } catch (Throwable th) {
                        current = new FailureResult(th);
                    }
                    // A missing player or an exception from getCurrentPosition both leave the
                    // position at 0.
                    Long currentPosition = (Long) (current instanceof FailureResult ? null : current);
                    if (currentPosition != null) {
                        position = currentPosition;
                    }
                }
                int flag = WelcomeFilmScreen.DEFAULT_FLAG;
                // A position is emitted on every frame, even when it is 0.
                observer.emit(position);
                return Unit.INSTANCE;
            }
            case 23: {
                DisposableEffectScope $this$LifecycleEffect = (DisposableEffectScope) obj;
                Binder2 binder2 = (Binder2) this.first;
                View $this$doOnDetach = (View) this.second;
                // The view is bound before the returned Holder is built, and the Holder gets the
                // same binder and view.
                binder2.bind($this$doOnDetach);
                return new Holder(0, binder2, $this$doOnDetach);
            }
            case 24: {
                ViewHolderState result = (ViewHolderState) obj;
                sza wrappedComposition = (sza) this.first;
                ComposableLambda10 content = (ComposableLambda10) this.second;
                // Nothing happens once field c is set; otherwise field e always takes the new
                // content first.
                if (!wrappedComposition.c) {
                    LifecycleOwner lifecycleOwner2 = result.getLifecycleOwner();
                    View view = result.view;
                    Lifecycle lifecycle = lifecycleOwner2.getLifecycle();
                    wrappedComposition.e = content;
                    if (wrappedComposition.d == null) {
                        // Observer registration must happen on the view handler's looper, so from
                        // another thread it is posted there with AttachRunnable instead of done
                        // inline.
                        if (!Objects2.nullSafeEquals(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new AttachRunnable(6, wrappedComposition, lifecycle));
                        } else {
                            wrappedComposition.d = lifecycle;
                            lifecycle.addObserver(wrappedComposition);
                        }
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        Callback4 callback41 = wrappedComposition.b;
                        ContentLambda12 contentLambda12 = new ContentLambda12(wrappedComposition, result, content, 29);
                        callback41.setContent(new ComposableLambda10(-1723985096, true, contentLambda12));
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BleDataResponse data = (BleDataResponse) obj;
                HealthDataType state = (HealthDataType) this.first;
                ConnectionSession this$02 = (ConnectionSession) this.second;
                data.getClass();
                int ordinal2 = state.ordinal();
                // Ordinal 13 requests the ECG list through a DefaultingDataResponse wrapper, 14
                // requests the PPG list, and every other type maps to a numeric code from
                // historyTypes for healthHistoryData.
                if (ordinal2 == 13) {
                    YCBTClient.collectEcgList(new DefaultingDataResponse(data));
                } else if (ordinal2 != 14) {
                    YCBTClient.healthHistoryData(((Number) MapLookup.getValue(state, this$02.historyTypes)).intValue(), data);
                } else {
                    YCBTClient.collectPpgList(data);
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaceableOffsetPainter $this$drawWithContent = (PlaceableOffsetPainter) obj;
                a37 placeable = (a37) this.first;
                ZIndexModifier this$0 = (ZIndexModifier) this.second;
                // The placeable goes at offset 0, 0 with the modifier's zIndex.
                $this$drawWithContent.place(placeable, 0, 0, this$0.zIndex);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is swapped compared with the first constructor: the view model becomes
     * second and var2 becomes first, matching branches such as kinds 0 to 3 that read the view
     * model from second.
     */
    public ContinuationImpl4(AnimatedValueState var1, Object var2, int var3) {
        this.kind = var3;
        this.second = var1;
        this.first = var2;
    }
}
