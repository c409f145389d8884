/*
 * Builds the upload body for one phone-measured sleep session, and draws the heart-rate record
 * screens in Compose. buildSleepPayload reads a SessionRecord and a SaveConsentInfo, nests origin,
 * segment, consent, clock-anchor, gap and per-input quality data into a Gson tree, and returns the
 * UTF-8 bytes, or null when they exceed 4 MiB. putOptionalInstant and formatEpochMillis give its
 * timestamps one ISO-8601 UTC form. delayForMillis suspends on the dispatcher's Delay when the
 * dispatcher provides one. showRecordList uses HeartData to choose between the selected record's
 * detail (via showRecordDetail), a full saved list and a one-record preview, and the smaller
 * composables draw cards and notes for a HeartRecordItem.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.obvato.timelandapp.R
import java.time.Instant
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

val recordDetailLambda = ComposableLambda10(-99871268, false, ComposableLambdaFactory2(26))
val recordsPanelLambda = ComposableLambda10(-1528467497, false, ComposableLambdaFactory2(27))
val recordHeaderLambda = ComposableLambda10(-1769716985, false, ComposableLambdaFactory2(28))
val recordFooterLambda = ComposableLambda10(-979723440, false, ComposableLambdaFactory2(29))
val consentLambda = ComposableLambda10(953876316, false, ComposableLambdaFactoryIndex(0))
val archiveLambda = ComposableLambda10(-1241352550, false, ComposableLambdaFactoryIndex(1))
val syncLambda = ComposableLambda10(-1041038283, false, ComposableLambdaFactoryRange(14))
val exportLambda = ComposableLambda10(8830932, false, ComposableLambdaFactoryRange(15))
/**
 * Session time is counted in 30-second epochs: epoch n starts at startAt + n * 30_000 ms, and the
 * endAt, segment, gap, onset and wake fields all rest on that rule. The function returns null
 * instead of throwing when the encoded body is too large, so callers must handle a missing
 * payload.
 */
fun buildSleepPayload(
  session: SessionRecord,
  operationId: String,
  sourceInstanceId:
  String,
  saveConsent: SaveConsentInfo
): ByteArray? {
  val stageRuns = session.stageRuns
  val zoneId = session.zoneId
  val epochCount = session.epochCount
  val json = JsonObject().apply {
    addProperty("operationId", operationId)
    addProperty("expectedScopeEpoch", session.scopeEpoch)
    addProperty("sourceRevision", 1)
    val versions = session.versions
    add(
      "payload",
      JsonObject().apply {
        addProperty("schemaVersion", 1)
        val nullValue = JsonNull.INSTANCE
        add(
          "origin",
          JsonObject().apply {
            addProperty("type", "APP_DETECTION")
            addProperty("platform", "ANDROID")
            addProperty("sourceInstanceId", sourceInstanceId)
            addProperty("sourceRecordId", session.sessionId)
            addProperty("producerVersion", versions.producerVersion)
            addProperty("adapterVersion", versions.adapterVersion)
            addProperty("protocol", "SAMPLEAPP_PHONE_SLEEP_WAKE")
          }
        )
        val resultState = session.resultState
        // Only an ESTIMATED result counts as usable. Every other result state, NO_ESTIMATE
        // included, reports INSUFFICIENT quality and an UNAVAILABLE duration basis.
        val estimated = resultState == EstimateType.ESTIMATED
        addProperty("completion", if (session.completed) "COMPLETED" else "INTERRUPTED")
        addProperty("quality", if (estimated) "USABLE" else "INSUFFICIENT")
        addProperty("startAt", formatEpochMillis(session.startAt))
        // The end comes from the epoch count, not from a stored end time: with epochCount 960 it
        // falls 960 * 30 s = 8 hours after startAt.
        addProperty("endAt", formatEpochMillis(session.startAt + epochCount * 30_000L))
        addProperty("zoneId", zoneId)
        addProperty("durationBasis", if (estimated) "SEGMENTS" else "UNAVAILABLE")
        // Total sleep is always written as JSON null here, which leaves duration to the segments.
        add("totalSleepSeconds", nullValue)
        add(
          "segments",
          JsonArray().also { array ->
            var offsetEpochs = 0
            stageRuns.forEach { (stage, durationEpochs) ->
              array.add(
                JsonObject().apply {
                  // offsetEpochs advances between the two timestamps, so the runs are laid end to
                  // end from startAt: (LIGHT, 4) and then (DEEP, 2) give 0–120 s and 120–180 s.
                  addProperty("startAt", formatEpochMillis(session.startAt + offsetEpochs * 30_000L))
                  offsetEpochs += durationEpochs
                  addProperty("endAt", formatEpochMillis(session.startAt + offsetEpochs * 30_000L))
                  addProperty("stage", stage.name)
                  add("rawStageCode", nullValue)
                }
              )
            }
          }
        )
      }
    )
    add(
      "phoneContext",
      JsonObject().apply {
        val allInputs = session.epochInputs
        // Per-input figures are per epoch, so each is multiplied by the run's epochCount, and
        // toLong keeps the product out of Int range. droppedSamples counts the shortfall against
        // 480,000 expected per epoch (16,000 Hz × 30 s): a 10-epoch run receiving 470,000 per
        // epoch adds 100,000.
        val validSamples = allInputs.sumOf { it.quality.validSamples.toLong() * it.epochCount }
        val droppedSamples = allInputs.sumOf { input ->
          input.epochCount.toLong() * (480_000 - input.quality.receivedSamples)
        }
        val qualifiedInputs = allInputs.filter { it.state == InputState.QUALIFIED }
        // Only QUALIFIED runs count toward inputQualifiedSeconds, so a 20-epoch qualified run
        // contributes 600 s.
        val qualifiedSeconds = qualifiedInputs.sumOf { it.epochCount } * 30L
        val resultState = session.resultState
        addProperty("contractVersion", "2026-10-28.sleep-draft6")
        // Any result other than NO_ESTIMATE is labelled PHONE_ESTIMATE, including results that are
        // not ESTIMATED.
        addProperty("recordNature", if (resultState == EstimateType.NO_ESTIMATE) "PHONE_OBSERVATION" else "PHONE_ESTIMATE")
        addProperty("captureVersion", versions.captureVersion)
        add(
          "model",
          session.model?.let {
            JsonObject().apply {
              addProperty("algorithmId", it.algorithmId)
              addProperty("algorithmVersion", it.algorithmVersion)
              addProperty("modelDigest", it.modelDigest)
              addProperty("featureSpecVersion", it.featureSpecVersion)
              addProperty("epochSeconds", 30)
              addProperty("qualityPolicyVersion", it.qualityPolicyVersion)
            }
          } ?: JsonNull.INSTANCE
        )
        addProperty("qualityPolicyVersion", versions.qualityPolicyVersion)
        addProperty("normalizerVersion", versions.normalizerVersion)
        addProperty("boundaryRuleVersion", "sleep-boundaries-v1")
        add(
          "captureConsent",
          JsonObject().apply {
            addProperty("localReceiptId", session.consentReceiptId)
            addProperty("localRevision", 1)
            addProperty("noticeVersion", session.consentNoticeVersion)
            addProperty("noticeDigest", session.consentNoticeDigest)
            addProperty("acceptedAt", formatEpochMillis(session.consentAcceptedAt))
          }
        )
        add(
          "saveConsent",
          JsonObject().apply {
            addProperty("purpose", "PHONE_SLEEP_RESULT_SAVE")
            addProperty("revision", saveConsent.revision)
            addProperty("noticeVersion", saveConsent.noticeVersion)
          }
        )
        addProperty("inputMode", "AUDIO_BEDSIDE")
        addProperty("environment", session.environment.name)
        addProperty("wearContext", "UNKNOWN")
        add(
          "session",
          JsonObject().apply {
            addProperty("clientSessionId", session.sessionId)
            addProperty("scopeAtStart", session.scopeEpoch)
            addProperty("localCaptureGeneration", session.captureGeneration)
            addProperty("sessionStartAt", formatEpochMillis(session.sessionStartAt))
            addProperty("lastConfirmedAt", formatEpochMillis(session.lastConfirmedAt))
            putOptionalInstant(this, "userStopAt", session.userStopAt)
            putOptionalInstant(this, "recoveredAt", session.recoveredAt)
            addProperty("endBoundaryKnown", session.endBoundaryKnown)
            addProperty("archiveZoneId", zoneId)
            addProperty("omittedLeadingSeconds", session.omittedLeadingSeconds)
            addProperty("omittedTrailingSeconds", session.omittedTrailingSeconds)
            add(
              "clockAnchors",
              JsonArray().also { array ->
                array.add(
                  JsonObject().apply {
                    addProperty("segmentId", session.anchorSegmentId)
                    addProperty("bootSessionId", session.bootSessionId)
                    addProperty("utcAt", formatEpochMillis(session.anchorUtcAt))
                    // Written as a decimal string so that the full 64-bit nanosecond count
                    // survives readers that parse JSON numbers as doubles.
                    addProperty("elapsedRealtimeNanos", session.anchorElapsedRealtimeNanos.toString())
                    addProperty("zoneId", zoneId)
                    addProperty("offsetSeconds", session.anchorOffsetSeconds)
                  }
                )
              }
            )
            putOptionalInstant(this, "firstInputSampleAt", session.firstInputSampleAt)
          }
        )
        add(
          "gaps",
          JsonArray().also { array ->
            allInputs.forEach { input ->
              // Only runs that received no samples at all are reported as gaps.
              if (input.quality.receivedSamples == 0) {
                // AUDIO_UNAVAILABLE wins when both hard reasons are present. An empty run with
                // neither reason is skipped and produces no gap.
                val failureReason = when {
                  PlaybackErrorReason.AUDIO_UNAVAILABLE in input.quality.hardReasons -> PlaybackErrorReason.AUDIO_UNAVAILABLE
                  PlaybackErrorReason.INPUT_MISSING in input.quality.hardReasons -> PlaybackErrorReason.INPUT_MISSING
                  else -> return@forEach
                }
                // One gap object is written per epoch, not per run: a run with firstEpoch 5 and
                // epochCount 3 yields gaps for epochs 5, 6 and 7.
                for (epoch in input.firstEpoch until input.firstEpoch + input.epochCount) {
                  array.add(
                    JsonObject().apply {
                      addProperty("startAt", formatEpochMillis(session.startAt + epoch * 30_000L))
                      addProperty("endAt", formatEpochMillis(session.startAt + (epoch + 1) * 30_000L))
                      addProperty("reason", failureReason.name)
                    }
                  )
                }
              }
            }
          }
        )
        // Classified time counts the epochs of every run whose stage is not UNKNOWN, and
        // unknownSeconds is the rest of epochCount. Runs (LIGHT, 6) and (UNKNOWN, 4) with
        // epochCount 10 give 180 s classified and 120 s unknown.
        addProperty(
          "classifiedSeconds",
          stageRuns.filter { it.first != StageKind.UNKNOWN }.sumOf { it.second } * 30L
        )
        addProperty(
          "unknownSeconds",
          (epochCount - stageRuns.filter { it.first != StageKind.UNKNOWN }.sumOf { it.second }) * 30L
        )
        addProperty("resultState", resultState.name)
        addProperty("stopReason", session.stopReason.name)
        add(
          "qualityReasons",
          JsonArray().apply {
            session.qualityReasons.forEach { add(it.name) }
          }
        )
        // Onset and wake are stored as epoch indices and converted to times here. A null index
        // becomes JSON null through putOptionalInstant.
        putOptionalInstant(this, "estimatedSleepOnsetAt", session.sleepOnsetEpoch?.let { session.startAt + it * 30_000L })
        putOptionalInstant(this, "estimatedFinalWakeAt", session.finalWakeEpoch?.let { session.startAt + it * 30_000L })
        add(
          "captureProfile",
          JsonObject().apply {
            addProperty("audioSource", session.audioSource)
            addProperty("deviceSampleRate", 16_000)
            addProperty("modelSampleRate", 16_000)
            add("resamplerVersion", JsonNull.INSTANCE)
            addProperty("timingMode", session.timingMode)
          }
        )
        add(
          "epochInputs",
          JsonArray().also { array ->
            allInputs.forEach { input ->
              val quality = input.quality
              array.add(
                JsonObject().apply {
                  addProperty("firstEpoch", input.firstEpoch)
                  addProperty("epochCount", input.epochCount)
                  addProperty("expectedSamplesPerEpoch", 480_000)
                  addProperty("receivedSamplesPerEpoch", quality.receivedSamples)
                  addProperty("validSamplesPerEpoch", quality.validSamples)
                  addProperty("maxConsecutiveMissingSamples", quality.maxConsecutiveMissingSamples)
                  addProperty("inputState", input.state.name)
                  // Sorting by enum ordinal gives a fixed order whatever order the set iterates
                  // in.
                  add(
                    "hardReasons",
                    JsonArray().also { reasons ->
                      quality.hardReasons.sortedBy { it.ordinal }.forEach { reason -> reasons.add(reason.name) }
                    }
                  )
                  addProperty("expectedFrameCount", quality.expectedFrameCount)
                  addProperty("validFrameCount", quality.validFrameCount)
                }
              )
            }
          }
        )
        addProperty("inputQualifiedSeconds", qualifiedSeconds)
        addProperty("inputValidSamples", validSamples)
        addProperty("droppedSamples", droppedSamples)
        // The key is always present, and holds null when no rule version was recorded.
        session.phoneUseRuleVersion?.let { addProperty("phoneUseRuleVersion", it) } ?: add("phoneUseRuleVersion", JsonNull.INSTANCE)
        addProperty("phoneUseAwakeEpochs", session.phoneUseAwakeEpochs)
        addProperty("phoneUseUnknownEpochs", session.phoneUseUnknownEpochs)
      }
    )
  }
  // Kotlin's toByteArray encodes UTF-8 by default, so the 4 MiB cap (4,194,304) applies to encoded
  // bytes, not to characters.
  return json.toString().toByteArray().takeIf { it.size <= 4 * 1024 * 1024 }
}
@OptIn(InternalCoroutinesApi::class)
suspend fun delayForMillis(millis: Long) {
  // A zero or negative duration returns at once without suspending.
  if (millis > 0) {
    // For Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
    // cancelled.
    suspendCancellableCoroutine<Unit> { continuation ->
      if (millis < Long.MAX_VALUE) {
        // The resume goes through the Delay chosen by contextDelay, so its timing follows that
        // implementation.
        contextDelay(continuation.context).scheduleResumeAfterDelay(millis, continuation)
      }
    }
  }
}
@OptIn(InternalCoroutinesApi::class)
fun contextDelay(context: CoroutineContext): Delay {
  // Uses the context's ContinuationInterceptor when it implements Delay, and otherwise
  // FallbackDelay.instance.
  return context[ContinuationInterceptor] as? Delay ?: FallbackDelay.instance
}
// Suspends until the coroutine is cancelled; it is never resumed normally.
suspend fun awaitResume(): Nothing = suspendCancellableCoroutine { }
fun putOptionalInstant(json: JsonObject, name: String, millis: Long?) {
  // A null time still writes the key, as JSON null, so the object has the same set of keys either
  // way.
  if (millis == null) {
    json.add(name, JsonNull.INSTANCE)
    return
  }
  json.addProperty(name, formatEpochMillis(millis))
}
fun formatEpochMillis(millis: Long): String {
  // Instant.toString gives ISO-8601 in UTC with a Z suffix and prints fractional seconds only when
  // they are non-zero: 0 becomes 1970-01-01T00:00:00Z and 1500 becomes 1970-01-01T00:00:01.500Z.
  return Instant.ofEpochMilli(millis).toString()
}
/**
 * Draws the detail view of one record. The loading indicator depends on summary.expanded, while
 * the two toggles and the status line use the expanded parameter. Manage and back are always
 * offered. Refresh appears only for an AVAILABLE record, and any other status shows a status line
 * instead.
 */
@Composable
fun showRecordDetail(
  summary: HeartSummary,
  expanded: Boolean,
  onRefresh: () -> Unit,
  onBack: () -> Unit,
  onManage: () -> Unit
) {
  IconTextRow("从容查看\n这次记录", R.drawable.watch_metric_heart_v1)
  Spacer(Modifier.height(12.dp))

  val record = summary.source
  val isExpanded = summary.expanded
  val status = summary.status
  // The indicator is shown only for an expanded summary, and it is active only while the status is
  // LOADING.
  if (isExpanded) {
    RecordLoading(status == LoadState.LOADING)
  }

  // With no source record, the title card and both explanatory toggles are skipped, leaving only
  // the status and the actions.
  if (record == null) {
    Unit
  } else {
    showRecordTitle(record)
    Spacer(Modifier.height(12.dp))
    // Both toggles build their content from recordNoteLambda, with indices 0 and 1 and separate
    // group keys.
    ToggleButton(
      "了解这条读数",
      expanded,
      content = szb.d(-1602691921, recordNoteLambda(record, 0), Composer.of(androidx.compose.runtime.currentComposer))
    )
    Spacer(Modifier.height(12.dp))
    ToggleButton(
      "时间与来源",
      expanded,
      content = szb.d(-1896995738, recordNoteLambda(record, 1), Composer.of(androidx.compose.runtime.currentComposer))
    )
  }

  // The last argument tells the status line whether a record is still shown above it.
  if (status != LoadState.AVAILABLE) {
    Spacer(Modifier.height(12.dp))
    RecordStatusLine(
      summary.status,
      summary.errorMessage,
      expanded,
      onRefresh,
      "这条记录暂不可查看",
      record != null
    )
  }

  Spacer(Modifier.height(12.dp))
  InfoDialog("管理这条记录", onClick = onManage)
  if (status == LoadState.AVAILABLE) {
    InfoDialog("刷新记录", onClick = onRefresh)
  }

  InfoDialog("返回心率档案", onClick = onBack)
}
/**
 * Draws the heart-rate archive screen. A non-null selected summary replaces the whole list with
 * its detail view and returns early. Otherwise sortedBySave switches between a full keyed list of
 * saved records and a preview of the first record only, with buttons to open it or show all.
 */
@Composable
fun showRecordList(
  state: HeartData,
  expandedFlag: Boolean,
  showHeader: Boolean,
  onRefresh: () -> Unit,
  onLoadMore: () -> Unit,
  onRecordClick: (HeartRecordItem) -> Unit,
  onArchive: () -> Unit,
  onExport: () -> Unit,
  onSyncInfo: (HeartRecordItem) -> Unit,
  onManage: () -> Unit,
  onShowMore: () -> Unit,
  onRetry: () -> Unit
) {
  val records = state.items
  val loadState = state.loadState
  val isReading = state.isReading
  val isInitial = state.isInitial
  val ok = state.sortedBySave
  val summary = state.selected
  if (summary != null) {
    // remember, keyed on the callback and the summary, reuses the same wrapper across
    // recompositions until either one changes. onRecordClick backs the refresh action and
    // onSyncInfo backs manage, while onArchive is passed as the back action.
    val onSummaryRefresh = remember(onRecordClick, summary) { SummaryCallback(onRecordClick, summary, 0) }
    val onSummaryManage = remember(onSyncInfo, summary) { SummaryCallback(onSyncInfo, summary, 1) }
    showRecordDetail(summary, showHeader, onSummaryRefresh, onArchive, onSummaryManage)
    return
  }
  // NO_RECORD takes precedence over sortedBySave when the title is chosen. The same state also
  // selects the empty-archive header icon.
  val title = if (loadState == LoadState.NO_RECORD) {
    "还没有心率记录"
  } else if (ok) {
    "保存过的心跳"
  } else {
    "心率记录"
  }
  IconTextRow(
    title,
    if (loadState == LoadState.NO_RECORD) R.drawable.watch_archive_empty_header_v3 else R.drawable.watch_metric_heart_v1
  )
  Spacer(Modifier.height(12.dp))
  if (isInitial) {
    RecordLoading(loadState == LoadState.LOADING)
  }
  if (ok) {
    HintText(
      "按保存时间排列 · 当前账号",
      Modifier.padding(bottom = 14.dp)
    )
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
      records.forEach { record ->
        key(record.id) {
          showRecordItem(
            record,
            remember(onRecordClick, record) { RecordCallback(onRecordClick, record, 0) }
          )
        }
      }
    }
  } else {
    // In preview mode an empty list draws nothing here; the status line below covers that case.
    records.firstOrNull()?.let { record ->
      showRecordTitle(record, "最近保存")
      Spacer(Modifier.height(16.dp))
      ActionButton(
        "查看这条记录",
        onClick = remember(onRecordClick, record) { RecordCallback(onRecordClick, record, 1) }
      )
      InfoDialog(
        "查看全部记录",
        onClick = onShowMore
      )
      ToggleButton(
        "了解这条读数",
        showHeader,
        content = szb.d(590208128, recordNoteLambda(record, 2), Composer.of(androidx.compose.runtime.currentComposer))
      )
    }
  }

  // Placeholders appear only while loading with nothing yet to show. Otherwise, any non-AVAILABLE
  // state or an empty list gets a status line, whose last two flags say whether records are shown
  // and whether a notice exists.
  if (loadState == LoadState.LOADING && records.isEmpty()) {
    Format(content = RecordPlaceholders.first)
    Spacer(Modifier.height(12.dp))
    Format(content = RecordPlaceholders.second)
  } else if (loadState != LoadState.AVAILABLE || records.isEmpty()) {
    Spacer(Modifier.height(12.dp))
    RecordStatusLine(
      state.loadState,
      state.title,
      showHeader,
      onRefresh,
      "还没有保存的心率",
      records.isNotEmpty(),
      state.notice != null
    )
  }

  if (isReading) {
    StatusBadge(
      "正在读取较早记录",
      showHeader
    )
  }

  // Loading more is offered in the full list, or in preview mode only while the list is still
  // empty, and the button label changes with emptiness.
  if (state.canLoadMore() && (ok || records.isEmpty())) {
    Spacer(Modifier.height(16.dp))
    ActionButton(
      if (records.isEmpty()) "继续读取" else "加载更多",
      onClick = onLoadMore
    )
  }

  // The limit hint is shown only in the full list, so it is also gated on sortedBySave.
  if (state.limitReached && ok) {
    HintText(
      "本次显示已达上限，仍可能有更早记录。",
      Modifier.padding(top = 12.dp)
    )
  }

  // In the full list, onRetry backs the return action.
  if (ok) {
    InfoDialog(
      "返回近期记录",
      onClick = onRetry
    )
  }

  if (loadState == LoadState.NO_RECORD) {
    InfoDialog(
      "查看同步说明",
      onClick = onExport
    )
  }

  Spacer(Modifier.height(12.dp))
  ToggleButton(
    "更多与管理",
    showHeader,
    content = szb.d(-939626996, ManageMenuContent(onManage, onExport, 1), Composer.of(androidx.compose.runtime.currentComposer))
  )
  // Refresh is withheld while older records are being read, and whenever the state is not
  // AVAILABLE.
  if (loadState == LoadState.AVAILABLE && !isReading) {
    InfoDialog(
      "刷新记录",
      onClick = onRefresh
    )
  }
}
/**
 * Draws a full-width clickable card at least 80 dp tall with 24 dp corners, whose content is built
 * from the record.
 */
@Composable
fun showRecordItem(record: HeartRecordItem, onClick: () -> Unit) {
  val shape = RoundedCornerShape(24.dp)
  RecordCard(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
    shape = shape,
    color = AppColors.cardSurface,
    content = szb.d(1943672560, recordItemContent(record), Composer.of(androidx.compose.runtime.currentComposer))
  )
}
/**
 * subtitle defaults to null, as in the detail view; the list preview passes a label.
 */
@Composable
fun showRecordTitle(record: HeartRecordItem, subtitle: String? = null) {
  ContentCard(
    variant = 22,
    content = szb.d(-244366406, TitleContent(24, subtitle, record), Composer.of(androidx.compose.runtime.currentComposer))
  )
}
/**
 * A null value gets a text saying that its format was not recognized and the reading is not
 * treated as a zero heart rate. Any value gets a caution that one reading cannot show whether the
 * rate is normal or stand for the whole day.
 */
@Composable
fun showRecordNote(record: HeartRecordItem) {
  val text = if (record.value == null) {
    "这条档案的数值格式尚未识别，时间和原记录仍保留，没有把它当作零心率。"
  } else {
    "休息和运动时的心率会不同。这条记录没有说明测量状态，暂不能判断正常与否，也不能代表全天心率。"
  }
  HintText(text)
}
