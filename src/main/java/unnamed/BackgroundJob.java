/*
 * Runs one of thirty small coroutine bodies, picked by $id, each working on up to three captured
 * values: AES/GCM file writes, parsing and checking a watch-metrics request, file names derived
 * from a SHA-256 digest, and UI state updates and navigation. A caller invokes n with a
 * CoroutineScope and a Continuation. n asks create for a fresh instance carrying the same $id and
 * captures, then calls invokeSuspend on it with Unit. invokeSuspend switches on $id, runs ids 0 to
 * 18 and 29 inline, and hands ids 19 to 28 to private helpers. For ids 12, 13, 25 and 29 the scope
 * given to create becomes $first, and ids 12 and 29 launch child coroutines in it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AtomicFile;

import com.obvato.android.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * One class hosts thirty unrelated bodies chosen by $id: 0 to 28, plus 29 from the default branch
 * of create. The type and meaning of $first, $second and $third depend entirely on $id.
 */
public final class BackgroundJob extends SuspendLambda implements by2 {
    /**
     * Selects the body in n, create and invokeSuspend. create copies it unchanged into each new
     * instance, so one object always runs the same body.
     */
    public final int $id;
    /**
     * Not final because create assigns it after construction for ids 12, 13, 25 and 29.
     */
    public Object $first;
    /**
     * Second captured value. Its type for each id is the cast in the matching create case, and
     * being final it holds exactly what create stored.
     */
    public final Object $second;
    /**
     * Third captured value, typed per id by the cast in create and read by the body as its last
     * input.
     */
    public final Object $third;

    /**
     * Stores all three captures in order. The arity 2 passed to super matches n, which takes the
     * scope and the continuation.
     */
    public BackgroundJob(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.$id = i;
        this.$first = obj;
        this.$second = obj2;
        this.$third = obj3;
    }

    /**
     * Leaves $first null. For ids 12, 13, 25 and 29, create sets it right after construction from its
     * second argument.
     */
    public BackgroundJob(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.$id = i;
        // The arguments shift by one here: the first goes to $second and the second to $third.
        this.$second = obj;
        this.$third = obj2;
    }

    /**
     * Builds a JSON record from the TaskState in $first, encodes it as bytes and hands them to the
     * PhotoRecoveryCache behind the AcceptanceResult in $second, under the name in $third and the
     * fixed key active-task. The fields from clientTaskId through kind are written on every call,
     * and the rest only when set. Reached from invokeSuspend for id 24.
     */
    private final Object saveActiveTask(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        cec.f(obj);
        TaskState taskState = (TaskState) this.$first;
        taskState.getClass();
        // expiresAt is written as text and also parsed by Instant.parse below into epoch
        // milliseconds, so it must be an ISO-8601 instant. A value that fails to parse throws
        // DateTimeParseException before saveEncrypted is called.
        String str = taskState.expiresAt;
        JsonRecord jsonObject = new JsonRecord();
        jsonObject.u("clientTaskId", taskState.clientTaskId);
        jsonObject.u("taskId", taskState.taskId);
        jsonObject.u("revision", taskState.revision);
        jsonObject.u("stage", taskState.stage.name());
        jsonObject.u("saveOperationId", taskState.saveOperationId);
        JsonRecord jsonObject2 = taskState.result;
        // result is always written, as JsonNull2.INSTANCE when the task has none.
        jsonObject.r(jsonObject2 != null ? jsonObject2.a() : JsonNull2.INSTANCE, "result");
        jsonObject.u("snapshotId", taskState.snapshotId);
        jsonObject.u("inputDigest", taskState.inputDigest);
        jsonObject.u("expiresAt", str);
        jsonObject.u("kind", taskState.kind.name());
        // replacesTaskId, protocolVersion, promptVersion, typedPromptVersion and metrics are left
        // out of the record when null, instead of being written as a JSON null like result.
        String str2 = taskState.replacesTaskId;
        if (str2 != null) {
            jsonObject.u("replacesTaskId", str2);
        }
        // A retryCount of 0 is omitted. A count of 3 is written as the number 3 under retryCount.
        int retryCount = taskState.retryCount;
        if (retryCount != 0) {
            jsonObject.t("retryCount", retryCount);
        }
        String str3 = taskState.protocolVersion;
        if (str3 != null) {
            jsonObject.u("protocolVersion", str3);
        }
        String str4 = taskState.promptVersion;
        if (str4 != null) {
            jsonObject.u("promptVersion", str4);
        }
        String str5 = taskState.typedPromptVersion;
        if (str5 != null) {
            jsonObject.u("typedPromptVersion", str5);
        }
        JsonRecord jsonObject3 = taskState.metrics;
        if (jsonObject3 != null) {
            jsonObject.r(jsonObject3.a(), "metrics");
        }
        // Encoded with the charset kv0.a. The array holds the whole serialized task until it is
        // cleared below.
        byte[] bytes = jsonObject.toString().getBytes(kv0.a);
        bytes.getClass();
        try {
            ((PhotoRecoveryCache) ((AcceptanceResult) this.$second).target).saveEncrypted((String) this.$third, "active-task", bytes, Instant.parse(str).toEpochMilli());
        } finally {
            // Overwrites the serialized task with zeros whether saveEncrypted returns or throws,
            // so this plaintext copy does not outlive the call.
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Decodes the bytes of the PhotoItem in $second into a Bitmap and stores it in the
     * MutableState in $third, or stores null when decoding throws. Reached for id 25.
     */
    private final Object decodeThumbnail(Object obj) {
        cec.f(obj);
        MutableState mutableState = (MutableState) this.$third;
        PhotoItem photoItem = (PhotoItem) this.$second;
        Object obj2;
        try {
            byte[] data = photoItem.data;
            int length = data.length;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 keeps every second pixel in each direction, so a 4000 by 3000
            // image yields a 2000 by 1500 bitmap.
            options.inSampleSize = 2;
            obj2 = BitmapFactory.decodeByteArray(data, 0, length, options);
        } catch (Throwable th) {
            obj2 = new FailureResult(th);
        }
        // A FailureResult becomes null, so the state receives either the decoded bitmap or null.
        // decodeByteArray itself also returns null for data it cannot decode.
        mutableState.setValue((Bitmap) (obj2 instanceof FailureResult ? null : obj2));
        return Unit.INSTANCE;
    }

    /**
     * Copies the recorded answer and accuracy from the answer JSON of the PhotoUiState in $first
     * into the two MutableStates. Reached for id 26.
     */
    private final Object restoreAnswer(Object obj) {
        cec.f(obj);
        JsonRecord jsonObject = ((PhotoUiState) this.$first).answerJson;
        // With no answer JSON, both states keep their current values.
        if (jsonObject != null) {
            MutableState mutableState = (MutableState) this.$second;
            MutableState mutableState2 = (MutableState) this.$third;
            // When state is anything other than RECORDED, both states are set to the empty string,
            // which clears an earlier answer and accuracy.
            String stringOrEmpty = ContentFormatter.getStringOrEmpty(jsonObject, "state").equals("RECORDED") ? ContentFormatter.getStringOrEmpty(jsonObject, "answer") : "";
            mutableState.setValue(stringOrEmpty);
            mutableState2.setValue(ContentFormatter.getStringOrEmpty(jsonObject, "state").equals("RECORDED") ? ContentFormatter.getStringOrEmpty(jsonObject, "accuracy") : "");
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads photos from the Uri through ThumbnailLoader, using the quota of the ReportViewModel in
     * $third, and returns the PhotoItem found. Reached for id 27, and n returns this item to its
     * caller.
     */
    private final Object loadFirstPhoto(Object obj) {
        cec.f(obj);
        Context context = (Context) this.$first;
        Uri uri = (Uri) this.$second;
        ImageLimits quota = ((ReportViewModel) this.$third).getQuota();
        context.getClass();
        quota.getClass();
        // CollectionsKt.single throws NoSuchElementException for an empty list and
        // IllegalArgumentException for more than one item, so anything but exactly one photo ends
        // the coroutine with an exception.
        return (PhotoItem) CollectionsKt.single(ThumbnailLoader.readPhotosFromUri(context, uri, quota, 1, false));
    }

    /**
     * Derives a file from a SHA-256 of the string in $first for the BackgroundTintHelper in
     * $third, then passes a FileCache for it to the nx2 in $second and returns that call's result.
     * Reached for id 28. Cases 8 and 11 follow the same steps with other prefixes.
     */
    private final Object openSleepFile(Object obj) throws IOException, NoSuchAlgorithmException {
        cec.f(obj);
        // SHA-256 yields 32 bytes. The loop below formats each with %02x, giving 64 hex
        // characters.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        String str = (String) this.$first;
        Charset charset = kv0.a;
        byte[] digestString = IdGenerator.digestString(str, charset, instance);
        // Hex-encodes the digest.
        StringBuilder builder = StringHelper.newBuilder("");
        int length = digestString.length;
        int count = 0;
        byte b;
        for (int i1 = 0; i1 < length; i1 = IdGenerator.appendFormatted(new Object[]{b}, 1, "%02x", builder, i1, 1)) {
            b = digestString[i1];
            count++;
            if (count > 1) {
                builder.append("");
            }
        }
        builder.append("");
        String encodeToString = builder.toString();
        nx2 writer = (nx2) this.$second;
        BackgroundTintHelper backgroundTintHelper = (BackgroundTintHelper) this.$third;
        String str2 = backgroundTintHelper.backgroundTint;
        File directory = backgroundTintHelper.view;
        // The name is backgroundTint, a dash, the Strings.h0 result on the hex digest, then .enc.
        // It is placed in the helper's view directory.
        String fileName = StringUtil.concat4(str2, "-", Strings.h0(32, encodeToString), ".enc");
        File file = new File(directory, fileName);
        // This label carries the full hex digest after the tint and a v1 marker, joined by a
        // vertical bar, and goes into the FileCache with the file.
        byte[] bytes = ("sampleapp.sleep-" + str2 + ".v1|" + encodeToString).getBytes(charset);
        bytes.getClass();
        return writer.g(new FileCache(backgroundTintHelper, file, bytes));
    }

    /**
     * When the merchant state in $first has an open trade, resets the checkout state and moves the
     * NavigationStack in $third to that trade. Reached for id 19.
     */
    private final Object openTradeDetail(Object obj) {
        cec.f(obj);
        String str = ((MerchantState) ((MutableState) this.$first).getValue()).openTrade;
        if (str != null) {
            CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.$second;
            NavigationStack navigationStack = (NavigationStack) this.$third;
            mx8 stateFlow = checkoutViewModel.stateFlow;
            // copy$default with the mask 25165823 builds a copy of the current checkout state. The
            // copy is published through stateFlow before the move to the detail screen.
            MerchantState merchantState = MerchantState.copy$default((MerchantState) checkoutViewModel.state.a.getValue(), null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, null, false, null, null, false, 0, false, false, null, false, 25165823);
            stateFlow.getClass();
            stateFlow.l(null, merchantState);
            // The trade id was read from $first before the reset above, so the reset does not
            // affect which trade is shown.
            navigationStack.moveTo(new DetailState$ShowTrade(str));
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the host and the two strings to the cacheListener of the MediaFetcher in $first.
     * Returns Unit when a listener is set and null otherwise. n returns this value for id 20, so
     * the caller sees null when there was no listener.
     */
    private final Object notifyCacheListener(Object obj) {
        cec.f(obj);
        MediaFetcher mediaFetcher = (MediaFetcher) this.$first;
        Callback5 callback5 = mediaFetcher.cacheListener;
        if (callback5 != null) {
            callback5.onComplete(mediaFetcher.host, (String) this.$second, (String) this.$third);
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Calls retryLoad on the SearchViewModel2 in $first when the flag in $second is true and the
     * view state in $third is ready, not loading and has no error. Reached for id 21.
     */
    private final Object retryIfReady(Object obj) {
        ValueProvider3 stateHolder = (MutableState) this.$third;
        cec.f(obj);
        // Example: flag true, isReady true, isLoading false and error null retries. Setting
        // isLoading to true or giving any error skips the retry.
        if ((Boolean) ((ValueProvider3) this.$second).getValue() && ((ViewState2) stateHolder.getValue()).isReady && !((ViewState2) stateHolder.getValue()).isLoading
                && ((ViewState2) stateHolder.getValue()).error == null) {
            ((SearchViewModel2) this.$first).retryLoad();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the flag in $first to false when it is true, the flag in $second is false and $third
     * holds null. Reached for id 22.
     */
    private final Object dismissIfIdle(Object obj) {
        cec.f(obj);
        MutableState mutableState = (MutableState) this.$first;
        // With $first true, $second false and $third non-null, the flag stays true. If any one of
        // the three conditions fails, the flag is left untouched.
        if ((Boolean) mutableState.getValue() && !(Boolean) ((MutableState) this.$second).getValue() && ((MutableState) this.$third).getValue() == null) {
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serializes the ExplanationCheckpoint in $second with the v23 held by the ObjectWrapper in
     * $first. It saves the bytes through the wrapper's PhotoRecoveryCache, under the name in
     * $third and the key in the wrapper's payload, with an expiry taken from the checkpoint's
     * expiresAt. Reached for id 23.
     */
    private final Object saveExplanationCheckpoint(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        cec.f(obj);
        ObjectWrapper objectWrapper = (ObjectWrapper) this.$first;
        v23 gson = (v23) objectWrapper.secondary;
        ExplanationCheckpoint explanationCheckpoint = (ExplanationCheckpoint) this.$second;
        byte[] bytes = gson.f(explanationCheckpoint).getBytes(kv0.a);
        bytes.getClass();
        // As in saveActiveTask, the serialized bytes are zeroed in finally, even when expiresAt
        // fails to parse or the save throws.
        try {
            ((PhotoRecoveryCache) objectWrapper.extra).saveEncrypted((String) this.$third, (String) objectWrapper.payload, bytes, Instant.parse(explanationCheckpoint.expiresAt).toEpochMilli());
        } finally {
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point taking the CoroutineScope and the Continuation. Every case builds a fresh
     * instance with create and runs invokeSuspend on it with Unit, so a run never changes this
     * instance's fields.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        int i = this.$id;
        switch (i) {
            // Ids 0 to 6, 9, 13 to 17, 19, 21 to 26 and the default discard the body's result and
            // return Unit. Ids 7, 8, 10, 11, 12, 18, 20, 27 and 28 return it.
            case 0:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 7:
                // Returns the PortraitResult, or null when the request fails a check.
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 8:
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 9:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 11:
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 12:
                // Returns the Job of the second launched ScanJob.
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 13:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 14:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 15:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 16:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 17:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 18:
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 19:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 21:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 22:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 23:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 24:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 25:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 26:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 27:
                // Returns the single PhotoItem read from the Uri.
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            case 28:
                // Returns the result of the nx2 call made for the sleep file.
                return ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
            // Any id outside 0 to 28 lands here. create produces only 29 for this branch.
            default:
                ((BackgroundJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds the instance that actually runs, with the same id, the three captures cast to the
     * types each body expects, and the given completion. A capture of the wrong type fails here
     * with ClassCastException rather than inside the body.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // The captures are read once into locals: obj2 is $third and obj3 is $second.
        int i = this.$id;
        Object obj2 = this.$third;
        Object obj3 = this.$second;
        switch (i) {
            case 0:
                return new BackgroundJob((Context) this.$first, (File) obj3, (ModelFile) obj2, completion, 0);
            case 1:
                return new BackgroundJob((AccountInfo) this.$first, (ChatSessionViewModel) obj3, (MutableState) obj2, completion, 1);
            case 2:
                return new BackgroundJob((CommunityPublishState) this.$first, (MutableState) obj3, (MutableState) obj2, completion, 2);
            case 3:
                return new BackgroundJob((CommunityViewModel) this.$first, (lx2) obj3, (MutableState) obj2, completion, 3);
            case 4:
                return new BackgroundJob((Map) this.$first, (PermissionStatus) obj3, (MutableState) obj2, completion, 4);
            case 5:
                return new BackgroundJob((String) this.$first, (ApiHolder3) obj3, (String) obj2, completion, 5);
            case 6:
                return new BackgroundJob((AccountErasureReceipt) this.$first, (AccountErasureReceiptStore) obj3, (String) obj2, completion, 6);
            case 7:
                return new BackgroundJob((JsonRecord) this.$first, (Account) obj3, (DateRange) obj2, completion, 7);
            case 8:
                return new BackgroundJob((String) this.$first, (nx2) obj3, (RecordStore) obj2, completion, 8);
            case 9:
                return new BackgroundJob((ErrorCode4) this.$first, (b53) obj3, (MutableState) obj2, completion, 9);
            case 10:
                return new BackgroundJob((CachedEntry) this.$first, (MeasurementPhase) obj3, (b53) obj2, completion, 10);
            case 11:
                return new BackgroundJob((String) this.$first, (nx2) obj3, (CoroutineUpdater) obj2, completion, 11);
            // Ids 12, 13, 25 and 29 use the constructor that leaves $first empty and then store
            // obj in it. n passes the CoroutineScope as obj, and ids 12 and 29 launch their
            // children into that scope.
            case 12:
                {
                    BackgroundJob backgroundJob = new BackgroundJob((TrackingListener) obj3, (ScanCallback) obj2, completion, 12);
                    backgroundJob.$first = obj;
                    return backgroundJob;
                }
            case 13:
                {
                    BackgroundJob backgroundJob2 = new BackgroundJob((M03State) obj3, (Sender) obj2, completion, 13);
                    backgroundJob2.$first = obj;
                    return backgroundJob2;
                }
            case 14:
                return new BackgroundJob((MainActivity) this.$first, (ReportViewModel) obj3, (lx2) obj2, completion, 14);
            case 15:
                return new BackgroundJob((OnboardingViewModel) this.$first, (DeviceNavigationViewModel) obj3, (PlanConnectionPool) obj2, completion, 15);
            case 16:
                return new BackgroundJob((LongValueHolder) this.$first, (CommunityViewModel) obj3, (MutableState) obj2, completion, 16);
            case 17:
                return new BackgroundJob((AppContainer) this.$first, (SensorType) obj3, (MutableState) obj2, completion, 17);
            case 18:
                return new BackgroundJob((DeviceNavigationViewModel) this.$first, (ZoneId) obj3, (Instant) obj2, completion, 18);
            case 19:
                return new BackgroundJob((MutableState) this.$first, (CheckoutViewModel) obj3, (NavigationStack) obj2, completion, 19);
            case 20:
                return new BackgroundJob((MediaFetcher) this.$first, (String) obj3, (String) obj2, completion, 20);
            case 21:
                return new BackgroundJob((SearchViewModel2) this.$first, (ValueProvider3) obj3, (MutableState) obj2, completion, 21);
            case 22:
                return new BackgroundJob((MutableState) this.$first, (MutableState) obj3, (MutableState) obj2, completion, 22);
            case 23:
                return new BackgroundJob((ObjectWrapper) this.$first, (ExplanationCheckpoint) obj3, (String) obj2, completion, 23);
            case 24:
                return new BackgroundJob((TaskState) this.$first, (AcceptanceResult) obj3, (String) obj2, completion, 24);
            case 25:
                {
                    BackgroundJob backgroundJob3 = new BackgroundJob((PhotoItem) obj3, (MutableState) obj2, completion, 25);
                    backgroundJob3.$first = obj;
                    return backgroundJob3;
                }
            case 26:
                return new BackgroundJob((PhotoUiState) this.$first, (MutableState) obj3, (MutableState) obj2, completion, 26);
            case 27:
                return new BackgroundJob((Context) this.$first, (Uri) obj3, (ReportViewModel) obj2, completion, 27);
            case 28:
                return new BackgroundJob((String) this.$first, (nx2) obj3, (BackgroundTintHelper) obj2, completion, 28);
            // Sets id 29 explicitly, so every instance built here runs the default body.
            default:
                {
                    BackgroundJob backgroundJob4 = new BackgroundJob((SelectionState2) obj3, (TrackingListener) obj2, completion, 29);
                    backgroundJob4.$first = obj;
                    return backgroundJob4;
                }
        }
    }

    /**
     * Runs the body for $id. Cases 0 to 18 and the default are written inline, and cases 19 to 28
     * call the private helpers above. The single try around the switch sends every Throwable
     * through rethrow$.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int id = this.$id;
            // i is the hex-loop counter in cases 8 and 11. s holds the report id found in case 17
            // and stays null on every other path.
            int i = 0;
            String s = null;
            switch (id) {
                // Calls ModelInstaller.install with the Context in $first, the File in $second and
                // the ModelFile in $third.
                case 0:
                    cec.f(obj);
                    ModelInstaller.install((Context) this.$first, (File) this.$second, (ModelFile) this.$third);
                    return Unit.INSTANCE;
                // When the flag in $third is set and the AccountInfo in $first is present and no
                // longer pending, clears the flag and sets a fixed status text on the chat view
                // model. Because the flag is cleared first, a later run with the same account does
                // nothing.
                case 1:
                    {
                        cec.f(obj);
                        MutableState mutableState = (MutableState) this.$third;
                        if ((Boolean) mutableState.getValue()) {
                            AccountInfo accountInfo = (AccountInfo) this.$first;
                            if (accountInfo != null && !accountInfo.pending) {
                                mutableState.setValue(Boolean.FALSE);
                                ((ChatSessionViewModel) this.$second).setStatusText("AI 管家已开启，可以发送问题");
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Sets the state in $second to null and the flag in $third to false once
                // publishing has finished, is previewing or has a result. In any other case both
                // stay as they are.
                case 2:
                    {
                        cec.f(obj);
                        CommunityPublishState communityPublishState = (CommunityPublishState) this.$first;
                        if (communityPublishState.finished || communityPublishState.previewing || communityPublishState.result != null) {
                            ((MutableState) this.$second).setValue(null);
                            ((MutableState) this.$third).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                // When the ResetState in $third has shouldReset set, writes a copy of the page
                // state made with mask 47, then calls a on the lx2 in $second.
                case 3:
                    {
                        cec.f(obj);
                        if (((ResetState) ((MutableState) this.$third).getValue()).shouldReset) {
                            mx8 pageState = ((CommunityViewModel) this.$first).pageState;
                            Object value;
                            // Loops until g returns true, reading a fresh value from pageState and
                            // building a new copy on each pass.
                            while (!pageState.g(value = pageState.getValue(), ResetState.copy$default((ResetState) value, null, false, false, 47))) {}
                            ((lx2) this.$second).a();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    cec.f(obj);
                    // $third is cleared only when Intrinsics.areEqual holds for this permission's entry and the
                    // literal.
                    if (Intrinsics.areEqual(((Map) this.$first).get((PermissionStatus) this.$second), "已允许")) {
                        ((MutableState) this.$third).setValue(null);
                    }
                    return Unit.INSTANCE;
                // Encrypts the string in $first with AES/GCM under the key from the ApiHolder3 in
                // $second and writes it atomically to the file for the scope in $third. The scope
                // chooses the file and also feeds buildAssociatedData.
                case 5:
                    {
                        String scope = (String) this.$third;
                        cec.f(obj);
                        byte[] bytes = ((String) this.$first).getBytes(kv0.a);
                        bytes.getClass();
                        int length = bytes.length;
                        ApiHolder3 apiHolder3 = (ApiHolder3) this.$second;
                        // Inputs of up to 16777187 encoded bytes are accepted. One byte more goes
                        // to Failures.requireFailed, and nothing is written.
                        if (length <= 16777187) {
                            AtomicFile openSecureFile = apiHolder3.openSecureFile(scope);
                            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider
                            // generates one, which getIV reads back below.
                            instance.init(1, apiHolder3.getOrCreateSecretKey());
                            // GCM requires associated data before any plaintext, so updateAAD must
                            // stay ahead of doFinal.
                            instance.updateAAD(apiHolder3.buildAssociatedData(scope));
                            // Only a 12-byte IV is written. Any other length goes to
                            // Failures.checkFailed without touching the file.
                            if (instance.getIV().length == 12) {
                                // Format version byte, then the IV, then the ciphertext.
                                byte[] version = {1};
                                byte[] iv = instance.getIV();
                                iv.getClass();
                                byte[] header = iz.I(version, iv);
                                byte[] doFinal = instance.doFinal(bytes);
                                doFinal.getClass();
                                // Example: the file holds 1 version byte, 12 IV bytes and the
                                // doFinal output, so 13 bytes followed by the ciphertext with its
                                // GCM tag.
                                byte[] payload = iz.I(header, doFinal);
                                // AtomicFile replaces the old contents only on finishWrite, and
                                // failWrite discards the partial write. A reader therefore sees
                                // either the old file or the complete new one.
                                FileOutputStream startWrite = openSecureFile.startWrite();
                                try {
                                    startWrite.write(payload);
                                    openSecureFile.finishWrite(startWrite);
                                } catch (Exception e) {
                                    openSecureFile.failWrite(startWrite);
                                    throw e;
                                }
                                return Unit.INSTANCE;
                            }
                            Failures.checkFailed("Check failed.");
                        } else {
                            Failures.requireFailed("Failed requirement.");
                        }
                        return null;
                    }
                // Encrypts a StoredReceipt built from the string in $third and the
                // AccountErasureReceipt in $first, then writes it atomically to the store's
                // receipt file. Both checks below must pass first. Otherwise
                // Failures.requireFailed is called and nothing is written.
                case 6:
                    {
                        AccountErasureReceiptStore storeHolderFile = (AccountErasureReceiptStore) this.$second;
                        AtomicFile atomicFile = storeHolderFile.receiptFile;
                        cec.f(obj);
                        AccountErasureReceipt keyedRequest = (AccountErasureReceipt) this.$first;
                        String key = keyedRequest.getKey();
                        // The key must be 1 to 96 characters, each a letter, digit, dot,
                        // underscore, colon or dash. A key with a space, or one 97 characters
                        // long, is rejected.
                        if (StringUtil.matchesPattern("[A-Za-z0-9._:-]{1,96}", key, key)) {
                            int length = keyedRequest.getValue().length();
                            // The value length must be from 32 to 256 characters: 32 and 256 pass,
                            // 31 and 257 fail.
                            if (32 <= length && length < 257) {
                                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                                instance.init(1, storeHolderFile.getOrCreateKey());
                                instance.updateAAD(storeHolderFile.associatedData);
                                v23 gson = storeHolderFile.keyHolder;
                                String str = (String) this.$third;
                                byte[] bytes = gson.f(new StoredReceipt(str, keyedRequest)).getBytes(kv0.a);
                                bytes.getClass();
                                byte[] doFinal;
                                // The serialized receipt is zeroed in finally, whether doFinal
                                // succeeds or throws.
                                try {
                                    doFinal = instance.doFinal(bytes);
                                } finally {
                                    Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                                }
                                // IV length byte, then the IV, then the ciphertext.
                                byte[] array = ByteBuffer.allocate(instance.getIV().length + 1 + doFinal.length)
                                        .put((byte) instance.getIV().length).put(instance.getIV()).put(doFinal).array();
                                // With a 12-byte IV, the written array begins with the byte 12 and
                                // the ciphertext starts at offset 13. The file is replaced only on
                                // finishWrite.
                                FileOutputStream startWrite = atomicFile.startWrite();
                                try {
                                    startWrite.write(array);
                                    atomicFile.finishWrite(startWrite);
                                } catch (Exception e) {
                                    atomicFile.failWrite(startWrite);
                                    throw e;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when either the key check or the value length check fails.
                        Failures.requireFailed("Failed requirement.");
                        return null;
                    }
                // Parses the JSON request in $first into a PortraitResult and checks it against
                // the scopeEpoch of the Account in $second and the DateRange in $third. Every
                // failed check throws IllegalArgumentException, which the catch at the end turns
                // into a logged failure and a null result.
                case 7:
                    {
                        cec.f(obj);
                        RecordRequestParser parser = RecordRequestParser.INSTANCE;
                        JsonRecord root = (JsonRecord) this.$first;
                        // Every epoch in the request must match this value: the snapshot versions,
                        // each clock-synced item, each legacy entry and each coverage entry.
                        long scopeEpoch = ((Account) this.$second).scopeEpoch;
                        DateRange range = (DateRange) this.$third;
                        root.getClass();
                        range.getClass();
                        String zoneId = range.zoneId;
                        PortraitResult result;
                        try {
                            JsonRecord watchMetrics = RecordRequestParser.requireObject(root, "watchMetrics");
                            JsonRecord versionsJson = RecordRequestParser.requireObject(watchMetrics, "versions");
                            long epoch;
                            PortraitVersions versions;
                            try {
                                // scopeEpoch and learningEpoch must be positive, and
                                // controlRevision must be non-negative. Any RuntimeException while
                                // reading them is replaced by a PortraitFormatException.
                                epoch = SleepParser.requirePositiveLong(versionsJson, "scopeEpoch");
                                long learningEpoch = SleepParser.requirePositiveLong(versionsJson, "learningEpoch");
                                long controlRevision = RecordRequestParser.readNonNegativeLong(versionsJson, "controlRevision");
                                versions = new PortraitVersions(epoch, learningEpoch, controlRevision);
                            } catch (RuntimeException e) {
                                throw new PortraitFormatException();
                            }
                            // The snapshot must belong to the account's epoch and to the zone
                            // named by the range.
                            if (epoch != scopeEpoch || !RecordRequestParser.readString(watchMetrics, "zoneId").equals(zoneId)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // These three instants must be in ISO-8601 form. A malformed one
                            // throws DateTimeParseException, which ends in the null result.
                            Instant asOf = Instant.parse(RecordRequestParser.readString(watchMetrics, "asOf"));
                            Instant from = Instant.parse(RecordRequestParser.readString(watchMetrics, "from"));
                            Instant to = Instant.parse(RecordRequestParser.readString(watchMetrics, "to"));
                            ZoneId zone = ZoneId.of(zoneId);
                            // Passes only when Intrinsics.areEqual holds for to against asOf, Intrinsics.areEqual holds for
                            // from against the window start, and from is not after to. The window
                            // start is local midnight (days - 1) days before asOf's local date.
                            // With days = 7 that is midnight six days earlier, so seven calendar
                            // days including asOf's own. With days = 1 it is the start of asOf's
                            // own day.
                            if (!Intrinsics.areEqual(to, asOf) || (!Intrinsics.areEqual(from,
                                    asOf.atZone(zone).toLocalDate().minusDays(range.days - 1L).atStartOfDay(zone).toInstant())
                                    || from.compareTo(to) > 0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            to.getClass();
                            String snapshotZoneId = range.zoneId;
                            PortraitProfile profile = RecordRequestParser.parseProfile(RecordRequestParser.requireObject(watchMetrics, "profile"));
                            ArrayList activity = RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "metric",
                                    "metric(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitMetricSource;",
                                    0, 19), watchMetrics, "activity");
                            ArrayList physiology = RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "metric",
                                    "metric(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitMetricSource;",
                                    0, 20), watchMetrics, "physiology");
                            ArrayList recordedDays = RecordRequestParser.readDateList(watchMetrics, "recordedDays");
                            ArrayList missingDays = RecordRequestParser.readDateList(watchMetrics, "missingDays");
                            // Math.toIntExact throws ArithmeticException for a count beyond int
                            // range, which also ends in the null result.
                            int reportedRecordCount = Math.toIntExact(SleepParser.requireLong(watchMetrics, "reportedRecordCount"));
                            ArrayList metricCoverage = RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "coverage",
                                    "coverage(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitCoverage;",
                                    0, 21), watchMetrics, "metricCoverage");
                            String coverageBasis = RecordRequestParser.readString(watchMetrics, "coverageBasis");
                            ArrayList limitations = RecordRequestParser.readStringList(watchMetrics, "limitations");
                            // The snapshot is built from the parsed parts first, and the count
                            // check that follows can still reject the request.
                            PortraitSnapshot snapshot = new PortraitSnapshot(versions, asOf, from, to, snapshotZoneId, profile, activity,
                                    physiology, recordedDays, missingDays, reportedRecordCount, metricCoverage, coverageBasis, limitations);
                            // Example: 4 activity and 3 physiology records require a
                            // reportedRecordCount of exactly 7.
                            if (reportedRecordCount != activity.size() + physiology.size()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ArrayList heartRate = RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "legacy",
                                    "legacy(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitLegacySource;",
                                    0, 15), root, "heartRate");
                            ArrayList sleep = RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "legacy",
                                    "legacy(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitLegacySource;",
                                    0, 18), root, "sleep");
                            // When the key is absent, EmptyList.INSTANCE is used and the clock checks below run
                            // over it.
                            List clockSynced = root.a.containsKey("clockSynced")
                                    ? RecordRequestParser.mapArray(1000,
                                    new ParserReference(1, parser, RecordRequestParser.class, "clock",
                                    "clock(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitClockSource;",
                                    0, 14), root, "clockSynced") : EmptyList.INSTANCE;
                            // Breaking out of clockChecks, or failing either uniqueness test
                            // inside it, reaches the throw just after the block.
                            clockChecks: {
                                if (!clockSynced.isEmpty()) {
                                    Iterator iterator = clockSynced.iterator();
                                    while (iterator.hasNext()) {
                                        // A single clock-synced item from another epoch rejects
                                        // the whole request.
                                        if (((PortraitSourceItem) iterator.next()).scopeEpoch != scopeEpoch) {
                                            break clockChecks;
                                        }
                                    }
                                }
                                // Collects the source id of each clock-synced item for the
                                // uniqueness test below.
                                int sizeHint = ListUtils.h(clockSynced);
                                ArrayList sourceIds = new ArrayList<>(sizeHint);
                                Iterator iterator = clockSynced.iterator();
                                while (iterator.hasNext()) {
                                    sourceIds.add(((PortraitSourceItem) iterator.next()).sourceId);
                                }
                                // Passes only when the size after CollectionUtils.E0 and CollectionUtils.A0 equals the
                                // number of clock-synced items. The same test follows for the
                                // dedupe keys.
                                if (CollectionUtils.A0(CollectionUtils.E0(sourceIds)).size() == clockSynced.size()) {
                                    int sizeHint2 = ListUtils.h(clockSynced);
                                    ArrayList dedupeKeys = new ArrayList<>(sizeHint2);
                                    Iterator iterator1 = clockSynced.iterator();
                                    while (iterator1.hasNext()) {
                                        dedupeKeys.add(((PortraitSourceItem) iterator1.next()).dedupeKey);
                                    }
                                    if (CollectionUtils.A0(CollectionUtils.E0(dedupeKeys)).size() == clockSynced.size()) {
                                        if (!clockSynced.isEmpty()) {
                                            Iterator iterator2 = clockSynced.iterator();
                                            while (iterator2.hasNext()) {
                                                HealthRecord2 sample = ((PortraitSourceItem) iterator2.next()).record.a;
                                                Instant time;
                                                // Sleep samples are placed by their end time.
                                                if (sample.category == RecordCategory.SLEEP) {
                                                    time = sample.endTime;
                                                    if (time == null) {
                                                        throw new IllegalArgumentException("Required value was null.");
                                                    }
                                                } else {
                                                    time = sample.startTime;
                                                }
                                                // Both bounds are inclusive: a time equal to from or
                                                // to passes, and one millisecond outside either
                                                // bound fails.
                                                if (time.compareTo(from) < 0 || time.compareTo(to) > 0) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            }
                                        }
                                        // Breaking out of legacyChecks reaches the throw just
                                        // after the block. Every other path inside it either
                                        // returns or throws.
                                        legacyChecks: {
                                            if (!heartRate.isEmpty()) {
                                                int size = heartRate.size();
                                                int index = 0;
                                                while (index < size) {
                                                    Object item = heartRate.get(index);
                                                    index++;
                                                    PortraitMetricEntry entry = (PortraitMetricEntry) item;
                                                    // Each heart rate entry must have type HEART_RATE
                                                    // and the account's epoch. The sleep list below is
                                                    // checked the same way with type SLEEP.
                                                    if (!entry.type.equals("HEART_RATE") || entry.scopeEpoch != scopeEpoch) {
                                                        break legacyChecks;
                                                    }
                                                }
                                            }
                                            if (!sleep.isEmpty()) {
                                                int size = sleep.size();
                                                int index = 0;
                                                while (index < size) {
                                                    Object item = sleep.get(index);
                                                    index++;
                                                    PortraitMetricEntry entry = (PortraitMetricEntry) item;
                                                    if (!entry.type.equals("SLEEP") || entry.scopeEpoch != scopeEpoch) {
                                                        break legacyChecks;
                                                    }
                                                }
                                            }
                                            // Coverage entries come from the snapshot's samples
                                            // and tags. An epoch mismatch here throws at once
                                            // instead of breaking out.
                                            ArrayList coverageEntries = CollectionUtils.h0(snapshot.samples, snapshot.tags);
                                            if (!coverageEntries.isEmpty()) {
                                                int size = coverageEntries.size();
                                                int index = 0;
                                                while (index < size) {
                                                    Object item = coverageEntries.get(index);
                                                    index++;
                                                    if (((PortraitCoverageEntry) item).scopeEpoch != scopeEpoch) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                }
                                            }
                                            ArrayList questionnaires = RecordRequestParser.mapArray(100,
                                                    new ParserReference(1, parser, RecordRequestParser.class, "history",
                                                    "history(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitHistoryItem;",
                                                    0, 17), root, "questionnaires");
                                            ArrayList healthRecords = RecordRequestParser.mapArray(100,
                                                    new ParserReference(1, parser, RecordRequestParser.class, "history",
                                                    "history(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitHistoryItem;",
                                                    0, 16), root, "healthRecords");
                                            // Questionnaires and health records together may hold
                                            // at most 100 items. For example, 60 and 41 fail,
                                            // while 60 and 40 pass.
                                            if (questionnaires.size() + healthRecords.size() <= 100) {
                                                ArrayList history = CollectionUtils.h0(questionnaires, healthRecords);
                                                int sizeHint3 = ListUtils.h(history);
                                                ArrayList historyIds = new ArrayList<>(sizeHint3);
                                                int size = history.size();
                                                int index = 0;
                                                while (index < size) {
                                                    Object item = history.get(index);
                                                    index++;
                                                    historyIds.add(((PortraitHistoryEntry) item).source.id);
                                                }
                                                // Passes only when the size of the ids from both
                                                // history lists after CollectionUtils.E0 and CollectionUtils.A0 equals their
                                                // combined count.
                                                if (CollectionUtils.A0(CollectionUtils.E0(historyIds)).size() == questionnaires.size() + healthRecords.size()) {
                                                    // Every questionnaire must be of kind QUESTIONNAIRE,
                                                    // and no health record may be. Either mismatch
                                                    // breaks out to the throw after the block.
                                                    historyChecks: {
                                                        if (!questionnaires.isEmpty()) {
                                                            int size1 = questionnaires.size();
                                                            int index1 = 0;
                                                            while (index1 < size1) {
                                                                Object item = questionnaires.get(index1);
                                                                index1++;
                                                                if (!((PortraitHistoryEntry) item).source.kind.equals("QUESTIONNAIRE")) {
                                                                    break historyChecks;
                                                                }
                                                            }
                                                        }
                                                        if (!healthRecords.isEmpty()) {
                                                            int size1 = healthRecords.size();
                                                            int index1 = 0;
                                                            while (index1 < size1) {
                                                                Object item = healthRecords.get(index1);
                                                                index1++;
                                                                if (((PortraitHistoryEntry) item).source.kind.equals("QUESTIONNAIRE")) {
                                                                    break historyChecks;
                                                                }
                                                            }
                                                        }
                                                        // From here on, fields are read without
                                                        // cross-checks, except for the cursor.
                                                        ArrayList profileSources = RecordRequestParser.mapArray(1000,
                                                                new ParserReference(1, parser, RecordRequestParser.class, "ref",
                                                                "ref(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitSource;",
                                                                0, 9), root, "profileSources");
                                                        ArrayList legacyCoverage = RecordRequestParser.mapArray(1000,
                                                                new ParserReference(1, parser, RecordRequestParser.class, "coverage",
                                                                "coverage(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitCoverage;",
                                                                0, 10), root, "legacyCoverage");
                                                        String cursor = SleepParser.optString(root, "historyNextCursor");
                                                        // The cursor is optional. When present, Strings.Q must
                                                        // not hold for it, it must be at most 4096
                                                        // characters and it must contain no ISO control
                                                        // character. Otherwise the request fails. Breaking
                                                        // out of cursorChecked keeps the cursor as read.
                                                        cursorChecked: {
                                                            if (cursor != null) {
                                                                cursorInvalid: {
                                                                    if (!Strings.Q(cursor) && cursor.length() <= 4096) {
                                                                        for (int index1 = 0; index1 < cursor.length(); index1++) {
                                                                            if (Character.isISOControl(cursor.charAt(index1))) {
                                                                                break cursorInvalid;
                                                                            }
                                                                        }
                                                                        break cursorChecked;
                                                                    }
                                                                }
                                                                throw new IllegalArgumentException("Failed requirement.");
                                                            }
                                                            cursor = null;
                                                        }
                                                        ArrayList personalEvidence = RecordRequestParser.mapArray(100,
                                                                new ParserReference(1, parser, RecordRequestParser.class, "evidence",
                                                                "evidence(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitEvidence;",
                                                                0, 11), root, "personalEvidence");
                                                        String evidenceCompleteness = RecordRequestParser.readString(root, "evidenceCompleteness");
                                                        PortraitFocus focus = RecordRequestParser.parseFocus(RecordRequestParser.requireObject(root, "focus"));
                                                        ArrayList trends = RecordRequestParser.mapArray(1000,
                                                                new ParserReference(1, parser, RecordRequestParser.class, "trend",
                                                                "trend(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitTrend;",
                                                                0, 12), root, "existingEvidenceTrends");
                                                        ArrayList memories = RecordRequestParser.mapArray(100,
                                                                new ParserReference(1, parser, RecordRequestParser.class, "memory",
                                                                "memory(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/PortraitMemory;",
                                                                0, 13), root, "existingMemories");
                                                        String memoryCompleteness = RecordRequestParser.readString(root, "memoryCompleteness");
                                                        String watchTrendState = RecordRequestParser.readString(root, "watchTrendState");
                                                        String watchMemoryState = RecordRequestParser.readString(root, "watchMemoryState");
                                                        String aiState = RecordRequestParser.readString(root, "aiState");
                                                        ArrayList rootLimitations = RecordRequestParser.readStringList(root, "limitations");
                                                        // The only successful exit of case 7.
                                                        return new PortraitResult(snapshot, profileSources, heartRate, sleep, legacyCoverage,
                                                                questionnaires, healthRecords, cursor, personalEvidence, evidenceCompleteness,
                                                                focus, trends, memories, memoryCompleteness, watchTrendState, watchMemoryState,
                                                                aiState, rootLimitations, clockSynced);
                                                    }
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            }
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        } catch (RuntimeException e) {
                            Logger4.logFailure();
                            result = null;
                        }
                        return result;
                    }
                // Builds the heart history file for the string in $first inside the RecordStore's
                // directory, passes a RecordFile to the nx2 in $second and returns that call's
                // result.
                case 8:
                    {
                        cec.f(obj);
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        String str = (String) this.$first;
                        Charset charset = kv0.a;
                        byte[] digestString = IdGenerator.digestString(str, charset, instance);
                        // Hex-encodes the digest.
                        StringBuilder builder = StringHelper.newBuilder("");
                        int length = digestString.length;
                        byte b;
                        for (int i1 = 0; i1 < length; i1 = IdGenerator.appendFormatted(new Object[]{b}, 1, "%02x", builder, i1, 1)) {
                            b = digestString[i1];
                            if (++i > 1) {
                                builder.append("");
                            }
                        }
                        builder.append("");
                        String encodeToString = builder.toString();
                        nx2 writer = (nx2) this.$second;
                        File directory = ((RecordStore) this.$third).directory;
                        // The file name is heart-, then the Strings.h0 result on the 64-character
                        // hex digest, then .enc.
                        String fileName = StringHelper.concat3("heart-", Strings.h0(32, encodeToString), ".enc");
                        File file = new File(directory, fileName);
                        // The label bytes hold the full hex digest after the heart-history v1
                        // marker and a vertical bar.
                        byte[] bytes = "sampleapp.heart-history.v1|".concat(encodeToString).getBytes(charset);
                        bytes.getClass();
                        return writer.g(new RecordFile(file, bytes));
                    }
                // Sets the flag in $third to true on every run. The v47 call with 17 happens only
                // on a run that finds the flag still false and an error code in
                // FeedbackCodes.ALERT_CODES, so an alert code arriving after the flag is set
                // triggers nothing.
                case 9:
                    {
                        cec.f(obj);
                        MutableState mutableState = (MutableState) this.$third;
                        if (!(Boolean) mutableState.getValue() && FeedbackCodes.ALERT_CODES.contains((ErrorCode4) this.$first)) {
                            ((v47) this.$second).a(17);
                        }
                        mutableState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                // Tracks the measurement phase in the CachedEntry and calls the v47 in $third only
                // when the phase changes.
                case 10:
                    {
                        Unit unit = Unit.INSTANCE;
                        b53 feedback = (b53) this.$third;
                        cec.f(obj);
                        CachedEntry cachedEntry = (CachedEntry) this.$first;
                        MeasurementPhase measurementPhase2 = cachedEntry.lastPhase;
                        MeasurementPhase measurementPhase = (MeasurementPhase) this.$second;
                        // The new phase is stored before the comparison, so the next run compares
                        // against it even when this run triggers nothing.
                        cachedEntry.lastPhase = measurementPhase;
                        if (measurementPhase2 != measurementPhase) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A null phase calls a with 17. PREPARE calls a with 26 only when it
                            // does not follow MEASURE and at least 1500 ms have passed since the
                            // last recorded feedback. MEASURE calls a with 26 each time it is
                            // entered.
                            if (measurementPhase == null) {
                                ((v47) feedback).a(17);
                            } else if (measurementPhase == MeasurementPhase.PREPARE && measurementPhase2 != MeasurementPhase.MEASURE && elapsedRealtime - cachedEntry.lastFeedbackAt >= 1500L) {
                                // Only the PREPARE branch stamps lastFeedbackAt. Example: with the
                                // last stamp at 10000 ms, PREPARE at 11200 ms is 1200 ms later, so
                                // there is no call. At 11600 ms it would call a and stamp 11600.
                                cachedEntry.lastFeedbackAt = elapsedRealtime;
                                ((v47) feedback).a(26);
                            } else if (measurementPhase == MeasurementPhase.MEASURE) {
                                ((v47) feedback).a(26);
                            }
                        }
                        return unit;
                    }
                // Same steps as case 8, but the prefix and directory come from the
                // CoroutineUpdater in $third, and a RecordWrite is passed to the nx2.
                case 11:
                    {
                        cec.f(obj);
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        String str = (String) this.$first;
                        Charset charset = kv0.a;
                        byte[] digestString = IdGenerator.digestString(str, charset, instance);
                        // Hex-encodes the digest.
                        StringBuilder builder = StringHelper.newBuilder("");
                        int length = digestString.length;
                        byte b;
                        for (int i1 = 0; i1 < length; i1 = IdGenerator.appendFormatted(new Object[]{b}, 1, "%02x", builder, i1, 1)) {
                            b = digestString[i1];
                            if (++i > 1) {
                                builder.append("");
                            }
                        }
                        builder.append("");
                        String encodeToString = builder.toString();
                        nx2 writer = (nx2) this.$second;
                        CoroutineUpdater coroutineUpdater = (CoroutineUpdater) this.$third;
                        String prefix = (String) coroutineUpdater.prefix;
                        File directory = (File) coroutineUpdater.directory;
                        String fileName = StringUtil.concat4(prefix, "-", Strings.h0(32, encodeToString), ".enc");
                        File file = new File(directory, fileName);
                        // The label is the heart- marker with the prefix and v1, then a vertical
                        // bar, then the full hex digest.
                        byte[] bytes = ("sampleapp.heart-" + prefix + ".v1|" + encodeToString).getBytes(charset);
                        bytes.getClass();
                        return writer.g(new RecordWrite(coroutineUpdater, file, bytes));
                    }
                // Launches two ScanJob coroutines in the scope stored in $first, built with 1 and
                // 2 as their last argument. Both share the same TrackingListener and ScanCallback.
                case 12:
                    {
                        cec.f(obj);
                        CoroutineScope scope = (CoroutineScope) this.$first;
                        // UNDISPATCHED starts each child in the current thread and runs it up to
                        // its first suspension, so the first ScanJob begins before the second is
                        // launched.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        TrackingListener trackingListener = (TrackingListener) this.$second;
                        ScanCallback scanCallback = (ScanCallback) this.$third;
                        CoroutineLauncher.launch(scope, null, start, new ScanJob(trackingListener, scanCallback, null, 1), 1);
                        // Only the second Job is returned. The first stays a child of the scope.
                        return CoroutineLauncher.launch(scope, null, start, new ScanJob(trackingListener, scanCallback, null, 2), 1);
                    }
                // Flushes the Sender in $third when the M03State status in $second equals KNOWN.
                case 13:
                    {
                        cec.f(obj);
                        if (Intrinsics.areEqual(((M03State) this.$second).status, "KNOWN")) {
                            Sender sender = (Sender) this.$third;
                            try {
                                // Any Throwable from flushAll is swallowed, so a failed flush
                                // never fails this coroutine.
                                Sender.flushAll(sender);
                            } catch (Throwable unused) {
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Handles a pending request to open photo reports on the MainActivity in $first.
                case 14:
                    {
                        cec.f(obj);
                        MainActivity mainActivity = (MainActivity) this.$first;
                        MutableLiveValue reportRequested = mainActivity.openPhotoReports;
                        if ((Boolean) reportRequested.getValue()) {
                            // The flag is cleared before the refresh, so a request is handled once
                            // even if the refresh or the lx2 call throws.
                            reportRequested.setValue(Boolean.FALSE);
                            ReportViewModel.refresh$default((ReportViewModel) this.$second, false, 3);
                            ((lx2) this.$third).a();
                        }
                        return Unit.INSTANCE;
                    }
                // Resets the device view model and navigates to TargetConstants.DEFAULT once after
                // a restore.
                case 15:
                    {
                        cec.f(obj);
                        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.$first;
                        boolean restoring = onboardingViewModel.restoring;
                        // The flag is read and cleared first, so a second run finds it false and
                        // does nothing.
                        onboardingViewModel.restoring = false;
                        if (restoring) {
                            ((DeviceNavigationViewModel) this.$second).reset();
                            ((PlanConnectionPool) this.$third).navigateOrPopTo(TargetConstants.DEFAULT);
                        }
                        return Unit.INSTANCE;
                    }
                // Starts a community refresh when the pending id in $first matches the id of the
                // current feed item in $third and no refresh has started.
                case 16:
                    {
                        cec.f(obj);
                        LongValueHolder longValueHolder = (LongValueHolder) this.$first;
                        ValueProvider3 itemState = (MutableState) this.$third;
                        long currentId = ((FeedItem) itemState.getValue()).id;
                        Long pendingId = longValueHolder.pendingId;
                        // The pending id is consumed on every run, whether or not it matches.
                        longValueHolder.pendingId = null;
                        if (pendingId != null && pendingId.longValue() != currentId) {
                            longValueHolder.pendingId = null;
                        }
                        if (pendingId != null && pendingId.longValue() == currentId) {
                            CommunityViewModel communityViewModel = (CommunityViewModel) this.$second;
                            // While refreshStartedAt is non-null, nothing here starts the refresh
                            // again.
                            if (communityViewModel.refreshStartedAt == null) {
                                communityViewModel.refreshError = null;
                                // Clears the previous error and records the clock's value as the
                                // start time before loading.
                                communityViewModel.refreshStartedAt = (Long) communityViewModel.clock.a();
                                boolean refreshing = communityViewModel.refreshing;
                                if (!refreshing) {
                                    if (!refreshing) {
                                        communityViewModel.refreshing = true;
                                        communityViewModel.loadPage(false);
                                        communityViewModel.onRefreshStarted.a();
                                    }
                                } else {
                                    // When a refresh is already running, only loadPage(false)
                                    // runs. The refreshing flag and onRefreshStarted are left as
                                    // they are.
                                    communityViewModel.loadPage(false);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Records in the app's AnalysisStore which report is on screen. It takes the
                // reportId of the photo analysis report when that report screen is showing.
                case 17:
                    {
                        cec.f(obj);
                        AnalysisStore analysisStore = ((AppContainer) this.$first).getAnalysisStore();
                        // Any other sensor type or screen, a missing report JSON or a missing
                        // reportId leaves s null, and null still overwrites lastRequestedKey
                        // below.
                        if ((SensorType) this.$second == SensorType.PHOTO_ANALYSIS) {
                            ValueProvider3 uiState = (MutableState) this.$third;
                            if (((PhotoUiState) uiState.getValue()).screen == Route2.REPORT) {
                                JsonRecord reportJson = ((PhotoUiState) ((MutableState) this.$third).getValue()).reportJson;
                                if (reportJson != null) {
                                    JsonElement2 reportId = reportJson.w("reportId");
                                    if (reportId != null) {
                                        s = reportId.q();
                                    }
                                }
                            }
                        }
                        // Under the store's lock, lastRequestedKey is written on every run, null
                        // included. reset runs only for a non-null key for which Intrinsics.areEqual holds
                        // against the uiState value.
                        synchronized (analysisStore) {
                            analysisStore.lastRequestedKey = s;
                            if (s != null && Intrinsics.areEqual(analysisStore.uiState.getValue(), s)) {
                                analysisStore.reset();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Builds a day view from the current watch snapshot for the zone in $second and
                // the instant in $third. n returns the result to its caller.
                case 18:
                    {
                        cec.f(obj);
                        DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.$first;
                        WatchSnapshot value = (WatchSnapshot) deviceNavigationViewModel.watchState.a.getValue();
                        WatchPacketCache packetCache = deviceNavigationViewModel.packetCache;
                        // A function reference to latestPacket on this packetCache, passed to
                        // DayViewBuilder together with the snapshot.
                        PacketReference latestPacket = new PacketReference(1, packetCache, WatchPacketCache.class, "latestPacket",
                                "latestPacket(Lcom/obvato/android/watch/WatchChannel;)Lcom/obvato/android/watch/WatchPacket;",
                                0, 6);
                        ZoneId zoneId = (ZoneId) this.$second;
                        // getClass throws NullPointerException on a null zone or instant, before
                        // anything is built.
                        zoneId.getClass();
                        Instant instant = (Instant) this.$third;
                        instant.getClass();
                        return DayViewBuilder.build(value, latestPacket, zoneId, instant, DayViewDefaults.DEFAULT, null);
                    }
                // Cases 19 to 28 run in the private helpers above.
                case 19:
                    return openTradeDetail(obj);
                case 20:
                    return notifyCacheListener(obj);
                case 21:
                    return retryIfReady(obj);
                case 22:
                    return dismissIfIdle(obj);
                case 23:
                    return saveExplanationCheckpoint(obj);
                case 24:
                    return saveActiveTask(obj);
                case 25:
                    return decodeThumbnail(obj);
                case 26:
                    return restoreAnswer(obj);
                case 27:
                    return loadFirstPhoto(obj);
                case 28:
                    return openSleepFile(obj);
                // Launches three children in the scope stored in $first, all UNDISPATCHED and all
                // sharing the screen controller and the TrackingListener.
                default:
                    {
                        cec.f(obj);
                        CoroutineScope scope = (CoroutineScope) this.$first;
                        SelectionState2 selectionState2 = (SelectionState2) this.$second;
                        ScreenController screenController = selectionState2.screen;
                        TrackingListener trackingListener = (TrackingListener) this.$third;
                        // One dispatcher, built with 20, the screen controller and the selection
                        // state, is shared by the second and third children.
                        ActionDispatcher12 dispatcher = new ActionDispatcher12(20, screenController, selectionState2);
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        // The children start in this order, and each runs until its first
                        // suspension before the next one is launched.
                        CoroutineLauncher.launch(scope, null, start, new WorkerRunCoroutine(screenController, trackingListener, null, 0), 1);
                        CoroutineLauncher.launch(scope, null, start, new SelectionCollectJob(selectionState2, screenController, trackingListener, dispatcher, null, 7), 1);
                        CoroutineLauncher.launch(scope, null, start, new ReminderDeliveryTask(screenController, trackingListener, dispatcher, null, 22), 1);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from the cipher, digest and file work in the cases above leave invokeSuspend
            // unchanged through here, even though invokeSuspend declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchanged while the compiler treats it as unchecked. T is inferred as
     * RuntimeException at the call site and the cast is erased, so no wrapping occurs. The method
     * never returns, and the throw at the call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
