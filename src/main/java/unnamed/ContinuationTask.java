/*
 * Runs one of several unrelated deferred actions and picks the branch from label, with up to six
 * captured values held in the first to sixth fields and cast back to their real types inside each
 * branch. Label 0 shares an image file to WeChat under a single pending-transaction lock owned by
 * WeChatShareManager. The other labels reset or route UI state, launch a coroutine, verify a
 * bundled notice by its SHA-256 digest, update watch reference conditions, or complete a BLE
 * callback exactly once. Any Throwable, checked exceptions included, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as a zero-argument callback, so callers run invoke() without knowing which action the label
 * picked.
 */
public final class ContinuationTask implements Supplier {

    /**
     * Values 0 to 9 each have their own branch in invoke, and any other value falls through to the
     * default branch.
     */
    public final int label;

    /**
     * These six positional slots have no fixed meaning: each branch of invoke casts them to the
     * types that branch expects, so a constructor must fill them in the order that label reads
     * them.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Builds the label-0 WeChat image share. The slots are filled out of argument order: second
     * holds onHandedOff and third holds the manager, because that is how branch 0 reads them back.
     */
    public ContinuationTask(Supplier shareAllowed, WeChatShareManager manager, LoadResultType target, File file,
            Supplier onHandedOff, byte[] thumbData) {
        label = 0;
        this.first = shareAllowed;
        this.third = manager;
        this.fourth = target;
        this.fifth = file;
        this.second = onHandedOff;
        this.sixth = thumbData;
    }

    @Override
    public final Object invoke() {
        try {
            switch (label) {
                case 0: {
                    Supplier shareAllowed = (Supplier) first;
                    WeChatShareManager manager = (WeChatShareManager) third;
                    LoadResultType target = (LoadResultType) fourth;
                    File file = (File) fifth;
                    Supplier onHandedOff = (Supplier) second;
                    byte[] thumbData = (byte[]) sixth;
                    // This first check exits early and cheaply. shareAllowed is asked again under
                    // the lock, because its answer may change before the pending share is claimed.
                    if (!((Boolean) shareAllowed.invoke()).booleanValue() || !manager.isTargetAvailable(target)) {
                        return SaveOutcome.UNAVAILABLE;
                    }
                    // File.length() returns 0 for a missing file, so the size check below also
                    // rejects absent files.
                    long sizeBytes = file.length();
                    IWXAPI api = manager.getApi();
                    // The limit depends on what the installed WeChat reports. At or above the
                    // threshold a file may be up to 0x1900000 (26,214,400) bytes, otherwise up to
                    // 0x200000 (2,097,152) bytes. For example, a 3,000,000-byte image passes only
                    // under the larger limit.
                    long limitBytes = (api.getWXAppSupportAPI() >= 0x25020400) ? 0x1900000L : 0x200000L;
                    // Directories, empty files and files over the limit are all rejected before
                    // any share state is claimed.
                    if (!file.isFile() || 1L > sizeBytes || sizeBytes > limitBytes) {
                        return SaveOutcome.UNAVAILABLE;
                    }
                    Context context = manager.application;
                    // The file must sit under a path that the FileProvider with authority
                    // "<package>.updates" exposes, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updates", file);
                    // The URI is checked again to be a content URI under this app's ".updates"
                    // authority before it is handed to another app. On a mismatch
                    // Preconditions2.fail runs and nothing else happens.
                    if (!Objects2.nullSafeEquals(uri.getScheme(), "content")
                            || !Objects2.nullSafeEquals(uri.getAuthority(), manager.application.getPackageName() + ".updates")) {
                        Preconditions2.fail("Check failed.");
                        return null;
                    }

                    String transaction = null;
                    TaggedHolder lock = manager.stateLock;
                    // The manager's stateLock lets at most one share be pending at a time.
                    // expireIfStale runs first so that an expired pending share does not block a
                    // new one.
                    synchronized (lock) {
                        lock.expireIfStale();
                        // A transaction is claimed only when no share is pending and sharing is
                        // still allowed. The lock's primary supplier yields the transaction id,
                        // and the PendingShare records it with the timeout taken from
                        // ShareConfig.timeoutMs.
                        if ((PendingShare) lock.secondary == null && ((Boolean) shareAllowed.invoke()).booleanValue()) {
                            transaction = (String) ((Supplier) lock.primary).invoke();
                            lock.secondary = new PendingShare(transaction, shareAllowed, ((Number) ShareConfig.timeoutMs.run()).longValue());
                        }
                    }
                    // A null transaction means either another share is already pending or sharing
                    // was withdrawn between the two checks.
                    if (transaction == null) {
                        return SaveOutcome.UNAVAILABLE;
                    }
                    // Schedules a ShareTimeout for this transaction on the main handler after
                    // 120,000 ms (two minutes).
                    manager.mainHandler.postDelayed(new ShareTimeout(2, manager, transaction), 120_000L);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = transaction;
                    // Scene 1 is used for the WeChat timeline target and scene 0 for every other
                    // target.
                    req.scene = (target == LoadResultType.WECHAT_TIMELINE) ? 1 : 0;
                    WXImageObject imgObj = new WXImageObject();
                    // The image is passed as the content URI string rather than a file path, so
                    // WeChat reads it through the provider using the read grant made below.
                    imgObj.imagePath = uri.toString();
                    WXMediaMessage wxMsg = new WXMediaMessage(imgObj);
                    wxMsg.thumbData = thumbData;
                    req.message = wxMsg;
                    try {
                        // When the request fails SDK validation, the pending share is cleared only
                        // if it still belongs to this transaction.
                        if (!req.checkArgs()) {
                            manager.stateLock.clearIfMatches(transaction);
                            return SaveOutcome.UNAVAILABLE;
                        }

                        manager.signatureVerifier.getClass();
                        // The pending share may have been cleared or replaced since it was
                        // claimed, so isValidFor confirms it still matches this transaction before
                        // the file is exposed.
                        if (!api.registerApp("YOUR_WECHAT_APP_ID") || !manager.stateLock.isValidFor(transaction)) {
                            manager.stateLock.clearIfMatches(transaction);
                            return SaveOutcome.UNAVAILABLE;
                        }

                        // Read access to the URI is granted to the com.tencent.mm package before
                        // sendReq.
                        manager.application.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Checks validity again after the grant. If the share is no longer
                        // current, the grant is revoked so it does not outlive the share, and a
                        // failed revoke is ignored.
                        if (!manager.stateLock.isValidFor(transaction)) {
                            try {
                                manager.application.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (Throwable ignored) {
                            }
                            return SaveOutcome.UNAVAILABLE;
                        }

                        // On a successful send the grant and the pending share are left in place
                        // and onHandedOff runs.
                        if (api.sendReq(req)) {
                            onHandedOff.invoke();
                            return SaveOutcome.HANDED_OFF;
                        }
                        // A rejected send releases this transaction's pending share and withdraws
                        // the read grant.
                        manager.stateLock.clearIfMatches(transaction);
                        try {
                            manager.application.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Throwable ignored) {
                        }
                        return SaveOutcome.UNAVAILABLE;
                    } catch (Exception e1) {
                        onHandedOff.invoke();
                        manager.stateLock.clearIfMatches(transaction);
                        return SaveOutcome.UNKNOWN;
                    }
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) first;
                    AccountChangeGuard accountChangeGuard = (AccountChangeGuard) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    MutableState fourthState = (MutableState) sixth;
                    // Launches FetchCoroutine3 in the given scope, passing the account-change
                    // guard and the four captured states.
                    CoroutineLauncher.launch(scope, null, null,
                            new FetchCoroutine3(accountChangeGuard, firstState, secondState, thirdState, fourthState, null, 1), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    FragmentController controllerFragmentController = (FragmentController) first;
                    CountdownViewModel countdownViewModel = (CountdownViewModel) second;
                    SessionViewModel2 sessionViewModel2 = (SessionViewModel2) third;
                    CaptureViewModel captureViewModel = (CaptureViewModel) fourth;
                    ViewModelStoreProvider viewModelStoreProvider = (ViewModelStoreProvider) fifth;
                    AppContainer container = (AppContainer) sixth;

                    // The refreshProfile flag is read before any reset, so the decision uses the
                    // session snapshot as it was before reset() ran.
                    boolean refreshProfile =
                            ((SessionSnapshot) controllerFragmentController.sessionStore.state.getValue()).refreshProfile;
                    controllerFragmentController.reset();
                    MutableStateFlow countdownState = countdownViewModel.uiState;
                    CountdownUiState initialState = new CountdownUiState();
                    // Puts a fresh default CountdownUiState into the countdown flow.
                    countdownState.updateState(null, initialState);
                    sessionViewModel2.reset();
                    captureViewModel.stop();
                    captureViewModel.reset();
                    if (refreshProfile) {
                        // Gets the ProfileViewModel from the store. When the store has none, the
                        // method reference to AppContainer.createProfileViewModel serves as its
                        // factory. A ProfileTask then runs on it.
                        ProfileViewModel profileViewModel = (ProfileViewModel) viewModelStoreProvider.getViewModel(
                                ProfileViewModel.class,
                                new MethodReference(0, container, AppContainer.class, "createProfileViewModel",
                                        "createProfileViewModel()Lcom/obvato/android/profile/ProfileViewModel;", 0, 25));
                        profileViewModel.runTask(new ProfileTask(profileViewModel, null, 3));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Route2 home = Route2.HOME;
                    Supplier returnHomeScreen = (Supplier) first;
                    String reportId = (String) second;
                    ReportViewModel reportViewModel = (ReportViewModel) third;
                    MutableState uiState = (MutableState) fourth;
                    MutableState photoAnalysisState = (MutableState) fifth;
                    MutableState closePhotoAnalysisDecision = (MutableState) sixth;

                    // Chooses the back action by the ordinal of the current screen. Ordinal 0
                    // calls returnHomeScreen, ordinals 2, 4 and 5 apply their own rules, ordinal 8
                    // goes to REPORT, and every other ordinal goes to HOME.
                    int code = ((PhotoUiState) uiState.getValue()).screen.ordinal();
                    switch (code) {
                        case 0:
                            returnHomeScreen.invoke();
                            break;
                        case 2:
                            // With a title present, the stage becomes CHECK. Without one, it
                            // becomes REVIEW while pendingList still has entries, otherwise HOME.
                            if (((PhotoUiState) uiState.getValue()).title != null) {
                                MutableStateFlow flow = reportViewModel.stateFlow;
                                Object cur;
                                do {
                                    // The compareAndSet retry loop rebuilds the copy from the
                                    // latest value, so a concurrent update to the flow is not
                                    // overwritten with a stale base.
                                    cur = flow.getValue();
                                } while (!flow.compareAndSet(cur, PhotoUiState.copy((PhotoUiState) cur, null, null, null, null, null, null, null, Route2.CHECK, null, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false, null, false, false, null, false, -135, 0x1FFFFF)));
                            } else {
                                reportViewModel.setStage(!((PhotoUiState) uiState.getValue()).pendingList.isEmpty() ? Route2.REVIEW : home);
                            }
                            break;
                        case 4:
                            // While the analysis waits on a decision, back sets
                            // closePhotoAnalysisDecision to true instead of changing the stage.
                            if (((PhotoAnalysisState) photoAnalysisState.getValue()).phase == LoadState2.AWAITING_DECISION) {
                                closePhotoAnalysisDecision.setValue(Boolean.TRUE);
                            } else {
                                reportViewModel.setStage(home);
                            }
                            break;
                        case 5:
                            // A null reportId goes to HOME. A missing reportJson calls
                            // returnHomeScreen. Otherwise returnHomeScreen runs only when the
                            // JSON's reportId equals the captured one. For example, a captured "a"
                            // against a JSON "b" goes to HOME.
                            if (reportId != null) {
                                if (((PhotoUiState) uiState.getValue()).reportJson != null) {
                                    ReportPayload reportJson = ((PhotoUiState) uiState.getValue()).reportJson;
                                    Object rid = reportJson != null ? ReportUtils2.getStringOrEmpty(reportJson, "reportId") : null;
                                    if (!Objects2.nullSafeEquals(rid, reportId)) {
                                        reportViewModel.setStage(home);
                                    } else {
                                        returnHomeScreen.invoke();
                                    }
                                } else {
                                    returnHomeScreen.invoke();
                                }
                            } else {
                                reportViewModel.setStage(home);
                            }
                            break;
                        case 8:
                            reportViewModel.setStage(Route2.REPORT);
                            break;
                        default:
                            reportViewModel.setStage(home);
                            break;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Computation computation = (Computation) first;
                    Holder2 holder = (Holder2) second;
                    Registry registry = (Registry) third;
                    String keyString = (String) fourth;
                    Object result = fifth;
                    Object[] extra = (Object[]) sixth;

                    // Records whether the registry or the bound key changed. The holder, fetch
                    // result and extra data are overwritten unconditionally.
                    boolean changed = false;
                    if (computation.registry != registry) {
                        computation.registry = registry;
                        changed = true;
                    }
                    if (!Objects2.nullSafeEquals(computation.boundString, keyString)) {
                        computation.boundString = keyString;
                        changed = true;
                    }
                    computation.result = holder;
                    computation.fetchResult = result;
                    computation.extraData = extra;
                    CleanupHandle cleanup = computation.cleanup;
                    // The computation reruns only when it already had a cleanup handle and
                    // something changed. The old listener is removed first, so two registrations
                    // never exist at once.
                    if (cleanup != null && changed) {
                        ((CleanupEntry) cleanup).removeListener();
                        computation.cleanup = null;
                        computation.run();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ProfileMonitor profileMonitor = (ProfileMonitor) first;
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1) second;
                    Context context = (Context) third;
                    MutableState loadErrorMessage = (MutableState) fourth;
                    ValueProvider3 afterSleepCaptureExplanationState = (MutableState) fifth;
                    MutableState afterSleepCaptureExplanationText = (MutableState) sixth;

                    // Both the error message and the notice are cleared on every call, whatever
                    // the token state is.
                    loadErrorMessage.setValue(null);
                    profileMonitor.notice.set(null);
                    TokenLoadState state = (TokenLoadState) afterSleepCaptureExplanationState.getValue();
                    if (state instanceof TokenState) {
                        // With a token, the callback runs only when pendingId is non-null and
                        // equals the value currently returned by eventSink.
                        String id = profileMonitor.pendingId;
                        String matchedId = null;
                        if (id != null && id.equals(profileMonitor.eventSink.run())) {
                            matchedId = id;
                        }
                        if (matchedId != null) {
                            suspendFunction1.invoke(matchedId);
                        }
                    } else if (Objects2.nullSafeEquals(state, NoTokenState.INSTANCE)) {
                        Object notice;
                        try {
                            // Reading the asset is wrapped so that any failure becomes a
                            // FailureResult, which later yields null text instead of an exception.
                            InputStream stream = context.getAssets().open("detection/sleep/notices/phone-sleep-capture-v1.txt");
                            try {
                                notice = InputStreams.readBytes(stream);
                            } catch (Throwable th) {
                                // On a read failure the stream is closed quietly and the original
                                // error is rethrown, to be caught just below. On success the
                                // stream is closed normally.
                                ActionButtonsKt.closeQuietly(stream, th);
                                throw th;
                            }
                            stream.close();
                        } catch (Throwable ex) {
                            notice = new FailureResult(ex);
                        }

                        byte[] bytes = (byte[]) (notice instanceof FailureResult ? null : notice);
                        String verifiedText = null;
                        if (bytes != null) {
                            // The notice bytes are accepted only when their SHA-256 digest,
                            // hex-encoded, equals the fixed expected value.
                            byte[] hashBytes = MessageDigest.getInstance("SHA-256").digest(bytes);
                            StringBuilder sb = TextUtils3.newBuilder("");
                            int length = hashBytes.length;
                            int count = 0;
                            byte value;
                            // hex-encodes the digest byte by byte
                            for (int idx = 0; idx < length;
                                    idx = FormatUtils.appendFormatted(new Object[]{value}, 1, "%02x", sb, idx, 1)) {
                                value = hashBytes[idx];
                                if (++count > 1) {
                                    ((Appendable) sb).append((CharSequence) "");
                                }
                            }
                            ((Appendable) sb).append((CharSequence) "");
                            String sha256Hex = sb.toString();
                            // Only an exact digest match decodes the bytes as UTF-8. Any other
                            // content, or a failed read, leaves verifiedText null.
                            if (sha256Hex.equals("b4459c5327f2cba20e96aa57db43976690c1f1b14e62eba5b9b6b1da9ccf2599")) {
                                verifiedText = new String(bytes, TextEncodings.UTF_8);
                            }
                        }
                        afterSleepCaptureExplanationText.setValue(verifiedText);
                        // The value is read back from the state, and a null there sets a
                        // user-facing error message in loadErrorMessage.
                        if ((String) afterSleepCaptureExplanationText.getValue() == null) {
                            loadErrorMessage.setValue("说明内容没能正常打开，暂时不能开始");
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 6: {
                    // Delegates to ResultBuilder.build with the five captured values in slot
                    // order.
                    return ((ResultBuilder) first).build((RequestSpec) second,
                            (ArrayList) third,
                            (LinkedHashMap) fourth,
                            (List) fifth,
                            (ArrayList) sixth);
                }
                case 7: {
                    SuspendFunction1 onUpdate = (SuspendFunction1) first;
                    Integer age = (Integer) second;
                    Long sedentary = (Long) third;
                    LocalDate birth = (LocalDate) fourth;
                    String zone = (String) fifth;
                    MutableState state = (MutableState) sixth;

                    // The new conditions are copied from the state's current value, and the state
                    // itself is not written here. onUpdate receives the copy.
                    Object currentValue = state.getValue();

                    // The zone is passed only together with a birth date, so a null birth never
                    // carries a zone.
                    WatchReferenceConditions updated = WatchReferenceConditions.copy(
                            (WatchReferenceConditions) currentValue,
                            age,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            sedentary,
                            null,
                            birth,
                            birth != null ? zone : null,
                            0xBFE
                    );
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ValueProvider3 observable = (ValueProvider3) first;
                    DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) second;
                    WatchSyncController watchSyncController = (WatchSyncController) third;
                    PermissionRequester permissionRequester = (PermissionRequester) fourth;
                    MutableState bluetoothPermissionGranted = (MutableState) fifth;
                    LauncherBridge phase2LedUnavailableInput = (LauncherBridge) sixth;

                    // The observable is read when the action runs, not when it was created, and
                    // that value is bound into the action runner handed to handleBluetoothCommand.
                    String v = (String) observable.getValue();
                    DeviceDetailScreen.handleBluetoothCommand(watchSyncController,
                            permissionRequester,
                            bluetoothPermissionGranted,
                            phase2LedUnavailableInput,
                            new ViewModelActionRunner(19, viewModel, v));
                    return Unit.INSTANCE;
                }
                case 9: {
                    ConnectionSession session = (ConnectionSession) first;
                    MutableHolder holder = (MutableHolder) second;
                    AtomicBoolean completed = (AtomicBoolean) third;
                    TaskKey callbackContext = (TaskKey) fourth;
                    ResultSink quickDependencySink = (ResultSink) fifth;
                    ErrorResult result = (ErrorResult) sixth;

                    // The callback leaves the session's in-flight set first. A callback that was
                    // never assigned ends in the lateinit error instead.
                    Set inFlight = session.inFlightCallbacks;
                    Object currentCallback = holder.value;
                    if (currentCallback == null) {
                        OnboardingUtils.throwLateinit("callback");
                        throw null;
                    }
                    inFlight.remove((BleDataResponse) currentCallback);

                    // The AtomicBoolean shared with the other completion paths lets only the first
                    // path deliver. Here the callback context is marked inactive before the
                    // captured result is delivered.
                    if (completed.compareAndSet(false, true)) {
                        callbackContext.active = false;
                        quickDependencySink.deliver(result);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ConnectionSession session = (ConnectionSession) first;
                    MutableHolder holder = (MutableHolder) second;
                    AtomicBoolean completed = (AtomicBoolean) third;
                    ResultSink dependencySink = (ResultSink) fourth;
                    ResourceHolder3 resource = (ResourceHolder3) fifth;
                    TaskKey callbackContext = (TaskKey) sixth;

                    // Same cleanup as label 9, but the delivered value is a new ErrorResult with
                    // code -32001, built from the resource and the status ConnectionSession
                    // derives from the callback context.
                    Set inFlight = session.inFlightCallbacks;
                    Object currentCallback = holder.value;
                    if (currentCallback == null) {
                        OnboardingUtils.throwLateinit("callback");
                        throw null;
                    }
                    inFlight.remove((BleDataResponse) currentCallback);

                    // Delivery happens only if no other path has already set the completed flag.
                    if (completed.compareAndSet(false, true)) {
                        dependencySink.deliver(new ErrorResult(resource, -32001, null, ConnectionSession.statusOf(callbackContext)));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged, so callers see the real exception type
            // rather than a wrapper.
            throw sneakyThrow(t);
        }
    }

    /**
     * General constructor for labels other than 0. Arguments fill the slots in order, and label
     * picks which branch of invoke reads them.
     */
    public ContinuationTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails at run time, and the declared return type only
        // satisfies the throw at the call site.
        throw (T) thrown;
    }
}
