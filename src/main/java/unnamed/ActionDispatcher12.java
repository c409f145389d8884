/*
 * Packs many small behaviors into one Supplier object: kind selects a case in invoke, and target
 * and argument hold the two values that case casts and uses. Most cases forward the argument to a
 * receiver or state holder and return Unit. A few compute a value instead: a selection-handle or
 * magnifier position packed into an OffsetBox, whether a camera supports every requested stream
 * use case, a camera executor, a transformed text snapshot, or a scroll amount. All fields are
 * final, so an instance runs the same case on every call.
 */
package unnamed;

import kotlin.Unit;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.SystemClock;
import android.view.textclassifier.TextClassification;

import com.obvato.android.detection.sleep.SleepCaptureService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActionDispatcher12 implements Supplier {
    /**
     * Selects the case in invoke; any value outside 0 to 28, negatives included, falls through to
     * the default case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Always builds a case-22 dispatcher; the renderer parameter is not stored, so only the span
     * and theme context reach invoke.
     */
    public ActionDispatcher12(AnnotatedTextRenderer renderer, AnnotatedSpan span, ThemeContext handler) {
        this.kind = 22;
        this.target = span;
        this.argument = handler;
    }

    @Override
    public final Object invoke() {
        // The locals below are shared defaults read by several cases, so their starting values
        // matter: position stays the NaN marker unless a case overwrites it, result stays null,
        // and index starts every case at 0.
        int kind = this.kind;
        // Both 32-bit halves are float NaN, marking an unspecified position
        long position = 9205357640488583168L;
        // Scroll multiplier used by case 19 whenever the reverse condition does not hold.
        int defaultFactor = 2;
        TextRangeBox composition = null;
        Object result = null;
        // Doubles as a success flag in case 17, a fallback request code in case 18, a false
        // default in case 7 and the loop cursor in case 25.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((Receiver) target).receive((Context) argument);
                    return unit;
                }
            case 1:
                ((ItemListViewModel) target).selectItem((String) argument);
                return unit;
            case 2:
                {
                    // The node's "id" string is handed to a new ItemTask, which the view model
                    // then launches.
                    ItemListViewModel viewModel = (ItemListViewModel) target;
                    String id = JsonFields.getString((JsonNode) argument, "id");
                    viewModel.launch(new ItemTask(viewModel, id, null, 0));
                    return unit;
                }
            case 3:
                {
                    ((Receiver) target).receive((ItemAction) argument);
                    return unit;
                }
            case 4:
                ((MutableHolder) target).value = ((SourceHolder) argument).provider.get();
                return unit;
            case 5:
                ((MutableHolder) target).value = CompositionLocals.currentValueOf((LocalConsumerNode) argument, PrimaryLocal.KEY);
                return unit;
            case 6:
                {
                    SelectionContainerState selectionState = (SelectionContainerState) target;
                    // The packed size is read from the state before the selection is checked, so
                    // the read happens on every call.
                    long size = ((PackedSize) ((MutableState) argument).getValue()).packed;
                    SelectionRange selection = selectionState.getSelection();
                    if (selection != null) {
                        HandleKind handle = selectionState.getDraggingHandle();
                        int branch;
                        // With no dragging handle, branch stays -1 and the NaN position is
                        // returned unchanged.
                        if (handle == null) {
                            branch = -1;
                        } else {
                            branch = SelectionHandleSwitch.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                        }
                        if (branch != -1) {
                            // Branch 1 takes the position at selection.start and branch 2 at
                            // selection.end; branch 3 means a cursor handle, which this container
                            // rejects through Preconditions2.fail, and any other branch goes to
                            // noWhenBranchMatched; both return the still-null result.
                            if (branch != 1) {
                                if (branch != 2) {
                                    if (branch != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    Preconditions2.fail("SelectionContainer does not support cursor");
                                    return result;
                                }
                                position = HandleGeometry.position(selectionState, size, selection.end);
                            } else {
                                position = HandleGeometry.position(selectionState, size, selection.start);
                            }
                        }
                    }
                    // Without a selection or a dragging handle the box holds the NaN marker, so
                    // callers get an unspecified offset rather than null.
                    result = new OffsetBox(position);
                    return result;
                }
            case 7:
                {
                    Receiver receiver = (Receiver) target;
                    ComposerDraft draft = (ComposerDraft) argument;
                    // index is 0 here, so the receiver gets true only when the draft text is
                    // non-empty and an attachment is present; for example, text with no attachment
                    // gives false.
                    receiver.receive(!draft.text.isEmpty() && draft.attachment != null ? true : index != 0);
                    return unit;
                }
            case 8:
                {
                    ((Receiver) target).receive(((CheckedItem) argument).checked);
                    return unit;
                }
            case 9:
                {
                    DialogEntry entry = (DialogEntry) target;
                    ((MutableState) argument).setValue(entry);
                    return unit;
                }
            case 10:
                {
                    ((Receiver) target).receive(((SelectableOption) argument).value);
                    return unit;
                }
            case 11:
                {
                    Context context = (Context) argument;
                    SleepViewModel viewModel = (SleepViewModel) target;
                    // When sleep capture is active, the service launcher is enabled before any
                    // pending-session work is launched.
                    if (SleepCaptureFlags.isActive()) {
                        int serviceId = SleepCaptureService.SERVICE_ID;
                        SleepServiceLauncher.setEnabled(context, true);
                    }
                    String pendingSessionId = viewModel.pendingSessionId;
                    // A pending session id is handed to PendingSessionJob, launched in the view
                    // model's own coroutine scope.
                    if (pendingSessionId != null) {
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new PendingSessionJob(viewModel, pendingSessionId, null), 3);
                    }
                    return unit;
                }
            case 12:
                {
                    MutableState state = (MutableState) target;
                    LongState timestamp = (LongState) argument;
                    // Clears the flag and records SystemClock.elapsedRealtime, a clock that counts
                    // from boot and keeps running through deep sleep, so later checks can measure
                    // elapsed time from this moment.
                    state.setValue(Boolean.FALSE);
                    timestamp.setLongValue(SystemClock.elapsedRealtime());
                    return unit;
                }
            case 13:
                {
                    ((Receiver) target).receive(((ChoiceItem) argument).value);
                    return unit;
                }
            case 14:
                {
                    DetailItem item = (DetailItem) target;
                    ((MutableState) argument).setValue(item);
                    return unit;
                }
            case 15:
                {
                    ((Receiver) target).receive(((FilterOption) argument).value);
                    return unit;
                }
            case 16:
                {
                    TabEntry entry = (TabEntry) target;
                    ((MutableState) argument).setValue(entry);
                    return unit;
                }
            case 17:
                {
                    StreamConfigResolver resolver = (StreamConfigResolver) target;
                    List list = (List) argument;
                    CameraConfig defaults = CameraDefaults.DEFAULT;
                    CameraMetadata metadata = resolver.cameraInfo;
                    metadata.getClass();
                    // Before SDK 33 the stream-use-case key is not queried at all, and the result
                    // is false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        key.getClass();
                        long[] useCases = (long[]) ((CameraMetadataImpl) metadata).get(key);
                        // A missing or empty use-case array also gives false, even for an empty
                        // request list.
                        if (useCases != null && useCases.length != 0) {
                            HashSet set = new HashSet<>();
                            for (long useCase : useCases) {
                                set.add(useCase);
                            }
                            // Supported only when every requested stream's use case is available
                            Iterator iterator = list.iterator();
                            // The loop stops with index 0 as soon as a spec's use case is missing
                            // from the set; it sets index to 1 only after visiting every spec, so
                            // an empty list with a non-empty array gives true.
                            do {
                                if (!iterator.hasNext()) {
                                    index = 1;
                                    break;
                                }
                            } while (set.contains(((StreamSpec) iterator.next()).useCase.value));
                        }
                    }
                    return index != 0;
                }
            case 18:
                {
                    Context context = (Context) argument;
                    TextClassification classification = (TextClassification) target;
                    String text = classification.getText();
                    // The request code is the text's hash, or 0 when the text is null; the flags
                    // value is FLAG_UPDATE_CURRENT plus FLAG_IMMUTABLE, so a later registration
                    // for the same text and intent updates the same immutable PendingIntent.
                    PendingIntentHolder.register(PendingIntent.getActivity(context, text != null ? text.hashCode() : index,
                            classification.getIntent(), 201326592));
                    return unit;
                }
            case 19:
                {
                    ScrollNode node = (ScrollNode) target;
                    IntHolder delta = (IntHolder) argument;
                    // Any running scroll controller is cancelled before the new delta is applied.
                    node.controller.cancel();
                    // Factor is 1 only when reverse is enabled and the composition-local flag is
                    // set; otherwise it is 2.
                    int factor = node.reverseEnabled
                            && ((DirectionFlag) (LocalValue) CompositionLocals.currentValueOf(node, LocalKeys.FLAG)).isSet()
                            ? 1 : defaultFactor;
                    int value = delta.value;
                    // The holder's value is negated in place while the original is scaled and
                    // returned; for delta 5 and factor 2 the call returns 10 and leaves -5 in the
                    // holder.
                    delta.value = value * -1;
                    return factor * value;
                }
            case 20:
                {
                    EditState editState = (EditState) target;
                    EditNode editNode = (EditNode) argument;
                    // Read-only states and detached layout nodes skip the invalidation.
                    if (!editState.readOnly) {
                        NodeHandle layoutNode = editNode.layoutNode;
                        if (layoutNode.attached) {
                            NodeOps.invalidate(layoutNode.owner);
                        }
                    }
                    return unit;
                }
            case 21:
                {
                    TextSelectionManager manager = (TextSelectionManager) target;
                    long size = ((PackedSize) ((MutableState) argument).getValue()).packed;
                    // Without a drag position, a non-empty text value or a dragging handle, the
                    // NaN position is returned.
                    OffsetBox drag = manager.getDragPosition();
                    if (drag != null) {
                        long dragPosition = drag.packed;
                        TextValue textValue = manager.getText();
                        if (textValue != null && textValue.text.length() != 0) {
                            HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                            int branch;
                            if (handle == null) {
                                branch = -1;
                            } else {
                                branch = TextHandleSwitch.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            }
                            if (branch != -1) {
                                long offset;
                                // Branches 1 and 2 take the upper 32 bits of the packed selection,
                                // branch 3 the lower 32 bits; any other branch returns null
                                // through noWhenBranchMatched.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    long selection = manager.getValue().selection;
                                    int marker = TextRangeBox.MARKER;
                                    offset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.getValue().selection;
                                    int marker = TextRangeBox.MARKER;
                                    offset = selection >> 32;
                                }
                                int rawOffset = (int) offset;
                                LayoutHolder holder = manager.layoutHolder;
                                if (holder != null) {
                                    LayoutSnapshot snapshot = holder.getLayoutResult();
                                    if (snapshot != null) {
                                        LayoutHolder holder1 = manager.layoutHolder;
                                        if (holder1 != null) {
                                            TextValue content = (TextValue) holder1.state.content;
                                            if (content != null) {
                                                // The raw offset is mapped into transformed text and
                                                // clamped to 0..length, so the line lookup never
                                                // gets an offset past the content.
                                                int transformed = MathUtils.clampInt(manager.offsetMapping.toTransformed(rawOffset), 0, content.text.length());
                                                // The drag point is converted into layout
                                                // coordinates, and its x is the float stored in the
                                                // upper 32 bits.
                                                float dragX = Float.intBitsToFloat((int) (snapshot.toLocal(dragPosition) >> 32));
                                                TextLayout layout = snapshot.layout;
                                                LineTable lines = layout.lines;
                                                int line = lines.lineForOffset(transformed);
                                                float left = layout.lineLeft(line);
                                                float right = layout.lineRight(line);
                                                // Line left and right are ordered with min and max,
                                                // so the clamp works for right-to-left lines where
                                                // left exceeds right.
                                                float clampedX = MathUtils.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                                // Show the magnifier only while the drag stays near the line
                                                if (PackedSize.isEqual(size, 0L)
                                                        || !(Math.abs(dragX - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    long xBits = Float.floatToRawIntBits(clampedX);
                                                    // Packs the clamped x into the upper 32 bits and the
                                                    // line's vertical center into the lower 32 bits, the
                                                    // same layout the NaN marker uses.
                                                    position = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = new OffsetBox(position);
                    return result;
                }
            case 22:
                {
                    AnnotatedSpan annotatedSpan = (AnnotatedSpan) target;
                    ThemeContext themeContext = (ThemeContext) argument;
                    SpanContent content = (SpanContent) annotatedSpan.content;
                    // A time-restriction span prefers its callback and only falls back to applying
                    // its link; an IllegalArgumentException from apply is swallowed, so a link
                    // that apply rejects does nothing.
                    if (content instanceof TimeRestrictionConfig) {
                        BooleanCallback booleanCallback = ((TimeRestrictionConfig) content).callback;
                        if (booleanCallback != null) {
                            booleanCallback.onEvent(content);
                        } else {
                            try {
                                themeContext.apply(((TimeRestrictionConfig) content).link);
                            } catch (IllegalArgumentException e) {}
                        }
                    } else if (content instanceof InternationalCallConfig) {
                        BooleanCallback booleanCallback2 = ((InternationalCallConfig) content).callback;
                        if (booleanCallback2 != null) {
                            booleanCallback2.onEvent(content);
                        }
                    }
                    return unit;
                }
            case 23:
                {
                    CameraModel cameraModel = (CameraModel) target;
                    EventLogger eventLogger = (EventLogger) argument;
                    Executor executor = ((ExecutorHolder) cameraModel.executorHolder).executor;
                    // An executor already in the holder is returned as is; only a missing one
                    // leads to a new pool.
                    if (executor == null) {
                        NamedThreadFactory threadFactory = ThreadFactories.withName(ThreadFactories.BASE, "CXCP-Camera-E");
                        // One thread, built by the named factory wrapped with priority -3, so all
                        // tasks on this executor run one after another.
                        executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadFactory));
                        executor.getClass();
                        IndexedTask task = new IndexedTask(14, executor);
                        // The new executor is logged on the THREAD lane as task 14 before it is
                        // returned.
                        eventLogger.record(Lane.THREAD, task);
                    }
                    return executor;
                }
            case 24:
                {
                    TransformedTextField field = (TransformedTextField) target;
                    OutputTransform transform = (OutputTransform) argument;
                    // Applies the output transform to the field's current text with the field's
                    // affinity and returns the mapped result directly.
                    return TextMapping.transform(field.state.getText(), transform, field.getAffinity());
                }
            case 25:
                {
                    TransformedTextField field = (TransformedTextField) target;
                    SingleLineFilter filter = (SingleLineFilter) argument;
                    CachedValue cache = field.cache;
                    TransformedText value;
                    TextSnapshot source;
                    // A cached transformed text is preferred as input, so this filter runs on top
                    // of an earlier transformation; without one the raw field text is used.
                    if (cache != null && (value = (TransformedText) cache.getValue()) != null) {
                        source = value.text;
                    } else {
                        source = field.state.getText();
                    }
                    Affinity affinity = field.getAffinity();
                    OffsetChanges changes = new OffsetChanges(2, false);
                    StringBuilder builder = new StringBuilder();
                    int changed = 0;
                    int charCount;
                    // Walks by code point, advancing by charCount, so surrogate pairs are read
                    // whole.
                    for (; index < source.text.length(); index += charCount) {
                        int codePointAt = Character.codePointAt(source, index);
                        filter.getClass();
                        // Line feeds become spaces, carriage returns a zero-width no-break space
                        int replacement;
                        if (codePointAt == 10) {
                            replacement = 32;
                        } else if (codePointAt == 13) {
                            replacement = 65279;
                        } else {
                            replacement = codePointAt;
                        }
                        charCount = Character.charCount(codePointAt);
                        if (replacement != codePointAt) {
                            int replacementCount = Character.charCount(replacement);
                            // Records the replaced range in output coordinates, from the builder's
                            // current length across the original char count to the new char count,
                            // so selection and composition can be mapped later.
                            changes.replace(builder.length(), builder.length() + charCount, replacementCount);
                            changed = 1;
                        }
                        builder.appendCodePoint(replacement);
                    }
                    String s = builder.toString();
                    CharSequence sequence;
                    // When no code point changed, sequence is the original source and the method
                    // returns null.
                    if (changed != 0) {
                        sequence = s;
                    } else {
                        sequence = source;
                    }
                    if (sequence != source) {
                        long selection = TextMapping.mapSelection(source.selection, changes, affinity);
                        TextRangeBox sourceComposition = source.composition;
                        if (sourceComposition != null) {
                            // A composition range is mapped through the same changes and affinity
                            // as the selection, so both stay aligned with the rewritten text.
                            long mappedComposition = TextMapping.mapSelection(sourceComposition.packed, changes, affinity);
                            composition = new TextRangeBox(mappedComposition);
                            result = composition;
                        }
                        TextSnapshot snapshot = new TextSnapshot(sequence, selection, composition, null, null, null, null, 120);
                        result = new TransformedText(snapshot, changes);
                    }
                    return result;
                }
            case 26:
                {
                    ((Receiver) target).receive(((ValueProvider) argument).get());
                    return unit;
                }
            case 27:
                {
                    Receiver receiver = (Receiver) target;
                    Supplier supplier = (Supplier) argument;
                    // The receiver gets true before the supplier runs, so the supplier's work sees
                    // the updated state.
                    receiver.receive(Boolean.TRUE);
                    supplier.invoke();
                    return unit;
                }
            case 28:
                {
                    ((Receiver) target).receive((ResultPage) argument);
                    return unit;
                }
            default:
                {
                    ((Receiver) target).receive((SheetAction) argument);
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind except 22.
     */
    public ActionDispatcher12(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same as the general constructor but takes the context first and stores it as the argument,
     * as cases 0, 11 and 18 expect.
     */
    public ActionDispatcher12(Context context, int kind, Object target) {
        this.kind = kind;
        this.argument = context;
        this.target = target;
    }
}
