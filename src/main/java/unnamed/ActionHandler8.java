/*
 * Implements many small callbacks as one Function1: kind picks a branch of invoke, and payload is
 * the one object that branch captured. invoke casts payload and its argument to the types the
 * chosen branch expects. The branch then does one of several things: forwards to a collaborator,
 * returns a changed copy of an immutable state object, builds a display string, looks up a record,
 * or writes accessibility semantics. Instances hold no mutable state of their own; shared state
 * sits in the payload objects, such as the Recomposer's stateLock or the scanner's StateCell. The
 * return type depends on kind, so callers must know which kind they built.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

// Several small callbacks share this class; kind selects the one that runs.
public final class ActionHandler8 implements Function1 {
    /**
     * Branch selector for invoke; any value without its own case, including negatives, falls
     * through to the default timeline-summary branch.
     */
    public final int kind;
    /**
     * Captured object whose expected type differs per kind; a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final java.lang.Object payload;

    public ActionHandler8(int i, java.lang.Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Fixes kind at 1, so invoke runs the drag branch with the animation handler as payload.
     */
    public ActionHandler8(FloatAnimationHandler floatAnimationHandler, ScrollContext scrollContext) {
        this.kind = 1;
        this.payload = floatAnimationHandler;
    }

    /**
     * A wrong kind and payload pairing fails at call time, not at construction. Each argument
     * getClass call acts as a null check that throws NullPointerException.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                ((Store) this.payload).accept((BooleanExpression) obj);
                return Boolean.TRUE;
            case 1:
                FloatAnimationHandler floatAnimationHandler = (FloatAnimationHandler) this.payload;
                float dragAmount = ((Float) obj).floatValue();
                jh6 state = floatAnimationHandler.slider;
                // A zero p() gives zero steps instead of dividing by zero. Otherwise dragAmount 45
                // with p() of 20 gives 2.25, which roundToInt turns into the whole step count
                // added to k().
                int steps = BundleUtils.roundToInt(state.p() != 0 ? dragAmount / ((float) state.p()) : 0.0f);
                int target = state.j(state.k() + steps);
                // The result of j, not the raw sum of k() and steps, is what reaches q.i.
                state.q.i(target);
                return Unit.INSTANCE;
            case 2:
                ConnectionStage connectionStage = (ConnectionStage) this.payload;
                PhotoCallAttempt attempt = (PhotoCallAttempt) obj;
                attempt.getClass();
                // Builds the updated attempt through PhotoCallAttempt.copy with the captured stage
                // as the one non-null field; callers must use the returned object.
                return PhotoCallAttempt.copy(attempt, null, null, null, null, null, null, null, null, null, null, null, null, null, connectionStage, null, null, 917503);
            case 3:
                // Subclasses are tested before their parents. SocketTimeoutException extends
                // InterruptedIOException and ConnectException extends SocketException, so
                // reordering would file timeouts as INTERRUPTED_IO and refused connections as
                // SOCKET. A plain IOException gives OTHER_IO; an IllegalStateException gives
                // NON_IO.
                Throwable failure = (Throwable) this.payload;
                PhotoCallAttempt failedAttempt = (PhotoCallAttempt) obj;
                failedAttempt.getClass();
                // The failure is recorded as a category derived from its exception type.
                return PhotoCallAttempt.copy(failedAttempt, null, null, null, null, null, null, null, null, null, null, null, null,
                        failure instanceof SocketTimeoutException ? "SOCKET_TIMEOUT"
                        : failure instanceof InterruptedIOException ? "INTERRUPTED_IO"
                        : failure instanceof UnknownHostException ? "DNS"
                        : failure instanceof ConnectException ? "CONNECT"
                        : failure instanceof SSLException ? "TLS"
                        : failure instanceof ProtocolException ? "PROTOCOL"
                        : failure instanceof EOFException ? "EOF"
                        : failure instanceof SocketException ? "SOCKET" : failure instanceof IOException ? "OTHER_IO" : "NON_IO",
                        null, null, null, 1015807);
            case 4:
                MacroTotals macroTotals = (MacroTotals) this.payload;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Key and value must both be non-null Strings, or the getClass checks and casts
                // throw.
                java.lang.Object entryKey = entry.getKey();
                entryKey.getClass();
                String key = (String) entryKey;
                java.lang.Object entryValue = entry.getValue();
                entryValue.getClass();
                String str = (String) entryValue;
                // For an entry of "protein" to "30g" with a looked-up percentage of 25, the result
                // is "30g", a space, a fixed sign, "25" and "%".
                java.lang.Object percent = MapLookup.lookup(key, macroTotals.getPercentages());
                return new StringBuilder(str).append(" \u2248").append(percent).append("%").toString();
            case 5:
                LocalDate localDate = (LocalDate) this.payload;
                AccessibilityNodeInfoCompat7 dateSemantics = (AccessibilityNodeInfoCompat7) obj;
                dateSemantics.getClass();
                // The description is the month number and the day number, each followed by a fixed
                // character; the year is not included.
                AccessibilityNodeInfoCompat2.setContentDescription(dateSemantics, localDate.getMonthValue() + "\u6708" + localDate.getDayOfMonth() + "\u65e5");
                return Unit.INSTANCE;
            case 6:
                JsonElement2 element = (JsonElement2) this.payload;
                String field = (String) obj;
                ExplanationValidator validator = ExplanationValidator.INSTANCE;
                field.getClass();
                String fieldName = ExplanationValidator.displayName(field);
                // A field with no child in the object fails at the getClass check, if the lookup
                // yields null.
                JsonElement2 child = element.asObject().get(field);
                child.getClass();
                // Produces the field's display name, a colon, and the validator's summary of that
                // child.
                return Strings.concat3(fieldName, ":", validator.summarize(child));
            case 7:
                ReportSummary reportSummary = (ReportSummary) this.payload;
                String metricRef = (String) obj;
                metricRef.getClass();
                java.lang.Object match = null;
                // Linear scan of the snapshot's metrics array; the first record whose metricRef
                // equals the argument wins, so later duplicates are never returned.
                Iterator it = ReportUtils2.getArray(reportSummary.evidenceSnapshot, "metrics").iterator();
                while (it.hasNext()) {
                    java.lang.Object next = it.next();
                    if (ReportUtils2.getString((JsonRecord) next, "metricRef").equals(metricRef)) {
                        match = next;
                        break;
                    }
                }
                // Null when no record matches.
                return (JsonRecord) match;
            case 8:
                SafeWebView safeWebView = (SafeWebView) this.payload;
                ((Context) obj).getClass();
                return safeWebView;
            case 9:
                PhotoV2Knowledge photoV2Knowledge = (PhotoV2Knowledge) this.payload;
                AccessibilityNodeInfoCompat7 sourceSemantics = (AccessibilityNodeInfoCompat7) obj;
                sourceSemantics.getClass();
                // A fixed prefix followed by the knowledge item's title.
                AccessibilityNodeInfoCompat2.setContentDescription(sourceSemantics, "\u6253\u5f00\u6765\u6e90\uff1a" + photoV2Knowledge.title);
                return Unit.INSTANCE;
            case 10:
                AxisSide axisSide = (AxisSide) this.payload;
                PhotoMetadata photoMetadata = (PhotoMetadata) obj;
                photoMetadata.getClass();
                // Only photos whose captureSource is "PHOTO_PICKER" take the captured side; any
                // other source comes back as the same object.
                return Objects2.nullSafeEquals(photoMetadata.captureSource, "PHOTO_PICKER") ? PhotoMetadata.copy$default(photoMetadata, null, null, axisSide, null, null, null, null, 251) : photoMetadata;
            case 11:
                HandSide handSide2 = HandSide.UNKNOWN;
                BodySite bodySite = (BodySite) this.payload;
                PhotoMetadata photoMetadata2 = (PhotoMetadata) obj;
                photoMetadata2.getClass();
                List list = CaptureGuideText.handParts;
                HandSide handSide4;
                // For a hand part, an existing LEFT or RIGHT side is kept and anything else
                // becomes UNKNOWN. For other parts, an UNKNOWN body site gives UNKNOWN and any
                // known site gives NOT_APPLICABLE. So switching from a hand to a known non-hand
                // site resets the side to NOT_APPLICABLE.
                if (CaptureGuideText.isHandPart(bodySite)) {
                    HandSide handSide3 = photoMetadata2.handSide;
                    handSide4 = (handSide3 == HandSide.LEFT || handSide3 == HandSide.RIGHT) ? handSide3 : null;
                    if (handSide4 == null) {
                        handSide4 = handSide2;
                    }
                } else {
                    handSide4 = bodySite == BodySite.UNKNOWN ? handSide2 : HandSide.NOT_APPLICABLE;
                }
                return PhotoMetadata.copy$default(photoMetadata2, bodySite, handSide4, null, null, null, null, null, 252);
            case 12:
                HandSide handSide5 = (HandSide) this.payload;
                PhotoMetadata photoMetadata3 = (PhotoMetadata) obj;
                photoMetadata3.getClass();
                List list2 = CaptureGuideText.handParts;
                // Outside hand capture modes the side is not touched.
                if (!CaptureGuideText.isHandPart(photoMetadata3.captureMode)) {
                    return photoMetadata3;
                }
                // Values other than LEFT and RIGHT, such as NOT_APPLICABLE, are stored as UNKNOWN.
                if (handSide5 != HandSide.LEFT && handSide5 != HandSide.RIGHT) {
                    handSide5 = HandSide.UNKNOWN;
                }
                return PhotoMetadata.copy$default(photoMetadata3, null, handSide5, null, null, null, null, null, 253);
            case 13:
                TouchHandlerHolder touchHandlerHolder = (TouchHandlerHolder) this.payload;
                MotionEvent motionEvent = (MotionEvent) obj;
                ((TouchHandler) touchHandlerHolder.getHandler()).onMotionEvent(motionEvent);
                return Unit.INSTANCE;
            case 14:
                ((PendingQueue) ((CoroutineUpdater) this.payload).configSink).addLast(obj);
                return Unit.INSTANCE;
            case 15:
                ShareViewModel shareViewModel = (ShareViewModel) this.payload;
                ProfileState profileState = (ProfileState) obj;
                profileState.getClass();
                // Leaving the SCAN page leads to INVITATION; every other page returns to HOME.
                SharePage nextPage = profileState.page == SharePage.SCAN ? SharePage.INVITATION : SharePage.HOME;
                PendingRequest pendingRequest = shareViewModel.pendingRequest;
                String requestValue = null;
                // With no pending request, the copied state gets a null request value.
                if (pendingRequest != null) {
                    requestValue = (String) pendingRequest.value;
                }
                return ProfileState.copy$default(profileState, null, null, null, false, null, false, null, 0L, nextPage, false, null, null, null, false, null, null, null, null, null, requestValue, null, null, false, null, false, false, false, 133692159);
            case 16:
                AvatarUpload avatarUpload = (AvatarUpload) this.payload;
                // One of two fixed messages is chosen by whether status equals "AVAILABLE", and
                // the upload itself is stored in the state too. A null status throws
                // NullPointerException.
                return ProfileState.copy$default((ProfileState) obj, null, null, null, false, null, false, null, 0L, null, false, avatarUpload.status.equals("AVAILABLE") ? "头像已上传，保存后进入审核。" : "图片正在处理，请稍后刷新。", null, null, false, null, avatarUpload, null, null, null, null, null, null, false, null, false, false, false, 134183935);
            case 17:
                sj4 awaitable = (AwaitableJob) this.payload;
                Throwable completionCause = (Throwable) obj;
                // The completion cause is not consulted, so normal and failed completion lead to
                // the same a0 call.
                awaitable.a0(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                CloseRequestById closeRequestById = (CloseRequestById) this.payload;
                Throwable closeError = (Throwable) obj;
                // As in kind 17, the throwable does not change the outcome.
                closeRequestById.pending.a0(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                CameraStateFactory cameraStateFactory = (CameraStateFactory) this.payload;
                ActiveCamera activeCamera = (ActiveCamera) obj;
                activeCamera.getClass();
                AuthHelper authHelper = cameraStateFactory.authHelper;
                // Each active camera is wrapped in a new event and dispatched through the auth
                // helper's result owner.
                ActiveCameraEvent cameraEvent = new ActiveCameraEvent(activeCamera);
                ((ProcessResultOwner) authHelper.resultOwner).dispatch(cameraEvent);
                return Unit.INSTANCE;
            case 20:
                ((PendingQueue) ((AuthHelper) this.payload).pendingEvents).addLast(obj);
                return Unit.INSTANCE;
            case 21:
                WebView webView = (WebView) this.payload;
                ((Context) obj).getClass();
                return webView;
            case 22:
                FloatSupplier floatSupplier = (FloatSupplier) this.payload;
                AccessibilityNodeInfoCompat7 progressSemantics = (AccessibilityNodeInfoCompat7) obj;
                // Only a positive value sets the progress range; zero or negative leaves the
                // semantics as they were.
                if (floatSupplier.getFloat() > 0.0f) {
                    ProgressRangeInfo progressRangeInfo = new ProgressRangeInfo(floatSupplier.getFloat(), new ZeroBasedFloatRange(1.0f));
                    PropertyKey progressKey = TextStyleKeys.progressRange;
                    progressKey.getClass();
                    progressSemantics.set(progressKey, progressRangeInfo);
                }
                return Unit.INSTANCE;
            case 23:
                SaveResult saveResult = (SaveResult) this.payload;
                ((String) obj).getClass();
                // The string argument only has to be non-null; the result depends only on whether
                // the captured check passed.
                return Boolean.valueOf(saveResult.checkResult == CheckResult.PASSED);
            case 24:
                ((Callback4) this.payload).accept(obj);
                return Unit.INSTANCE;
            case 25:
                Recomposer recomposer = (Recomposer) this.payload;
                Throwable th = (Throwable) obj;
                // Wrapping the throwable as the cause lets anyone who sees the cancellation
                // recover the original failure through getCause.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                java.lang.Object obj2 = recomposer.stateLock;
                // Holding stateLock makes the state change, job cancellation and continuation
                // reset one step for other code that takes the same lock.
                synchronized (obj2) {
                    Job runnerJob = recomposer.runnerJob;
                    // With a runner job, the state moves to ShuttingDown and the job is cancelled;
                    // the handler registered after that runs once the job finishes. Without one,
                    // the cause is recorded and the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        StateCell recomposerState = recomposer._state;
                        ShuttingDownStatus shuttingDownStatus = ShuttingDownStatus.ShuttingDown;
                        recomposerState.getClass();
                        recomposerState.updateState(null, shuttingDownStatus);
                        runnerJob.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new UiActionHandler(28, recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        StateCell recomposerState2 = recomposer._state;
                        ShuttingDownStatus shuttingDownStatus2 = ShuttingDownStatus.ShutDown;
                        recomposerState2.getClass();
                        recomposerState2.updateState(null, shuttingDownStatus2);
                    }
                }
                return Unit.INSTANCE;
            case 26:
                ((ResultConsumer) this.payload).accept((ResultCallback10) obj);
                return Unit.INSTANCE;
            case 27:
                RecoveryOutcome recoveryOutcome = RecoveryOutcome.UNKNOWN_OUTCOME;
                RecoveryOutcome recoveryOutcome2 = RecoveryOutcome.INVALID;
                ActivationCodeScanner activationCodeScanner = (ActivationCodeScanner) this.payload;
                Exception exc = (Exception) obj;
                exc.getClass();
                activationCodeScanner.getClass();
                StateCell scannerState = activationCodeScanner.state;
                RecoveryOutcome outcome;
                // Maps the classifier's ordinal to an outcome: 5 NOT_OPEN, 6 CONTACT, 7 SIGN_IN, 8
                // INVALID, and every other ordinal except 0 gives NOT_READY.
                switch (ErrorClassifier.classify(exc).ordinal()) {
                    case 0:
                        // Under ordinal 0, only an ApiException with subCode 429 becomes TOO_FAST;
                        // anything else stays UNKNOWN_OUTCOME.
                        if (exc instanceof ApiException && ((ApiException) exc).subCode == 429) {
                            outcome = RecoveryOutcome.TOO_FAST;
                        } else {
                            outcome = recoveryOutcome;
                        }
                        break;
                    case 5:
                        outcome = RecoveryOutcome.NOT_OPEN;
                        break;
                    case 6:
                        outcome = RecoveryOutcome.CONTACT;
                        break;
                    case 7:
                        outcome = RecoveryOutcome.SIGN_IN;
                        break;
                    case 8:
                        outcome = recoveryOutcome2;
                        break;
                    default:
                        outcome = RecoveryOutcome.NOT_READY;
                        break;
                }
                // Every outcome except UNKNOWN_OUTCOME drops the pending request. An ApiException
                // with subCode 429 under ordinal 0 gives TOO_FAST and clears it.
                if (outcome != recoveryOutcome) {
                    activationCodeScanner.pendingRequest = null;
                }
                // INVALID empties the entered code; every other outcome keeps the current code.
                Settings2 updatedSettings = Settings2.copy((Settings2) scannerState.getValue(), outcome == recoveryOutcome2 ? "" : ((Settings2) scannerState.getValue()).code, false, outcome, null, false, false, null, 250);
                scannerState.updateState(null, updatedSettings);
                return Unit.INSTANCE;
            case 28:
                // Only the archive selection is replaced in the copied UI state.
                return ReportArchiveUiState.copy$default((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, false, false, false, (ArchiveSelection) this.payload, false, false, false, null, 475135);
            default:
                ReportTimeline reportTimeline = (ReportTimeline) this.payload;
                MetricPoint metricPoint = (MetricPoint) obj;
                metricPoint.getClass();
                // Joins the formatted date, a space, the point's value, the timeline's end date
                // and a fixed separator, then appends the range description.
                String dateText = ReportUiKt.formatFullDate(metricPoint.date);
                String str3 = metricPoint.value;
                String str4 = reportTimeline.endDate;
                String rangeText = ReportUiKt.describeRange(metricPoint.range);
                StringBuilder summary = HashUtil.join(dateText, " ", str3, str4, "，");
                summary.append(rangeText);
                return summary.toString();
        }
    }
}
