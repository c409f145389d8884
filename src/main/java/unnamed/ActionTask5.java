/*
 * Bundles a numbered action with two captured objects so that many small callbacks can share one
 * Supplier type. The constructor stores taskKind, receiver and argument, and invoke switches on
 * taskKind, casts both objects to the types that kind expects, and runs its step. Most kinds
 * forward a value from the argument to a SuspendFunction1 receiver or call a view-model method.
 * Others build display text into a MutableState, step back through staged view-model state, or
 * write images through the shared PhotoShareRenderer.imageStore. A receiver or argument of the
 * wrong type fails with ClassCastException only when invoke runs, and kinds 17 and 28 return a
 * boolean instead of Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * invoke takes no arguments, so everything a kind needs must be captured in the two object fields
 * when the task is built.
 */
public final class ActionTask5 implements Supplier {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and any other value
     * falls to the default branch, which sets a flag and runs a callback.
     */
    public final int taskKind;
    /**
     * Cast inside invoke to whatever the current taskKind expects, so the same field may hold a
     * view model, a callback or a data record.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Fixes the kind at 9, which forwards the device's pending id to the callback. It takes its
     * arguments in argument-then-receiver order, the reverse of the three-argument constructor.
     */
    public ActionTask5(DeviceState argument, SuspendFunction1 receiver) {
        this.taskKind = 9;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.taskKind;
        // index serves as the loop counter in kind 5 and as the handled flag in kind 2, so it must
        // start at 0 for both.
        int index = 0;
        String sourceCode = null;
        // result stays null on paths that find nothing. Kind 6 turns that null into an empty
        // string, and kind 8 turns it into the pending-source label.
        Object result = null;
        switch (kind) {
            case 0:
                {
                    ((SuspendFunction1) this.receiver).invoke(((KeyProvider) this.argument).getKey());
                    return Unit.INSTANCE;
                }
            case 1:
                ((OrderCheckoutViewModel) this.receiver).submitInput(((KeyProvider) this.argument).getInput());
                return Unit.INSTANCE;
            case 2:
                {
                    // Back handling: the current ProgressStage decides which view model may
                    // consume the event. index becomes 1 when the event is consumed, and the
                    // fallback callback runs only if it stays 0. Example: at ordinal 0 nothing is
                    // checked, index stays 0, and the callback runs.
                    SessionViewModel2 viewModel = (SessionViewModel2) this.receiver;
                    Supplier callback = (Supplier) this.argument;
                    CheckoutViewModel2 phoneStates = viewModel.phoneStates;
                    MutableStateFlow state = viewModel.state;
                    int ordinal = ((ProgressStage)state.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // At ordinal 2 the event counts as consumed exactly when the timer
                                // settings are enabled.
                                index = ((Settings2)viewModel.timerTracker.stateHolder.stateFlow.getValue()).enabled ? 1 : 0;
                            } else if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Unreachable.fail();
                                    return result;
                                }
                                ViewModelBase screenStates = viewModel.screenStates;
                                // Only when the stage is SIGNING and the consent event is not yet
                                // consumed does this record busy state, clear the screen state and
                                // move to PENDING. compareAndSet leaves the stage alone if it
                                // already changed, and the event counts as consumed either way.
                                if (state.getValue() == ProgressStage.SIGNING && !((ConsentEvent)screenStates.stateHolder.stateFlow.getValue()).consumed) {
                                    viewModel.busy = viewModel.isBusy();
                                    screenStates.clear();
                                    state.compareAndSet(ProgressStage.SIGNING, ProgressStage.PENDING);
                                    if (phoneStates.canReload() && ((CheckoutState)phoneStates.stateHolder.stateFlow.getValue()).phase == CheckoutPhase.IDLE) {
                                        phoneStates.reload();
                                    }
                                }
                                index = 1;
                            } else {
                                ZonedViewModel zonedViewModel = viewModel.alarmState;
                                MutableStateFlow keysFlow = zonedViewModel.keysFlow;
                                ZonedState value = (ZonedState)zonedViewModel.stateHolder.stateFlow.getValue();
                                ZonedStage stage = value.stage;
                                // The loading flag seeds index, so a back press while loading is
                                // swallowed without changing the stage.
                                index = value.loading ? 1 : 0;
                                switch (stage.ordinal()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    break;
                                case 4:
                                    if (index == 0) {
                                        // Stage ordinal 4 steps back to LIST by publishing a copy
                                        // of the current state, but only when not loading.
                                        ZonedState next = ZonedState.copy(value, ZonedStage.LIST, null, null, null, null, false, null, null, null, null, null, false, null, 12282);
                                        keysFlow.getClass();
                                        keysFlow.setValue(next);
                                    }
                                    index = 1;
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                    if (index == 0) {
                                        // Ordinals 5 to 7 step back to DETAIL in the same way.
                                        ZonedState next = ZonedState.copy(value, ZonedStage.DETAIL, null, null, null, null, false, null, null, null, null, null, false, null, 12286);
                                        keysFlow.getClass();
                                        keysFlow.setValue(next);
                                    }
                                    index = 1;
                                    break;
                                case 8:
                                    if (index == 0) {
                                        // Ordinal 8 reloads instead of changing stage, and only if
                                        // canReload allows it.
                                        if (zonedViewModel.canReload()) {
                                            zonedViewModel.reload();
                                        }
                                    }
                                    index = 1;
                                    break;
                                default:
                                    Unreachable.fail();
                                    return result;
                                }
                            }
                        } else {
                            CheckoutState value = (CheckoutState)phoneStates.stateHolder.stateFlow.getValue();
                            CheckoutPhase phase = value.phase;
                            index = value.loading ? 1 : 0;
                            switch (phase.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                break;
                            case 4:
                                if (index == 0) {
                                    // Leaving this phase bumps retryCount and cancels any pending
                                    // job, then returns to LIST with the reason reset to NONE.
                                    phoneStates.retryCount++;
                                    Job job = phoneStates.pendingJob;
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    MutableStateFlow flow = phoneStates.stateFlow;
                                    CheckoutState nextState = CheckoutState.copy(value, CheckoutPhase.LIST, null, null, null, null, false, null, null, false, null, Reason.NONE, null, false, false, 17402);
                                    flow.getClass();
                                    flow.setValue(nextState);
                                }
                                index = 1;
                                break;
                            case 5:
                            case 6:
                            case 7:
                                if (index == 0) {
                                    // Ordinals 5 to 7 reload rather than navigate, and only when
                                    // canReload allows it.
                                    if (phoneStates.canReload()) {
                                        phoneStates.reload();
                                    }
                                }
                                index = 1;
                                break;
                            default:
                                Unreachable.fail();
                                return result;
                            }
                        }
                    }
                    // Runs the caller's own back action only when no stage consumed the event.
                    if (index == 0) {
                        callback.invoke();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 3:
                {
                    ((SuspendFunction1) this.receiver).invoke(((MembershipOfferLine) this.argument).offerId);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TaskOwner owner = (TaskOwner) this.receiver;
                    Scene scene = (Scene) this.argument;
                    owner.dispatcher.invoke(scene);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Builds a multi-line explanation of a resolved record into the state. It
                    // starts with a status and category header and a fixed notice, then the last
                    // review time or a fixed placeholder, then the valid-until date if one is
                    // present, then one block per source item with its label, recorded time and
                    // detail.
                    ResolvedRecord record = (ResolvedRecord) this.receiver;
                    MutableState state = (MutableState) this.argument;
                    Selection selection = record.selection;
                    ArrayList items = record.items;
                    String header = StringUtil.concat4(UiScreens.StatusLabel(selection.status), " \u00b7 ", UiScreens.CategoryLabel(record.selection.category), "\n\u786e\u8ba4\u4ec5\u4ee3\u8868\u4f60\u786e\u8ba4\u8fc7\u81ea\u8ff0\uff0c\u4e0d\u7b49\u540c\u533b\u5b66\u8bca\u65ad\u3002\n");
                    StringBuilder builder = new StringBuilder(header);
                    Instant lastReviewed = record.lastReviewedAt;
                    builder.append("\u6700\u8fd1\u590d\u6838\uff1a" + (lastReviewed != null ? UiScreens.FormatDate(lastReviewed) : "\u5c1a\u65e0\u590d\u6838\u65f6\u95f4") + "\n");
                    Instant validUntil = record.validUntil;
                    if (validUntil != null) {
                        builder.append("\u6709\u6548\u671f\u81f3\uff1a" + UiScreens.FormatDate(validUntil) + "\n");
                    }
                    // An empty item list appends a fixed placeholder line, and the loop below adds
                    // nothing.
                    if (items.isEmpty()) {
                        builder.append("\u6682\u672a\u53d6\u5f97\u53ef\u89c1\u6765\u6e90");
                    }
                    int size = items.size();
                    while (index < size) {
                        Object rawItem = items.get(index);
                        index++;
                        SourceItem item = (SourceItem)rawItem;
                        String itemKind = item.kind;
                        // USER_MESSAGE and STRUCTURED_RECORD each get their own label, and every
                        // other kind shares a third.
                        String sourceLabel = itemKind.equals("USER_MESSAGE") ? "\u672c\u4eba\u804a\u5929" : itemKind.equals("STRUCTURED_RECORD") ? "\u672c\u4eba\u5065\u5eb7\u8bb0\u5f55" : "\u5065\u5eb7\u8bb0\u5f55";
                        String timeLabel = UiScreens.FormatDate(item.recordedAt);
                        String detail = item.detail;
                        builder.append(HashUtil.startBuilderLabeled("\n\u6765\u6e90\uff1a", sourceLabel, "\n\u8bb0\u5f55\u65f6\u95f4\uff1a", timeLabel, "\n").append(detail).append("\n").toString());
                    }
                    state.setValue(builder.toString());
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Copies the last record's selection value into the state, or an empty string
                    // when there is no last record or its value is null.
                    DeviceState device = (DeviceState) this.receiver;
                    MutableState state = (MutableState) this.argument;
                    ResolvedRecord lastRecord = device.lastRecord;
                    if (lastRecord != null) {
                        result = lastRecord.selection.value;
                    }
                    state.setValue(result == null ? "" : result);
                    return Unit.INSTANCE;
                }
            case 7:
                ((RecordEditorViewModel) this.receiver).setTemplate((RecordStatus) this.argument);
                return Unit.INSTANCE;
            case 8:
                {
                    // Formats the source and confirmation time of a possibly null record. A null
                    // record or null source code yields the pending-source label and the
                    // unknown-time label.
                    SourceRecord record = (SourceRecord) this.receiver;
                    MutableState state = (MutableState) this.argument;
                    if (record != null) {
                        sourceCode = record.sourceCode;
                        result = sourceCode;
                    }
                    String sourceLabel;
                    if (result != null) {
                        // Matches the string hash first and then confirms with equals, so only the
                        // exact codes BASE_PROFILE, M02 and USER get their own labels. Any other
                        // code, including one that shares a hash, gets the pending-source label.
                        int hashCode = sourceCode.hashCode();
                        if (hashCode != -1727440357) {
                            if (hashCode != 75535) {
                                if (hashCode == 2614219 && sourceCode.equals("USER")) {
                                    sourceLabel = "\u672c\u4eba\u586b\u5199";
                                } else {
                                    sourceLabel = "\u6765\u6e90\u5f85\u786e\u8ba4";
                                }
                            } else if (sourceCode.equals("M02")) {
                                sourceLabel = "\u9996\u6b21\u586b\u5199";
                            } else {
                                sourceLabel = "\u6765\u6e90\u5f85\u786e\u8ba4";
                            }
                        } else if (sourceCode.equals("BASE_PROFILE")) {
                            sourceLabel = "\u539f\u57fa\u7840\u8d44\u6599";
                        } else {
                            sourceLabel = "\u6765\u6e90\u5f85\u786e\u8ba4";
                        }
                    } else {
                        sourceLabel = "\u6765\u6e90\u5f85\u786e\u8ba4";
                    }
                    Instant confirmedAt;
                    String confirmedLabel;
                    // confirmedAt is read only when the record is non-null, so a null record goes
                    // straight to the unknown label.
                    if (record != null && (confirmedAt = record.confirmedAt) != null) {
                        confirmedLabel = UiScreens.FormatDate(confirmedAt);
                    } else {
                        confirmedLabel = "\u672a\u77e5";
                    }
                    state.setValue(Strings.concat5("\u6765\u6e90\uff1a", sourceLabel, "\n\u786e\u8ba4\u65f6\u95f4\uff1a", confirmedLabel, "\n\u6682\u505c\u53ef\u80fd\u6765\u81ea\u672c\u4eba\u9009\u62e9\u6216\u539f\u6765\u6e90\u5931\u6548\u3002"));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DeviceState device = (DeviceState) this.argument;
                    SuspendFunction1 onResult = (SuspendFunction1) this.receiver;
                    // Forwards pendingId only when it is set; a null id leaves the callback
                    // uncalled.
                    String id = device.pendingId;
                    if (id != null) {
                        onResult.invoke(id);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // A trade status of USABLE selects refund; any other status, including null,
                    // selects cancel.
                    BuyerTrade buyer = (BuyerTrade) this.receiver;
                    ((MutableState) this.argument).setValue(Objects2.nullSafeEquals(buyer.getTrade().getStatus(), "USABLE") ? "refund" : "cancel");
                    return Unit.INSTANCE;
                }
            case 11:
                ((SuspendFunction1) this.receiver).invoke(((MerchantStore) this.argument).getStoreNo());
                return Unit.INSTANCE;
            case 12:
                ((SuspendFunction1) this.receiver).invoke((MerchantBanner) this.argument);
                return Unit.INSTANCE;
            case 13:
                ((SuspendFunction1) this.receiver).invoke((BundleDto) this.argument);
                return Unit.INSTANCE;
            case 14:
                {
                    ObjectWrapper wrapper = (ObjectWrapper) this.receiver;
                    StopTask task = (StopTask) this.argument;
                    // Runs the stop task only when the wrapped counter is exactly 0.
                    if (((AtomicInteger)wrapper.payload).get() == 0) {
                        task.run();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AuthHelper helper = (AuthHelper) this.receiver;
                    ModeEnum mode = (ModeEnum) this.argument;
                    ((SuspendFunction1)helper.callback).invoke(mode);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CoroutineScope holder = (CoroutineScope) this.receiver;
                    StepCounterTracker tracker = (StepCounterTracker) this.argument;
                    // Launches a TrackerLoop for the tracker in the given scope and discards the
                    // returned job.
                    CoroutineLauncher.launch(holder, null, null, new TrackerLoop(tracker, null, 0), 3);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    StepCounterTracker tracker = (StepCounterTracker) this.receiver;
                    HealthSnapshot snapshot = (HealthSnapshot) this.argument;
                    // index is 0 here, so the second operand is false and the result is true
                    // exactly when the tracker's current generation equals the snapshot's
                    // generation.
                    return tracker.currentGeneration() == snapshot.generation ? true : index != 0;
                }
            case 18:
                {
                    BodyPicker picker = (BodyPicker) this.receiver;
                    BodySite site = (BodySite) this.argument;
                    picker.onSiteSelected.invoke(site);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ReportViewModel viewModel = (ReportViewModel) this.receiver;
                    String photoRef = ((AnalyzedPhoto) this.argument).photoRef;
                    viewModel.getClass();
                    photoRef.getClass();
                    // Navigates only when the photo reference resolves; an unresolved reference is
                    // ignored.
                    String resolvedRef = viewModel.resolvePhotoRef(photoRef);
                    if (resolvedRef != null) {
                        viewModel.navigateToPhoto(resolvedRef);
                    }
                    return Unit.INSTANCE;
                }
            // Opens REVIEW while the review queue has items, and HOME when it is empty.
            case 20:
                ((ReportViewModel) this.receiver).setStage(!((PhotoUiState) this.argument).reviewQueue.isEmpty() ? Route2.REVIEW : Route2.HOME);
                return Unit.INSTANCE;
            // Passes the inverse of the draft's eligible flag.
            case 21:
                ((SuspendFunction1) this.receiver).invoke(!((ConstitutionState) this.argument).draft.eligible);
                return Unit.INSTANCE;
            case 22:
                ((SuspendFunction1) this.receiver).invoke(((ConstitutionResult) this.argument).value);
                return Unit.INSTANCE;
            case 23:
                {
                    SuspendFunction1 callback = (SuspendFunction1) this.receiver;
                    ConstitutionSource source = (ConstitutionSource) this.argument;
                    String title = source.title;
                    String url = source.url;
                    String locator = source.locator;
                    // Repackages title, url and locator into an EntryEvent in that order.
                    callback.invoke(new EntryEvent(title, url, locator));
                    return Unit.INSTANCE;
                }
            case 24:
                ((SuspendFunction1) this.receiver).invoke((HandAtlasChoice) this.argument);
                return Unit.INSTANCE;
            case 25:
                ((SuspendFunction1) this.receiver).invoke((HandAtlasPhoto) this.argument);
                return Unit.INSTANCE;
            case 26:
                {
                    SuspendFunction1 callback = (SuspendFunction1) this.receiver;
                    String followUpQuestion = ((ReportSummary) this.argument).followUpQuestion;
                    // A null follow-up question is replaced by a fixed default question.
                    callback.invoke(followUpQuestion == null ? "这次关注的情况，现在有什么变化？" : followUpQuestion);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ImageStorage storage = (ImageStorage) this.receiver;
                    List items = (List) this.argument;
                    // Kinds 27 and 28 both need the shared imageStore to be set beforehand. Here a
                    // missing store is reported through Preconditions2, and result stays null.
                    ImageCache cache = PhotoShareRenderer.imageStore;
                    if (cache != null) {
                        cache.writeFromFiles(storage.context, items, new ActionDispatcher7(12));
                        result = Unit.INSTANCE;
                    } else {
                        Preconditions2.requireNotNull("Required value was null.");
                    }
                    return result;
                }
            case 28:
                {
                    ConversationContext context = (ConversationContext) this.receiver;
                    File file = (File) this.argument;
                    Object outcome;
                    // Every failure, including a missing store, becomes a FailureResult, so this
                    // kind returns false on any failure and true on success.
                    try {
                        ImageCache cache = PhotoShareRenderer.imageStore;
                        if (cache != null) {
                            cache.writeFromFile(context, file, new ActionDispatcher7(15));
                            outcome = Unit.INSTANCE;
                        } else {
                            throw new IllegalStateException("Required value was null.");
                        }
                    } catch (Throwable error) {
                        outcome = new FailureResult(error);
                    }
                    return !(outcome instanceof FailureResult);
                }
            default:
                {
                    // Any taskKind without its own case sets the holder's flag before running the
                    // callback, so the callback already sees the flag as true.
                    FlagHolder2 holder = (FlagHolder2) this.receiver;
                    Supplier callback = (Supplier) this.argument;
                    holder.value = true;
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            }
    }

    /**
     * General constructor. The caller must pair taskKind with a receiver and argument of the types
     * that kind's case casts to.
     */
    public ActionTask5(int taskKind, Object receiver, Object argument) {
        this.taskKind = taskKind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
