/*
 * Turns a persisted sleep-session checkpoint into evaluation data, and reads and writes that
 * checkpoint as version 1 JSON. parseSession expands run-length epoch rows into one EpochInput per
 * 30 s epoch, and serializeCheckpoint compacts them again; both use encodeRanges and parseRanges
 * for the playback and silenced lists and apply the same size limits. evaluateSession first aligns
 * the epochs to a 30 s grid through SleepWindows.findSpan. It then summarizes phone state per
 * epoch, screens epochs against the classifier policy, adjusts proposed stages by phone use, and
 * derives onset and wake indices. The continuation helpers and the input-session starters work on
 * their own and do not touch the checkpoint code.
 */
package unnamed

import android.os.Build
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlin.Pair

/**
 * Evaluate a durable checkpoint.
 */
fun evaluateSession(
    checkpoint: SleepCheckpoint,
    context: SessionContext,
    modelArtifact: SleepEpochClassifier?,
): MockEvaluationData? {
    val id = checkpoint.sessionId
    val sourceId = checkpoint.audioSource
    val zone = checkpoint.zoneId
    var classifier = modelArtifact
    val retainedStages = checkpoint.stages
    val durable = checkpoint.epochs
    val windowStart = checkpoint.startedAtMs
    val firstInput = windowStart + checkpoint.firstInputOffsetMs
    // The span found for the minute after the first input fixes where the epoch grid starts. If
    // none is found, the whole evaluation yields null, and every later span must start at this
    // same point (checked below).
    val firstEpoch = SleepWindows.findSpan(windowStart, firstInput, firstInput + 60_000L) ?: return null
    val firstStart = firstEpoch.startMs
    val terminal = checkpoint.terminal
    val stopMs: Long
    val span: EpochSpan
    // With no terminal record the session is still open, so the span must hold exactly the durable
    // epoch count. For example, 10 stored epochs ask for firstStart + 300,000 ms, and any other
    // epochCount from findSpan rejects the checkpoint.
    if (terminal == null) {
        val epochCount = durable.size
        val found = SleepWindows.findSpan(windowStart, firstInput, firstStart + epochCount * 30_000L) ?: return null
        if (found.epochCount != epochCount) return null
        stopMs = found.epochCount * 30_000L + found.startMs
        span = found
    } else {
        val reason = terminal.cause
        stopMs = terminal.stopOffsetMs + windowStart
        val availableEpochs = durable.size
        // The requested end is capped at 72,000,000 ms after the window start, which is 2400
        // epochs of 30 s and matches the 0..2400 range required below.
        val found = SleepWindows.findSpan(windowStart, firstInput, minOf(stopMs, windowStart + 72_000_000L))
        // The epoch count is also limited to what was durably stored, so a span longer than the
        // saved epochs is cut back.
        val epochs = if (found != null) minOf(found.epochCount, availableEpochs) else 0
        val trimmed = if (found != null && epochs > 0) {
            val stop = epochs * 30_000L + found.startMs
            // The gap between the end of the trimmed epochs and the recorded stop goes through
            // Durations.toIntSaturated and is then capped at 30 before it is stored as the
            // trailing-missing value.
            val trailing = Durations.toIntSaturated(stopMs - stop)
            TrimmedSpan(EpochSpan(epochs, found.startMs, found.leadingMissing, if (trailing > 30) 30 else trailing), stop, stopMs)
        } else {
            null
        }
        if (trimmed == null) {
            // With no usable epoch the data carries no result; the recoverable flag comes from the
            // cause, and the user stop time is set only for USER.
            return MockEvaluationData(id, context, windowStart, stopMs, zone, null, reason.recoverable, sourceId, reason, firstInput, checkpoint.startElapsedNanos, null, if (reason == EvaluationError.USER) stopMs else null, null, false)
        }
        span = trimmed.span
    }

    val epochCount = span.epochCount
    val epochStart = span.startMs
    // The final span must start where the first-minute span started, otherwise the epoch offsets
    // would not line up and null is returned.
    if (epochStart != firstStart) return null
    // Offsets are measured from the window start, and the phone span times are compared directly
    // against these relative values.
    val relativeStart = firstStart - windowStart
    val relativeStop = epochCount * 30_000L + relativeStart
    val phoneSpans = checkpoint.phone
    require(epochCount in 0..2400)

    // Phone use per 30 s epoch, split at every span boundary inside the epoch.
    val phoneUse = ArrayList<PhoneUseSummary>(epochCount)
    for (index in 0 until epochCount) {
        val start = index * 30_000L + relativeStart
        val end = start + 30_000L
        // The strict comparisons keep only spans that overlap the epoch, so a span that merely
        // touches an edge is left out.
        val history = phoneSpans.filter { split -> split.endElapsedMs > start && split.startElapsedMs < end }
        // The epoch edges are added, and the points are clipped, deduplicated and sorted so that
        // neighbouring pairs tile the epoch. For example, epoch 0..30,000 with one span
        // 10,000..50,000 gives boundaries 0, 10,000 and 30,000.
        val epochBoundaries = (history.flatMap { split -> listOf(split.startElapsedMs, split.endElapsedMs) } + start + end)
            .filter { it in start..end }
            .distinct()
            .sorted()
        var unlockedOnMs = 0L
        var lockedOnMs = 0L
        var fullyObserved = true
        for (candidate in 0 until epochBoundaries.size - 1) {
            val intervalStart = epochBoundaries[candidate]
            val intervalEnd = epochBoundaries[candidate + 1]
            // Only spans that cover the whole sub-interval count for it. In the example above, the
            // piece 0..10,000 has no covering span.
            val active = history.filter { it.startElapsedMs <= intervalStart && it.endElapsedMs >= intervalEnd }
            // Each covering span is mapped to a state, and singleOrNull yields null both when no
            // span covers the piece and when covering spans disagree.
            val observedState = active.map { split ->
                val locked = split.keyguardShowing
                val screen = split.display
                val awake = split.interactive
                when {
                    awake == true && screen == ScreenState.ON && locked == false -> LockState.UNLOCKED_ON
                    awake == true && screen == ScreenState.ON && locked == true -> LockState.LOCKED_ON
                    awake == false && PhoneStateSpan.OFF_DISPLAY_STATES.contains(screen) -> LockState.NOT_INTERACTIVE
                    else -> LockState.UNCERTAIN
                }
            }.toSet().singleOrNull()
            // Unlocked and locked screen-on time add to their totals, and not-interactive time
            // counts as observed with no use. An uncertain or missing state marks the whole epoch
            // as not fully observed.
            when (observedState) {
                LockState.UNLOCKED_ON -> unlockedOnMs += intervalEnd - intervalStart
                LockState.LOCKED_ON -> lockedOnMs += intervalEnd - intervalStart
                LockState.NOT_INTERACTIVE -> Unit
                LockState.UNCERTAIN, null -> fullyObserved = false
            }
        }
        phoneUse += PhoneUseSummary(unlockedOnMs, lockedOnMs, fullyObserved)
    }

    // A playback window still open is closed at the relative stop, or at its own start if that is
    // later, which leaves it empty.
    val replacementOpen = checkpoint.playbackOpenSinceMs?.let { ReplacementWindow(it, maxOf(it, relativeStop)) }
    val replacementForSettling = (checkpoint.playback + listOfNotNull(replacementOpen)).map { it.startMs to it.endMs }
    // Closed and open playback ranges are placed on the epoch grid and later tag the matching
    // epochs with APP_PLAYBACK_ACTIVE; the silenced ranges below are handled the same way.
    val replacements = replacementForSettling.toMockIntervalSet(relativeStart, epochCount)
    val liveHighlight = checkpoint.silencedOpenSinceMs?.let { MockIntervalRef(it, maxOf(it, relativeStop)) }
    val augmentedHighlights = (checkpoint.silenced + listOfNotNull(liveHighlight)).map { it.startMs to it.endMs }
    val highlights = augmentedHighlights.toMockIntervalSet(relativeStart, epochCount)

    // A checkpoint without a terminal record is evaluated as if the process had been killed.
    val cause = terminal?.cause ?: EvaluationError.PROCESS_KILLED
    // The classifier is dropped when there is no artifact, no retained stages, or a stage digest
    // that differs from the artifact manifest. This way stored stages are only ever read with the
    // model that produced them.
    if (modelArtifact == null || retainedStages == null || checkpoint.modelDigest != modelArtifact.manifest.digest) {
        classifier = null
    }
    // Proposed stages are taken per epoch index; indices past the end of the stored stage list
    // become null.
    val proposedStages = if (classifier != null) (0 until epochCount).map { retainedStages?.getOrNull(it) } else null
    val environment = checkpoint.environment
    val interrupted = cause.recoverable
    // The stop boundary counts as observed only when a terminal record exists.
    val boundaryObserved = terminal != null
    val policy = classifier?.policy
    val phoneUseModel = classifier?.phoneUse
    require(phoneUse.size == epochCount)
    require(durable.size >= epochCount) { "WINDOW_PAST_CLOSED_EPOCHS" }
    require(phoneUseModel == null || policy != null) { "INCOMPLETE_MODEL_ARTIFACT" }
    // Durable inputs are cut to the epoch count before the playback and silenced reasons are added
    // to the listed indices.
    val inputs = durable.take(epochCount)
        .applyToIndices(replacements, InputReason.APP_PLAYBACK_ACTIVE)
        .applyToIndices(highlights, InputReason.INPUT_SILENCED)
    // An epoch qualifies only without input reasons and with enough usable samples and voiced frames (480000 samples per epoch).
    val screening = inputs.map { input ->
        if (policy == null) {
            // Without a policy, every epoch is rejected and tagged POLICY_NOT_READY.
            ScreenedEpoch(input.copy(reasons = input.reasons + InputReason.POLICY_NOT_READY), EpochQuality.REJECTED)
        } else {
            val usableRatio = policy.usableRatio
            val voicedRatio = policy.voicedRatio
            // Cross-multiplying checks each ratio without division. For example, with a usable
            // ratio of 9/10 an epoch needs 10 × usable ≥ 9 × 480,000, which means at least 432,000
            // usable samples. The frames > 0 test keeps the voiced check from passing vacuously on
            // zero frames.
            val qualified = input.reasons.isEmpty() &&
                usableRatio.denominator * input.usableSamples >= usableRatio.numerator * 480_000L &&
                input.longestGapSamples <= policy.maxGapSamples &&
                input.frames > 0 &&
                voicedRatio.denominator * input.voicedFrames.toLong() >= voicedRatio.numerator * input.frames.toLong()
            ScreenedEpoch(input, if (qualified) EpochQuality.QUALIFIED else EpochQuality.REJECTED)
        }
    }
    // With no classifier, every row is null, so every stage becomes UNKNOWN.
    val rows = proposedStages ?: MutableList(epochCount) { null }
    require(rows.size == screening.size)
    // A proposed stage is kept only for an epoch that was not rejected and that has a proposal.
    var stages: List<SleepStage> = rows.mapIndexed { index, proposal ->
        if (screening[index].quality != EpochQuality.REJECTED && proposal != null) proposal else SleepStage.UNKNOWN
    }
    val sampleStates = screening.map { EpochSample(it) }
    val epochReasons = buildSet {
        for (sample in sampleStates) {
            for (reason in sample.reasons) {
                // The mapping uses InputReason ordinals, so reordering that enum changes which
                // quality reason each input reason produces. Ordinals not listed here, such as 4,
                // 5 and 9, add nothing.
                val mapped = when (reason.ordinal) {
                    0, 1 -> QualityReason.INPUT_MISSING
                    2 -> QualityReason.DEVICE_MOVED
                    3 -> QualityReason.STORAGE_FAILED
                    6 -> QualityReason.CLOCK_UNCERTAIN
                    7 -> QualityReason.ROUTE_UNSUPPORTED
                    8 -> QualityReason.INPUT_SILENCED
                    10 -> QualityReason.APP_PLAYBACK_ACTIVE
                    else -> null
                }
                if (mapped != null) add(mapped)
            }
            // A qualified epoch with fewer than the full 480,000 usable samples records that
            // sample loss was tolerated.
            if (sample.quality == EpochQuality.QUALIFIED && sample.usableSamples < 480_000) {
                add(QualityReason.SAMPLE_LOSS_TOLERATED)
            }
        }
    }
    val leadingMissing = span.leadingMissing
    val trailingMissing = span.trailingMissing
    require(stages.size <= 2400 && phoneUse.size == stages.size)
    // Epoch-derived reasons must never include session-level ones; those are added only in the
    // session set below.
    require(epochReasons.none { it in QualityReasons.SESSION_LEVEL })

    // Asleep epochs with unlocked phone use become awake; unobserved or long locked use drops the stage.
    val consolidated = if (phoneUseModel != null) {
        val thresholds = phoneUseModel.thresholds
        require(phoneUse.size == stages.size)
        var movedToAwake = 0
        var suppressed = 0
        val adjusted = stages.mapIndexed { index, stage ->
            val summary = phoneUse[index]
            // Only ASLEEP epochs change, and unlocked use is checked first. For example, an epoch
            // with 5,000 ms unlocked that is also not fully observed becomes AWAKE and counts in
            // movedToAwake, not in suppressed.
            if (stage != SleepStage.ASLEEP) {
                stage
            } else if (summary.unlockedOnMs > 0L) {
                movedToAwake++
                SleepStage.AWAKE
            } else if (!summary.fullyObserved || summary.lockedOnMs >= thresholds.maxLockedOnMs) {
                suppressed++
                SleepStage.UNKNOWN
            } else {
                stage
            }
        }
        MockObservations(adjusted, movedToAwake, suppressed)
    } else {
        null
    }
    if (consolidated != null) stages = consolidated.stages
    // Completion follows only whether the cause is recoverable.
    val completion = if (interrupted) MockCompletion.INTERRUPTED else MockCompletion.COMPLETED
    val hasModel = phoneUseModel != null
    // Any environment other than SINGLE_PERSON flags the subject as ambiguous.
    val ambiguous = environment != Environment.SINGLE_PERSON
    // The minimum length can be checked only when a phone-use model provides it.
    val tooShort = phoneUseModel != null && stages.size < phoneUseModel.minimumEpochs
    val phoneUseObserved = phoneUse.all { it.fullyObserved }
    val sessionReasons = buildSet {
        if (!hasModel) add(QualityReason.MODEL_NOT_READY)
        if (ambiguous) add(QualityReason.SUBJECT_AMBIGUOUS)
        if (tooShort) add(QualityReason.TOO_SHORT)
        if (!phoneUseObserved) add(QualityReason.PHONE_USE_OBSERVATION_MISSING)
        if (!boundaryObserved) add(QualityReason.BOUNDARY_UNOBSERVED)
        // Edge uncertainty comes from epochs missing at either end of the span.
        if (leadingMissing > 0 || trailingMissing > 0) add(QualityReason.EDGE_UNCERTAIN)
    }
    val derivedQualityReasons = epochReasons + sessionReasons
    val unblocked = derivedQualityReasons.none { it in MockOutcome.BLOCKING_REASONS }
    // An estimate needs the phone-use model, no blocking reason, and at least one known stage.
    val layout = if (consolidated != null && unblocked && stages.any { it != SleepStage.UNKNOWN }) {
        val adjustmentReasons = buildSet {
            if (consolidated.movedToAwake > 0) add(QualityReason.PHONE_USE_AWAKE_ADJUSTED)
            if (consolidated.suppressed > 0) add(QualityReason.PHONE_USE_SLEEP_SUPPRESSED)
        }
        val reasons = derivedQualityReasons + adjustmentReasons
        // The estimate is ESTIMATED only when no stage is UNKNOWN, the session was not interrupted
        // and the boundary was observed; otherwise it is PARTIAL.
        val complete = stages.none { it == SleepStage.UNKNOWN } && !interrupted && boundaryObserved
        val type = if (complete) EstimateType.ESTIMATED else EstimateType.PARTIAL

        // Runs of equal consecutive stages.
        val runs = ArrayList<StageRun>()
        var runStart = 0
        // The loop runs to stages.size inclusive so the last run is flushed; stages is non-empty
        // here because of the any() check above. For example, AWAKE AWAKE ASLEEP ASLEEP ASLEEP
        // gives (AWAKE, 0, 2) and (ASLEEP, 2, 3).
        for (position in 1..stages.size) {
            if (position == stages.size || stages[position] != stages[runStart]) {
                runs += StageRun(stages[runStart], runStart, position - runStart)
                runStart = position
            }
        }
        // Onset: first sleep run of at least 10 epochs after 10 awake epochs and no unknown epoch before it.
        val firstSleep = runs.firstOrNull { it.stage == SleepStage.ASLEEP && it.length >= 10 }
        val onset = if (firstSleep != null) {
            val start = firstSleep.start
            // For example, 10 AWAKE epochs followed by 12 ASLEEP epochs give an onset of 10. Any
            // UNKNOWN before the run, or fewer than 10 epochs before it, gives null.
            if (stages.subList(0, start).none { it == SleepStage.UNKNOWN } && start >= 10 &&
                stages.subList(start - 10, start).all { it == SleepStage.AWAKE }
            ) start else null
        } else {
            null
        }
        // Wake: end of the last sleep run when exactly one awake run of at least 10 epochs follows it.
        val wake = if (boundaryObserved) {
            // The runs are built again in the same way, and wake is looked for only when the stop
            // boundary was observed.
            val wakeRuns = ArrayList<StageRun>()
            var wakeRunStart = 0
            for (position in 1..stages.size) {
                if (position == stages.size || stages[position] != stages[wakeRunStart]) {
                    wakeRuns += StageRun(stages[wakeRunStart], wakeRunStart, position - wakeRunStart)
                    wakeRunStart = position
                }
            }
            val lastSleep = wakeRuns.indexOfLast { it.stage == SleepStage.ASLEEP }
            if (lastSleep >= 0) {
                val sleepRun = wakeRuns[lastSleep]
                if (sleepRun.length >= 10) {
                    val after = wakeRuns.subList(lastSleep + 1, wakeRuns.size)
                    // For example, an ASLEEP run at index 10 of length 12 followed only by 15
                    // AWAKE epochs gives a wake of 22. A trailing UNKNOWN run after the awake run
                    // makes two runs follow, so wake is null.
                    if (after.size == 1 && after[0].stage == SleepStage.AWAKE && after[0].length >= 10) {
                        sleepRun.start + sleepRun.length
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        MockOutcome(type, stages, boundaryObserved, completion, reasons, onset, wake, "phone-use-v2", consolidated.movedToAwake, consolidated.suppressed)
    } else {
        // With no estimate, every stage is reported UNKNOWN with the derived reasons, and the
        // model tag is set only when the phone-use model ran.
        MockOutcome(
            EstimateType.NO_ESTIMATE,
            stages.map { SleepStage.UNKNOWN },
            boundaryObserved,
            completion,
            derivedQualityReasons,
            null,
            null,
            if (consolidated != null) "phone-use-v2" else null,
            0,
            0
        )
    }
    var usableTotal = 0L
    var lostTotal = 0L
    var qualifiedEpochs = 0
    // Totals are taken over grouped runs of screened epochs and multiplied by each run's count.
    // For example, a run of 3 epochs that captured 470,000 samples each adds 30,000 lost samples
    // per epoch, 90,000 in all.
    for (run in ScreenedRuns.group(screening)) {
        val input = run.input
        val count = run.count.toLong()
        usableTotal += input.usableSamples * count
        lostTotal += (480_000 - input.capturedSamples) * count
        if (run.quality == EpochQuality.QUALIFIED) qualifiedEpochs += run.count
    }
    val pendingEpochs = PhoneUseTotals(usableTotal, lostTotal, qualifiedEpochs)
    val result = MockCopy(span, screening, pendingEpochs, phoneUse, layout)
    // The end of the evaluated span is the epoch count × 30 s after its start. The record also
    // stores the digest and whether the classifier was actually used.
    return MockEvaluationData(id, context, windowStart, stopMs, zone, result, cause.recoverable, sourceId, cause, firstInput, checkpoint.startElapsedNanos, epochCount * 30_000L + epochStart, if (cause == EvaluationError.USER) stopMs else null, checkpoint.modelDigest, classifier != null)
}

/**
 * A CreatingFunction builds the continuation itself through create. Otherwise the completion is
 * wrapped according to its context: ResumableBlock for an empty context, CoroutineInvoker carrying
 * the context for any other.
 */
fun chainContinuation(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: BinaryOperation): Continuation<Any?> {
    if (block is CreatingFunction) return block.create(completion, receiver)
    val callbackContext = completion.context
    return if (callbackContext == EmptyCoroutineContext) ResumableBlock(completion, receiver, block) else CoroutineInvoker(completion, callbackContext, block, receiver)
}

/** Parses a version 1 checkpoint document. */
fun parseSession(json: String): SleepCheckpoint {
    val root = JsonParser.parseString(json).asJsonObject
    // Only version 1 is accepted; any other value fails the require.
    require(root.get("version").asInt == 1)
    val durable = ArrayList<EpochInput>()
    for (element in root.getAsJsonArray("epochs")) {
        val row = element.asJsonArray
        val repeated = row.get(0).asInt
        // Each row repeats one epoch from 1 to 2400 times; the limit applies per row, not to the
        // total.
        require(repeated in 1..2400)
        val captured = row.get(1).asInt
        val usable = row.get(2).asInt
        val longestGap = row.get(3).asInt
        val frames = row.get(4).asInt
        val voiced = row.get(5).asInt
        // Reason names must match InputReason constants exactly, because valueOf throws on
        // anything else.
        val reasons = row.get(6).asJsonArray.map { entry -> InputReason.valueOf(entry.asString) }.toSet()
        val sample = EpochInput(captured, usable, longestGap, frames, voiced, reasons)
        // The same EpochInput value fills every repeated slot of the row.
        durable.addAll(List(repeated) { sample })
    }
    val phoneArray = root.getAsJsonArray("phone")
    // At most 20,000 phone spans are accepted, the same limit serializeCheckpoint writes under.
    require(phoneArray.size() <= 20000)
    val phone = phoneArray.map { element ->
        val row = element.asJsonArray
        val start = row.get(0).asLong
        val end = row.get(1).asLong
        // A JSON null in a phone row becomes a null field, meaning the state is unknown.
        val interactive = row.get(2).takeUnless { it is JsonNull }?.asBoolean
        val display = row.get(3).takeUnless { it is JsonNull }?.asString?.let { ScreenState.valueOf(it) }
        val keyguard = row.get(4).takeUnless { it is JsonNull }?.asBoolean
        PhoneStateSpan(start, end, interactive, display, keyguard)
    }
    val sessionId = root.readNonBlankString("sessionId")
    val ownerHash = root.readNonBlankString("ownerHash")
    val noticeVersion = root.readNonBlankString("noticeVersion")
    val noticeSha256 = root.readNonBlankString("noticeSha256")
    val environment = Environment.valueOf(root.readNonBlankString("environment"))
    val startedAtMs = root.get("startedAtMs").asLong
    val zoneId = root.readNonBlankString("zoneId")
    // ZoneId.of is called only to validate the zone id and throws on an invalid one.
    ZoneId.of(zoneId)
    val audioSource = root.readNonBlankString("audioSource")
    val firstInputOffsetMs = root.get("firstInputOffsetMs").asLong
    val playback = parseRanges(root.getAsJsonArray("playback")).map { (start, end) -> ReplacementWindow(start, end) }
    val playbackOpenSinceMs = root.readOptionalLong("playbackOpenSinceMs")
    val silenced = parseRanges(root.getAsJsonArray("silenced")).map { (start, end) -> MockIntervalRef(start, end) }
    val silencedOpenSinceMs = root.readOptionalLong("silencedOpenSinceMs")
    val cloudElement = root.get("cloud")?.takeUnless { it is JsonNull }
    val cloud = if (cloudElement != null) {
        val cloudObject = cloudElement.asJsonObject
        val scopeAtStart = cloudObject.get("scopeAtStart")?.takeUnless { it is JsonNull }?.asLong
        // scopeAtStart may be absent, but when present it must be at least 1.
        if (scopeAtStart != null) require(scopeAtStart >= 1L)
        val generation = cloudObject.get("localCaptureGeneration").asLong
        require(generation >= 1L)
        val receiptId = cloudObject.get("captureReceiptId")?.takeUnless { it is JsonNull }?.asString
        val bootSessionId = Strings.readString(cloudObject, "bootSessionId")
        val clockSegmentId = Strings.readString(cloudObject, "clockSegmentId")
        CloudBinding(scopeAtStart, generation, receiptId, bootSessionId, clockSegmentId)
    } else {
        null
    }
    val startElapsedNanos = root.readOptionalLong("startElapsedNanos")
    val terminalElement = root.get("terminal")?.takeUnless { it is JsonNull }
    val terminal = if (terminalElement != null) {
        val terminalObject = terminalElement.asJsonObject
        val cause = EvaluationError.valueOf(terminalObject.get("cause").asString)
        SessionTerminal(cause, terminalObject.get("stopOffsetMs").asLong)
    } else {
        null
    }
    // One character per epoch: '-' no stage, 'S' asleep, 'W' awake.
    val stages = root.get("stages")?.takeUnless { it is JsonNull }?.asString?.map { char ->
        when (char) {
            '-' -> null
            'S' -> SleepStage.ASLEEP
            'W' -> SleepStage.AWAKE
            else -> throw IllegalArgumentException("STAGE")
        }
    }
    val modelDigest = root.get("modelDigest")?.takeUnless { it is JsonNull }?.asString
    // A digest, when present, must be exactly 64 lowercase hex characters.
    if (modelDigest != null) require(Strings.matches("[0-9a-f]{64}", modelDigest))
    return SleepCheckpoint(sessionId, ownerHash, noticeVersion, noticeSha256, environment, startedAtMs, zoneId, audioSource, firstInputOffsetMs, durable, phone, playback, playbackOpenSinceMs, silenced, silencedOpenSinceMs, cloud, startElapsedNanos, terminal, stages, modelDigest)
}

/**
 * A missing member and a JSON null both give null.
 */
fun JsonObject.readOptionalLong(name: String): Long? = get(name)?.takeUnless { it is JsonNull }?.asLong

/**
 * Blank values fail the require.
 */
fun JsonObject.readNonBlankString(name: String): String = Strings.readString(this, name).also { require(it.isNotBlank()) }

/**
 * Returns null when any list exceeds the limits that parseSession and parseRanges enforce, 20,000
 * phone spans and 5,000 ranges each.
 */
fun serializeCheckpoint(checkpoint: SleepCheckpoint): String? {
    val silenced = checkpoint.silenced
    val playback = checkpoint.playback
    val phone = checkpoint.phone
    if (phone.size > 20000 || playback.size > 5000 || silenced.size > 5000) return null
    val root = JsonObject()
    root.addProperty("version", 1)
    root.addProperty("sessionId", checkpoint.sessionId)
    root.addProperty("ownerHash", checkpoint.ownerHash)
    root.addProperty("noticeVersion", checkpoint.noticeVersion)
    root.addProperty("noticeSha256", checkpoint.noticeSha256)
    root.addProperty("environment", checkpoint.environment.name)
    root.addProperty("startedAtMs", checkpoint.startedAtMs)
    root.addProperty("zoneId", checkpoint.zoneId)
    root.addProperty("audioSource", checkpoint.audioSource)
    root.addProperty("firstInputOffsetMs", checkpoint.firstInputOffsetMs)
    // Equal consecutive epochs are written once with a repeat count.
    val epochsArray = JsonArray()
    val runs = ArrayList<Pair<EpochInput, Int>>()
    for (input in checkpoint.epochs) {
        val last = runs.lastOrNull()
        // Equal inputs are merged by value. For example, three equal epochs followed by a
        // different one are written as rows with counts 3 and 1.
        if (last != null && last.first == input) {
            runs[runs.size - 1] = Pair(input, last.second + 1)
            continue
        }
        runs.add(Pair(input, 1))
    }
    for ((input, count) in runs) {
        val row = JsonArray()
        row.add(count)
        row.add(input.capturedSamples)
        row.add(input.usableSamples)
        row.add(input.longestGapSamples)
        row.add(input.frames)
        row.add(input.voicedFrames)
        val reasons = JsonArray()
        // Reasons are sorted by name so that equal sets always give the same JSON.
        for (reason in input.reasons.sortedBy { it.name }) {
            reasons.add(reason.name)
        }
        row.add(reasons)
        epochsArray.add(row)
    }
    root.add("epochs", epochsArray)
    val phoneArray = JsonArray()
    for (span in phone) {
        val row = JsonArray()
        row.add(span.startElapsedMs)
        row.add(span.endElapsedMs)
        val interactive = span.interactive
        row.add(if (interactive == null) JsonNull.INSTANCE else JsonPrimitive(interactive))
        // A missing display state is written as JSON null, which parseSession reads back as null.
        row.add(span.display?.name)
        val keyguard = span.keyguardShowing
        row.add(if (keyguard == null) JsonNull.INSTANCE else JsonPrimitive(keyguard))
        phoneArray.add(row)
    }
    root.add("phone", phoneArray)
    root.add("playback", encodeRanges(playback.map { it.startMs to it.endMs }))
    val playbackOpenSinceMs = checkpoint.playbackOpenSinceMs
    if (playbackOpenSinceMs != null) {
        root.addProperty("playbackOpenSinceMs", playbackOpenSinceMs)
    }
    root.add("silenced", encodeRanges(silenced.map { it.startMs to it.endMs }))
    val silencedOpenSinceMs = checkpoint.silencedOpenSinceMs
    if (silencedOpenSinceMs != null) {
        root.addProperty("silencedOpenSinceMs", silencedOpenSinceMs)
    }
    val cloud = checkpoint.cloud
    if (cloud != null) {
        val cloudObject = JsonObject()
        val scopeAtStart = cloud.scopeAtStart
        if (scopeAtStart != null) {
            cloudObject.addProperty("scopeAtStart", scopeAtStart)
        }
        cloudObject.addProperty("localCaptureGeneration", cloud.localCaptureGeneration)
        val receiptId = cloud.captureReceiptId
        if (receiptId != null) {
            cloudObject.addProperty("captureReceiptId", receiptId)
        }
        cloudObject.addProperty("bootSessionId", cloud.bootSessionId)
        cloudObject.addProperty("clockSegmentId", cloud.clockSegmentId)
        root.add("cloud", cloudObject)
    }
    val startElapsedNanos = checkpoint.startElapsedNanos
    if (startElapsedNanos != null) {
        root.addProperty("startElapsedNanos", startElapsedNanos)
    }
    val terminal = checkpoint.terminal
    if (terminal != null) {
        val terminalObject = JsonObject()
        terminalObject.addProperty("cause", terminal.cause.name)
        terminalObject.addProperty("stopOffsetMs", terminal.stopOffsetMs)
        root.add("terminal", terminalObject)
    }
    val stages = checkpoint.stages
    // Stages are written only together with a model digest; without a digest they are left out of
    // the JSON.
    if (stages != null) {
        val digest = checkpoint.modelDigest
        if (digest != null) {
            root.addProperty("modelDigest", digest)
            root.addProperty("stages", stages.joinToString("") { stage ->
                when (stage) {
                    SleepStage.ASLEEP -> "S"
                    SleepStage.AWAKE -> "W"
                    else -> "-"
                }
            })
        }
    }
    return root.toString()
}

/**
 * The intercepted continuation is computed once and cached on the InterceptableContinuation,
 * itself when no interceptor is in the context. Any other continuation is returned unchanged.
 */
fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
    val impl = continuation as? InterceptableContinuation ?: return continuation
    val cached = impl.intercepted
    if (cached != null) return cached
    val interceptor = impl.context[ContinuationInterceptor]
    val result: Continuation<Any?> = if (interceptor != null) InterceptedContinuation(interceptor, impl) else impl
    impl.intercepted = result
    return result
}

/**
 * Spans are merged only when one ends exactly where the next begins and all three state fields are
 * equal, so the input is expected in time order. For example, 0..1,000 and 1,000..2,500 with the
 * same state become 0..2,500.
 */
fun mergeAdjacentPhoneSpans(spans: List<PhoneStateSpan>): List<PhoneStateSpan> {
    val merged = ArrayList<PhoneStateSpan>()
    for (span in spans) {
        val last = merged.lastOrNull()
        if (last != null && last.endElapsedMs == span.startElapsedMs && last.interactive == span.interactive &&
            last.display == span.display && last.keyguardShowing == span.keyguardShowing
        ) {
            merged[merged.size - 1] = last.copy(endElapsedMs = span.endElapsedMs)
            continue
        }
        merged.add(span)
    }
    return merged
}

suspend fun runInputSession(
    host: InputHost,
    state: FieldState,
    layout: FieldLayout,
    settings: ImeSettings,
    onAction: SessionCallback,
    listener: SessionListener,
    bridge: InputMethodBridge,
    viewSettings: ViewSettings,
    trigger: TriggerSource,
    onEvent: SessionCallback,
): Nothing {
    // coroutineScope keeps the coroutines started by the session body tied to this call; the body
    // never returns normally, as the Nothing result shows.
    coroutineScope<Nothing> {
        runInputSessionBody(viewSettings, state, layout, bridge, host, settings, onAction, listener, trigger, onEvent)
    }
}

suspend fun startInputSession(
    host: InputHost,
    state: FieldState,
    layout: FieldLayout,
    settings: ImeSettings,
    onAction: ActionCallback,
    listener: ContentListener,
    viewSettings: ViewSettings,
    trigger: TriggerSource,
    onEvent: TriggerCallback,
): Nothing {
    val view: View = host.view
    // On API 34 and above the API 34 bridge is used; both bridges are built with the same view and
    // the same value 29.
    val bridge: InputMethodBridge = if (Build.VERSION.SDK_INT >= 34) InputMethodBridgeApi34(29, view) else InputMethodBridge(29, view)
    runInputSession(host, state, layout, settings, onAction, listener, bridge, viewSettings, trigger, onEvent)
}

/**
 * Each range is written as a two-element [start, end] array, the layout that parseRanges reads.
 */
fun encodeRanges(ranges: List<Pair<Long, Long>>): JsonArray {
    val array = JsonArray()
    for ((start, end) in ranges) {
        val row = JsonArray()
        row.add(start)
        row.add(end)
        array.add(row)
    }
    return array
}

fun parseRanges(array: JsonArray): List<Pair<Long, Long>> {
    // At most 5,000 ranges are accepted, and each row must contain at least two numbers.
    require(array.size() <= 5000)
    return array.map { element ->
        val row = element.asJsonArray
        val start = row.get(0).asLong
        val end = row.get(1).asLong
        Pair(start, end)
    }
}

fun invokeWithReceiver(block: BinaryOperation, receiver: Any?, completion: Continuation<Any?>): Any? {
    val callbackContext = completion.context
    // The completion is wrapped according to its context, with the plain wrapper for an empty
    // context. The block is then invoked with the receiver and that wrapper.
    val wrapped: CreatingFunction = if (callbackContext == EmptyCoroutineContext) SuspendFunctionContinuation(completion) else ContextSuspendFunctionContinuation(completion, callbackContext)
    return block.invoke(receiver, wrapped)
}
