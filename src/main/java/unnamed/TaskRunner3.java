/*
 * A single no-argument action whose behavior is chosen by kind, with up to three captured objects
 * whose types depend on that kind. invoke casts the captures and runs one branch. The branches
 * cover UI state updates, a camera permission check, journal file deletion, feedback and photo
 * picker requests, applying composer changes, record sharing, and building screen models. Most
 * branches return Unit; kinds 1, 24 and the default return a newly built object, and kind 16 in
 * the sibling setter pattern does not apply here. Any throwable, checked or not, escapes invoke
 * unwrapped through rethrow.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;

import com.obvato.android.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;

public final class TaskRunner3 implements NoArgFunction {
    /**
     * Values 0 to 28 pick a branch; any other value runs the default branch, which builds a
     * ChatSessionViewModel.
     */
    public final int kind;
    /**
     * Each branch casts first, second and third to the types it needs, so a capture of the wrong
     * type for its kind throws ClassCastException when invoked.
     */
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Fixes kind at 8, the composer branch, storing the composer as first, the block as second and
     * the factory as third.
     */
    public TaskRunner3(Composer composer, EmptyComposableBlock block, ComposeFunction factory, ScopeMarker marker) {
        this.kind = 8;
        this.first = composer;
        this.second = block;
        this.third = factory;
    }

    @Override
    public final Object invoke() {
        try {
            final int kind = this.kind;
            // n serves only as the scan position over the staff list in kind 10.
            int n = 0;
            final Unit instance = UnitResult.INSTANCE;
            switch (kind) {
                case 0:
                    ((BinaryOperation) this.first).invoke(JsonStringReader.getString((JsonRecord) this.second, "sourceId"), (String) this.third);
                    return instance;
                case 1:
                    return new ScreenState2(null, null, (ValueRange) this.first, 0, (DisplayFormat) this.second, (Locale) this.third);
                case 2:
                    final PhotoErrorType photoErrorType = (PhotoErrorType) this.first;
                    final Context context = (Context) this.second;
                    final NoArgFunction supplier = (NoArgFunction) this.third;
                    // The error source is mapped through a generated switch table. Mapping 1 opens
                    // this app's details page in system settings; every other source runs the
                    // supplier instead.
                    switch (PhotoErrorMappings.$SwitchMap$unnamed$PhotoErrorSource[photoErrorType.source.ordinal()]) {
                        case 1:
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which
                            // Android needs when starting an activity from a context that is not
                            // an activity.
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                            break;
                        default:
                            supplier.invoke();
                            break;
                    }
                    return instance;
                case 3:
                    final Context context2 = (Context) this.first;
                    final SessionViewModel sessionViewModel = (SessionViewModel) this.second;
                    final PermissionRequester permissionRequester = (PermissionRequester) this.third;
                    // ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) once camera
                    // access is granted. Then the session is reset; otherwise the permission is
                    // requested.
                    if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") == 0) {
                        sessionViewModel.reset();
                    } else {
                        permissionRequester.request("android.permission.CAMERA");
                    }
                    return instance;
                // Clears the repository's error message and a flag, then fails the session with
                // the empty guide state.
                case 4:
                    ((HeartRateRepository) this.first).errorMessageFlow.setValue(null);
                    ((MutableValue) this.third).setValue(false);
                    ((SessionViewModel) this.second).fail(GuideStateEmpty.INSTANCE);
                    return instance;
                case 5: {
                    Object deleted = null;
                    // The file is resolved from third then second, so for the String constructor
                    // the order is the journal key fields in that order.
                    final File fileFor = ((SleepProfileJournal) this.first).fileFor((String) this.third, (String) this.second);
                    // A missing file counts as deleted. Only an existing file that refuses
                    // deletion goes to the IO error path.
                    if (fileFor.exists() && !fileFor.delete()) {
                        ThrowUtils.throwIoException("Cannot delete journal entry");
                    } else {
                        deleted = instance;
                    }
                    return deleted;
                }
                case 6: {
                    Object deleted = null;
                    // Same delete rule as kind 5, applied to the sources journal store.
                    final File resolveFile = ((SleepSourcesJournalStore) this.first).resolveFile((String) this.third, (String) this.second);
                    if (resolveFile.exists() && !resolveFile.delete()) {
                        ThrowUtils.throwIoException("Cannot delete journal entry");
                    } else {
                        deleted = instance;
                    }
                    return deleted;
                }
                case 7:
                    final FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.first;
                    final LauncherBridge launcherBridge = (LauncherBridge) this.second;
                    final MutableValue mutableState = (MutableValue) this.third;
                    final StateStream feedbackState = feedbackViewModel.state;
                    Pair2 attachmentUploadRequest2 = null;
                    // A request is prepared only when feedback can be submitted and fewer than 6
                    // attachments exist. For example, 5 attachments allow one more request, while
                    // 6 block it.
                    if (feedbackViewModel.canSubmitFeedback() && ((LoginUiState) feedbackState.getValue()).attachments.size() < 6) {
                        final Object value2 = feedbackViewModel.timeSource.get();
                        // The revision is incremented before use, so each request gets a new
                        // number; a revision of 4 yields a request keyed by 5.
                        final Long revision = feedbackViewModel.revision += 1L;
                        final Pair2 attachmentUploadRequest = new Pair2(value2, revision);
                        final Long sessionVersion = feedbackViewModel.sessionVersion;
                        final FeedbackMessagesPage page = ((LoginUiState) feedbackState.getValue()).page;
                        Object summaryId = null;
                        // summaryId stays null when there is no page or the page has no summary.
                        if (page != null) {
                            final FeedbackSummary summary = page.summary();
                            if (summary != null) {
                                summaryId = summary.getId();
                            }
                        }
                        // The stored key combines the time/revision pair, the current session
                        // version and the summary id.
                        feedbackViewModel.lastRequest = new UploadRequestKey(attachmentUploadRequest, sessionVersion, summaryId);
                        attachmentUploadRequest2 = attachmentUploadRequest;
                    }
                    // The pending pair is stored before the picker is dispatched, and neither step
                    // happens when no request was prepared.
                    if (attachmentUploadRequest2 != null) {
                        mutableState.setValue(attachmentUploadRequest2);
                        launcherBridge.dispatch(PhotoPickerSupport.createPickerConfig());
                    }
                    return instance;
                case 8:
                    // Runs the pending changes with the given block and factory, then restores the previous composer state
                    final Composer composer = (Composer) this.first;
                    final EmptyComposableBlock emptyComposableBlock = (EmptyComposableBlock) this.second;
                    final ComposeFunction composeFunction = (ComposeFunction) this.third;
                    final ComposerState composerState = composer.state;
                    final EmptyComposableBlock block = composerState.block;
                    try {
                        composerState.block = emptyComposableBlock;
                        final ComposeFunction factory = composer.factory;
                        final int[] indexes = composer.indexes;
                        final DefaultCore core = composer.core;
                        // indexes and core are cleared for the duration of applyChanges and put
                        // back in the finally block below.
                        composer.indexes = null;
                        composer.core = null;
                        try {
                            composer.factory = composeFunction;
                            final boolean pending = composerState.pending;
                            try {
                                // pending is forced off only for this call. Each nested finally
                                // restores one saved value, so the composer and its state are
                                // restored even when applyChanges throws.
                                composerState.pending = false;
                                composer.applyChanges(null, null);
                            } finally {
                                composerState.pending = pending;
                            }
                        } finally {
                            composer.factory = factory;
                            composer.indexes = indexes;
                            composer.core = core;
                        }
                    } finally {
                        composerState.block = block;
                    }
                    return instance;
                case 9:
                    final AccountViewModel accountViewModel = (AccountViewModel) this.first;
                    final MessageModel messageModel = (MessageModel) this.second;
                    ((MutableValue) this.third).setValue(null);
                    accountViewModel.launchTask(new SuspendBlockContinuation(accountViewModel, messageModel, null, 2), true);
                    return instance;
                case 10:
                    final State mutableState2 = (MutableValue) this.first;
                    final AccountViewModel accountViewModel2 = (AccountViewModel) this.second;
                    final State mutableState3 = (MutableValue) this.third;
                    final String s2 = (String) mutableState2.getValue();
                    // Kind 10 does nothing unless a staff id is selected, a snapshot exists and
                    // the directory reports state "AVAILABLE".
                    if (s2 == null) {
                        return instance;
                    }
                    final Set set = (Set) mutableState3.getValue();
                    final HealthAuthorizationState healthAuthorizationState = (HealthAuthorizationState) accountViewModel2.stateFlow.getValue();
                    final AuthorizationSnapshot snapshot = healthAuthorizationState.snapshot;
                    if (snapshot == null) {
                        return instance;
                    }
                    final JsonRecord directory = healthAuthorizationState.directory;
                    if (directory != null && Objects2.nullSafeEquals(directory.get("state").getAsString(), "AVAILABLE")) {
                        final JsonList asJsonArray = directory.getAsJsonArray("staff");
                        // A non-Collection list skips the emptiness test; only a Collection that
                        // is empty stops here.
                        if (!((Object) asJsonArray instanceof Collection) || !((Collection) (Object) asJsonArray).isEmpty()) {
                            final ArrayList elements = asJsonArray.elements;
                            final int size = elements.size();
                            Object element;
                            // Only continue when the selected staff member is listed
                            do {
                                // Example: staff ids a, b with selection b checks a at n = 0, then
                                // matches b at n = 1. A selection c runs n up to 2 and returns
                                // without syncing.
                                if (n >= size) {
                                    return instance;
                                }
                                element = elements.get(n);
                                n++;
                            } while (!Objects2.nullSafeEquals(((JsonElement2) element).getAsJsonObject().get("staffId").getAsString(), s2));
                            final Iterable shareRecords = healthAuthorizationState.shareRecords;
                            Iterable values;
                            // Missing share records behave like an empty list.
                            if (shareRecords == null) {
                                values = EmptyItems.INSTANCE;
                            } else {
                                values = shareRecords;
                            }
                            final ArrayList list = new ArrayList<>();
                            for (final Object next : values) {
                                // Keeps only the records whose "recordId" is among the selected
                                // ids.
                                if (set.contains(((JsonRecord) next).get("recordId").getAsString())) {
                                    list.add(next);
                                }
                            }
                            // The sync runs only when every selected id matched a record. For
                            // example, selecting {r1, r2} syncs when both are found, but not when
                            // only r1 is found; an empty selection never syncs.
                            if (!list.isEmpty() && list.size() == set.size()) {
                                accountViewModel2.launchTask(new RecordSyncTask(accountViewModel2, s2, snapshot, list, directory, null), true);
                            }
                        }
                    }
                    return instance;
                case 11:
                    ((BinaryOperation) this.first).invoke(((ItemEntry) this.second).key, (CompletionStatus) this.third);
                    return instance;
                case 12:
                    ((BinaryOperation) this.first).invoke(((Question) this.second).key, (String) this.third);
                    return instance;
                case 13:
                    final OneArgFunction callback = (OneArgFunction) this.first;
                    final GoalCategory goalCategory = (GoalCategory) this.second;
                    final MutableValue mutableState4 = (MutableValue) this.third;
                    // A callback, when present, takes the category; otherwise the category is
                    // written to local state.
                    if (callback != null) {
                        callback.invoke(goalCategory);
                    } else {
                        mutableState4.setValue(goalCategory);
                    }
                    return instance;
                case 14:
                    final HealthTabUiState healthTabUiState = (HealthTabUiState) this.first;
                    final NoArgFunction supplier2 = (NoArgFunction) this.second;
                    final IntStateHolder mutableIntState = (IntStateHolder) this.third;
                    // While not submitting, a positive counter steps down by one (2 becomes 1); at
                    // 0 the supplier runs instead. While submitting, nothing happens.
                    if (!healthTabUiState.submitting) {
                        if (mutableIntState.getIntValue() > 0) {
                            TextUtils3.addToMutableInt(mutableIntState, -1);
                        } else {
                            supplier2.invoke();
                        }
                    }
                    return instance;
                case 15:
                    final SheetOption sheetState = (SheetOption) this.first;
                    final MutableValue mutableState5 = (MutableValue) this.second;
                    final MutableValue mutableState6 = (MutableValue) this.third;
                    // Kinds 15 and 16 clear one state before writing the chosen value into the
                    // other.
                    mutableState5.setValue(null);
                    mutableState6.setValue(sheetState);
                    return instance;
                case 16:
                    final ServerHeartMeasurement serverHeartMeasurement = (ServerHeartMeasurement) this.first;
                    final MutableValue mutableState7 = (MutableValue) this.second;
                    final MutableValue mutableState8 = (MutableValue) this.third;
                    mutableState7.setValue(null);
                    mutableState8.setValue(serverHeartMeasurement.resultId);
                    return instance;
                case 17:
                    final AuthHelper authHelper = (AuthHelper) this.first;
                    final SheetOption sheetState2 = (SheetOption) this.second;
                    ((MutableValue) this.third).setValue(null);
                    ((OneArgFunction) authHelper.onSuccess).invoke(sheetState2.value);
                    return instance;
                case 18:
                    final AuthHelper authHelper2 = (AuthHelper) this.first;
                    final String s3 = (String) this.third;
                    ((MutableValue) this.second).setValue(null);
                    ((OneArgFunction) authHelper2.onFailure).invoke(s3);
                    return instance;
                case 19:
                    final OneArgFunction callback2 = (OneArgFunction) this.first;
                    final SessionResult sessionResult = (SessionResult) this.second;
                    ((MutableValue) this.third).setValue(null);
                    callback2.invoke(sessionResult.result);
                    return instance;
                case 20:
                    final Haptics haptics = (Haptics) this.first;
                    final NoArgFunction supplier3 = (NoArgFunction) this.second;
                    ((MutableValue) this.third).setValue(null);
                    // Vibrates first, then runs the supplier.
                    Haptics.vibrate(haptics);
                    supplier3.invoke();
                    return instance;
                case 21:
                    ((OneArgFunction) ((TaskOwner) this.first).callback).invoke((String) ((MutableValue) this.third).getValue());
                    Haptics.vibrate((Haptics) this.second);
                    return instance;
                case 22:
                    // An expanded hero sets the flag; a collapsed one asks the callback to focus
                    // instead.
                    if (((HomeSnapshot) this.first).hero.expanded) {
                        ((MutableValue) this.third).setValue(true);
                    } else {
                        ((OneArgFunction) this.second).invoke(FocusTarget.FOCUS);
                    }
                    return instance;
                case 23:
                    final ShareViewModel shareViewModel = (ShareViewModel) this.first;
                    final LauncherBridge launcherBridge2 = (LauncherBridge) this.second;
                    ((MutableValue) this.third).setValue(shareViewModel.ownerId);
                    launcherBridge2.dispatch(PhotoPickerSupport.createPickerConfig());
                    return instance;
                case 24:
                    final DerivedValue derivedState = (DerivedValue) this.first;
                    final QueryHolder queryHolder = (QueryHolder) this.second;
                    final RequestFactory requestFactory = (RequestFactory) this.third;
                    // Both the item list and the range are read at call time, so the provider sees
                    // the values current at that moment.
                    final ItemListState itemListState = (ItemListState) derivedState.getValue();
                    return new LazyItemProviderImpl(queryHolder, itemListState, requestFactory, new DownloadSource((ValueRange) queryHolder.source.range.getValue(), itemListState));
                case 25:
                    final BinaryOperation binaryOperation = (BinaryOperation) this.first;
                    final RulerValue rulerValue = (RulerValue) this.third;
                    final RulerHost host = (RulerHost) ((MutableHolder) this.second).value;
                    RulerMap cache;
                    // The host's cache is created on first use and then reused.
                    if ((cache = host.cache) == null) {
                        final long[] empty = LongArrays.EMPTY;
                        cache = new RulerMap();
                        host.cache = cache;
                    }
                    Object value = cache.get(rulerValue);
                    // Each ruler value gets one slot per host, created on first lookup.
                    if (value == null) {
                        value = new RulerSlot(host);
                        cache.put(rulerValue, value);
                    }
                    final RulerSlot rulerSlot = (RulerSlot) value;
                    // The slot is marked invalid before the operation receives it.
                    rulerSlot.valid = false;
                    binaryOperation.invoke(rulerSlot, rulerValue);
                    return instance;
                case 26:
                    final ConsentViewModel consentViewModel = (ConsentViewModel) this.first;
                    final M03State m03State = (M03State) this.second;
                    final String s4 = (String) this.third;
                    String s5;
                    // A value equal to the current status is replaced by "KNOWN"; any other value
                    // is set as the note unchanged.
                    if (Objects2.nullSafeEquals(m03State.status, s4)) {
                        s5 = "KNOWN";
                    } else {
                        s5 = s4;
                    }
                    consentViewModel.setNote(s5);
                    return instance;
                case 27:
                    final M03State m03State2 = (M03State) this.first;
                    final ConsentViewModel consentViewModel2 = (ConsentViewModel) this.second;
                    final NoArgFunction supplier4 = (NoArgFunction) this.third;
                    // With a category chosen, the error is cleared; without one, the supplier
                    // runs.
                    if (m03State2.category != null) {
                        consentViewModel2.clearError();
                    } else {
                        supplier4.invoke();
                    }
                    return instance;
                case 28:
                    final AppContainer appContainer = (AppContainer) this.first;
                    final ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) this.second;
                    final IntStateHolder mutableIntState2 = (IntStateHolder) this.third;
                    final int counter = MainActivity.counter;
                    // Bumps the counter, resets the shared chat session manager, then restarts the
                    // view model's session, in that order.
                    TextUtils3.addToMutableInt(mutableIntState2, 1);
                    ((ChatSessionManager) appContainer.lazyUpgrades.getValue()).reset();
                    chatSessionViewModel.restartSession();
                    return instance;
                default:
                    // Assembles a ChatSessionViewModel from the container's lazily created
                    // services. Each adapter is given a target object, its class, a method name
                    // and a JVM method descriptor.
                    final AppContainer appContainer2 = (AppContainer) this.first;
                    final HealthTabViewModel healthTabViewModel = (HealthTabViewModel) this.second;
                    final DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.third;
                    final int counter2 = MainActivity.counter;
                    final ReportSyncTask reportSyncTask = new ReportSyncTask(healthTabViewModel, deviceNavigationViewModel, null, 7);
                    final Dispatcher dispatcher = new Dispatcher(appContainer2, null, 6);
                    final ValueSupplier3 valueSupplier = new ValueSupplier3(appContainer2, 27);
                    final CollectStateMachine collectStateMachine = new CollectStateMachine(appContainer2.session.state, 3);
                    final ChatSessionManager chatSessionManager = (ChatSessionManager) appContainer2.lazyUpgrades.getValue();
                    final ChatReplySaver chatReplySaver = new ChatReplySaver(appContainer2.createQueue(new ActionHandler9(0)), new ValueSupplier3(appContainer2, 28));
                    final LambdaAdapter lambdaAdapter = new LambdaAdapter(2, new GoalSuggester((DataSource3) appContainer2.lazyCartSync.getValue()), GoalSuggester.class, "propose", "propose(Lcom/obvato/android/chat/ChatRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                    final ChatBuilder chatBuilder = new ChatBuilder(chatSessionManager, new ValueSupplier3(appContainer2, 29), new PhotoContextLoader(appContainer2, reportSyncTask, null), new ActionHandler9(1), lambdaAdapter, new Dispatcher(appContainer2, null, 5), new SuspendStepLambda(appContainer2, null, 0), new LazyProviderFactory(appContainer2, 0), chatReplySaver);
                    final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(20, chatBuilder, new TokenExchangeTask(appContainer2, null, 1));
                    final VersatileHolder versatileHolder = new VersatileHolder(24, multiTypeHolder, new CheckInAdapter(3, (SessionRunner) appContainer2.lazyAuthToken.getValue(), SessionRunner.class, "chatContext", "chatContext(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0));
                    final PendingActionHandler pendingActionHandler = new PendingActionHandler(1, new MemoryStatusChecker(appContainer2.createQueue(new ActionHandler9(2)), new LazyProviderFactory(appContainer2, 1)), MemoryStatusChecker.class, "read", "read(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                    return new ChatSessionViewModel(dispatcher, valueSupplier, collectStateMachine, versatileHolder, pendingActionHandler, new CheckInAdapter(3, (FeedbackService) appContainer2.lazyProfiles.getValue(), FeedbackService.class, "reportAiContent", "reportAiContent(Lcom/obvato/android/chat/AiContentReport;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1));
            }
        } catch (Throwable t) {
            // rethrow's generic throws clause lets checked exceptions pass through a method that
            // declares none. Its return type lets this line be written as a throw statement.
            throw rethrow(t);
        }
    }

    /**
     * Puts kind first and types third as String, matching the branches that read third as a
     * String.
     */
    public TaskRunner3(int kind, Object first, Object second, String third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form, with kind passed last.
     */
    public TaskRunner3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
