/*
 * Runs one of many unrelated jobs, chosen by kind, when invoke is called. Each case casts the
 * shared target to the type it expects, and most return the Unit instance. The jobs range from
 * one-line calls to two long loops. The first loop reads audio from a recorder, feeds an
 * AudioSegmenter and posts segments to the main thread. The second drives a MediaCodec into a
 * track and then measures when playback was presented. Kinds 0 to 20 each have a case, any other
 * kind reads the stream configuration map, and every Throwable raised inside invoke leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioTimestamp;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskRunner7 implements Producer {
    /**
     * Selects the case in invoke; target must have the type that case casts to, or the
     * ClassCastException is rethrown to the caller.
     */
    public final int kind;
    public final Object target;

    public TaskRunner7(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle argument is ignored.
     */
    public TaskRunner7(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // One try around every case lets checked exceptions such as InterruptedException from
        // Thread.sleep escape through sneakyThrow without being wrapped.
        try {
            Object result = null;
            switch (this.kind) {
                // Marks the channel's stop reason as unconfirmed first, then emits a CLOSED
                // connection event carrying the channel count and error code read back from the
                // channel status.
                case 19: {
                    Conductor00 uia;
                    PendingConnection PendingConnection = (PendingConnection) this.target;
                    SessionComposeUtils.setStopReason(PendingConnection.channel, StopReason.COMMAND_UNCONFIRMED);
                    TaskLaunchers11 G = PendingConnection.events;
                    GattSession gattSession = PendingConnection.session;
                    uia = TaskDispatcher.conductorFor(PendingConnection);
                    ConnectionState connectionState = ConnectionState.CLOSED;
                    SessionChannel channel = PendingConnection.channel;
                    int channelCount = SessionComposeUtils.status(channel).channelCount;
                    Integer integer = SessionComposeUtils.status(channel).errorCode;
                    EndReason endReason = EndReason.UNCONFIRMED;
                    G.emit(new Event(gattSession, uia, new ConnectionStatus(connectionState, channelCount, integer, endReason)));
                    return UnitValue.INSTANCE;
                }

                case 13: {
                    EventLogger EventLogger = (EventLogger) this.target;
                    // The thread must be started before getLooper, which returns null for a thread
                    // that is not alive.
                    HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    handlerThread.start();
                    // Registers the thread with the logger as a THREAD resource before handing out
                    // a Handler bound to its looper.
                    EventLogger.register(ResourceType.THREAD, new DelayedRunnable(13, handlerThread));
                    return new Handler(handlerThread.getLooper());
                }

                // Returns a Boolean: whether the camera's quirk list contains the ultra-wide flash
                // underexposure quirk class.
                case 16:
                    return ((CameraHelper) ((CameraQuirkHolder) this.target).camera)
                            .getQuirks()
                            .contains(UltraWideFlashCaptureUnderexposureQuirk.class);

                // Drains every pending DependencyTracker: each element of its changed set is
                // passed to onChanged, then the set is cleared.
                case 4: {
                    ApplyScheduler scheduler = (ApplyScheduler) this.target;
                    // The drain repeats while hasPendingChanges reports more work, so changes
                    // added during a drain are picked up before returning.
                    do {
                        synchronized (scheduler.lock) {
                            // The lock is reentrant, so an action that re-enters here on the same
                            // thread finds applying true and skips the drain instead of iterating
                            // sets already in use.
                            if (!scheduler.applying) {
                                scheduler.applying = true;
                                try {
                                    ErrorReporter2 pending = scheduler.pending;
                                    Object[] items = pending.items;
                                    int count = pending.size;
                                    for (int i = 0; i < count; i++) {
                                        DependencyTracker ru = (DependencyTracker) items[i];
                                        ObservedSet changed = ru.changed;
                                        ValueConsumer action = ru.onChanged;
                                        Object[] values = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // metadata is read eight control bytes per long. The scan
                                        // covers groups 0 through length - 2, and the final long
                                        // is never read; an empty or single-long array skips the
                                        // scan.
                                        int lastGroup = metadata.length - 2;
                                        // Walk the occupied slots, eight metadata bytes per group
                                        if (lastGroup >= 0) {
                                            int j = 0;
                                            while (true) {
                                                long l = metadata[j];
                                                // The group is skipped only when every byte has its
                                                // high bit set and its low bit clear. Occupied slots
                                                // have the high bit clear, as tested below with (l &
                                                // 0xff) < 128.
                                                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // n is 8 for every group before lastGroup and 7 for
                                                    // the last one. For j < lastGroup, ~(j - lastGroup)
                                                    // is non-negative and >>> 31 gives 0; for j ==
                                                    // lastGroup, ~0 is -1 and >>> 31 gives 1.
                                                    int n = 8 - (~(j - lastGroup) >>> 31);
                                                    for (int i3 = 0; i3 < n; i3++) {
                                                        if ((l & 0xffL) < 128L) {
                                                            // Slot index is group times 8 plus byte position,
                                                            // for example group 2, byte 5 gives values[21].
                                                            action.accept(values[(j << 3) + i3]);
                                                        }
                                                        l >>= 8;
                                                    }
                                                    if (n != 8) {
                                                        break;
                                                    }
                                                }
                                                if (j == lastGroup) {
                                                    break;
                                                }
                                                j++;
                                            }
                                        }
                                        // The set is cleared only after all its elements were
                                        // delivered; an action that throws leaves it uncleared.
                                        changed.clear();
                                    }
                                } finally {
                                    // Reset in finally so an exception from an action does not
                                    // leave later drains permanently skipped.
                                    scheduler.applying = false;
                                }
                            }
                        }
                    } while (scheduler.hasPendingChanges());
                    return UnitValue.INSTANCE;
                }

                // Reads 1600-sample blocks until running turns false. The code treats the stream
                // as 16000 samples per second, so one block is 100 ms.
                case 1: {
                    Instance Instance = (Instance) this.target;
                    short[] buffer = new short[1600];
                    long lastReportNs = 0L;
                    while (Instance.running) {
                        int inputSamples = Instance.recorder.read(buffer, 0, 1600);
                        long arrivalNs = SystemClock.elapsedRealtimeNanos();
                        // Checked again after the read so a stop requested during the read
                        // discards that block.
                        if (!Instance.running) {
                            break;
                        }
                        // A negative count is a read failure: the end time in ms is recorded,
                        // readFailed is set, RecorderNotifier kind 0 is posted to the main thread
                        // and the loop ends.
                        if (inputSamples < 0) {
                            Instance.endTimeMs = arrivalNs / 1000000L;
                            Instance.readFailed = true;
                            new Handler(Looper.getMainLooper()).post(new RecorderNotifier(Instance, 0));
                            break;
                        }
                        if (inputSamples == 0) {
                            continue;
                        }
                        AudioSegmenter audioSegmenter = Instance.segmenter;
                        // The segmenter is built lazily on the first non-empty block, so its start
                        // can be aligned to that block's arrival time.
                        if (audioSegmenter == null) {
                            // Estimates when the block began as arrival minus its duration,
                            // clamped to startMs. For example, arrival 10000 ms minus 1600 samples
                            // (100 ms) gives 9900; with startMs 9950 the result is 9950.
                            long captureStartMs = Math.max(Instance.startMs,
                                    arrivalNs / 1000000L - inputSamples * 1000L / 16000L);
                            Instance.captureStartMs = captureStartMs;
                            long streamStart = Instance.streamStart;
                            // Capture start expressed on the stream's clock
                            long captureStart = captureStartMs - Instance.startMs + streamStart;
                            // Looks up a range for the one-minute window after captureStart;
                            // without one, coverStart falls back to captureStart.
                            TimeRange candidate = RangeLookup.findCovering(streamStart, captureStart, 60000L + captureStart);
                            long coverStart = candidate != null ? candidate.start : captureStart;
                            // When the range starts at or after capture, that many ms are
                            // converted to samples to skip at 16 per ms: 250 ms gives 4000
                            // samples.
                            int skipSamplesInBuffer = coverStart >= captureStart
                                    ? (int) ((coverStart - captureStart) * 16000L / 1000L) : 0;

                            QualityConfig qualityConfig = Instance.qualityConfig;
                            // Without a quality config the default policy and channel are used,
                            // with no callback and no status list. Otherwise a StatusList is
                            // created, stored on the instance and shared with the segmenter.
                            if (qualityConfig == null) {
                                AudioCapturePolicy defaultPolicy = LogBridge.defaultPolicy;
                                ChannelKey channelKey = LogBridge.defaultChannel;
                                audioSegmenter = new AudioSegmenter(defaultPolicy, skipSamplesInBuffer, channelKey, null, null);
                            } else {
                                StatusList statusList = Instance.statusList = new StatusList(qualityConfig);
                                AudioCapturePolicy qualityGatePolicy = new AudioCapturePolicy(qualityConfig.thresholds.level, qualityConfig.gate);
                                audioSegmenter = new AudioSegmenter(qualityGatePolicy, skipSamplesInBuffer, qualityConfig.channelKey,
                                        new Callback5(), statusList);
                            }

                            // When the range starts before capture, the segmenter is advanced by
                            // the difference instead; 50 ms becomes 800 samples.
                            if (coverStart < captureStart) {
                                audioSegmenter.advance((captureStart - coverStart) * 16000L / 1000L);
                            }
                            Instance.segmenter = audioSegmenter;
                        }

                        long nowMs = arrivalNs / 1000000L;
                        // 72000000 ms is 20 hours. Past that the stop time is recorded,
                        // RecorderNotifier kind 1 is posted and capture ends.
                        if (nowMs - Instance.startMs < 72000000L) {
                            // Reasons are recomputed per block: INPUT_SILENCED while the input is
                            // silenced, otherwise the EMPTY set.
                            audioSegmenter.missingReasons = CollectionUtils.toSet((Iterable) (Instance.inputSilenced
                                    ? SetFactory.setOf(InputReason.INPUT_SILENCED)
                                    : ConflictChecker.EMPTY));
                            // Any count outside 0 to 1600 calls requireFailed and returns null.
                            if (inputSamples >= 0 && inputSamples <= 1600) {
                                Number pendingTimestamp = audioSegmenter.pendingTimestamp;
                                if (pendingTimestamp != null) {
                                    // The gap is the time since the previous block's arrival minus
                                    // this block's duration. A previous arrival 400 ms earlier
                                    // with 1600 samples gives 300 ms, which exceeds 200 and
                                    // advances 4800 samples; gaps of 200 ms or less are ignored.
                                    long gapMs = (arrivalNs - pendingTimestamp.longValue()) / 1000000L
                                            - inputSamples * 1000L / 16000L;
                                    if (gapMs > 200L) {
                                        audioSegmenter.advance(gapMs * 16000L / 1000L);
                                    }
                                }
                                audioSegmenter.pendingTimestamp = arrivalNs;

                                // A nonzero sample flushes any trailing gap. A zero sample records
                                // the current total as lastEmitPos only when lastEmitPos is still
                                // negative, so a run of zeros keeps its first position.
                                for (int pos = 0; pos < inputSamples; pos++) {
                                    short sample = buffer[pos];
                                    boolean isZero = sample == 0;
                                    if (!isZero) {
                                        audioSegmenter.flushTrailingGap();
                                    } else if (audioSegmenter.lastEmitPos < 0L) {
                                        audioSegmenter.lastEmitPos = audioSegmenter.totalSamples;
                                    }
                                    // totalSamples counts every sample. Only samples at positions
                                    // at or past bufferSize are stored, at their offset from
                                    // currentPosition().
                                    long position = audioSegmenter.totalSamples;
                                    audioSegmenter.totalSamples = position + 1L;
                                    if (position >= audioSegmenter.bufferSize) {
                                        int index = (int) (position - audioSegmenter.currentPosition());
                                        audioSegmenter.setSample(index, sample, true);
                                        audioSegmenter.runLength = 0;
                                        audioSegmenter.frameSamples++;
                                        if (!isZero) {
                                            audioSegmenter.silenced = true;
                                        }
                                        // Reasons present for this block are appended to
                                        // pendingReasons once for every stored sample.
                                        if (!((Collection) audioSegmenter.missingReasons).isEmpty()) {
                                            ListOps.addAll(audioSegmenter.pendingReasons, (Iterable) audioSegmenter.missingReasons);
                                        }
                                        audioSegmenter.emitSegmentIfFull();
                                    }
                                }

                                int newSegments = audioSegmenter.segments.size();
                                // The main thread gets a copied segment list the first time
                                // segments exist, then each time at least 10 more have
                                // accumulated. With 3 reported, 13 segments posts and records 13,
                                // while 12 does not post.
                                if (newSegments > 0) {
                                    int reported = Instance.reportedSegments;
                                    if (reported == 0 || newSegments - reported >= 10) {
                                        Instance.reportedSegments = newSegments;
                                        List snapshot = CollectionUtils.toList(audioSegmenter.segments);
                                        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(23, Instance, snapshot));
                                    }
                                }

                                // A log entry is written when more than 5 s (5e9 ns) have passed
                                // since the last one. Because lastReportNs starts at 0, the first
                                // block logs as soon as the elapsed-realtime clock exceeds 5 s.
                                if (arrivalNs - lastReportNs > 5000000000L) {
                                    List currentSegments = CollectionUtils.toList(audioSegmenter.segments);
                                    EventChannel logChannel = LogBridge.logChannel;
                                    String streamId = Instance.streamId;
                                    long streamStart = Instance.streamStart;
                                    String sourceName = Instance.sourceName;
                                    int segmentCount = currentSegments.size();
                                    Iterator iterator = currentSegments.iterator();
                                    long totalDroppedSamples = 0L;
                                    while (iterator.hasNext()) {
                                        // Each segment is counted against 480000 samples (30 s at
                                        // 16 per ms). Two segments with 470000 and 480000 valid
                                        // samples give 10000 dropped.
                                        totalDroppedSamples += (long) (480000 - ((EpochSampleStats) iterator.next()).validSamples);
                                    }
                                    SourceLoaded sourceLoaded = new SourceLoaded(streamId, streamStart,
                                            sourceName, segmentCount, totalDroppedSamples, Instance.inputSilenced);
                                    logChannel.update(null, sourceLoaded);
                                    lastReportNs = arrivalNs;
                                }
                                continue;
                            }
                            Checks.requireFailed("Failed requirement.");
                            return null;
                        }
                        Instance.stopTimeMs = nowMs;
                        new Handler(Looper.getMainLooper()).post(new RecorderNotifier(Instance, 1));
                        break;
                    }
                    // Zeroes the local buffer after the loop ends, whichever way it ended.
                    Arrays.fill(buffer, (short) 0);
                    return UnitValue.INSTANCE;
                }

                case 20:
                    ((ThumbDrawer2) this.target).controller.run();
                    return UnitValue.INSTANCE;

                // A detached node returns NONE without a lookup.
                case 8: {
                    ModifierNode delegate = (PropertyBinding) this.target;
                    return delegate.isAttached
                            ? NodeLookups.find(delegate)
                            : TextClassificationResult.NONE;
                }

                case 0: {
                    // Returns null for the unspecified value and for any value isInvalid rejects;
                    // otherwise the packed position is passed to the resolver.
                    AnchorState anchorState = (AnchorState) this.target;
                    MutableLiveValue position = anchorState.position;
                    // 9205357640488583168L is the packed value whose two halves are both NaN
                    return ((SizeUtils) position.getValue()).packedValue == 9205357640488583168L
                            || SizeUtils.isInvalid(((SizeUtils) position.getValue()).packedValue) ? null
                            : anchorState.resolver.resolve(((SizeUtils) position.getValue()).packedValue);
                }

                case 17: {
                    RefreshTrigger refreshTrigger = (RefreshTrigger) this.target;
                    Unit unit = UnitValue.INSTANCE;
                    // Assigns the same Unit instance on every call.
                    refreshTrigger.signal.setValue(unit);
                    return unit;
                }

                case 18: {
                    WatchSyncController WatchSyncController = (WatchSyncController) this.target;
                    // Pending work is cancelled before the controller is released.
                    WatchSyncController.cancelPending();
                    WatchSyncController.release();
                    return UnitValue.INSTANCE;
                }

                case 11:
                    return new PackedIntPair(((SizeSource) this.target).packedValue());

                case 14:
                    return (Executor) ((ActionDispatcher12) this.target).get();

                // Runs only when the root's current child count differs from knownChildCount;
                // knownChildCount is not updated here.
                case 5: {
                    SlotState state = ((SlotStateProvider) this.target).getState();
                    ComposeNodeFactory root = state.root;
                    int childCount = ((ErrorReporter2) ((NodeHolder) root.children()).vector).size;
                    if (state.knownChildCount != childCount) {
                        SlotMap slots = state.slotMap;
                        Object[] values = slots.values;
                        long[] keys = slots.metadata;
                        int lastIndex = keys.length - 2;
                        // Walk the occupied slots, eight metadata bytes per group
                        if (lastIndex >= 0) {
                            int base = 0;
                            while (true) {
                                long element = keys[base];
                                if ((~element << 7 & element & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Same group scan as kind 4: n is 8 for earlier groups and 7
                                    // for the last, and only bytes below 128 are occupied slots
                                    // whose node gets forceRecompose set.
                                    int count = 8 - (~(base - lastIndex) >>> 31);
                                    for (int slotIndex = 0; slotIndex < count; slotIndex++) {
                                        if ((element & 0xffL) < 128L) {
                                            ((SlotNode) values[(base << 3) + slotIndex]).forceRecompose = true;
                                        }
                                        element >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (base == lastIndex) {
                                    break;
                                }
                                base++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure and any other
                        // root a normal remeasure, each requested only when one is not already
                        // pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.lookaheadMeasurePending) {
                                ComposeNodeFactory.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            ComposeNodeFactory.requestRemeasure(root, false, 7);
                        }
                    }
                    return UnitValue.INSTANCE;
                }

                case 15: {
                    ToggleHost toggleHost = (ToggleHost) this.target;
                    // Toggles by passing the negation of the host's current checked value to the
                    // listener.
                    toggleHost.listener.setChecked(!toggleHost.checked);
                    return UnitValue.INSTANCE;
                }

                case 7:
                    Preconditions6.sendIntent(((RemoteAction) this.target).getActionIntent());
                    return UnitValue.INSTANCE;

                // Decodes the extractor's sound through the codec into the track until stopped. It
                // counts frames written, then polls the track's timestamp and posts a
                // PlaybackReport.
                case 3: {
                    SoundPlayer player = (SoundPlayer) this.target;
                    boolean fallback = false;
                    long totalPlayedFrames = 0L;

                    try {
                        player.track.play();
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        while (!player.stopped) {
                            // Both dequeue calls wait at most 10000 microseconds, so the loop
                            // checks stopped about every 10 ms even when the codec is idle.
                            int inIdx = player.codec.dequeueInputBuffer(10000L);
                            if (inIdx >= 0) {
                                ByteBuffer inBuffer = player.codec.getInputBuffer(inIdx);
                                int size = player.extractor.readSampleData(inBuffer, 0);
                                // At end of input the extractor seeks back to the start, so the
                                // sound loops until stopped. A second negative size means there is
                                // nothing to read and fails as an empty sound.
                                if (size < 0) {
                                    player.extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                                    size = player.extractor.readSampleData(inBuffer, 0);
                                }
                                if (size < 0) {
                                    throw new IllegalStateException("empty sound");
                                }
                                player.codec.queueInputBuffer(inIdx, 0, size, player.extractor.getSampleTime(), 0);
                                player.extractor.advance();
                            }
                            int outIdx = player.codec.dequeueOutputBuffer(info, 10000L);
                            // The output format must match the player's sample rate and channel
                            // count; any other format throws and switches to the fallback path.
                            if (outIdx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat format = player.codec.getOutputFormat();
                                if (format.getInteger("sample-rate") != player.sampleRate
                                        || format.getInteger("channel-count") != player.channelCount) {
                                    throw new IllegalStateException("format changed");
                                }
                            } else if (outIdx >= 0) {
                                // Position and limit are set from the buffer info so only the
                                // decoded bytes are written.
                                ByteBuffer outBuffer = player.codec.getOutputBuffer(outIdx);
                                ((Buffer) outBuffer).position(info.offset);
                                ((Buffer) outBuffer).limit(info.offset + info.size);
                                while (outBuffer.hasRemaining() && !player.stopped) {
                                    int remaining = outBuffer.remaining();
                                    // Mode 0 is AudioTrack's blocking write; a negative result is
                                    // an error code and aborts decoding.
                                    int written = player.track.write(outBuffer, remaining, 0);
                                    if (written < 0) {
                                        throw new IllegalStateException(("write " + written));
                                    }
                                    // Bytes become frames by dividing by frameSize; 4096 bytes at
                                    // 4 bytes per frame adds 1024.
                                    totalPlayedFrames += (long) (written / player.frameSize);
                                }
                                player.codec.releaseOutputBuffer(outIdx, false);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while playing leads to the fallback below, and the frames
                        // counted so far are kept.
                        fallback = true;
                    }

                    if (fallback) {
                        // The fallback posts DelayedRunnable kind 6 for the player, then waits in
                        // 20 ms sleeps until stopped, so this thread still returns only after a
                        // stop.
                        PlaybackHandlers.callbackHandler.post(new DelayedRunnable(6, player));
                        while (!player.stopped) {
                            Thread.sleep(20L);
                        }
                    }

                    // The count is built from non-negative writes; the else branch calls
                    // requireFailed.
                    if (totalPlayedFrames >= 0L) {
                        AudioTimestamp audioTimestamp = new AudioTimestamp();
                        // Polls for up to 5 s, every 20 ms. firstPresentedTime is set when nothing
                        // was played or the reported frame position reaches the frames written; it
                        // stays null if the deadline passes first.
                        long deadline = SystemClock.elapsedRealtime() + 5000L;
                        Long firstPresentedTime = null;
                        int queryCount = 0;
                        boolean gotTimestamp = false;
                        while (true) {
                            Object tstamp;
                            try {
                                tstamp = player.track.getTimestamp(audioTimestamp);
                            } catch (Throwable err) {
                                tstamp = new FailureResult(err);
                            }
                            // A getTimestamp that throws counts as no timestamp for that poll.
                            if (tstamp instanceof FailureResult) {
                                tstamp = Boolean.FALSE;
                            }
                            boolean hadTimestamp = (Boolean) tstamp;
                            if (hadTimestamp) {
                                gotTimestamp = true;
                            }
                            queryCount++;
                            Long framePosition;
                            if (hadTimestamp) {
                                framePosition = audioTimestamp.framePosition;
                            } else {
                                framePosition = null;
                            }
                            long now = SystemClock.elapsedRealtime();
                            // With 48000 frames written, a reported position of 47000 keeps
                            // polling and 48000 records the current time.
                            if (firstPresentedTime == null && (totalPlayedFrames == 0L
                                    || framePosition != null && framePosition >= totalPlayedFrames)) {
                                firstPresentedTime = now;
                            }
                            if (firstPresentedTime != null || SystemClock.elapsedRealtime() >= deadline) {
                                break;
                            }
                            Thread.sleep(20L);
                        }

                        long firstWriteTime = player.firstWriteTime;
                        PlaybackReport report = new PlaybackReport(totalPlayedFrames, firstWriteTime, firstPresentedTime,
                                gotTimestamp, queryCount);

                        // Each stop is wrapped so a failing stop does not skip the releases that
                        // follow.
                        try { player.track.stop(); } catch (Throwable x) {}
                        player.track.release();
                        try { player.codec.stop(); } catch (Throwable x) {}
                        player.codec.release();
                        player.extractor.release();

                        // The report carries frames written, first write time, first presented
                        // time (possibly null), whether any timestamp arrived and the poll count.
                        PlaybackHandlers.callbackHandler.post(new TaskRunnable2(24, player, report));
                        return UnitValue.INSTANCE;
                    }
                    Checks.requireFailed("Failed requirement.");
                    return result;
                }

                case 12: {
                    // Kinds 12 and 6 run the same sequence on different node types: clear the
                    // cached value, schedule, invalidate, clean up and return TRUE.
                    PopupNode popupNode = (PopupNode) this.target;
                    popupNode.cachedValue = null;
                    PropertyScheduler.schedule(popupNode);
                    TextClassificationConstants.invalidate(popupNode);
                    OpacityReducingComponent.onCleanup(popupNode);
                    return Boolean.TRUE;
                }

                case 9: {
                    FlashHost flashHost = (FlashHost) this.target;
                    // Combines anchor, alignment and direction with the current packed content
                    // size into a packed offset.
                    long offset = PositionCalculator.calculate(flashHost.anchor, flashHost.alignment, flashHost.direction,
                            ((PackedSize) flashHost.contentSize.getValue()).packedValue);
                    return new PackedOffset(offset);
                }

                case 10: {
                    View view = ((InputConnectionHost) this.target).view;
                    // false is BaseInputConnection's fullEditor flag, so the view is not treated
                    // as a full editor.
                    return new BaseInputConnection(view, false);
                }

                case 2: {
                    AreaLookup AreaLookup = (AreaLookup) this.target;
                    // A null target does nothing; otherwise the lookup is disabled before it is
                    // deactivated.
                    if (AreaLookup != null) {
                        AreaLookup.setEnabled(false);
                    }
                    if (AreaLookup != null) {
                        AreaLookup.setActive(false);
                    }
                    return UnitValue.INSTANCE;
                }

                case 6: {
                    OverlayNode overlayNode = (OverlayNode) this.target;
                    overlayNode.cachedValue = null;
                    PropertyScheduler.schedule(overlayNode);
                    TextClassificationConstants.invalidate(overlayNode);
                    OpacityReducingComponent.onCleanup(overlayNode);
                    return Boolean.TRUE;
                }

                // Reads the stream configuration map. A null map calls valueMissing and then
                // returns the still-null result.
                default: {
                    CameraContext tmp = ((StreamConfigProvider) this.target).camera;
                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    Object got = ((CharacteristicsSource) tmp).get(key);
                    if (got != null) {
                        result = (StreamConfigurationMap) got;
                    } else {
                        Checks.valueMissing("Required value was null.");
                    }
                    return result;
                }
            }
        } catch (Throwable e) {
            // Every throwable, checked or not, is rethrown as is.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased and unchecked at run time, so the original throwable is thrown
     * without being declared. The return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
