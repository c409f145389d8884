/*
 * Runs one of many small deferred actions selected by taskId on two stored arguments, so a single
 * Runnable class can be posted to executors for camera capture, Bluetooth library callbacks, audio
 * playback and sleep-session logging. Camera results move through it in stages. Cases 13 to 15
 * check a job's callback state, then post case 7 of CallbackRunnable or cases 27 and 28 of this
 * class on the owning capture's executor, which hand the bitmap, image or failure on. Cases 23 and
 * 24 read and update static state in LogBridge and CycleFlag. Any exception, checked or not,
 * leaves run unwrapped.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.Surface;

import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_fatfs.tool.ReadFileThread;
import com.jieli.jl_rcsp.impl.NetworkOpImpl;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.ReceivedDataInfo;
import com.jieli.jl_rcsp.model.SendDataInfo;
import com.jieli.jl_rcsp.tool.datahandles.RcspDataHandler;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable2 implements Runnable {
    /**
     * Chooses the case in run. Values 2 to 28 each have their own branch; any other value falls to
     * the default, which clears a capture controller.
     */
    public final int taskId;
    /**
     * Argument slots whose types depend on taskId. Each branch casts them, so pairing the wrong
     * objects with an id throws ClassCastException when run executes.
     */
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable2(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        try {
            switch (this.taskId) {
                case 2:
                    LockedImageReader reader = (LockedImageReader) this.firstArg;
                    LockedImageReader other = (LockedImageReader) this.secondArg;
                    // The second reader is optional, but the first must be non-null or this call
                    // throws NullPointerException.
                    reader.closeWhenIdle();
                    if (other != null) {
                        other.closeWhenIdle();
                        return;
                    }
                    return;
                case 3:
                    FeatureSet featureSet = (FeatureSet) this.firstArg;
                    ActionInput input = (ActionInput) this.secondArg;
                    // A new set is built so the handler receives its own collection of the items;
                    // a null featureSet gives it an empty set.
                    Set updatedBadIds = new HashSet();
                    if (featureSet != null) {
                        updatedBadIds.addAll(featureSet.items);
                    }
                    ActionHandler handler = (ActionHandler) input.handler;
                    // Throws NullPointerException here if input.handler is null.
                    handler.getClass();
                    handler.g(updatedBadIds);
                    return;
                case 4:
                    DecoderState decoderState = (DecoderState) this.firstArg;
                    ResultCallback7 resultCallback7 = (ResultCallback7) this.secondArg;
                    // The value is read when the task runs, not when it was created; if there is
                    // no current holder, the callback is not called.
                    ResultHolder resultHolder = (ResultHolder) ((MainThreadLiveData) decoderState.liveData).current();
                    if (resultHolder != null) {
                        resultCallback7.onSuccess(resultHolder.value);
                        return;
                    }
                    return;
                case 5:
                    Map.Entry entry = (Map.Entry) this.firstArg;
                    ResultHolder result2 = (ResultHolder) this.secondArg;
                    ResultCallback7 callback = (ResultCallback7) entry.getKey();
                    // A null result throws NullPointerException before the callback is reached.
                    result2.getClass();
                    Object value = result2.value;

                    callback.onSuccess(value);
                    return;
                case 6:
                    ImageReaderHandle image = (ImageReaderHandle) this.firstArg;
                    ((ImageAvailableListener) this.secondArg).onImageAvailable(image);
                    return;
                case 7:
                    Surface surface = (Surface) this.firstArg;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.secondArg;
                    // The Surface is released before the SurfaceTexture it was given.
                    surface.release();
                    surfaceTexture.release();
                    return;
                case 8:
                    // Cases 8 to 10 call different overloads of NetworkOpImpl.a, chosen at compile
                    // time by the cast of secondArg: byte[], IOException or String.
                    NetworkOpImpl.a((OnOperationCallback) this.firstArg, (byte[]) this.secondArg);
                    return;
                case 9:
                    NetworkOpImpl.a((OnOperationCallback) this.firstArg, (IOException) this.secondArg);
                    return;
                case 10:
                    NetworkOpImpl.a((OnOperationCallback) this.firstArg, (String) this.secondArg);
                    return;
                case 11:
                    ((CaptureResultListener) this.firstArg).onResult((CaptureRequestHandle) this.secondArg);
                    return;
                case 12:
                    MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.firstArg;
                    CaptureRequestHandle result = (CaptureRequestHandle) this.secondArg;
                    // Unlike case 11, the listener is looked up on the preview view at the moment
                    // the task runs.
                    CameraPreviewView previewView = (CameraPreviewView) multiRoleHolder.target;
                    previewView.resultListener.onResult(result);
                    return;
                case 13:
                    CaptureProcessingJob job = (CaptureProcessingJob) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.secondArg;
                    AppLog.info("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + job.requestId);
                    CaptureCallbackState callbackState = job.callback;
                    // If the state is already finished, the bitmap is dropped; otherwise it is
                    // handed to the owning capture's executor through CallbackRunnable case 7.
                    ThreadGuard.checkMainThread();
                    if (!callbackState.finished) {
                        PendingCapture pendingCapture = callbackState.owner;
                        pendingCapture.executor.execute(new CallbackRunnable(7, pendingCapture, bitmap));
                        return;
                    }
                    return;
                case 14:
                    CaptureProcessingJob job2 = (CaptureProcessingJob) this.firstArg;
                    CapturedImage imageProxy = (CapturedImage) this.secondArg;
                    AppLog.info("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + job2.requestId);
                    CaptureCallbackState callbackState2 = job2.callback;
                    ThreadGuard.checkMainThread();
                    // Images that arrive after the state is finished are closed instead of
                    // delivered.
                    if (callbackState2.finished) {
                        imageProxy.close();
                        return;
                    }
                    // Requires the completer future to be done before the final image is accepted.
                    // markComplete then runs before delivery is posted as case 28 on the owner's
                    // executor.
                    StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", callbackState2.completer.future.isDone());
                    callbackState2.markComplete();
                    PendingCapture pendingCapture2 = callbackState2.owner;
                    pendingCapture2.executor.execute(new TaskRunnable2(28, pendingCapture2, imageProxy));
                    return;
                case 15:
                    CaptureProcessingJob job3 = (CaptureProcessingJob) this.firstArg;
                    CaptureFailure cameraException = (CaptureFailure) this.secondArg;
                    // The failure path mirrors case 14: nothing happens if the state is finished;
                    // otherwise it runs the same check and markComplete, then posts the exception
                    // as case 27.
                    AppLog.warnWithCause("ProcessingRequest", "onProcessFailure: request ID = " + job3.requestId, cameraException);
                    CaptureCallbackState callbackState3 = job3.callback;
                    ThreadGuard.checkMainThread();
                    if (callbackState3.finished) {
                        return;
                    }
                    StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", callbackState3.completer.future.isDone());
                    callbackState3.markComplete();
                    ThreadGuard.checkMainThread();
                    PendingCapture pendingCapture3 = callbackState3.owner;
                    pendingCapture3.executor.execute(new TaskRunnable2(27, pendingCapture3, cameraException));
                    return;
                case 16:
                    // Cases 16 to 21 forward to the Bluetooth library's own methods. Case 19 uses
                    // the imported ReadFileThread, while cases 20 and 21 name a different class
                    // with the same simple name in full.
                    RcspAuth.b((RcspAuth) this.firstArg, (BluetoothDevice) this.secondArg);
                    return;
                case 17:
                    ((RcspDataHandler) this.firstArg).a((ReceivedDataInfo) this.secondArg);
                    return;
                case 18:
                    ((RcspDataHandler) this.firstArg).a((SendDataInfo) this.secondArg);
                    return;
                case 19:
                    ((ReadFileThread) this.firstArg).a((byte[]) this.secondArg);
                    return;
                case 20:
                    com.jieli.jl_bt_ota.thread.ReadFileThread.a((com.jieli.jl_bt_ota.thread.ReadFileThread) this.firstArg, (BaseError) this.secondArg);
                    return;
                case 21:
                    com.jieli.jl_bt_ota.thread.ReadFileThread.b((com.jieli.jl_bt_ota.thread.ReadFileThread) this.firstArg, (byte[]) this.secondArg);
                    return;
                case 22:
                    ((ExportState) this.firstArg).applyTypeface((Typeface) this.secondArg);
                    return;
                case 23:
                    Instance instance = (Instance) this.firstArg;
                    List statuses = (List) this.secondArg;
                    // A checkpoint is sent only when the given instance is still
                    // LogBridge.instance, a session sink is set, statuses is non-empty and an
                    // anchor time exists.
                    if (LogBridge.instance == instance) {
                        CheckpointSink session = LogBridge.session;
                        if (session != null) {
                            String ownerId = instance.identity.ownerId;
                            if (!statuses.isEmpty()) {
                                Long anchor = instance.anchorMs;
                                if (anchor != null) {
                                    long anchorMs = anchor.longValue();
                                    long baseMs = instance.baseMs;
                                    MultiTypeHolder multiTypeHolder = instance.phoneStates;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    PhoneStateSnapshot phoneStateSnapshot = (PhoneStateSnapshot) multiTypeHolder.secondary;
                                    PhoneStateInterval clampWindow = null;
                                    // The latest phone-state snapshot counts only if it started
                                    // before now. A snapshot at 5000 with elapsedRealtime 5000 is
                                    // dropped; one at 4000 is passed with now to clampWindow.
                                    if (phoneStateSnapshot != null) {
                                        if (elapsedRealtime <= phoneStateSnapshot.elapsedMs) {
                                            phoneStateSnapshot = null;
                                        }
                                        if (phoneStateSnapshot != null) {
                                            clampWindow = multiTypeHolder.clampWindow(phoneStateSnapshot, elapsedRealtime);
                                        }
                                    }
                                    // Recorded phone intervals and the clamped window, if any, are
                                    // merged. Each start and end is then shifted relative to
                                    // baseMs; with baseMs 2000, a span from 5000 to 8000 becomes
                                    // 3000 to 6000.
                                    ArrayList mergeAdjacentPhoneSpans = SessionEvaluator.mergeAdjacentPhoneSpans(CollectionUtils.plus((ArrayList) multiTypeHolder.primary, MembershipOrderUiKt.listOfNotNull(clampWindow)));
                                    ArrayList shiftedPhoneSpans = new ArrayList(MembershipOrderUiKt.sizeHint(mergeAdjacentPhoneSpans));
                                    for (Iterator it = mergeAdjacentPhoneSpans.iterator(); it.hasNext(); ) {
                                        PhoneStateInterval phoneStateInterval = (PhoneStateInterval) it.next();
                                        shiftedPhoneSpans.add(PhoneStateInterval.copy(phoneStateInterval, phoneStateInterval.startElapsedMs - baseMs, phoneStateInterval.endElapsedMs - baseMs, 28));
                                    }
                                    Pair2 pair2 = LogBridge.snapshotStatuses(instance, statuses.size());
                                    String sessionId = instance.sessionId;
                                    // NoSuchAlgorithmException thrown here is a checked exception;
                                    // it leaves through the catch and rethrow below.
                                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                                    byte[] digest = TextUtils4.digestString(ownerId, kv0.a, sha256);
                                    StringBuilder newBuilder = TextUtils3.newBuilder("");
                                    int length = digest.length;
                                    int count = 0;
                                    byte digestByte;
                                    // Hex-encodes the digest; appendFormatted yields the next index.
                                    for (int index = 0; index < length; index = TextUtils4.appendFormatted(new Object[]{digestByte}, 1, "%02x", newBuilder, index, 1)) {
                                        // %02x gives two lowercase hex digits per byte, and a
                                        // negative Byte is formatted as unsigned, so -1 becomes ff
                                        // and 10 becomes 0a.
                                        digestByte = digest[index];
                                        if (++count > 1) {
                                            newBuilder.append("");
                                        }
                                    }
                                    newBuilder.append("");
                                    String ownerHash = newBuilder.toString();
                                    Profile2 profile2 = instance.identity.environment;
                                    long startedAtMs = instance.startedAtMs;
                                    String zoneId = instance.zoneId;
                                    String audioSource = instance.audioSource;
                                    // Anchor relative to baseMs; for example, an anchor of 12000
                                    // with a base of 10000 gives 2000.
                                    long anchorOffsetMs = anchorMs - baseMs;
                                    Iterable playbackIntervals = CollectionUtils.toList((ArrayList) instance.playback.intervals);
                                    int sizeHint = MembershipOrderUiKt.sizeHint(playbackIntervals);
                                    ArrayList playbackSpans = new ArrayList(sizeHint);
                                    Iterator it2 = playbackIntervals.iterator();
                                    while (it2.hasNext()) {
                                        PlaybackSpan span = (PlaybackSpan) it2.next();
                                        playbackSpans.add(new PlaybackSpan(span.startElapsedMs - baseMs, span.endElapsedMs - baseMs));
                                    }
                                    Long playbackOpenSince = (Long) instance.playback.openSinceMs;
                                    // A still-open playback start is shifted like the spans, and
                                    // when none is open the value stays null. Silenced intervals
                                    // below follow the same pattern.
                                    Long playbackOpenMs = playbackOpenSince != null ? Long.valueOf(playbackOpenSince.longValue() - baseMs) : null;
                                    Iterable silencedIntervals = CollectionUtils.toList((ArrayList) instance.silenced.intervals);
                                    int sizeHint2 = MembershipOrderUiKt.sizeHint(silencedIntervals);
                                    ArrayList silencedSpans = new ArrayList(sizeHint2);
                                    Iterator it3 = silencedIntervals.iterator();
                                    while (it3.hasNext()) {
                                        SilencedSpan silencedSpan = (SilencedSpan) it3.next();
                                        silencedSpans.add(new SilencedSpan(silencedSpan.startElapsedMs - baseMs, silencedSpan.endElapsedMs - baseMs));
                                    }
                                    Long silencedOpenSince = (Long) instance.silenced.openSinceMs;
                                    Long silencedOpenMs = silencedOpenSince != null ? Long.valueOf(silencedOpenSince.longValue() - baseMs) : null;
                                    CloudProfile cloudProfile = instance.identity.cloud;
                                    Long startElapsedNanos = instance.startElapsedNanos;
                                    // If snapshotStatuses returned null, both snapshot fields of
                                    // the checkpoint are null.
                                    List snapshotList = pair2 != null ? (List) pair2.first : null;
                                    String snapshotText = pair2 != null ? (String) pair2.second : null;
                                    // startedAtMs and startElapsedNanos are passed as stored,
                                    // unlike the spans and offsets above, which are relative to
                                    // baseMs. The two string constants go in unchanged.
                                    session.invoke(new SleepCheckpoint(sessionId, ownerHash, "phone-sleep-capture-v1", "b4459c5327f2cba20e96aa57db43976690c1f1b14e62eba5b9b6b1da9ccf2599", profile2, startedAtMs, zoneId, audioSource, anchorOffsetMs, statuses, shiftedPhoneSpans, playbackSpans, playbackOpenMs, silencedSpans, silencedOpenMs, cloudProfile, startElapsedNanos, null, snapshotList, snapshotText));
                                }
                            }
                        }
                        SystemClock.elapsedRealtime();
                    }
                    return;
                case 24:
                    FocusedAudioPlayer player = (FocusedAudioPlayer) this.firstArg;
                    PlaybackEntry entry2 = (PlaybackEntry) this.secondArg;
                    AudioManager audioManager = player.audioManager;
                    AudioFocusRequest audioFocusRequest = player.focusRequest;
                    // Audio focus is released first, then activeEntry is updated, and only after
                    // that is the open playback interval closed on the current instance.
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    ObservableState activeEntry = CycleFlag.activeEntry;
                    activeEntry.getClass();
                    activeEntry.updateState(null, entry2);
                    Long endedAt = entry2.endedAtMs;
                    LogChannelKey channelKey = LogBridge.defaultLogChannelKey;
                    // An entry without endedAtMs counts as not ended: the current time is used as
                    // its end, and the tracker is marked aborted.
                    long endMs = endedAt != null ? endedAt.longValue() : SystemClock.elapsedRealtime();
                    boolean ended = endedAt != null;
                    Instance activeInstance = LogBridge.instance;
                    if (activeInstance != null) {
                        PlaybackTracker tracker = activeInstance.playback;
                        Long openSince = (Long) tracker.openSinceMs;
                        if (openSince != null) {
                            long openSinceMs = openSince.longValue();
                            int openCount = tracker.openCount;
                            // openCount never drops below zero here. An interval is recorded only
                            // when the count reaches zero and aborted is not set; nothing in this
                            // class resets aborted once it is set.
                            if (openCount > 0) {
                                openCount--;
                                tracker.openCount = openCount;
                            }
                            if (!ended) {
                                tracker.aborted = true;
                            }
                            if (openCount == 0 && !tracker.aborted) {
                                ((ArrayList) tracker.intervals).add(new PlaybackSpan(openSinceMs, Math.max(openSinceMs, endMs)));
                                tracker.openSinceMs = null;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 25:
                    ReportOwner reportOwner = (ReportOwner) this.firstArg;
                    AtomicReference currentReportRef = (AtomicReference) this.secondArg;
                    ((Consumer2) currentReportRef.get()).accept(new ReportEvent(reportOwner));
                    return;
                case 26:
                    ImageListener imageListener = (ImageListener) this.firstArg;
                    CaptureCallbackState callbackState4 = (CaptureCallbackState) this.secondArg;
                    imageListener.sessions.remove(callbackState4);
                    return;
                case 27:
                    PendingCapture pendingCapture4 = (PendingCapture) this.firstArg;
                    CaptureFailure cameraException2 = (CaptureFailure) this.secondArg;
                    pendingCapture4.queue.deliverError(cameraException2);
                    return;
                case 28:
                    PendingCapture pendingCapture5 = (PendingCapture) this.firstArg;
                    CapturedImage imageProxy2 = (CapturedImage) this.secondArg;
                    CaptureResultSink resultSink = pendingCapture5.queue;
                    // A null image throws NullPointerException before the sink is reached.
                    Objects.requireNonNull(imageProxy2);
                    resultSink.deliverImage(imageProxy2);
                    return;
                default:
                    CaptureController imageCapture = (CaptureController) this.firstArg;
                    CaptureRequestHandle expected = (CaptureRequestHandle) this.secondArg;
                    CaptureRequestHandle current = imageCapture.current;
                    // current and pending are cleared only when the controller still holds this
                    // exact request object, so a different request is left untouched. The store is
                    // released and cleared either way.
                    if (current != null && current == expected) {
                        imageCapture.current = null;
                        imageCapture.pending = null;
                    }
                    SqliteEventStore sqliteEventStore = imageCapture.store;
                    if (sqliteEventStore != null) {
                        sqliteEventStore.releaseFuture();
                        imageCapture.store = null;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw in front of it only lets the compiler
            // treat this path as ending here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and performs no check. The caller's inferred T makes
        // the compiler treat the throw as unchecked, so run needs no throws clause.
        throw (T) thrown;
    }
}
