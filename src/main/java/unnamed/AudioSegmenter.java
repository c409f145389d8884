/*
 * Counts a stream of samples. Once the first bufferSize samples have passed, it stores each later
 * sample in a pooled SampleBuffer and cuts the stream into segments of 480000 samples. advance
 * feeds samples, and setSample writes them. addRange and fillGap record which positions of the
 * segment are zero or lost. emitSegmentIfFull turns that per-segment state into an EpochInput
 * appended to segments, clears it, and then passes the buffer to the sink's executor, releases it,
 * or reports it missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Splits a sample stream into segments of 480000 samples and records, for each segment, missing input,
 * zero runs and gaps, handing the segment's buffer to the sink when one is set.
 */
public final class AudioSegmenter {
    /// Samples seen across the whole stream.
    public long totalSamples;
    public Long lastTimestamp;
    /**
     * Reported as the first count of each EpochInput; zero adds INPUT_MISSING. Reset after each
     * segment.
     */
    public int frameSamples;
    /**
     * When frameSamples is non-zero and this is false, INPUT_SILENCED is added; reset after each
     * segment.
     */
    public boolean silenced;
    /**
     * Grown by fillGap and subtracted from frameSamples for the segment's second count.
     */
    public int lostSamples;
    /// Length of the current run of zero samples.
    public int runLength;
    /// Longest zero run in the current segment.
    public int maxRunLength;
    /**
     * Null between segments, and for a whole segment when the pool gives no buffer.
     */
    public SampleBuffer currentBuffer;
    public final AudioCapturePolicy config;
    /**
     * Samples before this stream position are only counted, not stored; the first segment starts
     * here.
     */
    public final int bufferSize;
    public final ChannelKey clock;
    public final ResourceHolder3 pool;
    public final SegmentSink sink;
    /**
     * One EpochInput per closed segment; its size also drives currentPosition.
     */
    public final ArrayList segments;
    /// Position gaps are measured from; -1 when unset.
    public long lastEmitPos;
    public Set missingReasons;
    /**
     * Reasons for the current segment in insertion order; adding a duplicate has no effect.
     */
    public final LinkedHashSet pendingReasons;
    /**
     * Segment-relative half-open SampleRanges of zero or lost samples, merged when adjacent.
     */
    public final ArrayList pendingRanges;

    /// Absolute start position of the current segment.
    public final long currentPosition() {
        long bufferSize = this.bufferSize;
        // With bufferSize 1000 and two closed segments this gives 2 * 480000 + 1000 = 961000; the
        // long multiplier keeps the product out of int overflow.
        return this.segments.size() * 480000L + bufferSize;
    }

    /// Records the samples between the last position and the end of the stream as lost.
    public final void fillGap() {
        // Starts from lastEmitPos or the segment start, whichever is later, so the range never
        // begins before the current segment.
        long lastEmitPos1 = Math.max(this.lastEmitPos, currentPosition());
        long samplerate = this.totalSamples;
        if (lastEmitPos1 >= samplerate) {
            return;
        }
        this.lostSamples += (int) (samplerate - lastEmitPos1);
        // The range is made segment-relative: a segment start of 961000, lastEmitPos 961100 and
        // totalSamples 961250 add 150 lost samples and the range [100, 250).
        addRange((int) (lastEmitPos1 - currentPosition()), (int) (this.totalSamples - currentPosition()));
    }

    /// Adds a range to the pending ranges, extending the last one when it ends where this one starts.
    public final void addRange(int i, int i2) {
        ArrayList pendingRanges = this.pendingRanges;
        SampleRange last = (SampleRange) CollectionUtils.X(pendingRanges);
        // Merging keeps adjacent ranges as one entry: [5, 6) followed by [6, 7) leaves a single
        // [5, 7).
        if (last != null && last.end == i) {
            pendingRanges.set(pendingRanges.size() - 1, new SampleRange(last.start, i2));
            return;
        }
        pendingRanges.add(new SampleRange(i, i2));
    }

    /**
     * Records the gap since lastEmitPos as lost only when it spans at least
     * config.minZeroRunSamples, then always clears lastEmitPos to -1 so the same gap is not
     * counted again.
     */
    public final void flushTrailingGap() {
        long lastEmitPos = this.lastEmitPos;
        if (lastEmitPos >= 0L && this.totalSamples - Math.max(lastEmitPos, currentPosition()) >= this.config.minZeroRunSamples) {
            fillGap();
        }
        this.lastEmitPos = -1L;
    }

    /// Advances the stream by the given number of zero samples.
    public final void advance(long j) {
        long j2 = 0L;
        // A negative count goes to Preconditions2.require instead of advancing.
        if (j >= 0L) {
            flushTrailingGap();
            for (; j2 < j; j2 += 1L) {
                // The comparison uses the count before the increment, so the first bufferSize
                // samples are skipped and the sample at stream position bufferSize gets segment
                // index 0.
                if (this.totalSamples++ >= this.bufferSize) {
                    int run = ++this.runLength;
                    this.maxRunLength = Math.max(this.maxRunLength, run);
                    // Segment-relative index of the sample just counted, from 0 to 479999.
                    int currentPosition = (int) (this.totalSamples - 1L - currentPosition());
                    setSample(currentPosition, (short) 0, false);
                    addRange(currentPosition, currentPosition + 1);
                    // Checked after every sample, so a segment closes exactly at 480000 samples
                    // even in the middle of one large advance.
                    emitSegmentIfFull();
                }
            }
            return;
        }
        Preconditions2.require("Failed requirement.");
    }

    /// Closes the current segment once it holds 480000 samples.
    public final void emitSegmentIfFull() {
        if (totalSamples - currentPosition() >= 480000L) {
            long lastEmitPos = this.lastEmitPos;
            // Same trailing-gap rule as flushTrailingGap, but lastEmitPos is kept here.
            if (lastEmitPos >= 0L && totalSamples - Math.max(lastEmitPos, currentPosition()) >= this.config.minZeroRunSamples) {
                fillGap();
            }
            if (this.frameSamples == 0) {
                pendingReasons.add(PlaybackErrorReason.INPUT_MISSING);
            } else if (!silenced) {
                pendingReasons.add(PlaybackErrorReason.INPUT_SILENCED);
            }
            final int i = this.frameSamples;
            int i2 = i - lostSamples;
            int i3 = this.maxRunLength;
            int i4 = Math.max(0, 2998);
            ArrayList pendingRanges = this.pendingRanges;
            int frameCount = Math.max(0, 2998);
            int i5;
            if (frameCount == 0) {
                i5 = 0;
            } else {
                // Frames of 160 samples touched by a pending range (widened by 400 samples before it).
                ArrayList frameRanges = new ArrayList<>();
                int size = pendingRanges.size();
                int index = 0;
                while (index < size) {
                    Object item = pendingRanges.get(index);
                    index++;
                    SampleRange range = (SampleRange) item;
                    int end = range.end;
                    int start = range.start;
                    df4 frames;
                    if (end != start) {
                        // For the range [1000, 1001), start becomes 600, the first frame is
                        // floorDiv(600, 160) + 1 = 4 and the last is floorDiv(1000, 160) = 6.
                        // floorDiv rounds negative starts down, and the clamps keep frames in
                        // 0..frameCount-1.
                        start -= 400;
                        int first = Math.max(0, Math.floorDiv(start, 160) + 1);
                        int last = Math.min(frameCount - 1, Math.floorDiv(range.end - 1, 160));
                        if (first <= last) {
                            frames = new df4(first, last, 1);
                        } else {
                            frames = null;
                        }
                    } else {
                        frames = null;
                    }
                    if (frames != null) {
                        frameRanges.add(frames);
                    }
                }
                Iterator iterator = CollectionUtils.r0(frameRanges, new ComparatorLambda(19)).iterator();
                // covered is the highest frame counted so far, and each progression adds only the
                // frames above it. For 4..6 followed by 5..9 this adds 3 and then 3, giving 6
                // affected frames.
                int covered = -1;
                int affected = 0;
                while (iterator.hasNext()) {
                    IntProgression progression = (df4) iterator.next();
                    int first = Math.max(progression.getFirst(), covered + 1);
                    int last = progression.getLast();
                    if (last >= first) {
                        affected += last - first + 1;
                    }
                    covered = Math.max(covered, last);
                }
                // Frames touched by no range; with 6 affected frames of 2998 this is 2992.
                i5 = frameCount - affected;
            }
            Set of = CollectionUtils.F0(pendingReasons);
            EpochInput epochInput = new EpochInput(i, i2, i3, i4, i5, of);
            // Adding the record moves currentPosition forward by 480000, so every use of the old
            // segment start must come before this.
            segments.add(epochInput);
            // Per-segment counters are reset here; totalSamples and lastEmitPos carry over.
            this.frameSamples = 0;
            silenced = false;
            lostSamples = 0;
            runLength = 0;
            this.maxRunLength = 0;
            pendingReasons.clear();
            this.pendingRanges.clear();
            SampleBuffer buffer = this.currentBuffer;
            // Detached so that the next setSample at index 0 takes a fresh buffer, leaving this
            // one only to the delivery path below.
            this.currentBuffer = null;
            SegmentSink sink = this.sink;
            if (sink != null) {
                final int segmentIndex = segments.size() - 1;
                if (buffer == null) {
                    // A segment without a buffer is still reported, with the marker string and no
                    // samples.
                    sink.deliver(new EpochEstimate(segmentIndex, null, null, "NO_AUDIO_BUFFER"), null);
                    return;
                }
                // A closed sink gets nothing, and the buffer is released instead of queued.
                if (sink.closed) {
                    buffer.release();
                    return;
                }
                sink.executor.execute(new SegmentDeliveryTask(segmentIndex, 1, sink, buffer, epochInput));
            }
        }
    }

    /// Stores a sample in the current buffer, taking a buffer from the pool at the start of a segment.
    public final void setSample(int index, short sample, boolean isSpeech) {
        // With no pool nothing is stored; the constructor allows this only when there is also no
        // sink.
        ResourceHolder3 pool = this.pool;
        if (pool != null) {
            // A buffer is chosen only at segment index 0, so a segment keeps one buffer from start
            // to end.
            if (index == 0) {
                SampleBuffer next;
                synchronized (pool) {
                    yy free = (yy) pool.value;
                    boolean empty = free.isEmpty();
                    next = null;
                    SampleBuffer reused = (SampleBuffer) (empty ? null : free.removeFirst());
                    if (reused != null) {
                        next = reused;
                    } else {
                        int count = pool.count;
                        // A new buffer is made only while pool.count is not 2. Once it is 2, next
                        // stays null and the whole segment goes unstored, to be reported as
                        // NO_AUDIO_BUFFER.
                        if (count != 2) {
                            count++;
                            pool.count = count;
                            next = new SampleBuffer(pool);
                        }
                    }
                }
                this.currentBuffer = next;
            }
            SampleBuffer buffer = this.currentBuffer;
            if (buffer != null) {
                buffer.samples[index] = sample;
                buffer.speechFlags[index] = isSpeech;
            }
        }
    }

    /**
     * Fields are assigned before validation. A bufferSize outside [0, 16000), or a pool given
     * without a sink or the reverse, ends in Preconditions2.require.
     */
    public AudioSegmenter(AudioCapturePolicy config, int intSpeakingStartChunks, ChannelKey clock, ResourceHolder3 pool, SegmentSink sink) {
        this.config = config;
        this.bufferSize = intSpeakingStartChunks;
        this.clock = clock;
        this.pool = pool;
        this.sink = sink;
        if (intSpeakingStartChunks < 0 || intSpeakingStartChunks >= 16000) {
            Preconditions2.require("Failed requirement.");
            throw null;
        }
        if ((pool == null) != (sink == null)) {
            Preconditions2.require("Failed requirement.");
            throw null;
        }
        this.segments = new ArrayList<>();
        // -1 marks that no gap is open.
        this.lastEmitPos = -1L;
        this.missingReasons = mc2.a;
        this.pendingReasons = new LinkedHashSet<>();
        this.pendingRanges = new ArrayList<>();
    }
}
