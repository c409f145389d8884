/*
 * Packs many small callbacks into one UnaryFunction. Each instance stores a case number and up to
 * four captured objects, and invoke(obj) switches on that number to run one of many unrelated
 * handlers against those captures and the argument. The constructors differ only in which captured
 * field each argument lands in, so a case body must read its values from the same fields its
 * constructor wrote. Most handlers update MutableValue or AtomicState holders, launch coroutines,
 * register observers or add rows to a LazyItemList, then return VoidResult.INSTANCE. A few return
 * a disposer or a copied state instead.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Callers pick a case number and a matching constructor. invoke casts the captures to the types
 * that case expects, so a wrong pairing shows up only as a ClassCastException when the callback
 * runs.
 */
public final class BranchedContinuation implements UnaryFunction {

    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases, and every other
     * value falls to the default branch, which releases a session.
     */
    public final int caseIndex;
    /**
     * Four untyped capture slots. Their meaning depends on caseIndex, and each case casts them
     * back to its own types; captured3 often holds the MutableValue a case writes to.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Fixed to case 26. It puts the view model in captured1, the request in captured2, the
     * relation in captured3 and the code in captured4, which is exactly where the share-state copy
     * branch reads them.
     */
    public BranchedContinuation(ShareViewModel viewModel, ShareRequest request, String code, Participant relation) {
        this.caseIndex = 26;
        this.captured1 = viewModel;
        this.captured2 = request;
        this.captured4 = code;
        this.captured3 = relation;
    }

    /**
     * The state goes to captured3, first to captured1, second to captured4 and third to captured2.
     * Case 0, for example, reads its title provider from captured1 and its legal-page holder from
     * captured3.
     */
    public BranchedContinuation(MutableValue state, Object first, Object second, Object third, int caselabel) {
        this.caseIndex = caselabel;
        this.captured3 = state;
        this.captured1 = first;
        this.captured4 = second;
        this.captured2 = third;
    }

    /**
     * Stores the arguments in slot order 1, 2, 3, then the text in captured4.
     */
    public BranchedContinuation(int caselabel, Object first, Object second, Object third, String text) {
        this.caseIndex = caselabel;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = text;
    }

    /**
     * Same slot layout as the state-first constructor (first to captured1, second to captured4,
     * third to captured2), with the state taken as the second parameter.
     */
    public BranchedContinuation(Object first, MutableValue state, Object second, Object third, int caselabel) {
        this.caseIndex = caselabel;
        this.captured1 = first;
        this.captured3 = state;
        this.captured4 = second;
        this.captured2 = third;
    }

    /**
     * Same slot layout again, with the state taken as the third parameter; it still lands in
     * captured3.
     */
    public BranchedContinuation(Object first, Object second, MutableValue state, Object third, int caselabel) {
        this.caseIndex = caselabel;
        this.captured1 = first;
        this.captured4 = second;
        this.captured3 = state;
        this.captured2 = third;
    }

    /**
     * General layout: first to captured1, second to captured4, third to captured2 and fourth to
     * captured3.
     */
    public BranchedContinuation(Object first, Object second, Object third, Object fourth, int caselabel) {
        this.caseIndex = caselabel;
        this.captured1 = first;
        this.captured4 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    /**
     * Rotated layout in which the first argument lands in captured4 and the fourth in captured1.
     * The byte parameter is not stored.
     */
    public BranchedContinuation(Object first, Object second, Object third, Object fourth, int caselabel, byte marker) {
        this.caseIndex = caselabel;
        this.captured4 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured1 = fourth;
    }

    /**
     * Layout is first to captured4, second to captured1, third to captured2 and fourth to
     * captured3. The boolean parameter is not stored.
     */
    public BranchedContinuation(Object first, Object second, Object third, Object fourth, boolean marker, int caselabel) {
        this.caseIndex = caselabel;
        this.captured4 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    /**
     * Fixed to case 11: results list in captured1, page state in captured4, pages in captured2 and
     * config in captured3. The results list may be null, in which case case 11 records nothing but
     * still advances the page index.
     */
    public BranchedContinuation(ArrayList results, PageState pageState, List pages, int unused, PagerConfig config) {
        this.caseIndex = 11;
        this.captured1 = results;
        this.captured4 = pageState;
        this.captured2 = pages;
        this.captured3 = config;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of obj depends on the branch: a Boolean, a Uri, a state snapshot, a canvas, a
        // list scope, a frame time and so on. Cases 3, 5, 12 and 15 never read it.
        switch (this.caseIndex) {
            case 0: {
                UnaryFunction titleProvider = (UnaryFunction) this.captured1;
                String str = (String) this.captured4;
                String extra = (String) this.captured2;
                MutableValue legalPage = (MutableValue) this.captured3;
                Boolean isPrivacy = (Boolean) obj;
                boolean booleanValue = isPrivacy;
                // When the flag is false, the captured string is dropped so the page carries no
                // link. The extra value is likewise replaced by null in the constructor call
                // below.
                if (!booleanValue) {
                    str = null;
                }
                // The title is one of two fixed strings chosen by the flag, while the third-party
                // text comes from titleProvider applied to the same Boolean.
                legalPage.setValue(new LegalPage(booleanValue ? "隐私政策" : "用户协议", (String) titleProvider.invoke(isPrivacy), str, booleanValue ? extra : null));
                return VoidResult.INSTANCE;
            }
            case 1: {
                CommunityViewModel this$0 = (CommunityViewModel) this.captured1;
                PlanKey selectedKey = (PlanKey) this.captured4;
                PlanCategory category = (PlanCategory) this.captured2;
                ReportModel report = (ReportModel) this.captured3;
                PlanState planState = (PlanState) obj;
                HealthPlanState match = null;
                // The first pass looks for the candidate whose key equals selectedKey by
                // nullSafeEquals. The category fallback runs only if this pass finds nothing.
                Iterator candidates = planState.getCandidates().iterator();
                while (candidates.hasNext()) {
                    HealthPlanState candidate = (HealthPlanState) candidates.next();
                    if (Objects2.nullSafeEquals(candidate.getKey(), selectedKey)) {
                        match = candidate;
                        break;
                    }
                }
                if (match == null) {
                    // Fall back to the first candidate of the requested category
                    Iterator fallback = planState.getCandidates().iterator();
                    while (fallback.hasNext()) {
                        HealthPlanState candidate = (HealthPlanState) fallback.next();
                        // A null category accepts the first candidate in the list outright.
                        if (category == null || candidate.getKey().getCategory() == category) {
                            match = candidate;
                            break;
                        }
                    }
                }
                AtomicState stateFlow = this$0.stateFlow;
                Object value;
                // Lock-free update: it rebuilds the copy from the latest value and retries until
                // compareAndSet succeeds, so a concurrent write is not overwritten. The report
                // becomes a fresh ReportModel when a key was requested but the chosen match has a
                // different key, for example when only a same-category fallback was found;
                // otherwise the captured report is kept.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        CommunityComposerState.copy((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false, false,
                        null, false, null, planState, match,
                        selectedKey != null && !Objects2.nullSafeEquals(match != null ? match.getKey() : null, selectedKey) ? new ReportModel(false, 15) : report, null, false,
                        false, null, null, 16546815))) {}
                // Load-more is switched off only when some candidate was found. With no match the
                // flag keeps its previous value.
                if (match != null) {
                    this$0.setLoadMore(false);
                }
                return VoidResult.INSTANCE;
            }
            case 2: {
                MessageViewModel vm = (MessageViewModel) this.captured1;
                CoroutineScope rootContext = (CoroutineScope) this.captured4;
                MutableValue pendingRequest = (MutableValue) this.captured3;
                Context appContext = (Context) this.captured2;
                Uri uri = (Uri) obj;
                // The pending request is read and cleared before the uri check, so a cancelled
                // pick with a null uri still discards it and a later result cannot reuse it.
                Pair2 request = (Pair2) pendingRequest.getValue();
                pendingRequest.setValue(null);
                // Sends only when the request's first element, read as a number, equals the view
                // model's current user id. A request recorded under another user id is dropped.
                if (uri != null && request != null && ((Number) request.first).longValue() == vm.getUserId()) {
                    Coroutines.launch(rootContext, null, null, new SendBlock(vm, request, appContext, uri, null, 13), 3);
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                StateFlowJob jv = (StateFlowJob) this.captured1;
                ViewObserver this$0 = (ViewObserver) this.captured4;
                ObserveTarget target = (ObserveTarget) this.captured2;
                ObserveOptions options = (ObserveOptions) this.captured3;
                // Registration happens only while the job is active. Otherwise nothing is
                // registered and only the ActionCoroutine is returned.
                if (jv.isActive()) {
                    ExtensionRequest extensionRequest = jv.request;
                    RenderCallback resultCallback = jv.resultCallback;
                    RenderCallback renderCallback = jv.renderCallback;
                    // The holder starts empty and is filled after the emitter exists, because the
                    // handler must be built before register() while the emitter is built after it.
                    MutableHolder emitterRef = new MutableHolder();
                    StateActionHandler handler = new StateActionHandler(extensionRequest, resultCallback, emitterRef, 5);
                    TypefaceSource source = this$0.typefaceSource;
                    source.register(target, options, handler, renderCallback);
                    GuardedEmitter emitter = new GuardedEmitter(this$0, source);
                    // The same emitter is published in three places: the observer's current
                    // reference, the handler's holder and the job's emitter field.
                    this$0.current.set(emitter);
                    emitterRef.value = emitter;
                    jv.emitter = emitter;
                }
                return new ActionCoroutine(1);
            }
            case 4: {
                Long timestamp = (Long) this.captured1;
                String label = (String) this.captured4;
                String remark = (String) this.captured2;
                String pattern = (String) this.captured3;
                DescriptionTarget target = (DescriptionTarget) obj;
                // A null timestamp yields a fixed placeholder instead of a formatted date, and
                // pattern is used only when a timestamp exists. A null remark adds nothing.
                String status = timestamp != null ? DateFormats.format(timestamp.longValue(), pattern) : "暂无记录";
                String note = remark != null ? "，备注 ".concat(remark) : "";
                // Builds the label, a space, the status, then the optional remark suffix. For
                // example, label L, status S and no remark give "L S".
                StateActions.setDescription(target, new StringBuilder(label).append(" ").append(status).append(note).toString());
                return VoidResult.INSTANCE;
            }
            case 5: {
                LifecycleOwner owner = (LifecycleOwner) this.captured1;
                CameraBinder cameraBinder = (CameraBinder) this.captured4;
                Context context = (Context) this.captured2;
                MutableValue cameraSelector = (MutableValue) this.captured3;
                // The observer is built from the binder, context and selector holder and added to
                // the owner's lifecycle each time this runs. The returned CoroutineCall keeps both
                // the owner and the handler.
                LifecycleEventHandler handler = new LifecycleEventHandler(cameraBinder, context, cameraSelector, 0);
                owner.getLifecycle().addObserver(handler);
                return new CoroutineCall(5, owner, handler);
            }
            case 6: {
                ProfileMonitor monitor = (ProfileMonitor) this.captured4;
                UnaryFunction navigateToDetail = (UnaryFunction) this.captured1;
                ScreenState2 screen = (ScreenState2) this.captured2;
                MutableValue selectedFeature = (MutableValue) this.captured3;
                FeatureType feature = (FeatureType) obj;
                // Two features go to detail screens only when their backing object exists: sleep
                // needs a monitor and hand/face needs a screen state. Any other case, including
                // those features without that object, just becomes the selected feature.
                if (feature == FeatureType.SLEEP && monitor != null) {
                    navigateToDetail.invoke(SensorType.SLEEP);
                } else if (feature == FeatureType.HAND_FACE && screen != null) {
                    // The analysis type is set before navigating, so it is already OBSERVATION
                    // when the photo-analysis detail is requested.
                    screen.selectAnalysis(AnalysisType.OBSERVATION);
                    navigateToDetail.invoke(SensorType.PHOTO_ANALYSIS);
                } else {
                    selectedFeature.setValue(feature);
                }
                return VoidResult.INSTANCE;
            }
            case 7: {
                CoroutineScope rootContext = (CoroutineScope) this.captured1;
                MutableValue pendingRequest = (MutableValue) this.captured3;
                FeedbackViewModel vm = (FeedbackViewModel) this.captured4;
                Context appContext = (Context) this.captured2;
                Uri uri = (Uri) obj;
                // Same take-and-clear pattern as case 2, but any non-null request with a uri is
                // sent, without the user-id check.
                Pair2 request = (Pair2) pendingRequest.getValue();
                pendingRequest.setValue(null);
                if (uri != null && request != null) {
                    Coroutines.launch(rootContext, null, null, new SendBlock(vm, request, appContext, uri, null, 17), 3);
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                StewardShareController stewardShareController = (StewardShareController) this.captured1;
                ActionKind actionKind = (ActionKind) this.captured2;
                OwnerMode ownerMode = (OwnerMode) this.captured3;
                String targetId = (String) this.captured4;
                Exception ex = (Exception) obj;
                CommunityMessagesHolder communityMessagesHolder = stewardShareController.stateHolder;
                // Only a failure for the controller's current action touches the UI state or
                // schedules a retry. A failure from any other action is ignored.
                boolean isCurrent = communityMessagesHolder.currentState().action == actionKind;
                if (isCurrent) {
                    AtomicState uiState = ((ShareStore) communityMessagesHolder.store).uiState;
                    Object expected;
                    ShareUiState current;
                    // Retries compareAndSet until the copy built from the latest value is stored.
                    // The numeric mask passed to copy decides which fields are reset.
                    do {
                        expected = uiState.getValue();
                        current = (ShareUiState) expected;
                    } while (!uiState.compareAndSet(expected,
                            ShareUiState.copy(current, null, null, false, null, null, false, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 1073741791)));
                }
                // This condition reduces to: post a retry only when the action is current and
                // either the error is not a HealthPlanException or the handler returns false.
                // OWNER mode uses handleStewardUnavailable; every other mode uses
                // handleUnavailable.
                if ((!isCurrent || !(ex instanceof HealthPlanException)
                        || (ownerMode == OwnerMode.OWNER ? !stewardShareController.handleStewardUnavailable((HealthPlanException) ex, ownerMode) : !stewardShareController.handleUnavailable((HealthPlanException) ex)))
                        && isCurrent) {
                    communityMessagesHolder.postRetry(new RetryAction(targetId, stewardShareController, ex));
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                List data = (List) this.captured1;
                LabelMeasurer measurer = (LabelMeasurer) this.captured2;
                LabelStyle style = (LabelStyle) this.captured3;
                String selectedId = (String) this.captured4;
                ChartCanvas canvas = (ChartCanvas) obj;
                // Empty data draws nothing, not even the guide lines or the band.
                if (!data.isEmpty()) {
                    Iterator minIterator = data.iterator();
                    // This branch cannot run after the non-empty check unless the list changes in
                    // between; the same holds for the maximum scan below.
                    if (!minIterator.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    }
                    int lowest = ((ChartStyles) minIterator.next()).value;
                    while (minIterator.hasNext()) {
                        int next = ((ChartStyles) minIterator.next()).value;
                        if (lowest > next) {
                            lowest = next;
                        }
                    }
                    // The axis floor is 5 below the smallest value but never above 50. For
                    // example, a smallest value of 62 gives 57 and min(50, 57) = 50, while a
                    // smallest value of 40 gives 35.
                    lowest -= 5;
                    float minV = Math.min(50, lowest);
                    Iterator maxIterator = data.iterator();
                    if (!maxIterator.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    }
                    int highest = ((ChartStyles) maxIterator.next()).value;
                    while (maxIterator.hasNext()) {
                        int next = ((ChartStyles) maxIterator.next()).value;
                        if (highest < next) {
                            highest = next;
                        }
                    }
                    // The axis ceiling is 5 above the largest value but at least 110. For example,
                    // a largest value of 98 gives 103 and becomes 110, while a largest value of
                    // 120 gives 125.
                    highest += 5;
                    float maxV = Math.max(110, highest);
                    // Reserves room for the widest label by measuring "100". The high 32 bits of
                    // the packed result size are taken as an integer width.
                    float labelWidth = (int) (LabelMeasurer.measure(measurer, "100", style, 0L, 1020).size >> 32);
                    float labelEnd = canvas.toPx(10.0f) + labelWidth;
                    float left = canvas.toPx(8.0f) + labelEnd;
                    // getSize packs width and height as float bits in the high and low 32 bits.
                    // The plot insets the right, top and bottom edges by toPx(10). The left edge
                    // also clears the label width plus toPx(8).
                    float right = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - canvas.toPx(10.0f);
                    float top = canvas.toPx(10.0f);
                    float bottom = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) - canvas.toPx(10.0f);
                    long bandColor = ThemeTokens.gridColor;
                    // valueToY maps a value in minV..maxV onto the span between top and bottom.
                    // bandHeight is the difference between the y of the 60 line and the y of the
                    // 100 line, and the band's rectangle starts at the 100 line.
                    float upperY = FinderRatioTracker.valueToY(bottom, minV, maxV, top, 100.0f);
                    // The offset and the size are each packed as two float bit patterns in one
                    // long. x and width go in the high half, and y and height in the low half,
                    // masked so a negative y does not spill into x.
                    long leftBits = Float.floatToRawIntBits(left);
                    int upperBits = Float.floatToRawIntBits(upperY);
                    float bandHeight = FinderRatioTracker.valueToY(bottom, minV, maxV, top, 60.0f) - FinderRatioTracker.valueToY(bottom, minV, maxV, top, 100.0f);
                    // Shaded band between the 60 and 100 guide lines
                    ChartCanvas.drawRect(canvas, bandColor, leftBits << 32 | upperBits & 4294967295L,
                            (long) Float.floatToRawIntBits(right - left) << 32
                            | Float.floatToRawIntBits(bandHeight) & 4294967295L, 0.0f, 120);
                    FinderRatioTracker.drawGuideLine(canvas, measurer, style, "100", FinderRatioTracker.valueToY(bottom, minV, maxV, top, 100.0f), left, right);
                    FinderRatioTracker.drawGuideLine(canvas, measurer, style, "60", FinderRatioTracker.valueToY(bottom, minV, maxV, top, 60.0f), left, right);
                    // A connecting line needs at least two points. A single point gets only its
                    // dot.
                    if (data.size() >= 2) {
                        PathBuilder pathBuilder = PathFactory.create();
                        Iterator pathIterator = data.iterator();
                        int index = 0;
                        while (pathIterator.hasNext()) {
                            Object next = pathIterator.next();
                            int nextIndex = index + 1;
                            // Guards against the int counter wrapping negative on a list longer
                            // than Integer.MAX_VALUE.
                            if (index < 0) {
                                ListUtils.indexOverflow();
                                throw null;
                            }
                            ChartStyles point = (ChartStyles) next;
                            // The first point starts the path with moveTo, and each later point
                            // extends it with lineTo at its evenly spread x.
                            if (index == 0) {
                                pathBuilder.moveTo(FinderRatioTracker.xForIndex(data, left, right, index), FinderRatioTracker.valueToY(bottom, minV, maxV, top, point.value));
                            } else {
                                pathBuilder.lineTo(FinderRatioTracker.xForIndex(data, left, right, index), FinderRatioTracker.valueToY(bottom, minV, maxV, top, point.value));
                            }
                            index = nextIndex;
                        }
                        ChartCanvas.drawPath(canvas, pathBuilder, Colors.withAlpha(0.7f, ThemeTokens.accentColor), 0.0f, new StrokeStyle(canvas.toPx(1.5f), 0.0f, 1, 1, null, 18), 52);
                    }
                    Iterator dotIterator = data.iterator();
                    int index = 0;
                    while (dotIterator.hasNext()) {
                        Object next = dotIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.indexOverflow();
                            throw null;
                        }
                        ChartStyles point = (ChartStyles) next;
                        float x = FinderRatioTracker.xForIndex(data, left, right, index);
                        float y = FinderRatioTracker.valueToY(bottom, minV, maxV, top, point.value);
                        long center = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 4294967295L;
                        // The selected point gets a ring of radius toPx(7.5) with a toPx(5.5)
                        // accent dot on top. Every other point gets a toPx(3.5) accent dot.
                        if (Objects2.nullSafeEquals(point.id, selectedId)) {
                            ChartCanvas.drawCircle(canvas, Colors.RING, canvas.toPx(7.5f), center, null, 0, 120);
                            ChartCanvas.drawCircle(canvas, ThemeTokens.accentColor, canvas.toPx(5.5f), center, null, 0, 120);
                        } else {
                            ChartCanvas.drawCircle(canvas, ThemeTokens.accentColor, canvas.toPx(3.5f), center, null, 0, 120);
                        }
                        index = nextIndex;
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                State overrideTime = (MutableValue) this.captured3;
                AnimationClock clock = (AnimationClock) this.captured1;
                ItemFactory scale = (ItemFactory) this.captured4;
                CoroutineScope scope = (CoroutineScope) this.captured2;
                // obj is the frame time. When the override State is present, its value replaces
                // the frame time as "now" for progress, but startTime is still set from the raw
                // frame time.
                long longValue = (Long) obj;
                State override = (State) overrideTime.getValue();
                long now = override != null ? ((Number) override.getValue()).longValue() : longValue;
                long startTime = clock.startTime;
                HealthRecord healthRecord = clock.animations;
                // Restarts when the clock has never started (the Long.MIN_VALUE sentinel) or when
                // the duration scale read from the coroutine context has changed. Every entry is
                // flagged so it resets its start offset on the next tick.
                if (startTime == Long.MIN_VALUE || scale.value != MotionScale.durationScale(scope.getCoroutineContext())) {
                    clock.startTime = longValue;
                    Object[] entries = healthRecord.items;
                    int count = healthRecord.size;
                    for (int index = 0; index < count; index++) {
                        ((ScopeEntry) entries[index]).needsReset = true;
                    }
                    scale.value = MotionScale.durationScale(scope.getCoroutineContext());
                }
                float durationScale = scale.value;
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    Object[] entries = healthRecord.items;
                    int count = healthRecord.size;
                    for (int index = 0; index < count; index++) {
                        ScopeEntry scopeEntry = (ScopeEntry) entries[index];
                        Object target = scopeEntry.animation.targetValue;
                        scopeEntry.current.setValue(target);
                        // Entries stay flagged for reset, so if the scale later becomes nonzero
                        // they restart from a new offset instead of jumping.
                        scopeEntry.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 400 ms of real time
                    // counts as 200 ms of animation at scale 2.0 and as 800 ms at scale 0.5.
                    long elapsed = (long) ((now - clock.startTime) / durationScale);
                    Object[] entries = healthRecord.items;
                    int count = healthRecord.size;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        ScopeEntry scopeEntry = (ScopeEntry) entries[index];
                        boolean finished = scopeEntry.finished;
                        if (!finished) {
                            scopeEntry.state.visible.setValue(Boolean.FALSE);
                            // A flagged entry takes the current elapsed value as its zero point,
                            // so its play time is 0 on this tick.
                            if (scopeEntry.needsReset) {
                                scopeEntry.needsReset = false;
                                scopeEntry.startOffset = elapsed;
                            }
                            long playTime = elapsed - scopeEntry.startOffset;
                            Object value = scopeEntry.animation.valueAt(playTime);
                            scopeEntry.current.setValue(value);
                            // Once an entry reports finished it is skipped on later ticks and
                            // keeps its last value.
                            finished = scopeEntry.animation.isFinishedAt(playTime);
                            scopeEntry.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while any entry is unfinished. An empty record counts as
                    // all finished and sets it to false.
                    clock.running.setValue(!allFinished);
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                List heights = (List) this.captured1;
                PageState pageState = (PageState) this.captured4;
                List list = (List) this.captured2;
                PagerConfig config = (PagerConfig) this.captured3;
                MeasuredLayout measurementResult = (MeasuredLayout) obj;
                LayoutInfo layoutInfo = measurementResult.lines;
                // A null lines object means zero lines and a total of 0.
                int count = layoutInfo != null ? layoutInfo.count() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    LayoutAxis axis = config.axis;
                    LayoutInfo lines = measurementResult.lines;
                    long size = 0L;
                    long extent;
                    // Vertical layouts sum the low 32 bits of each packed size and horizontal
                    // layouts the high 32 bits. For example, two sizes packed as (100, 40) and
                    // (100, 60) total 100 vertically and 200 horizontally.
                    if (axis == LayoutAxis.Vertical) {
                        if (lines != null) {
                            size = lines.sizeAt(index);
                        }
                        extent = size & 4294967295L;
                    } else {
                        if (lines != null) {
                            size = lines.sizeAt(index);
                        }
                        extent = size >> 32;
                    }
                    total += (int) extent;
                }
                // A null results list skips recording, but the page index still advances.
                if (heights != null) {
                    heights.add(Integer.valueOf(total));
                }
                // The index stops advancing once it equals the page list size, so this path never
                // moves it past that size.
                if (pageState.index != list.size()) {
                    pageState.index++;
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                PrefetchScheduler scheduler = (PrefetchScheduler) this.captured1;
                PrefetchState prefetchState = (PrefetchState) this.captured4;
                PrefetchOwner prefetchOwner = (PrefetchOwner) this.captured2;
                PrefetchPolicy prefetchPolicy = (PrefetchPolicy) this.captured3;
                // Replaces the scheduler's request with a new one on every call. The returned
                // DisposeAction is built with the same scheduler.
                scheduler.request = new ContextRequest(prefetchState, prefetchOwner, prefetchPolicy);
                return new DisposeAction(13, scheduler);
            }
            case 13: {
                CommunityPublishState vm3 = (CommunityPublishState) this.captured1;
                NullaryFunction onRepost = (NullaryFunction) this.captured4;
                ChatRequest chatRequest = (ChatRequest) this.captured2;
                NullaryFunction onRelatedCommunity = (NullaryFunction) this.captured3;
                LazyItemList lao = (LazyItemList) obj;
                String notice = vm3.noticeText;
                String nextCursor = vm3.nextCursor;
                List items = vm3.items;
                // Optional header rows are added in a fixed order: notice, hint, tip, then an
                // empty-state row. The empty-state row appears only once loading is done with no
                // items and no further cursor.
                if (notice != null) {
                    ScreenContentLambda6 screenContentLambda6 = new ScreenContentLambda6(notice, vm3, chatRequest, 23);
                    LazyItemList.item(lao, null, new ComposableLambda10(213826676, true, screenContentLambda6), 3);
                }
                String hint = vm3.hintText;
                if (hint != null) {
                    ListContent vb = new ListContent(hint, 3);
                    LazyItemList.item(lao, null, new ComposableLambda10(986060971, true, vb), 3);
                }
                String tip = vm3.tipText;
                if (tip != null) {
                    ListContent vb = new ListContent(tip, 2);
                    LazyItemList.item(lao, null, new ComposableLambda10(-878155860, true, vb), 3);
                }
                if (vm3.loaded && items.isEmpty() && nextCursor == null) {
                    ScreenContentLambda6 screenContentLambda62 = new ScreenContentLambda6(vm3, onRelatedCommunity, chatRequest, 22);
                    LazyItemList.item(lao, null, new ComposableLambda10(-2066009105, true, screenContentLambda62), 3);
                }
                // Each item's key and content type are derived per position from the same items
                // list. Both lambdas capture it alongside the count passed to items.
                PostItemKey key = new PostItemKey(25);
                int size = items.size();
                ActionLambda9 keyLambda = new ActionLambda9(23, key, items);
                FilesComparator contentType = new FilesComparator(21, items, false);
                ActionSelector itemContent = new ActionSelector(items, vm3, chatRequest, 4);
                lao.items(size, keyLambda, contentType, new ComposableLambda10(802480018, true, itemContent));
                // A non-null cursor appends a trailing row after the items, and a non-null repost
                // callback appends one more row after that.
                if (nextCursor != null) {
                    ComposeLambdaHost amp = new ComposeLambdaHost(5, vm3, chatRequest);
                    LazyItemList.item(lao, null, new ComposableLambda10(497196390, true, amp), 3);
                }
                if (onRepost != null) {
                    ComposeLambdaHost amp2 = new ComposeLambdaHost(6, vm3, onRepost);
                    LazyItemList.item(lao, null, new ComposableLambda10(-1367020441, true, amp2), 3);
                }
                return VoidResult.INSTANCE;
            }
            case 14: {
                DisposableValue scanner = (DisposableValue) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured4;
                MutableValue pendingTicket = (MutableValue) this.captured3;
                Context appContext = (Context) this.captured2;
                Uri uri = (Uri) obj;
                // The ticket is taken and cleared before any checks, so a stale or mismatched
                // ticket is consumed without further effect.
                MallScanTicket mallScanTicket = (MallScanTicket) pendingTicket.getValue();
                pendingTicket.setValue(null);
                if (mallScanTicket != null && scanner.matches(mallScanTicket)) {
                    // A null uri means no image came back. Reading is cancelled only if the
                    // scanner still matches the ticket and its phase is READING_IMAGE; otherwise
                    // nothing happens.
                    if (uri == null) {
                        if (scanner.matches(mallScanTicket) && ((ScanUiState) scanner.uiState.state.getValue()).phase == ScanState.READING_IMAGE) {
                            scanner.cancelReading();
                        }
                    } else {
                        Coroutines.launch(coroutineScope, null, null, new ResultContinuation20(scanner, appContext, uri, mallScanTicket, null, 9), 3);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 15: {
                FragmentController controller = (FragmentController) this.captured1;
                LifecycleHandle lifecycle = (LifecycleHandle) this.captured4;
                MutableValue failureViewVisible = (MutableValue) this.captured3;
                MutableValue errorText = (MutableValue) this.captured2;
                // The resumed flag is synced from the current lifecycle state before the observer
                // is added, so the controller starts with the right value even if no event
                // follows.
                controller.setResumed(((LifecycleTracker) lifecycle).currentState.compareTo(LifecycleStage.RESUMED) >= 0);
                LifecycleEventHandler handler = new LifecycleEventHandler(controller, failureViewVisible, errorText);
                lifecycle.addObserver(handler);
                // The returned disposable holds the lifecycle, handler and controller so the
                // observer can be removed later.
                return new RemoveObserverDisposable(lifecycle, handler, controller, 13);
            }
            case 16: {
                LoadRequest loadRequest = (LoadRequest) this.captured4;
                NullaryFunction onRetry = (NullaryFunction) this.captured2;
                NullaryFunction onLogin = (NullaryFunction) this.captured3;
                UnaryFunction onItemClick = (UnaryFunction) this.captured1;
                LazyItemList lgrid = (LazyItemList) obj;
                boolean hasLoaded = loadRequest.hasLoaded;
                List posts = loadRequest.posts;
                boolean failed = loadRequest.failed;
                // Four exclusive states. Still loading (neither loaded nor failed) shows a
                // placeholder; empty and failed shows a retry row; empty otherwise shows a login
                // row. A non-empty list shows the posts, preceded by a failure row when the last
                // load failed.
                if (!hasLoaded && !failed) {
                    LazyItemList.item(lgrid, null, FeedContent.PLACEHOLDER, 3);
                } else if (posts.isEmpty() && failed) {
                    ScreenContentLambda9 screenContentLambda9 = new ScreenContentLambda9(onRetry, 9);
                    LazyItemList.item(lgrid, null, new ComposableLambda10(2144533722, true, screenContentLambda9), 3);
                } else if (posts.isEmpty()) {
                    ScreenContentLambda9 screenContentLambda92 = new ScreenContentLambda9(onLogin, 10);
                    LazyItemList.item(lgrid, null, new ComposableLambda10(-729643271, true, screenContentLambda92), 3);
                } else {
                    if (failed) {
                        ScreenContentLambda9 screenContentLambda93 = new ScreenContentLambda9(onRetry, 11);
                        // Unlike the other rows, the refresh-failure row is added with the fixed
                        // key "refresh_failure".
                        LazyItemList.item(lgrid, "refresh_failure", new ComposableLambda10(-1197525099, true, screenContentLambda93), 2);
                    }
                    FeedItemKey key = new FeedItemKey(18);
                    int size = posts.size();
                    ActionLambda9 keyLambda = new ActionLambda9(26, key, posts);
                    FilesComparator contentType = new FilesComparator(24, posts, false);
                    ActionSelector itemContent = new ActionSelector(posts, loadRequest, onItemClick, 6);
                    lgrid.items(size, keyLambda, contentType, new ComposableLambda10(802480018, true, itemContent));
                }
                return VoidResult.INSTANCE;
            }
            case 17: {
                UnaryFunction onPageClick = (UnaryFunction) this.captured1;
                State deviceState = (State) this.captured4;
                MutableValue normalToPendingFillInfo = (MutableValue) this.captured3;
                MutableValue scrollDirectionUp = (MutableValue) this.captured2;
                String page = (String) obj;
                // Clicks are ignored while the device state reports busy. Otherwise the
                // pending-fill flag is set and the scroll-up flag cleared before the page callback
                // runs.
                if (!((DeviceState) deviceState.getValue()).busy) {
                    SceneTools.setPendingFill(normalToPendingFillInfo, true);
                    SceneTools.setScrollDirectionUp(scrollDirectionUp, false);
                    onPageClick.invoke(page);
                }
                return VoidResult.INSTANCE;
            }
            case 18: {
                MerchantState mallUiState = (MerchantState) this.captured1;
                ProductQuery productQuery = (ProductQuery) this.captured4;
                NullaryFunction onRequestSearch = (NullaryFunction) this.captured2;
                ProductPage page = (ProductPage) this.captured3;
                LazyItemList lao2 = (LazyItemList) obj;
                TradeState trade = mallUiState.trade;
                // A trade is used only when both its merchant id and its product id equal the
                // query's. A missing trade or any mismatch renders nothing at all.
                if (trade == null || !Objects2.nullSafeEquals(trade.getMerchantId(), productQuery.merchantId) || !Objects2.nullSafeEquals(trade.getProductId(), productQuery.productId)) {
                    trade = null;
                }
                if (trade != null) {
                    String searchQuery = mallUiState.searchQuery;
                    if (searchQuery != null) {
                        DimensionMenu dimensionMenu = new DimensionMenu(searchQuery, onRequestSearch, 3);
                        LazyItemList.item(lao2, null, new ComposableLambda10(-1349958205, true, dimensionMenu), 3);
                    }
                    String notice = mallUiState.notice;
                    if (notice != null) {
                        ListContent vb2 = new ListContent(notice, 12);
                        LazyItemList.item(lao2, null, new ComposableLambda10(1829470202, true, vb2), 3);
                    }
                    ComposeLambdaHost compM = new ComposeLambdaHost(12, page, trade);
                    LazyItemList.item(lao2, null, new ComposableLambda10(1991975651, true, compM), 3);
                    RedeemPanelLambda red = new RedeemPanelLambda(trade, 0);
                    LazyItemList.item(lao2, null, new ComposableLambda10(792368410, true, red), 3);
                    UsageSection usage = new UsageSection(trade, mallUiState, 0);
                    LazyItemList.item(lao2, null, new ComposableLambda10(-1272711653, true, usage), 3);
                    // A blank note is treated like a missing one and adds no row.
                    String note = trade.getDetail().getNote();
                    if (note != null) {
                        if (Strings.isBlank(note)) {
                            note = null;
                        }
                        if (note != null) {
                            ListContent vb3 = new ListContent(note, 13);
                            LazyItemList.item(lao2, null, new ComposableLambda10(-235609861, true, vb3), 3);
                        }
                    }
                    List tags = trade.getDetail().getTags();
                    // Null tags become an empty list, so the items call still runs with a size of
                    // 0.
                    if (tags == null) {
                        tags = EmptyValues.LIST;
                    }
                    int size = tags.size();
                    FilesComparator contentType = new FilesComparator(25, tags, false);
                    ActionSelector itemContent = new ActionSelector(tags, page, trade, 7);
                    lao2.items(size, null, contentType, new ComposableLambda10(802480018, true, itemContent));
                }
                return VoidResult.INSTANCE;
            }
            case 19: {
                BuyerTrade buyerTrade = (BuyerTrade) this.captured1;
                String notice = (String) this.captured4;
                MerchantState mallUiState = (MerchantState) this.captured2;
                NullaryFunction onRequestSearch = (NullaryFunction) this.captured3;
                LazyItemList lao3 = (LazyItemList) obj;
                PaymentOrder order = buyerTrade.getOrder();
                // A captured notice takes priority, and the state's notice is used only when the
                // captured one is null.
                if (notice == null) {
                    notice = mallUiState.notice;
                }
                if (notice != null) {
                    ListContent vb4 = new ListContent(notice, 9);
                    LazyItemList.item(lao3, null, new ComposableLambda10(615494966, true, vb4), 3);
                }
                String searchQuery = mallUiState.searchQuery;
                if (searchQuery != null) {
                    DimensionMenu dimensionMenu = new DimensionMenu(searchQuery, onRequestSearch, 2);
                    LazyItemList.item(lao3, null, new ComposableLambda10(-1236414483, true, dimensionMenu), 3);
                }
                // The order-step and summary rows are always added, unlike the notice, search and
                // remark rows.
                RenderStep step = new RenderStep(15, order);
                LazyItemList.item(lao3, null, new ComposableLambda10(266568278, true, step), 3);
                ComposeLambdaHost compM2 = new ComposeLambdaHost(11, order, buyerTrade);
                LazyItemList.item(lao3, null, new ComposableLambda10(-1547512563, true, compM2), 3);
                String remark = order.getDetail().getRemark();
                if (remark != null) {
                    if (Strings.isBlank(remark)) {
                        remark = null;
                    }
                    if (remark != null) {
                        ListContent vb5 = new ListContent(remark, 10);
                        LazyItemList.item(lao3, null, new ComposableLambda10(1116443758, true, vb5), 3);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                ItemFactory consumed = (ItemFactory) this.captured1;
                Ticker ticker = (Ticker) this.captured4;
                SyncScope syncScope = (SyncScope) this.captured2;
                ActionLambda shouldStop = (ActionLambda) this.captured3;
                AnimationSession animation = (AnimationSession) obj;
                // delta is how far the animation value has moved beyond what was already consumed.
                // For example, a value of 30 with 20 consumed gives 10.
                float delta = ((Number) animation.value.getValue()).floatValue() - consumed.value;
                if (!ComposeNodeSetter.isNegligible(delta)) {
                    // If the ticker consumes noticeably less than delta, for example 6 of 10, the
                    // animation is cancelled and consumed is not advanced.
                    if (!ComposeNodeSetter.isNegligible(delta - ticker.consume(syncScope, delta))) {
                        animation.cancel();
                        return VoidResult.INSTANCE;
                    }
                    consumed.value += delta;
                }
                // After each step, shouldStop sees the running consumed total and can end the
                // animation.
                if ((Boolean) shouldStop.invoke(consumed.value)) {
                    animation.cancel();
                }
                return VoidResult.INSTANCE;
            }
            case 21: {
                MutableValue isTracking = (MutableValue) this.captured3;
                MutableValue dragAngle = (MutableValue) this.captured1;
                Emitter counter = (Emitter) this.captured4;
                MutableValue state = (MutableValue) this.captured2;
                // Acts only while isTracking is false. Once it sets tracking on, later calls are
                // ignored until isTracking is set back to false.
                if (!(Boolean) isTracking.getValue()) {
                    dragAngle.setValue(Boolean.FALSE);
                    isTracking.setValue(Boolean.TRUE);
                    // Each accepted call gets the next counter number, for example 4 then 5, which
                    // is stored paired with obj in state.
                    counter.setCount(counter.getCount() + 1L);
                    Long count = counter.getCount();
                    state.setValue(new Pair2(count, obj));
                }
                return VoidResult.INSTANCE;
            }
            case 22: {
                Context appContext = (Context) this.captured1;
                MutableValue startDate = (MutableValue) this.captured3;
                MutableValue endDate = (MutableValue) this.captured4;
                AnalysisType filter = (AnalysisType) this.captured2;
                boolean isStart = (Boolean) obj;
                Object parsed;
                try {
                    // Picks the start or end field by the flag, truncates it to 10 characters with
                    // Strings.truncate and parses it as an ISO date. Any throwable is captured as
                    // a FailureResult instead of propagating.
                    parsed = LocalDate.parse(Strings.truncate(10, isStart ? (String) startDate.getValue() : (String) endDate.getValue()));
                } catch (Throwable th) {
                    parsed = new FailureResult(th);
                }
                LocalDate date = LocalDate.now();
                // Input that fails to parse opens the picker on today's date.
                LocalDate localDate = (LocalDate) (parsed instanceof FailureResult ? date : parsed);
                // DatePickerDialog expects a zero-based month, hence the minus one.
                DatePickerDialog datePickerDialog = new DatePickerDialog(appContext,
                        new OrderDatePickListener(isStart, filter, appContext, startDate, endDate), localDate.getYear(), localDate.getMonthValue() - 1,
                        localDate.getDayOfMonth());
                // Only the end-date picker caps selection at the current moment. The start picker
                // has no maximum.
                if (!isStart) {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                datePickerDialog.show();
                return VoidResult.INSTANCE;
            }
            case 23: {
                String clearValue = (String) this.captured4;
                String fieldKey = (String) this.captured2;
                MutableValue errorDetail = (MutableValue) this.captured3;
                MutableValue errorMessage = (MutableValue) this.captured1;
                String input = (String) obj;
                Map map;
                // Input equal to clearValue passes fieldKey and the current map to MapUtils.minus.
                // Any other input is truncated to 200 characters and added under fieldKey as a
                // single-entry map keyed "name".
                if (input.equals(clearValue)) {
                    map = MapUtils.minus(fieldKey, (Map) errorDetail.getValue());
                } else {
                    Map current = (Map) errorDetail.getValue();
                    Map mapName = Collections.singletonMap("name", Strings.truncate(200, input));
                    map = MapUtils.plus(current, new Pair2(fieldKey, mapName));
                }
                errorDetail.setValue(map);
                // The field's error message goes through MapUtils.minus after every edit,
                // whichever path was taken above.
                errorMessage.setValue(MapUtils.minus(fieldKey, (Map) errorMessage.getValue()));
                return VoidResult.INSTANCE;
            }
            case 24: {
                ScreenState2 screen = (ScreenState2) this.captured1;
                ImageSource launcher = (ImageSource) this.captured4;
                State showSelector = (MutableValue) this.captured3;
                MutableValue pendingAction = (MutableValue) this.captured2;
                String selected = (String) obj;
                // Ignored while the selector is showing. Otherwise the selected value and the
                // screen's current selection are stored as pending before the camera launch
                // starts.
                if (!(Boolean) showSelector.getValue()) {
                    Pair2 selection = screen.currentSelection();
                    pendingAction.setValue(new Pair2(selected, selection));
                    launcher.launch(CameraOption.create());
                }
                return VoidResult.INSTANCE;
            }
            case 25: {
                CoroutineScope rootContext = (CoroutineScope) this.captured1;
                Context appContext = (Context) this.captured4;
                ProfileCardInfo info = (ProfileCardInfo) this.captured2;
                MutableValue showHealthSyncDialog = (MutableValue) this.captured3;
                ProfileBinding binding = (ProfileBinding) obj;
                // The work runs in a coroutine on rootContext, and invoke returns immediately
                // without waiting for it.
                Coroutines.launch(rootContext, null, null, new CoroutineCall2(appContext, info, binding, showHealthSyncDialog, null, 21), 3);
                return VoidResult.INSTANCE;
            }
            case 26: {
                ShareViewModel this$0 = (ShareViewModel) this.captured1;
                ShareRequest params = (ShareRequest) this.captured2;
                String code = (String) this.captured4;
                Participant relation = (Participant) this.captured3;
                UiState4 state = (UiState4) obj;
                byte[] avatar = state.avatar;
                String nickname = state.nickname;
                String requestCode = params.code;
                ShareRequest profile = state.profile;
                // Keep the avatar only when it belongs to the same request
                byte[] keptAvatar = Objects2.nullSafeEquals(requestCode, profile != null ? profile.code : null) ? avatar : null;
                // With no active share, the nickname is reset to the request's nickname unless a
                // profile exists, its nickname differs from the state's, and the relation status
                // is not PENDING. A differing nickname with a PENDING relation is still reset.
                if (this$0.activeShare == null) {
                    if (profile != null && !Objects2.nullSafeEquals(nickname, profile.nickname)) {
                        Participant currentRelation = state.relation;
                        if (Objects2.nullSafeEquals(currentRelation != null ? currentRelation.status : null, "PENDING")) {
                            nickname = params.nickname;
                        }
                    } else {
                        nickname = params.nickname;
                    }
                }
                // Returns a new copy rather than mutating state. The numeric mask decides which
                // copy arguments replace fields of state.
                return UiState4.copy(state, code, params, keptAvatar, false, null, false, null, 0L, null, false, null, relation, nickname, false, null, null, null, null,
                        null, null, null, null, false, null, false, false, false, 67086328);
            }
            case 27: {
                ProfileMonitor phoneMonitor = (ProfileMonitor) this.captured1;
                PermissionRequester permissionRequester = (PermissionRequester) this.captured4;
                MutableValue warnings = (MutableValue) this.captured3;
                MutableValue volumeWarning = (MutableValue) this.captured2;
                String warning = (String) obj;
                warnings.setValue(warning);
                SleepSound sound = ((MonitorResult) phoneMonitor.phoneStatus.state.getValue()).sound;
                Pair2 localPair;
                // The volume pair is stored only when a sound is set. Otherwise null clears any
                // earlier pair.
                if (sound != null) {
                    Integer volume = ((MonitorResult) phoneMonitor.phoneStatus.state.getValue()).volume;
                    localPair = new Pair2(sound, volume);
                } else {
                    localPair = null;
                }
                volumeWarning.setValue(localPair);
                ContentList permissionsToRequest = ListUtils.newBuffer();
                permissionsToRequest.add("android.permission.RECORD_AUDIO");
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // request only RECORD_AUDIO.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionsToRequest.add("android.permission.POST_NOTIFICATIONS");
                }
                permissionRequester.request(ListUtils.finalizeBuffer(permissionsToRequest).toArray(new String[0]));
                return VoidResult.INSTANCE;
            }
            case 28: {
                RetryingOperation operation = (RetryingOperation) this.captured1;
                ResultHolder resultHolder = (ResultHolder) this.captured4;
                PendingCall owner = (PendingCall) this.captured2;
                RetryCallback block = (RetryCallback) this.captured3;
                Throwable error = (Throwable) obj;
                // A CodedException with code 3 reruns the block in a new coroutine on the
                // operation owner's scope and leaves the job open. Every other outcome settles the
                // job here.
                if (error instanceof CodedException && ((CodedException) error).code == 3) {
                    Coroutines.launch(operation.owner.scope, null, null, new SuspendTaskRunner2(operation, block, owner, null, 11), 3);
                } else {
                    AwaitableJob job = owner.job;
                    if (error != null) {
                        // Cancellation is passed on as cancellation rather than as a failure. A
                        // null error completes the job with the held result.
                        if (error instanceof CancellationException) {
                            job.cancelWith((CancellationException) error);
                        } else {
                            job.completeExceptionally(error);
                        }
                    } else {
                        job.complete(resultHolder.value());
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                NullaryFunction onRelease = (NullaryFunction) this.captured1;
                NullaryFunction shouldClose = (NullaryFunction) this.captured4;
                SessionRegistry registry = (SessionRegistry) this.captured2;
                SessionKey key = (SessionKey) this.captured3;
                ClosableSession session = (ClosableSession) obj;
                // onRelease always runs first. A null shouldClose means the session is closed, and
                // the registry releases the key even when the session stays open.
                onRelease.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    session.close();
                }
                registry.release(key);
                return VoidResult.INSTANCE;
            }
        }
    }
}
