/*
 * Runs one of twenty unrelated coroutine bodies inside a single SuspendLambda, chosen by caseIndex
 * and fed by up to four captured values kept in first, second, third and fourth. A caller invokes
 * it with a CoroutineScope and a completion continuation. invoke asks create for a fresh instance
 * carrying the same index and captured values, then drives that instance's invokeSuspend. The
 * bodies range from a resumable, hash-checked file download and a write-once journal store to UI
 * state checks, token caching, image rollback and starting a sleep sound with audio focus. Each
 * body first passes the incoming result to ResultKt.throwOnFailure, and any throwable leaving a
 * body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An instance is bound to one body for life because caseIndex is final. For indices 0 through 19,
 * create builds its copy with the same index, so the four slots must hold the types that body
 * casts them to.
 */
public final class SuspendTaskContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend. Values above 18 all fall to the
     * default branches, which create rebuilds with index 19.
     */
    public final int caseIndex;

    /**
     * General constructor, used by create for every body except case 2. super(2, ...) declares two
     * parameters, matching invoke's receiver and completion.
     */
    public SuspendTaskContinuation(Object first, Object second, Object third, Object fourth, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The one mutable slot, because the case-2 constructor leaves it unset and create fills it
     * afterwards with the value it receives.
     */
    public Object first;
    /**
     * These slots are fixed at construction and reread by each body; their types depend on
     * caseIndex, as the casts in create show.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // invoke runs invokeSuspend on a new instance from create, not on this one, so this
        // instance's slots are only read as a template.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Cases 0, 4, 7, 8, 9 and 10 return whatever invokeSuspend produces, such as the
        // downloaded File or a built view. Every other case discards that value and returns Unit.
        switch (caseIndex) {
            case 0:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 5:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 8:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 9:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 10:
                return ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 11:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // create copies the captured slots into a new instance with the given completion. It
        // ignores value except in case 2, where value becomes the first slot.
        int caseIndex = this.caseIndex;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (caseIndex) {
            case 0:
                return new SuspendTaskContinuation((ModelFile) this.first, (File) secondValue, (AuthApi) thirdValue, (Function1) fourthValue, continuation, 0);
            case 1:
                return new SuspendTaskContinuation((Pair2) this.first, (CommunityPublishViewModel) secondValue, (Context) thirdValue, (Uri) fourthValue, continuation, 1);
            case 2:
                // Case 2 uses the four-argument constructor and then stores the received value,
                // which invoke passes as the CoroutineScope, into first. invokeSuspend later casts
                // it back to CoroutineScope to launch child coroutines.
                SuspendTaskContinuation suspendTaskContinuation = new SuspendTaskContinuation((TrackingListener) secondValue, ((ScanCallback) thirdValue), (ChartState) fourthValue, continuation);
                suspendTaskContinuation.first = value;
                return suspendTaskContinuation;
            case 3:
                return new SuspendTaskContinuation((WatchConnectionKey) this.first, (MutableState) secondValue, (Context) thirdValue, (ScopedStateHolder) fourthValue, continuation, 3);
            case 4:
                return new SuspendTaskContinuation((CalendarHistoryStore2) this.first, (String) secondValue, (String) thirdValue, (String) fourthValue, continuation, 4);
            case 5:
                return new SuspendTaskContinuation((JournalStore) this.first, (String) secondValue, (String) thirdValue, (String) fourthValue, continuation, 5);
            case 6:
                return new SuspendTaskContinuation((ProposalSession) this.first, (HealthTabUiState) secondValue, (ProposalStore) thirdValue, (MutableState) fourthValue, continuation, 6);
            case 7:
                return new SuspendTaskContinuation((SnapshotLoader) this.first, (MetricType) secondValue, (List) thirdValue, (Instant) fourthValue, continuation, 7);
            case 8:
                return new SuspendTaskContinuation((Device2) this.first, (TimeRange) secondValue, (DailySummary2) thirdValue, (LinkedHashMap) fourthValue, continuation, 8);
            case 9:
                return new SuspendTaskContinuation((HealthSetting) this.first, (String) secondValue, (Device2) thirdValue, (TimeRange) fourthValue, continuation, 9);
            case 10:
                return new SuspendTaskContinuation((HealthSetting) this.first, (String) secondValue, (Device2) thirdValue, (WatchSleepNight) fourthValue, continuation, 10);
            case 11:
                return new SuspendTaskContinuation((MerchantState) this.first, (Callback2) secondValue, (StateHolder2) thirdValue, (Counter2) fourthValue, continuation, 11);
            case 12:
                return new SuspendTaskContinuation((List) this.first, (Throwable) secondValue, (Set) thirdValue, (MediaImageWriter) fourthValue, continuation, 12);
            case 13:
                return new SuspendTaskContinuation((String) this.first, (ApiClient3) secondValue, (String) thirdValue, (String) fourthValue, continuation, 13);
            case 14:
                return new SuspendTaskContinuation((String) this.first, (AtlasClient) secondValue, (String) thirdValue, (String) fourthValue, continuation, 14);
            case 15:
                return new SuspendTaskContinuation((ConsentUiState2) this.first, (Loader) secondValue, (ReportReviewController) thirdValue, (Counter2) fourthValue, continuation, 15);
            case 16:
                return new SuspendTaskContinuation((SourceLoaded) this.first, (Context) secondValue, (MutableState) thirdValue, (MutableState) fourthValue, continuation, 16);
            case 17:
                return new SuspendTaskContinuation((WatchSyncController) this.first, (String) secondValue, (ConnectionInfo) thirdValue, (String) fourthValue, continuation, 17);
            case 18:
                return new SuspendTaskContinuation((WatchSyncController) this.first, (WatchCommandRun) secondValue, (TaskListener) thirdValue, (MeasurementState) fourthValue, continuation, 18);
            default:
                // Any index from 19 upward lands here and is rebuilt as index 19, which
                // invokeSuspend also handles in its default branch.
                return new SuspendTaskContinuation((ScreenMode) this.first, (ApiClient4) secondValue, (HealthArchiveViewModel) thirdValue, (ArchiveViewModel) fourthValue, continuation, 19);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The whole switch sits in one try, so checked exceptions from file, network and stream
        // calls leave through sneakyThrow without a throws clause.
        try {
            int caseIndex = this.caseIndex;
            // Only case 12 counts with this, tallying image deletions that threw.
            int failures = 0;
            Unit unit = Unit.INSTANCE;
            Object secondValue = this.second;
            Object thirdValue = this.third;
            Object fourthValue = this.fourth;
            switch (caseIndex) {
                case 0: {
                    // A failed previous result is rethrown here before any work starts. Every case
                    // makes this call, though cases 6, 15, 18 and the default read some slots
                    // first.
                    ResultKt.throwOnFailure(result);
                    ModelFile modelFile = (ModelFile) this.first;
                    StringUtils2.validateReleaseInfo(modelFile);
                    // The exact byte count the finished file must reach, and the bound for every
                    // later size check.
                    long expectedSize = modelFile.size;
                    File file = (File) secondValue;
                    // Parent directories are created up front so the later FileOutputStream can
                    // open the file.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // A local file larger than expected cannot be a prefix of the package, so it
                    // is removed and the download restarts from zero.
                    if (file.length() > expectedSize) {
                        file.delete();
                    }
                    // A file of exactly the expected size is accepted only if its SHA-256 matches.
                    // On a mismatch it is deleted, length drops to 0 and a full download follows.
                    if (file.length() == expectedSize) {
                        if (ConsentProtocol.verifySha256File(file, modelFile)) {
                            return file;
                        }
                        file.delete();
                    }
                    // The bytes already on disk become the resume offset; after a delete,
                    // File.length returns 0.
                    long length = file.length();
                    File parentFile2 = file.getParentFile();
                    // Free space must cover the missing bytes plus 16,777,216 bytes (16 MiB) of
                    // headroom; for a 100 MB package with 40 MB on disk that is 60 MB plus 16 MiB.
                    // Since length never exceeds expectedSize here, a null parent counts as zero
                    // space and always fails this check.
                    if ((parentFile2 != null ? parentFile2.getUsableSpace() : 0L) < (expectedSize - length) + 16777216L) {
                        throw new StorageException("Insufficient storage");
                    }
                    ApiClient2 builder = new ApiClient2(21);
                    builder.buildUrl(modelFile.url);
                    // Identity encoding keeps the transferred byte count equal to the stored size,
                    // so contentLength and the running length can be compared with expectedSize.
                    builder.putPreference("Accept-Encoding", "identity");
                    // Only a partial file adds a Range header, built from length, asking for the
                    // rest of the file from that offset.
                    if (length > 0L) {
                        builder.putPreference("Range", IdGenerator.concatLongWith(length, "bytes=", "-"));
                    }
                    AuthHelper authRequest = builder.buildRequest();
                    HttpClient client = (HttpClient) ((AuthApi) thirdValue).primary;
                    // The request goes through a CallAdapter over the HttpClient in the AuthApi's
                    // primary field. The response is closed on both the success and failure paths
                    // below.
                    Response response = new CallAdapter(client, authRequest).execute();
                    Function1 function1 = (Function1) fourthValue;
                    try {
                        int code = response.code;
                        // a partial response only counts when a partial file is being resumed
                        boolean resumed = code == 206 && length > 0L;
                        // A 200 is always accepted and means the whole file is coming. A 206
                        // without a local partial file fails, as does any other code.
                        if (code != 200 && !resumed) {
                            throw new IOException("Download unavailable");
                        }
                        // When resuming, the Content-Range header must name exactly the missing
                        // span: with 1000 bytes on disk and a 5000-byte package it must read
                        // "bytes 1000-4999/5000".
                        if (resumed && !Objects2.nullSafeEquals(Response.header(response, "Content-Range"), "bytes " + length + "-" + (expectedSize - 1L) + "/" + expectedSize)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ResponseBody responseBody = response.body;
                        if (responseBody == null) {
                            throw new IOException("Missing body");
                        }
                        // A full 200 response restarts counting at zero. Together with append
                        // being false below, this truncates the old partial file instead of
                        // appending to it.
                        if (!resumed) {
                            length = 0L;
                        }
                        // A contentLength of -1 means unknown and skips this check; otherwise the
                        // body must be exactly the missing byte count.
                        if (responseBody.contentLength() != -1L && responseBody.contentLength() != expectedSize - length) {
                            throw new IOException("Size mismatch");
                        }
                        // The progress callback first receives the starting offset, then the
                        // running total after each chunk, so a resumed download reports from where
                        // it left off.
                        function1.invoke(new Long(length));
                        // Opens in append mode only for a resumed download.
                        FileOutputStream fileOutputStream = new FileOutputStream(file, resumed);
                        try {
                            InputStream inputStream = responseBody.byteStream();
                            try {
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    // Each pass calls Checks2.ensureActive before reading into the
                                    // 64 KiB buffer; a negative read count ends the body.
                                    CompletionFrame continuationStub = this.b;
                                    continuationStub.getClass();
                                    Checks2.ensureActive(continuationStub);
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    // Counts the offset plus the bytes received; resuming at 1000
                                    // and reading 65,536 gives 66,536.
                                    length += (long) read;
                                    // A stream longer than promised deletes the file at once,
                                    // before the extra bytes are written. For example, a 5000-byte
                                    // package whose running count reaches 5001 is deleted.
                                    if (length > expectedSize) {
                                        file.delete();
                                        throw new IOException("Oversized package");
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                    function1.invoke(new Long(length));
                                }
                            } catch (Throwable readError) {
                                // On any failure the stream is handed to CloseUtil.closeQuietly
                                // together with the failure, and that same throwable is rethrown.
                                // The success path closes it normally below.
                                CloseUtil.closeQuietly(inputStream, readError);
                                throw readError;
                            }
                            // Closing runs innermost first on both paths: the input stream, then
                            // the file stream, then the response.
                            inputStream.close();
                        } catch (Throwable writeError) {
                            CloseUtil.closeQuietly(fileOutputStream, writeError);
                            throw writeError;
                        }
                        fileOutputStream.close();
                    } catch (Throwable downloadError) {
                        CloseUtil.closeQuietly(response, downloadError);
                        throw downloadError;
                    }
                    response.close();
                    // The finished file is hashed again. Only a matching SHA-256 returns it;
                    // otherwise the file is deleted so the next call starts over.
                    if (ConsentProtocol.verifySha256File(file, modelFile)) {
                        return file;
                    }
                    file.delete();
                    Fail.throwIoException("Package verification failed");
                    // Reached only if Fail.throwIoException returns.
                    return null;
                }

                case 1: {
                    ResultKt.throwOnFailure(result);
                    Pair2 pair = (Pair2) this.first;
                    // Writing proceeds only when the pair's first value, read as a long, equals
                    // the view model's user id. Otherwise Logger2.checkFailed is called and the
                    // body returns null.
                    if (((Number) pair.first).longValue() != ((CommunityPublishViewModel) secondValue).getUserId()) {
                        Logger2.checkFailed("Check failed.");
                    } else {
                        // The content URI is opened in "w" mode and wrapped as a UTF-8 writer with
                        // an 8192-char buffer. Closing the BufferedWriter closes the chain down to
                        // the resolver stream.
                        OutputStream openOutputStream = ((Context) thirdValue).getContentResolver().openOutputStream((Uri) fourthValue, "w");
                        openOutputStream.getClass();
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openOutputStream, Charsets.UTF_8);
                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                        try {
                            CommunityEvidence communityEvidence = (CommunityEvidence) pair.second;
                            String id = communityEvidence.getId();
                            String createdAt = communityEvidence.getCreatedAt();
                            String content = communityEvidence.getContent();
                            // The text has four parts: a heading line, a line with the evidence
                            // id, a line with the creation time, then the content. Null content is
                            // written as nothing.
                            StringBuilder sb = new StringBuilder();
                            sb.append("社区侵害证据\n");
                            sb.append("编号：" + id + "\n");
                            sb.append("记录时间：" + createdAt + "\n");
                            sb.append(content != null ? content : "");
                            bufferedWriter.write(sb.toString());
                        } catch (Throwable writeError) {
                            CloseUtil.closeQuietly(bufferedWriter, writeError);
                            throw writeError;
                        }
                        bufferedWriter.close();
                        return unit;
                    }
                    return null;
                }

                case 2: {
                    ResultKt.throwOnFailure(result);
                    // first holds the value stored by create, not a value captured at
                    // construction.
                    CoroutineScope scope = (CoroutineScope) this.first;
                    TrackingListener trackingListener = (TrackingListener) secondValue;
                    ScanCallback scanCallback = (ScanCallback) thirdValue;
                    // UNDISPATCHED starts each child at once in the current thread and runs it
                    // until its first suspension point, so both have started before this body
                    // returns Unit.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // Both children share trackingListener; the first pairs it with scanCallback,
                    // the second with chartState.
                    Coroutines.launch(scope, null, start, new SyncContinuation4(trackingListener, scanCallback, null, 0), 1);
                    ChartState chartState = (ChartState) fourthValue;
                    Coroutines.launch(scope, null, start, new MultiSuspendLambda(trackingListener, chartState, null, 4), 1);
                    return unit;
                }

                case 3: {
                    ResultKt.throwOnFailure(result);
                    WatchConnectionKey watchConnectionKey = (WatchConnectionKey) this.first;
                    // The notice is shown only when the captured key is non-null and still equals
                    // the connection in the current DailyPromptState. A notice is skipped once the
                    // state's connection has moved on.
                    if (watchConnectionKey != null && Objects2.nullSafeEquals(((DailyPromptState) ((MutableState) secondValue).getValue()).connection, watchConnectionKey)) {
                        String notice = ((DailyPromptState) ((MutableState) secondValue).getValue()).notice;
                        if (notice != null) {
                            // Duration 1 is Toast.LENGTH_LONG. After showing, the holder's state
                            // is replaced with a copy made by DailyPromptState.copy from the
                            // flow's current value.
                            Toast.makeText((Context) thirdValue, notice, 1).show();
                            ScopedStateHolder scopedStateHolder = (ScopedStateHolder) fourthValue;
                            mx8 mutableStateFlow = scopedStateHolder.holder.state;
                            mutableStateFlow.l(null, DailyPromptState.copy((DailyPromptState) mutableStateFlow.getValue(), null, 15));
                        }
                    }
                    return unit;
                }

                case 4: {
                    ResultKt.throwOnFailure(result);
                    CalendarHistoryStore2 calendarHistoryStore2 = (CalendarHistoryStore2) this.first;
                    String packageName = (String) secondValue;
                    String signatureSha256 = (String) thirdValue;
                    String appName = (String) fourthValue;
                    // The key combines package name, signature hash and app name. The file is read
                    // under the package name with that key, and the result is what invoke returns.
                    return calendarHistoryStore2.readHistoryFile(packageName, CalendarHistoryStore2.buildCalendarKey(packageName, signatureSha256, appName));
                }

                case 5: {
                    ResultKt.throwOnFailure(result);
                    JournalStore journalStore = (JournalStore) this.first;
                    String journalId = (String) secondValue;
                    String entryId = (String) thirdValue;
                    // Both ids are validated before any bytes are touched.
                    JournalStore.validateObjectId(journalId, entryId);
                    String body = (String) fourthValue;
                    Charset charset = Charsets.UTF_8;
                    // Encoding to UTF-8 and decoding back must give the original text. A string
                    // with an unpaired surrogate encodes it as '?', so it fails the round trip and
                    // is rejected.
                    byte[] bytes = body.getBytes(charset);
                    bytes.getClass();
                    if (!new String(bytes, charset).equals(body)) {
                        Logger2.requirementFailed("Invalid journal text encoding");
                    } else if (bytes.length > 16777187) {
                        Logger2.requirementFailed("Journal body exceeds write limit");
                    } else {
                        // The entry id is checked against the bytes by
                        // JournalStore.verifyPageDigest before anything is read or written.
                        JournalStore.verifyPageDigest(entryId, bytes);
                        // Entries are write-once. An absent entry is encoded with the store name
                        // and both ids and written under objectName. An identical existing body is
                        // a no-op success. A different body calls requirementFailed, and the body
                        // returns null.
                        String existing = journalStore.readObject(journalId, entryId);
                        if (existing == null) {
                            byte[] encoded = journalStore.codec.encode(journalStore.name, journalId, entryId, bytes);
                            journalStore.fileStore.write(JournalStore.objectName(journalId, entryId), encoded);
                            return unit;
                        }
                        if (existing.equals(body)) {
                            return unit;
                        }
                        Logger2.requirementFailed("Immutable journal body cannot be replaced");
                    }
                    return null;
                }

                case 6: {
                    ProposalSession proposalSession = (ProposalSession) this.first;
                    ResultKt.throwOnFailure(result);
                    MutableState mutableState = (MutableState) fourthValue;
                    // The selected key is a one-shot request: it is cleared before the search, so
                    // it is consumed even when no item matches.
                    String selectedKey = (String) mutableState.getValue();
                    // Nothing happens without a key or a session, when the session is not in
                    // fallback mode, or while the health tab is submitting.
                    if (selectedKey != null && proposalSession != null && proposalSession.useFallback && !((HealthTabUiState) secondValue).submitting) {
                        mutableState.setValue(null);
                        List<BaselineRequirement> requiredItems = proposalSession.getRequiredItems();
                        if (!requiredItems.isEmpty()) {
                            // open only the first matching item that still needs a template
                            for (BaselineRequirement requirement : requiredItems) {
                                // A match needs the same key, a non-null templateKey and an item
                                // the session does not mark completed. The loop returns on the
                                // first match, so openTemplate fires at most once.
                                if (requirement.key.equals(selectedKey) && requirement.templateKey != null && !proposalSession.isItemCompleted(requirement)) {
                                    ((ProposalStore) thirdValue).openTemplate.invoke(selectedKey);
                                    return unit;
                                }
                            }
                        }
                    }
                    return unit;
                }

                case 7: {
                    ResultKt.throwOnFailure(result);
                    MetricType metricType = (MetricType) secondValue;
                    List list = (List) thirdValue;
                    Instant instant = (Instant) fourthValue;
                    Set knownNames = SnapshotLoader.knownNames;
                    JsonObject root = new JsonObject();
                    root.t("version", 1);
                    root.s("complete", Boolean.TRUE);
                    JsonArray itemArray = new JsonArray();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        FineHistoryItem fineHistoryItem = (FineHistoryItem) iterator.next();
                        JsonObject itemObject = new JsonObject();
                        itemObject.u("kind", fineHistoryItem.source.name());
                        // Each item's detail string is parsed as JSON and must be a JsonObject.
                        // Any other element calls Logger2.requirementFailed, and the body returns
                        // null without building a result.
                        JsonElement value = JsonUtils2.parseJsonString(fineHistoryItem.detail);
                        if (!(value instanceof JsonObject)) {
                            Logger2.requirementFailed("Failed requirement.");
                            return null;
                        }
                        itemObject.r(value, "value");
                        itemArray.r(itemObject);
                    }
                    root.r(itemArray, "items");
                    // The serialized root and list.size() go into the LoadResult with metricType
                    // and instant; three history items give an item count of 3.
                    String json = root.toString();
                    Integer itemCount = list.size();
                    return new LoadResult(metricType, 0, instant, json, itemCount, "hryfine-sdk-1.2.4-history-v1", null, null, null, null, null, 1984);
                }

                case 8: {
                    ResultKt.throwOnFailure(result);
                    Device2 device = (Device2) this.first;
                    LinkedHashMap entries = (LinkedHashMap) fourthValue;
                    // Two ViewDescriber views over the same entries map are built, one with flag 0
                    // and one with flag 1. Both are passed to buildDayView with the zone and
                    // instant from timeRange and the summary from the third slot.
                    ViewDescriber viewDescriber = new ViewDescriber(entries, 0);
                    TimeRange timeRange = (TimeRange) secondValue;
                    return ErrorMapper4.buildDayView(device, viewDescriber, timeRange.zone, timeRange.instant, new ViewDescriber(entries, 1), (DailySummary2) thirdValue);
                }

                case 9: {
                    ResultKt.throwOnFailure(result);
                    HealthSetting healthSetting = (HealthSetting) this.first;
                    // Sleep data is built from the setting's scope, the identifier, the device's
                    // download source, the range's zone and instant, and the current value of
                    // healthSetting.flow. A null candidate yields null.
                    LoadResult loadResult = healthSetting.scope;
                    String identifier = (String) secondValue;
                    DownloadSource downloadSource = ((Device2) thirdValue).downloadSource;
                    TimeRange timeRange = (TimeRange) fourthValue;
                    Candidate candidate = HealthDataProcessor.buildSleepData(loadResult, identifier, downloadSource, timeRange.zone, timeRange.instant, (List) healthSetting.flow.getValue());
                    return candidate != null ? candidate.value : null;
                }

                case 10: {
                    ResultKt.throwOnFailure(result);
                    // Unlike case 9, this uses the current instant and the system default zone. A
                    // null healthSetting is tolerated by passing a null scope and a null list.
                    Instant now = Instant.now();
                    ZoneId zone = ZoneId.systemDefault();
                    HealthSetting healthSetting = (HealthSetting) this.first;
                    LoadResult loadResult = healthSetting != null ? healthSetting.scope : null;
                    String identifier = (String) secondValue;
                    DownloadSource downloadSource = ((Device2) thirdValue).downloadSource;
                    zone.getClass();
                    now.getClass();
                    HeartSummary heartSummary = HealthDataProcessor.buildHeartRateSummary(loadResult, identifier, downloadSource, zone, now, healthSetting != null ? (List) healthSetting.flow.getValue() : null);
                    WatchHeartPoint watchHeartPoint = heartSummary != null ? heartSummary.point : null;
                    WatchSleepNight watchSleepNight = (WatchSleepNight) fourthValue;
                    // The sleep night is narrowed with filterByWindow(now); a null night or window
                    // leaves every sleep value null.
                    WatchSleepNight sleepWindow = watchSleepNight != null ? watchSleepNight.filterByWindow(now) : null;
                    Integer heartRate = watchHeartPoint != null ? new Integer(watchHeartPoint.heartRate) : null;
                    Instant heartTime = watchHeartPoint != null ? watchHeartPoint.timestamp : null;
                    Number duration = sleepWindow != null ? sleepWindow.sessionId : null;
                    // sessionId is divided by 60 with long division, then cast to int: 27,000
                    // gives 450 and 59 gives 0.
                    Integer sleepMinutes = duration != null ? new Integer((int) (duration.longValue() / 60L)) : null;
                    Instant bedtime = sleepWindow != null ? sleepWindow.bedtime : null;
                    Instant wakeTime = sleepWindow != null ? sleepWindow.wakeTime : null;
                    HomeWatchRecent homeWatchRecent = new HomeWatchRecent(heartRate, heartTime, sleepMinutes, bedtime, wakeTime, false);
                    // Null is returned when neither a heart rate nor sleep minutes is known.
                    // Either one alone is enough to return the summary, whose last flag is false.
                    return (heartRate == null && sleepMinutes == null) ? null : homeWatchRecent;
                }

                case 11: {
                    ResultKt.throwOnFailure(result);
                    // More rows are requested only when the holder flag is true and the counter is
                    // not 2. The merchant state must also have more data, not be busy and carry no
                    // error.
                    if (((Boolean) ((StateHolder2) thirdValue).getValue()).booleanValue() && ((Counter2) fourthValue).getIntValue() != 2) {
                        MerchantState merchantState = (MerchantState) this.first;
                        if (merchantState.more && !merchantState.busy && merchantState.error == null) {
                            ((Callback2) secondValue).invoke();
                        }
                    }
                    return unit;
                }

                case 12: {
                    ResultKt.throwOnFailure(result);
                    // images holds URIs; the set in the third slot lists the ones to keep.
                    List images = (List) this.first;
                    images.getClass();
                    ReverseIterable reverseIterable = new ReverseIterable(images);
                    Set set = (Set) thirdValue;
                    ArrayList remaining = new ArrayList();
                    Iterator iterator = reverseIterable.iterator();
                    // walk the images from last to first
                    while (true) {
                        // Reading the delegate ListIterator directly walks the list backwards
                        // through hasPrevious and previous.
                        ListIterator listIterator = (ListIterator) ((IteratorAdapter) iterator).delegate;
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        Object image = listIterator.previous();
                        // Every image not in the keep set is collected for deletion, in reverse
                        // list order; for [a, b, c] with b kept, the order is c, then a.
                        if (!set.contains((Uri) image)) {
                            remaining.add(image);
                        }
                    }
                    MediaImageWriter mediaImageWriter = (MediaImageWriter) fourthValue;
                    Iterator toDelete = remaining.iterator();
                    while (toDelete.hasNext()) {
                        Uri uri = (Uri) toDelete.next();
                        // A failed delete is counted and the loop goes on, so one bad URI does not
                        // stop the others.
                        try {
                            mediaImageWriter.deleteImage(uri);
                        } catch (Exception e) {
                            failures++;
                        }
                    }
                    // Failures are recorded on the cause from the second slot as a suppressed
                    // IllegalStateException whose message ends in the count; two failures give
                    // "OWNED_IMAGE_ROLLBACK_INCOMPLETE:2". The cause itself is not thrown here.
                    if (failures != 0) {
                        Throwable cause = (Throwable) secondValue;
                        ExceptionUtils.addSuppressed(cause, new IllegalStateException("OWNED_IMAGE_ROLLBACK_INCOMPLETE:" + failures));
                    }
                    return unit;
                }

                case 13: {
                    ResultKt.throwOnFailure(result);
                    String token = (String) this.first;
                    // The token is checked against [A-Za-z0-9_-]{1,128} with
                    // IdGenerator.matchesRegex. A failed check calls requirementFailed and returns
                    // null, so nothing is cached.
                    if (IdGenerator.matchesRegex("[A-Za-z0-9_-]{1,128}", token)) {
                        byte[] tokenBytes = token.getBytes(Charsets.UTF_8);
                        tokenBytes.getClass();
                        // The token bytes are saved encrypted through the client's
                        // PhotoRecoveryCache under the key from ApiClient3.cacheKey of the fourth
                        // slot. The expiry is the current time plus 86,400,000 ms, that is 24
                        // hours.
                        try {
                            ((PhotoRecoveryCache) ((ApiClient3) secondValue).cache).saveEncrypted((String) thirdValue, ApiClient3.cacheKey((String) fourthValue), tokenBytes, System.currentTimeMillis() + 86400000L);
                        } finally {
                            // wipe the plain copy once it is stored
                            Arrays.fill(tokenBytes, 0, tokenBytes.length, (byte) 0);
                        }
                    } else {
                        Logger2.requirementFailed("Failed requirement.");
                        return null;
                    }
                    return unit;
                }

                case 14: {
                    ResultKt.throwOnFailure(result);
                    String token = (String) this.first;
                    // Same token rule as the ApiClient3 body: a token outside [A-Za-z0-9_-]{1,128}
                    // calls requirementFailed and returns null.
                    if (IdGenerator.matchesRegex("[A-Za-z0-9_-]{1,128}", token)) {
                        byte[] tokenBytes = token.getBytes(Charsets.UTF_8);
                        tokenBytes.getClass();
                        // Stored through the AtlasClient's cache under AtlasClient.cacheKey of the
                        // fourth slot, with the same 24-hour expiry measured from now.
                        try {
                            ((PhotoRecoveryCache) ((AtlasClient) secondValue).cache).saveEncrypted((String) thirdValue, AtlasClient.cacheKey((String) fourthValue), tokenBytes, System.currentTimeMillis() + 86400000L);
                        } finally {
                            // wipe the plain copy once it is stored
                            Arrays.fill(tokenBytes, 0, tokenBytes.length, (byte) 0);
                        }
                    } else {
                        Logger2.requirementFailed("Failed requirement.");
                        return null;
                    }
                    return unit;
                }

                case 15: {
                    // Read before throwOnFailure but used only after it.
                    Counter2 lastVersion = (Counter2) fourthValue;
                    ResultKt.throwOnFailure(result);
                    ConsentUiState2 consentState = (ConsentUiState2) this.first;
                    String itemId = consentState.itemId;
                    // Without an item id, nothing loads.
                    if (itemId != null) {
                        PanelStyle panelStyle = ConsentTexts.typography;
                        int current = lastVersion.getIntValue();
                        int requested = ((Loader) secondValue).requestVersion;
                        // A load starts only when the loader's requestVersion differs from the
                        // last one seen, and the new version is recorded first. With last 3 and
                        // requested 4, 4 is stored and beginLoad runs; a later run with 4 does
                        // nothing.
                        if (current != requested) {
                            lastVersion.setIntValue(requested);
                            ((ReportReviewController) thirdValue).beginLoad(itemId, consentState.request);
                        }
                    }
                    return unit;
                }

                case 16: {
                    ResultKt.throwOnFailure(result);
                    MutableState soundRequestState = (MutableState) thirdValue;
                    // The request pairs a SleepSound with a timer option. It runs only when the
                    // first slot is non-null and is cleared as soon as it is taken, so each
                    // request is handled once.
                    Pair2 soundRequest = (Pair2) soundRequestState.getValue();
                    if (soundRequest != null && (SourceLoaded) this.first != null) {
                        soundRequestState.setValue(null);
                        ThemeToken themeToken = ThemeToken.instance;
                        Context context = (Context) secondValue;
                        SleepSound sleepSound = (SleepSound) soundRequest.first;
                        int timerOption = ((Number) soundRequest.second).intValue();
                        Handler handler = ThemeToken.handler;
                        AudioAttributes audioAttributes = ThemeToken.audioAttributes;
                        // These getClass calls throw NullPointerException early on a null context
                        // or sound.
                        context.getClass();
                        sleepSound.getClass();
                        // The body must run on the main thread; otherwise Logger2.checkFailed is
                        // called and it returns null. The timer option must be in
                        // ListConstants.defaultList; otherwise requirementFailed is called and it
                        // also returns null.
                        if (Objects2.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                            if (ListConstants.defaultList.contains(timerOption)) {
                                // If LogBridge is not initialized, focus is refused or setup
                                // fails, the body falls through to storing the failure message in
                                // the fourth slot and returns Unit.
                                if (LogBridge.isInitialized()) {
                                    ThemeToken.ensureInitialized();
                                    AudioManager audioManager = context.getSystemService(AudioManager.class);
                                    // Builder(1) asks for AUDIOFOCUS_GAIN, and the focus listener
                                    // runs on ThemeToken.handler. A result of 1 below is
                                    // AUDIOFOCUS_REQUEST_GRANTED.
                                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(1).setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(new AudioFocusListener(), handler).build();
                                    if (audioManager.requestAudioFocus(focusRequest) == 1) {
                                        // Taken before setup and used only to seed the stats start
                                        // time.
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        focusRequest.getClass();
                                        MediaExtractor mediaExtractor = new MediaExtractor();
                                        MediaCodec mediaCodec = null;
                                        Playback playback;
                                        try {
                                            // The raw resource descriptor only feeds setDataSource
                                            // and is closed right after, on both paths.
                                            AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(sleepSound.soundResId);
                                            try {
                                                mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                                            } catch (Throwable sourceError) {
                                                CloseUtil.closeQuietly(descriptor, sourceError);
                                                throw sourceError;
                                            }
                                            descriptor.close();
                                            // The first track whose MIME type starts with "audio/"
                                            // is chosen. A file with none throws
                                            // NoSuchElementException, which the catch below turns
                                            // into a null playback.
                                            Iterator tracks = MathUtils.until(0, mediaExtractor.getTrackCount()).iterator();
                                            int trackIndex;
                                            String trackMime;
                                            do {
                                                if (!((IntIterator) tracks).c) {
                                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                }
                                                trackIndex = ((IntIterator) tracks).nextInt();
                                                trackMime = mediaExtractor.getTrackFormat(trackIndex).getString("mime");
                                            } while (trackMime == null || !IntParser.startsWith(trackMime, "audio/", false));
                                            mediaExtractor.selectTrack(trackIndex);
                                            MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                                            trackFormat.getClass();
                                            int sampleRate = trackFormat.getInteger("sample-rate");
                                            int channelCount = trackFormat.getInteger("channel-count");
                                            // Only mono or stereo sources are accepted; 0
                                            // channels, or 3 and above, throw.
                                            if (1 > channelCount || channelCount >= 3) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            String mime = trackFormat.getString("mime");
                                            mime.getClass();
                                            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
                                            decoder.configure(trackFormat, null, null, 0);
                                            decoder.start();
                                            // only a started decoder is stopped and released on a later failure
                                            mediaCodec = decoder;
                                            // 4 and 12 are AudioFormat.CHANNEL_OUT_MONO and
                                            // CHANNEL_OUT_STEREO. With encoding 2, 16-bit PCM, a
                                            // frame is channelCount * 2 bytes: 4 bytes for stereo.
                                            int channelMask = channelCount == 1 ? 4 : 12;
                                            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, 2);
                                            // A non-positive minimum is an error code from
                                            // getMinBufferSize and is rejected.
                                            if (minBufferSize <= 0) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // Transfer mode 1 is MODE_STREAM, and the buffer is
                                            // double the minimum; a 7,056-byte minimum gives
                                            // 14,112 bytes.
                                            AudioTrack audioTrack = new AudioTrack.Builder()
                                                    .setAudioAttributes(audioAttributes)
                                                    .setAudioFormat(new AudioFormat.Builder()
                                                            .setEncoding(2)
                                                            .setSampleRate(sampleRate)
                                                            .setChannelMask(channelMask)
                                                            .build()
                                                    )
                                                    .setTransferMode(1)
                                                    .setBufferSizeInBytes(minBufferSize * 2)
                                                    .build();
                                            audioTrack.getClass();
                                            // State 1 is STATE_INITIALIZED. An uninitialized track
                                            // is released here before the throw, since the catch
                                            // below only cleans up the codec and extractor.
                                            if (audioTrack.getState() != 1) {
                                                audioTrack.release();
                                                throw new IllegalStateException("track");
                                            }
                                            playback = new Playback(mediaExtractor, decoder, audioTrack, channelCount * 2, sampleRate, channelCount, audioManager, focusRequest);
                                        } catch (Exception e) {
                                            if (mediaCodec != null) {
                                                try {
                                                    mediaCodec.stop();
                                                } catch (Throwable ignored) {
                                                }
                                                mediaCodec.release();
                                            }
                                            mediaExtractor.release();
                                            playback = null;
                                        }
                                        if (playback != null) {
                                            Instance instance = LogBridge.instance;
                                            if (instance != null) {
                                                PlaybackStats playbackStats = instance.stats;
                                                // The stats start time is set only on the first
                                                // playback; the count grows with every successful
                                                // start.
                                                if (((Long) playbackStats.startedAt) == null) {
                                                    playbackStats.startedAt = elapsedRealtime;
                                                }
                                                playbackStats.count++;
                                            }
                                            // The timer starts at the current elapsed time with
                                            // the chosen option. activePlayback is set before the
                                            // "sleep-sound" task is scheduled.
                                            playback.timer = new SleepTimer(SystemClock.elapsedRealtime(), timerOption);
                                            ThemeToken.activePlayback = playback;
                                            TaskScheduler.execute("sleep-sound", new TaskRunner7(3, playback));
                                            MutableStateFlow timerState = ThemeToken.timerState;
                                            SleepTimer sleepTimer = playback.timer;
                                            if (sleepTimer == null) {
                                                Objects2.throwLateinit("timer");
                                                throw null;
                                            }
                                            timerState.getClass();
                                            // The Playing state carries the sound, the option and
                                            // the timer start, with the last flag false. A
                                            // DelayedAction is then posted on the same handler
                                            // after 250 ms.
                                            timerState.l(null, new Playing(sleepSound, timerOption, sleepTimer.startedAt, false));
                                            handler.postDelayed(new DelayedAction(6), 250L);
                                            return unit;
                                        }
                                        // Focus is handed back when setup failed, so it is not
                                        // held without playback.
                                        audioManager.abandonAudioFocusRequest(focusRequest);
                                    }
                                }
                                ((MutableState) fourthValue).setValue("助眠声音没能播放，监测照常进行");
                                return unit;
                            }
                            Logger2.requirementFailed("Failed requirement.");
                        } else {
                            Logger2.checkFailed("Check failed.");
                        }
                        return null;
                    }
                    return unit;
                }

                case 17: {
                    ResultKt.throwOnFailure(result);
                    // The entry is stored through the controller's dataCollector as a SaveRequest
                    // built from the connection info, the value and two true flags.
                    EncryptedWatchStore store = ((WatchSyncController) this.first).dataCollector;
                    String entryKey = (String) secondValue;
                    ConnectionInfo connectionInfo = (ConnectionInfo) thirdValue;
                    String entryValue = (String) fourthValue;
                    store.save(entryKey, new SaveRequest(connectionInfo, true, entryValue, true));
                    return unit;
                }

                case 18: {
                    // uiState is read before throwOnFailure but compared only after it.
                    TaskListener taskListener = (TaskListener) thirdValue;
                    UiState2 uiState = taskListener.uiState;
                    ResultKt.throwOnFailure(result);
                    WatchSyncController watchSyncController = (WatchSyncController) this.first;
                    WatchCommandRun watchCommandRun = (WatchCommandRun) secondValue;
                    // The device response is applied only if all five checks pass. The run must
                    // still be the controller's current one and the listener still in the captured
                    // measurement state. The device id must equal the run's tag, the address must
                    // equal its source ignoring case, and the data store must still contain the UI
                    // state. Any mismatch makes this a silent no-op.
                    if (!watchSyncController.isCurrentRun(watchCommandRun) || taskListener.state != (MeasurementState) fourthValue || !Objects2.nullSafeEquals(uiState.deviceId, watchCommandRun.tag) || !IntParser.equalsIgnoreCase(uiState.address, watchCommandRun.source) || !watchSyncController.dataStore.contains(uiState)) {
                        return unit;
                    }
                    watchSyncController.onDeviceResponse(watchCommandRun, taskListener);
                    return unit;
                }

                default: {
                    ArchiveViewModel archiveViewModel = (ArchiveViewModel) fourthValue;
                    HealthArchiveViewModel healthArchiveViewModel = (HealthArchiveViewModel) thirdValue;
                    ApiClient4 apiClient4 = (ApiClient4) secondValue;
                    StateHolder uiFlow = apiClient4.uiStateFlow;
                    ResultKt.throwOnFailure(result);
                    ScreenMode screenMode = (ScreenMode) this.first;
                    ScreenMode sources = ScreenMode.SOURCES;
                    LoadState idle = LoadState.IDLE;
                    // Each of the three branches needs a different screen mode. For sources, an
                    // idle status is not enough: a recorded lastError also blocks the automatic
                    // load.
                    if (screenMode == sources && ((SourceData) uiFlow.delegate.getValue()).status == idle && ((SourceData) uiFlow.delegate.getValue()).lastError == null) {
                        apiClient4.loadMore(false);
                    }
                    // The heart archive and the archive load whenever they are idle, with no error
                    // check; each load call passes false.
                    if (screenMode == ScreenMode.HEART_ARCHIVE && ((HeartArchiveState) healthArchiveViewModel.uiFlow.delegate.getValue()).status == idle) {
                        healthArchiveViewModel.loadRecords(false);
                    }
                    if (screenMode == ScreenMode.ARCHIVE && ((ArchiveUiState) archiveViewModel.uiFlow.delegate.getValue()).status == idle) {
                        archiveViewModel.load(false);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Case-2 constructor: it fixes caseIndex at 2 and leaves first null, and create sets first
     * right after building.
     */
    public SuspendTaskContinuation(TrackingListener trackingListener, ScanCallback scanCallback, ChartState chartState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.second = trackingListener;
        this.third = scanCallback;
        this.fourth = chartState;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, passes through
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
