/*
 * Adapts one three-argument call, invoke(p1, p2, completion), to one of several behaviours on a
 * receiver held by the FunctionRef superclass. The kind field picks the branch. Most branches cast
 * the arguments, cast the receiver to the expected type and forward to a single method. Case 5 and
 * case 6 hold real logic: case 5 updates a pulse-capture view model from one frame sample, and
 * case 6 validates and saves a check-in. The two single-argument constructors fix kind at 8 and 6.
 * The seven-argument constructor accepts any kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Objects;

public final class CheckInAdapter extends FunctionRef implements Function3 {

    /**
     * Fixed for the life of the instance. Values 0 to 9 pick a case in invoke, and any other value
     * runs the default branch.
     */
    public final int kind;

    /**
     * Binds client as receiver with arity 3 and flags 0. With kind 8, invoke passes (LocalDate,
     * ZoneId, continuation) to client.fetchDay.
     */
    public CheckInAdapter(WatchSourceClient client) {
        super(3, 0,
                WatchSourceClient.class,
                client,
                "sleepComparison",
                "sleepComparison(Ljava/time/LocalDate;Ljava/time/ZoneId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        );
        kind = 8;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object completion) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                String target = (String) p1;
                String affected = (String) p2;
                Continuation2 token = (Continuation2) completion;
                SessionRunner store = (SessionRunner) super.receiver;
                // getClass throws NullPointerException on a null receiver, so a missing store
                // fails here, before the SessionCall is built.
                store.getClass();
                return SessionRunner.execute(store, new SessionCall(store, target, affected, null, 0), token, 3);

            // Cases 1, 2, 7, 8 and 9 only cast. They pass both arguments and the continuation to
            // one receiver method unchanged and return that method's result as is.
            case 1:
                AiContentReport request = (AiContentReport) p1;
                String text = (String) p2;
                Continuation2 callback = (Continuation2) completion;
                FeedbackService service = (FeedbackService) super.receiver;
                return service.sendAndGetResult(request, text, callback);

            case 2:
                String code = (String) p1;
                String message = (String) p2;
                Continuation2 cb = (Continuation2) completion;
                HomeWatchRepository repo = (HomeWatchRepository) super.receiver;
                return repo.clearRecent(code, message, cb);

            // Passes p2 unchanged to the receiver's onUndelivered handler, together with the
            // coroutine context taken from the third argument. p1 is only cast.
            case 3:
                Throwable error = (Throwable) p1;
                CoroutineContext continuation = (CoroutineContext) completion;
                ProcessResultOwner owner = (ProcessResultOwner) super.receiver;
                SuspendFunction1 onUndelivered = owner.onUndelivered;
                ComposeHelpersKt.deliverUndelivered(onUndelivered, p2, continuation);
                return Unit.INSTANCE;

            // Unlike case 3, p2 must be a ChannelResult. Its stored value goes through
            // ChannelResult.a first, and getClass then rejects a null result with
            // NullPointerException before delivery.
            case 4:
                Throwable t = (Throwable) p1;
                ChannelResult input = (ChannelResult) p2;
                Object value = input.a;
                CoroutineContext cont = (CoroutineContext) completion;
                ProcessResultOwner wrapper = (ProcessResultOwner) super.receiver;
                SuspendFunction1 r = wrapper.onUndelivered;
                Object unwrapped = ChannelResult.a(value);
                unwrapped.getClass();
                ComposeHelpersKt.deliverUndelivered(r, unwrapped, cont);
                return Unit.INSTANCE;

            case 5:
                int generation = ((Number) p1).intValue();
                FrameStats stats = (FrameStats) p2;
                SampleCallback callback2 = (SampleCallback) completion;
                SessionViewModel viewModel = (SessionViewModel) super.receiver;
                // Everything in this case runs under viewModel.lock, so session, generation,
                // deadlines and the state flows are read and written as one step for each sample.
                synchronized (viewModel.lock) {
                    PulseDetector detector = viewModel.session;
                    if (detector == null) return Unit.INSTANCE;
                    // A sample whose generation differs from the view model's current one is
                    // dropped. A late frame from an earlier session therefore cannot feed the
                    // current detector.
                    if (generation != viewModel.generation) return Unit.INSTANCE;

                    TimeSource source = viewModel.lastRequest;
                    if (source == null) return Unit.INSTANCE;

                    // now comes from firstProvider and is recorded as pendingRequest before the
                    // detector sees the sample.
                    long now = ((Number) viewModel.firstProvider.invoke()).longValue();
                    viewModel.pendingRequest = now;
                    PhotoUri status = detector.onSample(stats);
                    boolean flag = status instanceof Measuring;
                    // Limits stability updates to one per 1000 ms while the detector reports
                    // Measuring. For example, with nextDeadline at 5000, a sample at 5600 is
                    // skipped and one at 6000 passes.
                    if (flag && now - viewModel.nextDeadline >= 1000L) {
                        flag = true;
                    } else {
                        flag = false;
                    }

                    if (flag) {
                        PpgDiagnostics diag = detector.computeState();
                        boolean good = false;
                        if (status instanceof Measuring) {
                            good = true;
                        }
                        if (good) {
                            viewModel.nextDeadline = now;
                            MutableStateFlow flow = viewModel.mutableRetry;
                            StabilityLevel.Companion companion = StabilityLevel.companion;
                            companion.getClass();

                            Float best = null;
                            // best becomes the chosen estimate's score only when both the segment
                            // estimate and its chosen entry are present. Otherwise it stays null.
                            EstimateDetail detail = diag.segmentEstimate;
                            if (detail != null) {
                                EstimateChoice choice = detail.chosen;
                                if (choice != null) {
                                    best = choice.score;
                                }
                            }

                            // Score bands: 0.7 or more gives STEADY, 0.55 up to 0.7 gives FAIR,
                            // and below 0.55 gives WEAK. For example, 0.62 gives FAIR.
                            StabilityLevel level;
                            if (best != null) {
                                float value2 = best.floatValue();
                                if (value2 >= 0.7f) {
                                    level = StabilityLevel.STEADY;
                                } else {
                                    if (value2 >= 0.55f) {
                                        level = StabilityLevel.FAIR;
                                    } else {
                                        level = StabilityLevel.WEAK;
                                    }
                                }
                            } else {
                                // With no score, short segments show no level. For example,
                                // segmentMs of 5000 gives null, while 9000 gives WEAK.
                                if (diag.segmentMs < 8000L) {
                                    level = null;
                                } else {
                                    level = StabilityLevel.WEAK;
                                }
                            }
                            flow.i(level);
                        }
                    }

                    // Outside Measuring, the stability level is cleared and nextDeadline is reset.
                    // For any non-negative now, the first Measuring sample afterwards then passes
                    // the 1000 ms check.
                    if (!(status instanceof Measuring)) {
                        viewModel.mutableRetry.i(null);
                        viewModel.nextDeadline = -4611686018427387904L;
                    }

                    if (status instanceof FinishedState) {
                        // Clearing session makes every later sample return early at the null check
                        // above, until a new session is installed.
                        viewModel.session = null;
                        MutableStateFlow finalState = viewModel.mutableState;
                        FinishedState finished = (FinishedState) status;
                        CaptureOutcome outcome = finished.outcome;

                        Object result;
                        if (outcome instanceof CaptureSuccess) {
                            Instant capture = (Instant) viewModel.emptyProvider.invoke();
                            CaptureSuccess success = (CaptureSuccess) outcome;
                            CaptureMetrics analytics = success.metrics;
                            PpgSegment segment = success.segment;
                            HeartFacts facts = new HeartFacts(segment, analytics.quality, source);
                            String serial = (String) viewModel.secondProvider.invoke();
                            long endMs = segment.endMs;
                            long startMs = segment.startMs;
                            // The second instant lies before capture by the segment length. For
                            // example, startMs 2000 and endMs 32000 give an instant 30 s earlier
                            // than capture.
                            Instant endTime = capture.minusMillis(endMs - startMs);
                            Objects.requireNonNull(endTime);
                            result = new GuideStatePhoto(analytics.heartRate, analytics.variability, capture, facts, serial, endTime);
                        } else {
                            // Each known failure singleton maps to its own PhotoSource reason. Any
                            // other outcome type throws ParcelException(7).
                            if (outcome.equals(NoFingerOutcome.INSTANCE)) {
                                result = new PhotoErrorType(PhotoSource.NO_FINGER);
                            } else if (outcome.equals(NoPulseOutcome.INSTANCE)) {
                                result = new PhotoErrorType(PhotoSource.NO_PULSE);
                            } else if (outcome.equals(WeakSignalOutcome.INSTANCE)) {
                                result = new PhotoErrorType(PhotoSource.WEAK_SIGNAL);
                            } else if (outcome.equals(StalledOutcome.INSTANCE)) {
                                result = new PhotoErrorType(PhotoSource.CAPTURE_STALLED);
                            } else {
                                throw new ParcelException(7);
                            }
                        }

                        finalState.getClass();
                        finalState.l(null, result);
                    } else {
                        // Every status that is not FinishedState, including Measuring, is
                        // published together with the generation it belongs to.
                        MutableStateFlow flow = viewModel.mutableState;
                        PhotoUri photoUri = status;
                        GuideStateFailure failure = new GuideStateFailure(photoUri, viewModel.generation);
                        flow.getClass();
                        flow.l(null, failure);
                    }
                }
                return Unit.INSTANCE;

            // Handles a tap that sets an item's status for a day. The tap is saved only if all of
            // these hold: the date has not rolled over, the plan and calendar are loaded, the date
            // matches the previous-day plan, the item exists in that plan, and the status changes
            // to a terminal one.
            case 6:
                String itemId = (String) p1;
                LocalDate checkInDate = (LocalDate) p2;
                CompletionStatus checkInStatus = (CompletionStatus) completion;
                itemId.getClass();
                checkInDate.getClass();
                checkInStatus.getClass();
                HealthTabViewModel healthViewModel = (HealthTabViewModel) this.receiver;
                healthViewModel.getClass();
                // A date rollover takes precedence. Loading is suspended and the tap is dropped
                // without saving.
                if (healthViewModel.hasDateChanged()) {
                    healthViewModel.suspendLoading();
                    return Unit.INSTANCE;
                }
                HealthTabUiState state = (HealthTabUiState) healthViewModel.stateFlow.getValue();
                HealthTab tab = state.tab;
                // Each missing piece (tab, plan, outer or inner calendar) ends the call without
                // any feedback.
                if (tab == null) return Unit.INSTANCE;

                AppConfig plan = (AppConfig) tab.plan.value;
                if (plan == null) return Unit.INSTANCE;

                CalendarFlowState calendar = state.calendar;
                if (calendar == null) return Unit.INSTANCE;

                MealSection calendar2 = calendar.calendar;
                if (calendar2 == null) return Unit.INSTANCE;

                ReviewPlan previous = ReviewPlanner.buildPreviousDayPlan(calendar2, plan);
                if (previous == null) return Unit.INSTANCE;
                // Only a check-in for the previous-day plan's own date is accepted. If that plan
                // is for another date, the call ends.
                ReviewPlan alt = (previous.date.equals(checkInDate)) ? previous : null;
                if (alt == null) return Unit.INSTANCE;

                ArrayList items = alt.items;
                ItemSlotEntry uriEntry = null;

                int size = items.size();
                // Linear search for the first entry whose item id equals itemId. Later entries
                // with the same id are never reached.
                for (int index = 0; index < size; index++) {
                    Object item = items.get(index);
                    ItemSlotEntry entry = (ItemSlotEntry) item;
                    if (entry.item.id.equals(itemId)) {
                        uriEntry = (ItemSlotEntry) item;
                        break;
                    }
                }
                ItemSlotEntry paid = uriEntry;
                if (paid == null) return Unit.INSTANCE;

                // Non-terminal statuses are ignored, and so is a status equal to the one already
                // stored. Tapping the same status again therefore never triggers a second save.
                if (!checkInStatus.isTerminal() || paid.status == checkInStatus) {
                    return Unit.INSTANCE;
                }
                String planId = plan.id;
                String statusName = checkInStatus.name();
                StringBuilder sb = new StringBuilder();
                // Builds the id as "checkin:" followed by plan id, item id, date and status name,
                // joined by colons. For example: checkin:p1:water:<date>:<status name>.
                sb.append("checkin:").append(planId).append(":").append(itemId).append(":").append(checkInDate).append(":").append(statusName);
                String eventId = sb.toString();
                String retryMessage = "没有记下来，请再点一次";
                StringBuilder sb2 = new StringBuilder();
                // Joins item id and date with "@", for example water@<date>, as the key passed to
                // saveWithMessage.
                sb2.append(itemId).append("@").append(checkInDate);
                String screenKey = sb2.toString();
                // The actual save runs in StepUpdateCoroutine. saveWithMessage receives it
                // together with the event id, the retry message and the screen key.
                StepUpdateCoroutine action = new StepUpdateCoroutine(healthViewModel, plan, itemId, checkInDate, checkInStatus, null, 1);
                HealthTabViewModel.saveWithMessage(healthViewModel, eventId, retryMessage, screenKey, null, null, action, 56);
                return Unit.INSTANCE;

            case 7:
                String communityId = (String) p1;
                String ruleKey = (String) p2;
                Continuation2 rulesCallback = (Continuation2) completion;
                CommunityApi api = (CommunityApi) super.receiver;
                return api.getRules(communityId, ruleKey, rulesCallback);

            case 8:
                LocalDate day = (LocalDate) p1;
                ZoneId zone = (ZoneId) p2;
                Continuation2 dayCallback = (Continuation2) completion;
                WatchSourceClient client = (WatchSourceClient) super.receiver;
                return client.fetchDay(day, zone, dayCallback);

            case 9:
                JsonObject payload = (JsonObject) p1;
                ProductKeyInfo product = (ProductKeyInfo) p2;
                Continuation2 callback3 = (Continuation2) completion;
                KnowledgeSearcher searcher = (KnowledgeSearcher) super.receiver;
                return searcher.searchKnowledge(payload, product, callback3);

            default:
                // Default branch: all three arrays are null-checked. The receiver is only
                // null-checked, since the reading comes from the static
                // HeartRateAnalyzer.buildReading, and only its estimate is returned.
                float[] xs = (float[]) p1;
                float[] ys = (float[]) p2;
                long[] times = (long[]) completion;
                xs.getClass();
                ys.getClass();
                times.getClass();
                HeartRateAnalyzer analyzer = (HeartRateAnalyzer) super.receiver;
                analyzer.getClass();
                return HeartRateAnalyzer.buildReading(xs, ys, times).estimate;
        }
    }

    /**
     * General constructor. Unlike the other two, it stores the caller's kind and flags as given.
     */
    public CheckInAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Binds viewModel as receiver with kind 6, so invoke runs the inline check-in branch instead
     * of forwarding to a method.
     */
    public CheckInAdapter(Object viewModel) {
        super(3, 0,
                HealthTabViewModel.class,
                viewModel,
                "checkInOn",
                "checkInOn(Ljava/lang/String;Ljava/time/LocalDate;Lcom/obvato/android/healthtab/CheckInResult;)V"
        );
        kind = 6;
    }
}
