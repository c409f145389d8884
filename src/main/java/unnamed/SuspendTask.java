/*
 * Bundles thirty small coroutine bodies into one suspend lambda class, and the integer classId
 * fixed at construction picks which body runs. invoke never runs a body on itself: it calls create
 * to build a fresh instance carrying the same id and captured values, then resumes that instance's
 * invokeSuspend with Unit. create forwards the captured receiver and argument, except for ids 1,
 * 7, 12 and the default, where it stores the coroutine scope it is handed in receiver. The bodies
 * reset the feedback view model, tear down phone auth, decrypt AES-GCM files, validate chunked
 * JSON history, recognise text in camera frames and update onboarding, navigation and store screen
 * state. Anything a body throws leaves through sneakyThrow unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AtomicFile;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.obvato.android.MainActivity;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Step;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Selects which branch create and invokeSuspend take. create passes it on to the instance it
     * builds, except in the default branch, which always writes 29.
     */
    public final int classId;
    /**
     * For most ids this is the first captured object. For ids 1, 7, 12 and the default branch, the
     * one-argument constructor leaves it null and create later fills it with the coroutine scope.
     * That late write is why the field is not final.
     */
    public Object receiver;
    /**
     * Second captured value. Each branch casts it to the type it expects, so a value of the wrong
     * type for the id only fails at that cast.
     */
    public final Object argument;

    /**
     * Used by the branches that take the coroutine scope as receiver: only the argument is
     * captured now. The 2 passed to super is the lambda's arity and matches the two parameters of
     * invoke.
     */
    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.argument = obj;
    }

    /**
     * Captures both values for the branches whose body works on two objects known when the lambda
     * is built.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Every branch does the same thing. It casts the parameters to scope and continuation, builds
     * a new instance through create and runs its body once with Unit as the resume value. Because
     * of this, the scope that create stores in receiver belongs to the new instance, not to this
     * one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.classId) {
            case 0:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 8:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 9:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 10:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 11:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 12:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 13:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 14:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 15:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 16:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 17:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 18:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 19:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 20:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 21:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 22:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 23:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 24:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 25:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 26:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 27:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 28:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((SuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * For most ids this forwards this object's receiver and argument to a new instance with the
     * same id and the given continuation. Ids 1, 7, 12 and the default capture only the argument
     * and then put obj, the scope from invoke, into receiver. The default hard-codes id 29, so any
     * id above 28 ends up in the byte-array decode branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new SuspendTask((FeedbackViewModel) this.receiver, (AppealStatus) this.argument, continuation, 0);
            case 1:
                // The constructor leaves receiver null here, so the scope has to be assigned after
                // construction and before the instance is returned.
                SuspendTask suspendTask = new SuspendTask((PhoneAuthManager) this.argument, continuation, 1);
                suspendTask.receiver = obj;
                return suspendTask;
            case 2:
                return new SuspendTask((AudioController) this.receiver, (AudioRestrictionMode) this.argument, continuation, 2);
            case 3:
                return new SuspendTask((AudioListenerHub) this.receiver, (AudioRestrictionMode) this.argument, continuation, 3);
            case 4:
                return new SuspendTask((ResumeHost) this.receiver, (ResultCallback) this.argument, continuation, 4);
            case 5:
                return new SuspendTask((PermissionChecker) this.receiver, (String) this.argument, continuation, 5);
            case 6:
                return new SuspendTask((Haptics) this.receiver, (CallbackHandle) this.argument, continuation, 6);
            case 7:
                SuspendTask suspendTask2 = new SuspendTask((PendingJobHolder) this.argument, continuation, 7);
                suspendTask2.receiver = obj;
                return suspendTask2;
            case 8:
                return new SuspendTask((ScopedStateHolder) this.receiver, (WatchConnectionKey) this.argument, continuation, 8);
            case 9:
                return new SuspendTask((HeartRateRepository) this.receiver, (GuideStatePhoto) this.argument, continuation, 9);
            case 10:
                return new SuspendTask((CalendarHistoryStore2) this.receiver, (String) this.argument, continuation, 10);
            case 11:
                return new SuspendTask((AccountErasureReceiptStore) this.receiver, (String) this.argument, continuation, 11);
            case 12:
                SuspendTask suspendTask3 = new SuspendTask((Sender) this.argument, continuation, 12);
                suspendTask3.receiver = obj;
                return suspendTask3;
            case 13:
                return new SuspendTask((JsonObject) this.receiver, (String) this.argument, continuation, 13);
            case 14:
                return new SuspendTask((MallMessageState) this.receiver, (MutableState) this.argument, continuation, 14);
            case 15:
                return new SuspendTask((HomeSnapshot) this.receiver, (MutableState) this.argument, continuation, 15);
            case 16:
                return new SuspendTask((BoundedList) this.receiver, (String) this.argument, continuation, 16);
            case 17:
                return new SuspendTask((ImageProxy) this.receiver, (TextBlockBuilder) this.argument, continuation, 17);
            case 18:
                return new SuspendTask((ItemHolder) this.receiver, (List) this.argument, continuation, 18);
            case 19:
                return new SuspendTask((OnboardingViewModel) this.receiver, (MutableState) this.argument, continuation, 19);
            case 20:
                return new SuspendTask((OnboardingViewModel2) this.receiver, (MutableState) this.argument, continuation, 20);
            case 21:
                return new SuspendTask((AppContainer) this.receiver, (MutableState) this.argument, continuation, 21);
            case 22:
                return new SuspendTask((MainActivity) this.receiver, (PlanConnectionPool) this.argument, continuation, 22);
            case 23:
                return new SuspendTask((HealthDisplayDay) this.receiver, (FlowPresenter) this.argument, continuation, 23);
            case 24:
                return new SuspendTask((MutableState) this.receiver, (Loader) this.argument, continuation, 24);
            case 25:
                return new SuspendTask((ContentTarget) this.receiver, (ContinuationOwner) this.argument, continuation, 25);
            case 26:
                return new SuspendTask((MutableState) this.receiver, (FlowPresenter) this.argument, continuation, 26);
            case 27:
                return new SuspendTask((SubmitContext) this.receiver, (MutableState) this.argument, continuation, 27);
            case 28:
                return new SuspendTask((ScreenCallbacks) this.receiver, (MallAssistantEntry) this.argument, continuation, 28);
            default:
                // The byte array is the only captured value for this branch; its body reads the
                // scope from receiver but only decodes the bytes.
                SuspendTask suspendTask4 = new SuspendTask((byte[]) this.argument, continuation, 29);
                suspendTask4.receiver = obj;
                return suspendTask4;
        }
    }

    /**
     * obj is the resume result: each branch first passes it to throwOnFailure, so a failed resume
     * raises before any side effect. Results differ by branch: Unit, a String, a Boolean, a
     * receipt, text blocks, a decoded bitmap or null. The surrounding try sends every throwable
     * out through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    // Resets the feedback view model for the given status and then publishes a new
                    // UI state built from whatever request is still pending. The resets come
                    // before the state is built, so the published state never refers to the
                    // cleared image, token, session or draft.
                    ResultKt.throwOnFailure(obj);
                    FeedbackViewModel appealViewModel = (FeedbackViewModel) this.receiver;
                    AppealStatus appealStatus = (AppealStatus) this.argument;
                    appealViewModel.getClass();
                    Objects.requireNonNull(appealStatus);
                    appealViewModel.pendingImage = null;
                    appealViewModel.lastSubmitTime = null;
                    // Increased by exactly one on every status change handled here, together with
                    // cancelling the running submit job.
                    appealViewModel.sessionVersion++;
                    // submitJob is null when nothing is being submitted, in which case there is
                    // nothing to cancel.
                    Job job = appealViewModel.submitJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    appealViewModel.worker.stop();
                    appealViewModel.currentToken = null;
                    appealViewModel.session = null;
                    appealViewModel.draft = null;
                    StateFlowImpl mutableStateFlow = appealViewModel.state;
                    // The text field is chosen by ordinal. Ordinal 4 takes the pending report's
                    // content and falls back to the pending comment's content. Ordinal 8 takes the
                    // pending appeal's payload text. Any other ordinal yields "". Each path turns
                    // a null result into "", so the UI state never gets a null text.
                    int ordinal = appealStatus.ordinal();
                    String str;
                    if (ordinal != 4) {
                        if (ordinal != 8) {
                            str = "";
                        } else {
                            AppealIntent appealIntent = appealViewModel.pendingAppeal;
                            if (appealIntent != null) {
                                str = appealIntent.payload.getText();
                            } else {
                                str = null;
                            }
                            if (str == null) {
                                str = "";
                            }
                        }
                    } else {
                        Triple triple = appealViewModel.pendingAddition;
                        ReportRequest reportRequest;
                        // The report content wins only when the addition triple, its third element
                        // and that element's content are all non-null. Otherwise the pending
                        // comment is tried, and then the empty string.
                        if (triple == null || (reportRequest = (ReportRequest) triple.third) == null || (str = reportRequest.getContent()) == null) {
                            Pair2 pair2 = appealViewModel.pendingSubmission;
                            CommentRequest commentRequest;
                            if (pair2 != null && (commentRequest = (CommentRequest) pair2.second) != null) {
                                str = commentRequest.getContent();
                            } else {
                                str = null;
                            }
                            if (str == null) {
                                str = "";
                            }
                        }
                    }
                    // z is true only for APPEAL_RECOVERY while an appeal is pending. expired
                    // additionally needs that appeal to carry a context ticket that isExpired
                    // accepts.
                    boolean z = appealStatus == AppealStatus.APPEAL_RECOVERY && appealViewModel.pendingAppeal != null;
                    AppealIntent appealIntent2 = appealViewModel.pendingAppeal;
                    boolean hasAppeal = appealIntent2 != null;
                    boolean inactive = !appealViewModel.active;
                    RightsTicket rightsTicket;
                    boolean expired = appealIntent2 != null && (rightsTicket = appealIntent2.context) != null && FeedbackViewModel.isExpired(rightsTicket);
                    Pair2 pair22 = appealViewModel.pendingSubmission;
                    boolean z2 = pair22 != null;
                    boolean z3 = appealViewModel.pendingAddition != null;
                    CommentRequest commentRequest2;
                    String category;
                    // With no pending comment request, or one whose category is null, the category
                    // falls back to "BUG". The contact falls back to "" the same way.
                    if (pair22 == null || (commentRequest2 = (CommentRequest) pair22.second) == null || (category = commentRequest2.getCategory()) == null) {
                        category = "BUG";
                    }
                    Pair2 pair23 = appealViewModel.pendingSubmission;
                    CommentRequest commentRequest3;
                    String contact = pair23 != null && (commentRequest3 = (CommentRequest) pair23.second) != null ? commentRequest3.getContact() : null;
                    if (contact == null) {
                        contact = "";
                    }
                    Pair2 pair24 = appealViewModel.pendingSubmission;
                    CommentRequest commentRequest4;
                    Iterable attachmentFileIds;
                    // Attachment ids come from the pending comment first, then from the pending
                    // report, and otherwise from an empty list, so the loop below always has
                    // something to iterate.
                    if (pair24 == null || (commentRequest4 = (CommentRequest) pair24.second) == null || (attachmentFileIds = commentRequest4.getAttachmentFileIds()) == null) {
                        Triple triple2 = appealViewModel.pendingAddition;
                        if (triple2 != null) {
                            ReportRequest reportRequest2 = (ReportRequest) triple2.third;
                            if (reportRequest2 != null) {
                                attachmentFileIds = reportRequest2.getAttachmentFileIds();
                            } else {
                                attachmentFileIds = null;
                            }
                        } else {
                            attachmentFileIds = null;
                        }
                    }
                    if (attachmentFileIds == null) {
                        attachmentFileIds = EmptyList.INSTANCE;
                    }
                    // Each file id becomes an AttachmentItem with a null second value, in the same
                    // order as the ids. For example, ids a and b give two items, a first.
                    ArrayList attachments = new ArrayList(ListUtils.sizeHint(attachmentFileIds));
                    for (String fileId : (Iterable<String>) attachmentFileIds) {
                        attachments.add(new AttachmentItem(new AttachmentId(fileId), null));
                    }
                    AppealUiState appealUiState = new AppealUiState(appealStatus, str, category, contact, attachments, z, z2, z3, hasAppeal, expired, inactive, -32126082);
                    mutableStateFlow.getClass();
                    // The reset state is published before the status refresh is launched, so
                    // observers see it before any result of that refresh.
                    mutableStateFlow.updateState(null, appealUiState);
                    appealViewModel.launchRequest(new StatusRefreshTask(appealStatus, appealViewModel, (Continuation) null, 4));
                    return Unit.INSTANCE;
                case 1:
                    // Tears down the phone number auth helper when one exists. Each call has its
                    // own try, so a failure in one step still lets the later steps run: listeners
                    // are detached first, then the login page is closed, pre-fetched info cleared
                    // and registered views removed.
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    PhoneAuthManager phoneAuthManager = (PhoneAuthManager) this.argument;
                    PhoneNumberAuthHelper phoneNumberAuthHelper = phoneAuthManager.authHelper;
                    if (phoneNumberAuthHelper != null) {
                        try {
                            phoneNumberAuthHelper.setAuthListener(null);
                        } catch (Throwable unused) {
                        }
                        try {
                            phoneNumberAuthHelper.setUIClickListener(null);
                        } catch (Throwable unused2) {
                        }
                        try {
                            phoneNumberAuthHelper.quitLoginPage();
                        } catch (Throwable unused3) {
                        }
                        try {
                            phoneNumberAuthHelper.clearPreInfo();
                        } catch (Throwable unused4) {
                        }
                        try {
                            phoneNumberAuthHelper.removeAuthRegisterViewConfig();
                        } catch (Throwable unused5) {
                        }
                    }
                    // Runs whether or not a helper existed, so pending callbacks are always
                    // dispatched with null.
                    phoneAuthManager.pendingCallbacks.dispatch(null);
                    return Unit.INSTANCE;
                case 2:
                    // Hands the numeric value of the restriction mode to the controller.
                    ResultKt.throwOnFailure(obj);
                    ((AudioController) this.receiver).applyRestriction(((AudioRestrictionMode) this.argument).value);
                    return Unit.INSTANCE;
                case 3:
                    // Tells each registered listener the new mode in iteration order. There is no
                    // per-listener catch, so an exception from one listener stops the rest and
                    // propagates out of the coroutine.
                    ResultKt.throwOnFailure(obj);
                    Iterator it = ((AudioListenerHub) this.receiver).listeners.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        ((AudioListener) it.next()).onRestrictionChanged(((AudioRestrictionMode) this.argument).value);
                    }
                    return Unit.INSTANCE;
                case 4:
                    // Both captured values may be null, and each is skipped when it is. The host
                    // is released before the callback receives null.
                    ResultKt.throwOnFailure(obj);
                    ResumeHost resumeHost = (ResumeHost) this.receiver;
                    if (resumeHost != null) {
                        resumeHost.release();
                    }
                    ResultCallback resultCallback = (ResultCallback) this.argument;
                    if (resultCallback != null) {
                        resultCallback.onResult(null);
                    }
                    return Unit.INSTANCE;
                case 5:
                    // The checker's answer for the given string is returned directly as the
                    // coroutine's result.
                    ResultKt.throwOnFailure(obj);
                    return ((PermissionChecker) this.receiver).check((String) this.argument);
                case 6:
                    // Vibrates first and then invokes the optional callback, which is skipped when
                    // null.
                    ResultKt.throwOnFailure(obj);
                    Haptics.vibrate((Haptics) this.receiver);
                    CallbackHandle callbackHandle = (CallbackHandle) this.argument;
                    if (callbackHandle != null) {
                        ((Callback) callbackHandle).invoke();
                    }
                    return Unit.INSTANCE;
                case 7:
                    // Takes the pending handle out of the shared slot and launches a job that
                    // receives that old handle. It then tries to park the new job in the same
                    // slot. getAndSet(null) empties the slot first, so the compare-and-set can
                    // succeed unless another caller refills it in between.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    PendingJobHolder pendingJobHolder = (PendingJobHolder) this.argument;
                    AtomicReference atomicReference = pendingJobHolder.pendingHandle;
                    Handle handle = (Handle) atomicReference.getAndSet(null);
                    Job launched = Coroutines.launch$default(coroutineScope2, null, null, new MultiSuspendLambda((Object) handle, (Object) pendingJobHolder, (Continuation) null, 5), 3);
                    boolean z4 = false;
                    while (true) {
                        // The loop ends with true once the job is stored. It ends with false when
                        // the slot holds some other value. It repeats only if the compare-and-set
                        // failed but the slot reads null again.
                        if (atomicReference.compareAndSet(null, launched)) {
                            z4 = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            break;
                        }
                    }
                    // The Boolean tells the caller whether this launch became the parked job. On
                    // false the job still runs, but the slot keeps the other value.
                    return Boolean.valueOf(z4);
                case 8:
                    // Releases the captured watch connection key from the state holder.
                    ResultKt.throwOnFailure(obj);
                    ((ScopedStateHolder) this.receiver).holder.release((WatchConnectionKey) this.argument);
                    return Unit.INSTANCE;
                case 9:
                    // The system zone id is read once and given to both the upload queue and the
                    // background save, so both use the same zone even if the default changes
                    // meanwhile.
                    ResultKt.throwOnFailure(obj);
                    String id = ZoneId.systemDefault().getId();
                    HeartRateRepository heartRateRepository = (HeartRateRepository) this.receiver;
                    GuideStatePhoto guideStatePhoto = (GuideStatePhoto) this.argument;
                    id.getClass();
                    heartRateRepository.queueUpload(guideStatePhoto, id);
                    String str2 = guideStatePhoto.photoId;
                    // The extra save is launched only for a non-blank photo id that has no entry
                    // yet in the save results map. A photo that already has a result is not saved
                    // again by this path.
                    if (!Strings.isBlank(str2) && ((Map) heartRateRepository.saveResultsFlow.getValue()).get(str2) == null) {
                        Coroutines.launch$default(ViewModelKt.getViewModelScope(heartRateRepository), null, null, new CoroutineBody((Object) heartRateRepository, (Object) str2, (Object) guideStatePhoto, (Object) id, (Continuation) null, 2), 3);
                    }
                    return Unit.INSTANCE;
                case 10:
                    // Reads one per-name encrypted file and returns its decrypted UTF-8 text. It
                    // returns null when neither the file nor its backup exists, or when the bytes
                    // fail the layout check.
                    ResultKt.throwOnFailure(obj);
                    CalendarHistoryStore2 calendarHistoryStore2 = (CalendarHistoryStore2) this.receiver;
                    String str3 = (String) this.argument;
                    AtomicFile openSecureFile = calendarHistoryStore2.openSecureFile(str3);
                    // The ".bak" sibling also counts as existing, because AtomicFile.openRead
                    // restores from the backup when one is present.
                    if (openSecureFile.getBaseFile().exists() || new File(JsonBuilder.withSuffix(openSecureFile.getBaseFile().getPath(), ".bak")).exists()) {
                        FileInputStream openRead = openSecureFile.openRead();
                        byte[] readBytesLimited;
                        try {
                            openRead.getClass();
                            // The read is capped at 16777216 bytes, which is 16 MiB and the same
                            // bound checked below.
                            readBytesLimited = PlatformUtils.readBytesLimited(openRead, 16777216);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On failure the stream is closed with the original throwable
                                // attached, and that throwable is rethrown.
                                CloseUtil.closeQuietly(openRead, th);
                            }
                        }
                        openRead.close();
                        // Layout: version byte, 12-byte GCM nonce, then ciphertext with tag
                        if (30 <= readBytesLimited.length && readBytesLimited.length <= 16777216 && readBytesLimited[0] == 1) {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Passing the check needs at least 30 bytes: 1 version byte, 12 nonce
                            // bytes and a 16-byte (128-bit) tag make 29, so at least one
                            // ciphertext byte must follow. Mode 2 is Cipher.DECRYPT_MODE. Bytes 1
                            // to 12 form the nonce.
                            cipher.init(2, calendarHistoryStore2.getOrCreateSecretKey(), new GCMParameterSpec(128, ArrayUtils.copyOfRange(1, 13, readBytesLimited)));
                            // The associated data is the cache key built from the name. A file
                            // copied under another name therefore fails tag verification in
                            // doFinal, and that exception leaves through sneakyThrow.
                            cipher.updateAAD(calendarHistoryStore2.buildCacheKey(str3));
                            // Ciphertext and tag start at offset 13, right after the version byte
                            // and the nonce.
                            byte[] doFinal = cipher.doFinal(readBytesLimited, 13, readBytesLimited.length - 13);
                            doFinal.getClass();
                            Charset charset = Charsets.UTF_8;
                            return new String(doFinal, charset);
                        }
                        // A wrong version byte or size only logs a warning, and the branch then
                        // returns null.
                        Logger2.warn("Failed requirement.");
                    }
                    return null;
                case 11:
                    // Loads the stored erasure receipt. Almost any problem yields null rather than
                    // an exception: a missing file, oversize data, a wrong version byte, a key or
                    // tag failure, a JSON error or an owner mismatch. The outer catch takes
                    // Exception only, so Errors still propagate.
                    ResultKt.throwOnFailure(obj);
                    AccountErasureReceiptStore accountErasureReceiptStore = (AccountErasureReceiptStore) this.receiver;
                    AtomicFile atomicFile = accountErasureReceiptStore.receiptFile;
                    if (atomicFile.getBaseFile().exists()) {
                        try {
                            FileInputStream openRead2 = atomicFile.openRead();
                            byte[] byteArray;
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] bArr = new byte[4096];
                                while (true) {
                                    // The file is read in 4096-byte chunks into a growing buffer.
                                    int read = openRead2.read(bArr);
                                    if (read == -1) {
                                        break;
                                    }
                                    // The limit is checked before writing. With 129000 bytes
                                    // buffered and a full 4096-byte read, 133096 exceeds 131072,
                                    // so the read aborts and the outer catch returns null.
                                    if (byteArrayOutputStream.size() + read > 131072) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    byteArrayOutputStream.write(bArr, 0, read);
                                }
                                byteArray = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th2) {
                                CloseUtil.closeQuietly(openRead2, th2);
                                throw th2;
                            }
                            openRead2.close();
                            // Accepted sizes run from 30 to 131072 bytes inclusive, and the
                            // version byte must be 12. The 30-byte minimum follows the same
                            // version, nonce and tag arithmetic as the calendar file.
                            if (30 > byteArray.length || byteArray.length >= 131073 || byteArray[0] != 12) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                            cipher2.init(2, accountErasureReceiptStore.getOrCreateKey(), new GCMParameterSpec(128, ArrayUtils.copyOfRange(1, 13, byteArray)));
                            // Here the associated data is a single value held by the store rather
                            // than one derived per name.
                            cipher2.updateAAD(accountErasureReceiptStore.associatedData);
                            byte[] doFinal2 = cipher2.doFinal(byteArray, 13, byteArray.length - 13);
                            ErasureReceipt erasureReceipt;
                            try {
                                StoredReceipt storedReceipt = (StoredReceipt) accountErasureReceiptStore.keyHolder.fromJson(new String(Objects.requireNonNull(doFinal2), Charsets.UTF_8), StoredReceipt.class);
                                String str4 = (String) this.argument;
                                // A null argument accepts a receipt from any owner. Otherwise the
                                // stored owner id must equal the argument, or the result is null.
                                erasureReceipt = (str4 == null || str4.equals(storedReceipt.ownerId)) ? storedReceipt.receipt : null;
                            } catch (Throwable th3) {
                                // The plaintext is zeroed on a parse failure too, before the
                                // throwable is rethrown and then caught as an Exception.
                                doFinal2.getClass();
                                Arrays.fill(doFinal2, 0, doFinal2.length, (byte) 0);
                                throw th3;
                            }
                            // Wipe the decrypted plaintext once parsed
                            Arrays.fill(doFinal2, 0, doFinal2.length, (byte) 0);
                            return erasureReceipt;
                        } catch (Exception unused6) {
                        }
                    }
                    return null;
                case 12:
                    // Closes the captured sender. Any throwable from close is swallowed, and Unit
                    // is returned either way.
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    Sender sender = (Sender) this.argument;
                    try {
                        Sender.close(sender);
                        return Unit.INSTANCE;
                    } catch (Throwable unused8) {
                        return Unit.INSTANCE;
                    }
                case 13:
                    // The parsed date-time, or whatever tryParseDateTime returns for the object
                    // and key, becomes the coroutine result.
                    ResultKt.throwOnFailure(obj);
                    return BooleanArray3.tryParseDateTime((JsonObject) this.receiver, (String) this.argument);
                case 14:
                    // Copies the current query text of the message state into the captured mutable
                    // state.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.argument;
                    String str5 = ((MallMessageState) this.receiver).query.text;
                    List list = MessageInboxKt.messageCategories;
                    mutableState.setValue(str5);
                    return Unit.INSTANCE;
                case 15:
                    // Only a null snapshot changes anything: the captured flag is then set to
                    // false. A non-null snapshot leaves it untouched.
                    ResultKt.throwOnFailure(obj);
                    if (((HomeSnapshot) this.receiver) == null) {
                        Dp dp = HealthSummaryUi.headerTextSize;
                        ((MutableState) this.argument).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                case 16:
                    // Appends one JSON chunk of a paged history transfer to the bounded list. It
                    // returns true when the chunk completes the transfer and false when more
                    // chunks are expected. It returns null when the chunk is rejected or the list
                    // no longer accepts chunks.
                    ResultKt.throwOnFailure(obj);
                    BoundedList boundedList = (BoundedList) this.receiver;
                    String str6 = (String) this.argument;
                    int i = boundedList.capacity;
                    ArrayList arrayList = boundedList.entries;
                    str6.getClass();
                    // A list that is closed after an error, or already complete, refuses further
                    // chunks, logs "Check failed." and returns null without touching its entries.
                    if (!boundedList.closed && !boundedList.dirty) {
                        try {
                            // Chunks longer than 24576 characters are rejected before parsing. The
                            // object must have exactly the five expected keys, no more and no
                            // fewer.
                            if (str6.length() <= 24576) {
                                JsonObject asJsonObject = JsonUtils2.parseJsonString(str6).getAsJsonObject();
                                if (!asJsonObject.members.keySet().equals(ArrayUtils.asSet(new String[]{"version", "from", "next", "total", "items"}))) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Only format version 7 is accepted.
                                if (BoundedList.readIntValue(asJsonObject, "version") != 7) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // total must equal the list's capacity, and from must equal the
                                // number of entries already held, so chunks must arrive in order
                                // with no gaps or repeats.
                                if (BoundedList.readIntValue(asJsonObject, "total") != i || BoundedList.readIntValue(asJsonObject, "from") != arrayList.size()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                JsonArray array = asJsonObject.getAsJsonArray("items");
                                int readIntValue = BoundedList.readIntValue(asJsonObject, "next");
                                // next may not exceed total and must equal from plus the chunk's
                                // item count. For example, with total 10 and 4 entries held, a
                                // chunk with from 4 and next 7 must carry exactly 3 items.
                                if (readIntValue > i || readIntValue - arrayList.size() != array.elements.size()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Each chunk must add at least one item unless the capacity is 0.
                                // In that case an empty chunk with next 0 is valid and at once
                                // completes the transfer.
                                if (readIntValue <= arrayList.size() && i != 0) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                ArrayList arrayList2 = new ArrayList(ListUtils.sizeHint(array));
                                ArrayList elements = array.elements;
                                int elementCount = elements.size();
                                int index = 0;
                                while (index < elementCount) {
                                    Object element = elements.get(index);
                                    index++;
                                    JsonObject asJsonObject2 = ((JsonElement2) element).getAsJsonObject();
                                    // Each item must have exactly the keys kind and body, and both
                                    // must be JSON strings rather than numbers or booleans.
                                    if (!asJsonObject2.members.keySet().equals(ArrayUtils.asSet(new String[]{"kind", "body"}))) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (!(asJsonObject2.get("kind").getAsJsonPrimitive().value instanceof String) || !(asJsonObject2.get("body").getAsJsonPrimitive().value instanceof String)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String asString = asJsonObject2.get("kind").getAsString();
                                    asString.getClass();
                                    // valueOf throws IllegalArgumentException for an unknown kind
                                    // name, which the catch below treats like any other invalid
                                    // chunk.
                                    NameEntry valueOf = NameEntry.valueOf(asString);
                                    String asString2 = asJsonObject2.get("body").getAsString();
                                    asString2.getClass();
                                    // Blank bodies are rejected, so every stored item has visible
                                    // text.
                                    if (Strings.isBlank(asString2)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    arrayList2.add(new FineHistoryItem(valueOf, asString2));
                                }
                                int size = arrayList2.size();
                                long j = 0;
                                for (int i2 = 0; i2 < size; i2++) {
                                    // Sums the body lengths of this chunk as a long, so the
                                    // running total cannot overflow an int.
                                    j += ((FineHistoryItem) arrayList2.get(i2)).detail.length();
                                }
                                // sequence keeps the body characters accepted across all chunks.
                                // For example, 4194000 already held plus 500 new characters
                                // exceeds 4194304, and the chunk is rejected.
                                if (boundedList.sequence + j > 4194304) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Items are added, and the running size increased, only after the
                                // whole chunk has passed every check, so a bad chunk never leaves
                                // partial items behind.
                                arrayList.addAll(arrayList2);
                                boundedList.sequence += j;
                                // Reaching next == total marks the list done through dirty, which
                                // also makes the guard above refuse any later chunk.
                                boolean z5 = readIntValue == i;
                                boundedList.dirty = z5;
                                return Boolean.valueOf(z5);
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        } catch (Exception unused9) {
                            // Any failure drops every chunk accepted so far, resets the character
                            // count and closes the list, so the transfer cannot resume after an
                            // error.
                            arrayList.clear();
                            boundedList.sequence = 0L;
                            boundedList.closed = true;
                            Logger2.warn("Invalid HryFine history transfer");
                            return null;
                        }
                    }
                    Logger2.error("Check failed.");
                    return null;
                case 17:
                    // Turns a camera frame into a bitmap, runs text recognition on it with the
                    // frame's rotation, and returns the grouped text blocks. It returns null when
                    // a large JPEG frame cannot be read or decoded.
                    ResultKt.throwOnFailure(obj);
                    ImageProxy imageProxy = (ImageProxy) this.receiver;
                    int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
                    CoroutineDispatcher dispatcher = TextBlockBuilder.dispatcher;
                    // The longer side decides the downsampling. The check compares the format with
                    // 256, which is ImageFormat.JPEG, so only large JPEG frames decode their bytes
                    // directly with a sample size.
                    int max = Math.max(imageProxy.getHeight(), imageProxy.getWidth());
                    Bitmap load;
                    if (imageProxy.getFormat() == 256 && max > 3072) {
                        // Downsample large JPEG frames until the longest side fits in 3072 px
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        // The sample size doubles until the longer side divided by it fits. For
                        // example, 8000 gives 8000 at 1, 4000 at 2 and 2000 at 4, so it stops at
                        // 4. BitmapFactory uses powers of two for inSampleSize.
                        while (max / options.inSampleSize > 3072) {
                            options.inSampleSize = options.inSampleSize * 2;
                        }
                        PlaneProxy[] planes = imageProxy.getPlanes();
                        planes.getClass();
                        // Exactly one plane is expected. Zero planes are reported through
                        // noSuchElement and more than one plane is logged, and both return null.
                        if (planes.length == 0) {
                            Failures.noSuchElement("Array is empty.");
                            return null;
                        }
                        if (planes.length != 1) {
                            Logger2.warn("Array has more than one element.");
                            return null;
                        }
                        // duplicate gives the buffer its own position, so rewinding and reading
                        // every byte leaves the frame's buffer position as it was.
                        ByteBuffer buffer = planes[0].getBuffer().duplicate();
                        ((Buffer) buffer).rewind();
                        int remaining = buffer.remaining();
                        byte[] bytes = new byte[remaining];
                        buffer.get(bytes);
                        load = BitmapFactory.decodeByteArray(bytes, 0, remaining, options);
                        // A null bitmap from the decoder means the bytes could not be decoded, and
                        // the branch returns null.
                        if (load == null) {
                            Logger2.warn("Required value was null.");
                            return null;
                        }
                    } else {
                        // Smaller frames and non-JPEG formats are converted through BitmapLoader
                        // at full size.
                        load = BitmapLoader.load(imageProxy);
                    }
                    Object groupTextBlocks;
                    try {
                        // A new recogniser is created per frame and closed after use. On failure
                        // it is closed quietly with the original throwable, which is then
                        // rethrown.
                        QueryRunner newRepository = SearchModule.newRepository(RepositoryConfig.standard);
                        try {
                            QueryResult2 queryResult2 = (QueryResult2) Divider.awaitResult(newRepository.execute(InputImage.fromBitmap(load, rotationDegrees)));
                            queryResult2.getClass();
                            groupTextBlocks = TextBlockBuilder.groupTextBlocks(queryResult2);
                        } catch (Throwable th4) {
                            CloseUtil.closeQuietly(newRepository, th4);
                            throw th4;
                        }
                        newRepository.close();
                    } finally {
                        // The bitmap is recycled in every outcome, because it is created here and
                        // not returned.
                        load.recycle();
                    }
                    return groupTextBlocks;
                case 18:
                    ResultKt.throwOnFailure(obj);
                    // Collects every weight into a range. The result is true when the upper bound,
                    // truncated to an int, is above 30.
                    RangeBuilder rangeBuilder = new RangeBuilder();
                    Iterator it3 = ((List) this.argument).iterator();
                    while (it3.hasNext()) {
                        rangeBuilder.add(((WeightRecord) it3.next()).weight);
                    }
                    return Boolean.valueOf(((Number) rangeBuilder.build().range.value().getUpper()).intValue() > 30);
                case 19:
                    // Acts only when an onboarding result exists and the route is still
                    // ONBOARDING. A sync task then starts when the account snapshot holds a
                    // pending record, and it receives that record, the snapshot and the result.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState2 = (MutableState) this.argument;
                    int i5 = MainActivity.initialValue;
                    OnboardingResult onboardingResult = (OnboardingResult) mutableState2.getValue();
                    if (onboardingResult != null && ((RouteState) ((OnboardingViewModel) this.receiver).mutableState.getValue()).route == RouteKind.ONBOARDING) {
                        ArchiveState snapshot = ((OnboardingViewModel) this.receiver).accountRepository.getSnapshot();
                        PendingRecord pendingRecord = snapshot.ref;
                        if (pendingRecord != null) {
                            ((OnboardingViewModel) this.receiver).launchAction(new ReportSyncTask((OnboardingViewModel) this.receiver, pendingRecord, snapshot, onboardingResult, (Continuation) null, 3));
                        }
                    }
                    return Unit.INSTANCE;
                case 20:
                    // When the route state is not busy and carries a message, the need flow is
                    // cleared and the onboarding step is moved to WATCH.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState3 = (MutableState) this.argument;
                    int i6 = MainActivity.initialValue;
                    if (!((RouteState) mutableState3.getValue()).busy && ((RouteState) mutableState3.getValue()).message != null) {
                        OnboardingViewModel2 onboardingViewModel2 = (OnboardingViewModel2) this.receiver;
                        onboardingViewModel2.needFlow.clear(null);
                        StateFlowImpl mutableStateFlow2 = onboardingViewModel2.uiStateFlow;
                        // Compare-and-set retry: if the state changes between read and write, the
                        // copy is rebuilt from the newer value, so concurrent edits to other
                        // fields are kept.
                        while (true) {
                            Object value = mutableStateFlow2.getValue();
                            OnboardingUiState onboardingUiState = (OnboardingUiState) value;
                            if (mutableStateFlow2.compareAndSet(value, OnboardingUiState.copyState(onboardingUiState, M02Step.WATCH, null, null, null, null, null, false, false, false, null, 1022))) {
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 21:
                    // Sleep setup starts only when the step is WATCH and the selected need is
                    // SLEEP. Both values are read from the same captured state.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState4 = (MutableState) this.argument;
                    int i8 = MainActivity.initialValue;
                    if (((OnboardingUiState) mutableState4.getValue()).step == M02Step.WATCH && ((OnboardingUiState) mutableState4.getValue()).need == M02Need.SLEEP) {
                        ((AppContainer) this.receiver).getSleepSetup().start();
                    }
                    return Unit.INSTANCE;
                case 22:
                    // Consumes a pending report id once. The live value is cleared before
                    // navigating, so a second run of this body finds null and does not navigate
                    // again.
                    ResultKt.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    int i3 = MainActivity.initialValue;
                    MutableLiveValue mutableLiveValue = mainActivity.pendingReportId;
                    String str7 = (String) mutableLiveValue.getValue();
                    if (str7 != null) {
                        mutableLiveValue.setValue(null);
                        ((PlanConnectionPool) this.argument).navigateOrPopTo(new NavigationTarget(str7));
                    }
                    return Unit.INSTANCE;
                case 23:
                    // Loading is suspended only when a day is present and the presenter reports
                    // that the date changed.
                    ResultKt.throwOnFailure(obj);
                    if (((HealthDisplayDay) this.receiver) != null) {
                        FlowPresenter flowPresenter = (FlowPresenter) this.argument;
                        if (flowPresenter.hasDateChanged()) {
                            flowPresenter.suspendLoading();
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    // Same consume-once pattern: the pending string is cleared and then handed to
                    // the loader's handler.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState5 = (MutableState) this.receiver;
                    int i4 = MainActivity.initialValue;
                    String str8 = (String) mutableState5.getValue();
                    if (str8 != null) {
                        mutableState5.setValue(null);
                        ((Loader) this.argument).handler.load(str8);
                    }
                    return Unit.INSTANCE;
                case 25:
                    ResultKt.throwOnFailure(obj);
                    // A refresh is requested only when the target has a report id.
                    if (((NavigationTarget) (ContentTarget) this.receiver).reportId != null) {
                        ((ContinuationOwner) this.argument).refreshIfStale();
                    }
                    return Unit.INSTANCE;
                case 26:
                    // Applies the latest segment totals to the presenter. An update counts only
                    // when its day key equals the presenter clock's current value and its
                    // updatedAt is later than startedAtMillis.
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState6 = (MutableState) this.receiver;
                    int i7 = MainActivity.initialValue;
                    SegmentTotals segmentTotals = ((Device2) mutableState6.getValue()).segmentTotals;
                    if (segmentTotals != null) {
                        FlowPresenter flowPresenter2 = (FlowPresenter) this.argument;
                        long j2 = segmentTotals.dayKey;
                        long j3 = segmentTotals.updatedAt;
                        boolean z6 = segmentTotals.isFinal;
                        if (j2 == ((Number) flowPresenter2.clock.invoke()).longValue() && j3 > flowPresenter2.startedAtMillis) {
                            // Storing updatedAt makes repeated or older updates no-ops. For
                            // example, after accepting 1500, another update at 1500 fails the
                            // strict comparison.
                            flowPresenter2.startedAtMillis = j3;
                            // A final total clears the refresh time and marks loading suspended.
                            // If the presenter has started and its load job is still active, a
                            // review job that receives that load job is launched, unless one is
                            // already active. Otherwise the loading loop restarts with false.
                            if (z6) {
                                flowPresenter2.refreshedAtMillis = null;
                                flowPresenter2.suspended = true;
                                if (flowPresenter2.isStarted) {
                                    Job job2 = flowPresenter2.loadJob;
                                    if (job2 != null && job2.isActive()) {
                                        Job job3 = flowPresenter2.reviewJob;
                                        if (job3 == null || !job3.isActive()) {
                                            flowPresenter2.reviewJob = Coroutines.launch$default(ViewModelKt.getViewModelScope(flowPresenter2), null, null, new MultiSuspendLambda((Object) job2, (Object) flowPresenter2, (Continuation) null, 19), 3);
                                        }
                                    } else {
                                        flowPresenter2.startLoadingLoop(false);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    // The first run initialises the submit context. The started flag ensures this
                    // happens once per context, even if this body runs again.
                    ResultKt.throwOnFailure(obj);
                    SubmitContext submitContext = (SubmitContext) this.receiver;
                    if (!submitContext.started) {
                        submitContext.started = true;
                        submitContext.attempt = 0;
                        submitContext.ready = true;
                        submitContext.failure = null;
                        submitContext.stateFlow.updateState(null, new SubmitUiState());
                        // The counter is increased before the delayed sync launches, and the sync
                        // gets both that counter value and the current clock reading.
                        long j4 = submitContext.counter + 1;
                        submitContext.counter = j4;
                        long longValue = ((Number) submitContext.clock.invoke()).longValue();
                        submitContext.job = Coroutines.launch$default(ViewModelKt.getViewModelScope(submitContext), null, null, new DelayedSyncCoroutine((SubmitContext) submitContext, longValue, j4, (Continuation) null), 3);
                    }
                    MutableState mutableState7 = (MutableState) this.argument;
                    boolean ready = submitContext.ready;
                    int screenKey = SubmitScreen.stateKey;
                    // The ready flag is copied into the screen state on every run, not only the
                    // first.
                    mutableState7.setValue(Boolean.valueOf(ready));
                    return Unit.INSTANCE;
                case 28:
                    ResultKt.throwOnFailure(obj);
                    // Starts an assistant request for the entry only when the screen is enabled
                    // and either nothing has been requested yet or the shown entry differs, so
                    // repeating the same entry does nothing.
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.receiver;
                    MallAssistantEntry mallAssistantEntry = (MallAssistantEntry) this.argument;
                    ValueSupplier3 valueSupplier3 = screenCallbacks.supplier;
                    StateFlowImpl mutableStateFlow3 = screenCallbacks.state;
                    List list2 = mallAssistantEntry.products;
                    if (screenCallbacks.enabled && (!screenCallbacks.requested || !Objects2.nullSafeEquals(((MallAssistantUiState) mutableStateFlow3.getValue()).entry, mallAssistantEntry))) {
                        screenCallbacks.cancelRequest();
                        screenCallbacks.requested = true;
                        screenCallbacks.active = true;
                        screenCallbacks.result = null;
                        // Picks the section whose product id and option id both match the entry's
                        // selections, with null-safe comparison. With no match it takes the first
                        // product, or null for an empty list.
                        Iterator it4 = list2.iterator();
                        Object found;
                        while (true) {
                            if (!it4.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it4.next();
                            MallAssistantSection mallAssistantSection = (MallAssistantSection) found;
                            if (Objects2.nullSafeEquals(mallAssistantSection.productId, mallAssistantEntry.selectedProductId) && Objects2.nullSafeEquals(mallAssistantSection.optionId, mallAssistantEntry.selectedOptionId)) {
                                break;
                            }
                        }
                        MallAssistantSection mallAssistantSection2 = (MallAssistantSection) found;
                        if (mallAssistantSection2 == null) {
                            mallAssistantSection2 = (MallAssistantSection) CollectionUtils.firstOrNull(list2);
                        }
                        MallAssistantUiState mallAssistantUiState = new MallAssistantUiState(mallAssistantEntry, mallAssistantSection2, !((Boolean) valueSupplier3.get()).booleanValue(), 98298);
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.updateState(null, mallAssistantUiState);
                        // Any earlier pending job is cancelled before the new one is stored, so at
                        // most one job launched here stays referenced.
                        Job job4 = screenCallbacks.pendingJob;
                        if (job4 != null) {
                            job4.cancel(null);
                        }
                        screenCallbacks.pendingJob = Coroutines.launch$default(ViewModelKt.getViewModelScope(screenCallbacks), null, null, new PhotoTaskCoroutine(screenCallbacks, (Continuation) null, 12), 3);
                        // For a health recommendation, consent is updated to false only while the
                        // supplier reports true. The supplier's earlier value has already been
                        // negated into the UI state above.
                        if (mallAssistantEntry.healthRecommendation && ((Boolean) valueSupplier3.get()).booleanValue()) {
                            screenCallbacks.updateConsent(false);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                default:
                    // Decodes the captured bytes into a sampled bitmap. Any throwable is turned
                    // into a FailureResult and reported as null instead of propagating.
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    byte[] bArr2 = (byte[]) this.argument;
                    Object decodeSampledBitmap;
                    try {
                        decodeSampledBitmap = MallComposeUiKt.decodeSampledBitmap(bArr2);
                    } catch (Throwable th5) {
                        decodeSampledBitmap = new FailureResult(th5);
                    }
                    if (!(decodeSampledBitmap instanceof FailureResult)) {
                        return decodeSampledBitmap;
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, checked ones included, even though
            // invokeSuspend declares none. AES-GCM tag failures from the calendar branch leave
            // this way.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only exists so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
