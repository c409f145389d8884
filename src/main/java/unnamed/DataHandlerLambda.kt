/*
 * Routes each value collected from a flow by caseIndex: index 0 treats it as a LiveMeasurement,
 * index 1 as a DeviceEvent, and any other index as a numeric session token passed to
 * onSessionToken. Measurements and events first pass the same gate: streaming must be allowed and
 * enabled, the connection READY, the stream active, and the source must match the live session and
 * selected device, sit at or above the owner's minimum sequence and be accepted by the BLE client.
 * Passing values update the owner's stateFlow. Live, non-replayed data also feeds the recorder's
 * active capture, its wear segments, uploads and timeline. A session token resets recorder,
 * connection and UI state, then reloads the saved watch only while that token is still current.
 */
package unnamed

import android.content.Intent
import com.google.gson.Strictness
import unnamed.JsonReader
import com.google.gson.stream.JsonToken
import com.obvato.android.watch.WatchSyncService
import java.io.StringReader
import java.math.BigDecimal
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.Pair

/**
 * Holds no state of its own; all reads and writes go through owner and owner.recorder.
 */
class DataHandlerLambda(
  val owner: WatchSyncController,
  val caseIndex: Int,
) : FlowCollector<Any?> {

  /**
   * Resets everything tied to the previous session, then hydrates from the store snapshot. The
   * token is checked against the store's current token before loading, after a failed load and
   * after a successful one. A newer token that arrives during the suspending load therefore wins,
   * and this call then applies nothing beyond the reset.
   */
  suspend fun onSessionToken(token: Long) {
    val stateFlow = owner.stateFlow
    val hydrationStore = owner.hydrationStore
    val context = owner.context
    val recorder = owner.recorder
    if (recorder != null) {
      // generation and sessionCounter each grow by one, so they no longer equal values read before
      // this reset; captures, timeline jobs and upload bookkeeping are cleared in the same pass.
      recorder.generation += 1L
      recorder.activeCapture = null
      recorder.pendingCapture = null
      recorder.timeline?.timeoutJob?.cancel(null)
      recorder.timeline?.flushJob?.cancel(null)
      recorder.timeline = null
      recorder.sessionCounter += 1L
      recorder.pendingUploads.clear()
      recorder.sentDigests = emptyMap()
      // Both digest maps end up pointing at the same empty map.
      recorder.ackedDigests = recorder.sentDigests
      // Drain whatever is still queued from the previous session.
      while (recorder.uploadQueue.tryReceive().isSuccess) {
      }
      recorder.uiState.value = RecorderUiState()
    }
    owner.cancelJobs()
    owner.connectJob = null
    // The sync service stops before the BLE disconnect, and a failing disconnect is swallowed so
    // the rest of the reset still runs.
    context.stopService(Intent(context, WatchSyncService::class.java))
    try {
      owner.bleClient.disconnect()
    } catch (e: Throwable) {
    }
    // Device discovery, selection, connection status and reconciliation are cleared, and stateFlow
    // and alertLog go back to defaults; baseUrl stays null unless hydration below succeeds.
    owner.discoveredDevices.clear()
    owner.selectedDevice = null
    owner.connectionStatus(null)
    owner.reconciliation = null
    stateFlow.value = PresenceWatchUiState()
    owner.alertLog.value = AlertLogState()
    owner.baseUrl = null
    // The store state is cast to HydrationToken; if its token differs, this call is outdated and
    // stops after the reset.
    val snapshot = hydrationStore.tokens.state.value as HydrationToken
    if (snapshot.token != token) {
      return
    }
    owner.bootstrapToken = token
    // A missing bootstrap or base URL leaves the reset state in place, with only bootstrapToken
    // set.
    val bootstrap = snapshot.bootstrap ?: return
    val baseUrl = bootstrap.baseUrl ?: return
    // The saved watch loads on the IO dispatcher while loadMutex is held, so concurrent token
    // handlers load one at a time. Cancellation is rethrown so the coroutine still cancels; any
    // other exception becomes null, and the message is shown only if the token is still current.
    val saved: SavedWatch? = try {
      owner.loadMutex.withLock {
        withContext(Dispatchers.IO) { owner.loadSavedWatch(baseUrl) }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if ((hydrationStore.tokens.state.value as HydrationToken).token == token) {
        owner.showMessage("\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u5df2\u4fdd\u5b58\u7684\u624b\u8868\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u8bbe\u5907")
      }
      null
    }
    // Only apply the result if no newer session token arrived meanwhile.
    if ((hydrationStore.tokens.state.value as HydrationToken).token == token) {
      // baseUrl is set whenever the token is still current, even when no saved watch was found.
      owner.baseUrl = baseUrl
      if (saved != null) {
        val watch = saved.watch
        // The whole UI state is replaced, so only the saved watch, stream flag and model carry
        // over.
        stateFlow.value = PresenceWatchUiState(
          selectedWatch = watch,
          liveStreamActive = saved.streamActive,
          deviceModel = saved.model,
        )
        // A live session restarts only when streaming is enabled and no session is active.
        if (owner.liveStreamEnabled && owner.activeSession() == null) {
          owner.restartLiveSession(watch, false)
        }
      }
    }
  }

  /**
   * The index chosen at construction fixes the type each value is cast to, so a mismatched value
   * throws ClassCastException; indexes other than 0 and 1 hand the value to onSessionToken as a
   * Long.
   */
  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      0 -> {
        val event = value as LiveMeasurement
        val source = event.source
        val batch = event.batch
        val replay = event.replaySource
        val payload = event.payload
        val category = event.category
        val dataType = event.dataType
        val schema = event.schema
        // Measurements without a source are dropped before any other check.
        if (source == null) {
          return
        }
        val canStream = owner.canUseRawHaStream()
        val stateFlow = owner.stateFlow
        // Any failed gate check drops the measurement silently: nothing is stored, recorded or
        // published.
        if (!canStream || !owner.liveStreamEnabled || stateFlow.value.connectionState != ConnectionState.READY ||
          !stateFlow.value.liveStreamActive || source.sessionId != owner.liveSessionId
        ) {
          return
        }
        // Device IDs compare case-insensitively; with no selected watch the comparison is against
        // null, which fails, so the measurement is dropped.
        val selectedId = stateFlow.value.selectedWatch?.deviceId
        if (!source.deviceId.equals(selectedId, ignoreCase = true)) {
          return
        }
        if (source.sequence < owner.minSequence) {
          return
        }
        if (!owner.bleClient.accepts(source)) {
          return
        }
        // The live-steps schema only updates liveMetrics, and only for the matching driver. It
        // never reaches the recorder or publishMeasurement.
        if (schema == "hryfine-live-steps-v1") {
          if (stateFlow.value.selectedWatch?.driver == DeviceDriverId.HRYFINE) {
            val current = stateFlow.value
            var metrics = stateFlow.value.liveMetrics
            if (schema == "hryfine-live-steps-v1" && category == MetricCategory.ACTIVITY && dataType == 0) {
              // A payload that fails to parse clears steps instead of keeping the old reading.
              // Energy is scaled down by 1000 through movePointLeft(3), so 1234 becomes 1.234.
              val reading = runCatching { parseLiveSteps(payload) }.getOrNull()
              metrics = if (reading == null) {
                metrics.copy(steps = null)
              } else {
                val receivedAt = event.receivedAt
                metrics.copy(
                  steps = StepsReading(
                    reading.steps,
                    receivedAt,
                    true,
                    reading.distance.toLong(),
                    BigDecimal.valueOf(reading.energy.toLong()).movePointLeft(3),
                  ),
                  updatedAt = receivedAt,
                )
              }
            }
            stateFlow.value = current.copy(liveMetrics = metrics)
          }
        } else {
          // Every other schema is merged through applyMeasurement. The recorder sees it only when
          // it is not data type 1541, not a replay and not part of a historical batch.
          stateFlow.value = stateFlow.value.copy(liveMetrics = applyMeasurement(stateFlow.value.liveMetrics, event))
          if (dataType != 1541 && replay == null && (batch == null || !batch.isHistorical())) {
            val recorder = owner.recorder
            if (recorder != null) {
              val metrics = stateFlow.value.liveMetrics
              val model = stateFlow.value.deviceModel
              val recorderState = recorder.uiState
              val ids = recorder.idProvider
              val measuredSource = event.source
              val receivedAt = event.receivedAt
              val wear = metrics.wearState
              // Returning from record ends recorder handling for this measurement only;
              // publishMeasurement below still runs.
              run record@{
                val capture = recorder.activeCapture ?: return@record
                val wearSamples = capture.wearSamples
                /**
                 * Captures that are finished or belong to another source ignore the sample, while
                 * a capture with no plan is failed with code 1.
                 */
                if (capture.finished || !EvidenceRecorder.matchesSource(capture, measuredSource)) {
                  return@record
                }
                if (capture.plan == null) {
                  recorder.failCapture(1)
                  return@record
                }
                /**
                 * Times are truncated to microseconds before comparison; a sample earlier than the
                 * capture start fails the capture.
                 */
                val instant = receivedAt.truncatedTo(ChronoUnit.MICROS)
                if (instant < capture.startedAt) {
                  recorder.failCapture(1)
                  return@record
                }
                // Out-of-order sample: close the current segment and start a new one.
                if (instant < capture.lastSampleAt) {
                  val previous = capture.lastSampleAt
                  recorder.flushSegment(capture, previous)
                  capture.segmentStart = instant
                  capture.segmentId = ids.get() as String
                  wearSamples.clear()
                  // highWaterMark keeps the latest time seen before the jump back. With samples at
                  // 10:00:05 and then 10:00:02, the segment is flushed at 10:00:05, a new one
                  // starts at 10:00:02, and the mark becomes 10:00:05, or an existing larger mark
                  // is kept.
                  val highWaterMark = capture.highWaterMark
                  capture.highWaterMark = maxOf(highWaterMark ?: previous, previous)
                }
                capture.lastSampleAt = instant

                /**
                 * Any failed check yields RejectedMetric, which only skips the dedupe and upload
                 * step; wear and timeline handling below still run.
                 */
                val decoded: MetricDecodeResult = run decode@{
                  if (schema != "lanrovio-2c2bdf62-v1") {
                    return@decode RejectedMetric()
                  }
                  if (WatchModels.normalize(model) != WatchModels.SUPPORTED_MODEL) {
                    return@decode RejectedMetric()
                  }
                  if ("3.0.107".isBlank() || "3.0.107".any { Character.isISOControl(it) }) {
                    return@decode RejectedMetric()
                  }
                  if (category == MetricCategory.SLEEP || category == MetricCategory.HEART || dataType == 1537) {
                    return@decode RejectedMetric()
                  }
                  if (category == MetricCategory.BLOOD_PRESSURE || dataType == 1288) {
                    return@decode RejectedMetric()
                  }
                  if (category != null || event.extra != null) {
                    return@decode RejectedMetric()
                  }
                  // Only data types 1536 (sportStep) and 1538 (bloodOxygenValue) can be accepted.
                  if (dataType != 1536 && dataType != 1538) {
                    return@decode RejectedMetric()
                  }
                  if (measuredSource == null) {
                    return@decode RejectedMetric()
                  }
                  // The source needs non-blank session and device IDs, a non-negative sequence and
                  // a positive epoch.
                  if (measuredSource.sessionId.isBlank() || measuredSource.deviceId.isBlank() ||
                    measuredSource.sequence < 0L || measuredSource.epoch <= 0L
                  ) {
                    return@decode RejectedMetric()
                  }
                  val isSteps = dataType == 1536
                  val fieldName = if (isSteps) "sportStep" else "bloodOxygenValue"
                  // Strict JSON object with exactly code, dataType and the value field, all integers.
                  val reported: Int? = if (payload.length <= 4096) {
                    try {
                      JsonReader(StringReader(payload)).use { reader ->
                        reader.strictness = Strictness.STRICT
                        reader.beginObject()
                        val fields = LinkedHashMap<String, Int>()
                        while (reader.hasNext()) {
                          val name = reader.nextName()
                          require(name == "code" || name == "dataType" || name == fieldName)
                          require(!fields.containsKey(name) && reader.peek() == JsonToken.NUMBER)
                          val raw = reader.nextString()
                          require(MetricPatterns.UNSIGNED_INTEGER.matches(raw))
                          fields[name] = raw.toInt()
                        }
                        reader.endObject()
                        require(reader.peek() == JsonToken.END_DOCUMENT && fields.size == 3)
                        require(fields["code"] == 0 && fields["dataType"] == dataType)
                        fields[fieldName]
                      }
                    } catch (e: Exception) {
                      null
                    }
                  } else {
                    null
                  }
                  if (reported == null) {
                    return@decode RejectedMetric()
                  }
                  // Steps must fall in 0..65535 and oxygen in 1..100, so an oxygen reading of 0 is
                  // rejected.
                  val range = if (isSteps) 0..65535 else 1..100
                  if (reported !in range) {
                    return@decode RejectedMetric()
                  }
                  val kind = if (isSteps) MetricKind.ACTIVITY else MetricKind.BLOOD_OXYGEN
                  // Window values are all null and confidence is UNKNOWN; only the provenance note
                  // and unit differ by kind.
                  val window = MetricValues(null, null, null)
                  val unit = if (isSteps) "count" else "%"
                  val note = if (isSteps) {
                    "APP_RECEPTION_ONLY; pinned SDK 1536 sportStep unsigned16. Count interval/reset and device sampling time UNKNOWN; not a delta or daily total. Distance/energy units are not established for this callback. No stable vendor sample identity."
                  } else {
                    "APP_RECEPTION_ONLY; pinned SDK 1538 bloodOxygenValue unsigned8 plus X1/D8 supplied manual percent display. Firmware validity, device sampling time and command association UNKNOWN. Not completion evidence; no stable vendor sample identity."
                  }
                  val provenance = MetricProvenance(
                    "3.0.107",
                    "x1-metric-reception-2c2bdf62-v1",
                    "lanrovio-2c2bdf62-v1",
                    unit,
                    note,
                  )
                  // Exactly one of count and percent is set, depending on isSteps.
                  val count = if (isSteps) MetricValues(reported.toLong(), null, null) else null
                  val percent = if (isSteps) null else PercentValue(BigDecimal.valueOf(reported.toLong()))
                  val metric = DecodedMetric(kind, window, provenance, MetricConfidence.UNKNOWN, count, percent)
                  AcceptedMetric(metric, receivedAt, measuredSource)
                }

                val accepted = decoded as? AcceptedMetric
                if (accepted != null) {
                  // The last (epoch, sequence) is kept per data type. If the last pair was (3,
                  // 10), then (3, 9) and (2, 50) fail the capture, (3, 10) is dropped as a
                  // duplicate, and (4, 0) is accepted.
                  run dedupe@{
                    val acceptedSource = accepted.source
                    val index = capture.sampleIndex
                    val positions = index.lastPositions as LinkedHashMap<Int, Pair<Long, Long>>
                    val last = positions[dataType]
                    if (last != null) {
                      val epoch = acceptedSource.epoch
                      val sequence = acceptedSource.sequence
                      val lastEpoch = last.first as Number
                      if (epoch < lastEpoch.toLong() ||
                        epoch == lastEpoch.toLong() && sequence < (last.second as Number).toLong()
                      ) {
                        recorder.failCapture(1)
                        return@dedupe
                      }
                      if (epoch == lastEpoch.toLong() && sequence == (last.second as Number).toLong()) {
                        return@dedupe
                      }
                    }
                    // The position is stored before the limit check, so a sample refused by the
                    // limit still advances it.
                    positions[dataType] = Pair(acceptedSource.epoch, acceptedSource.sequence)
                    val acceptedCount = index.acceptedCount
                    // A capture accepts at most 20 samples; the next distinct one fails the
                    // capture.
                    if (acceptedCount >= 20) {
                      recorder.failCapture(1)
                    } else {
                      index.acceptedCount = acceptedCount + 1
                      val recorded = index.acceptedCount
                      // The UI shows the running count, and sampleLimitReached turns true at the
                      // 20th sample.
                      recorderState.value = recorderState.value.copy(
                        samplesRecorded = recorded,
                        sampleLimitReached = recorded >= 20,
                      )
                      val plan = requireNotNull(capture.plan)
                      val requestId = ids.get() as String
                      val bindingId = plan.binding.id
                      val streamId = plan.stream.id
                      val cursor = plan.cursor
                      // Two fresh IDs are drawn: requestId serves both the header and launchUpload
                      // tracking, and a separate one fills the header's last field.
                      val header = UploadHeader(bindingId, streamId, 1L, requestId, cursor, ids.get() as String)
                      val upload = MetricUpload(header, accepted.metric)
                      recorder.launchUpload({ recorder.uploadMetric(capture, upload) }, capture, requestId)
                    }
                  }
                }

                /**
                 * Data types 788 and 1546 add wear samples, but only when the wear state was
                 * observed at this measurement's receive time.
                 */
                if (dataType == 788 || dataType == 1546) {
                  if (wear == null) {
                    return@record
                  }
                  val reading = if (wear.observedAt == receivedAt) wear else null
                  if (reading == null) {
                    return@record
                  }
                  // Readings with an invalid payload or unsupported schema are skipped without
                  // failing the capture.
                  if (!setOf(ReadingStatus.INVALID_PAYLOAD, ReadingStatus.UNSUPPORTED_SCHEMA)
                      .contains(reading.status as ReadingStatus)
                  ) {
                    val highWaterMark = capture.highWaterMark
                    // After a jump back in time, wear samples at or before the high-water mark
                    // fail the capture. The first sample past the mark starts a new segment and
                    // clears the mark.
                    if (highWaterMark != null && instant <= highWaterMark) {
                      recorder.failCapture(1)
                    } else {
                      if (highWaterMark != null) {
                        capture.segmentStart = instant
                        capture.highWaterMark = null
                      }
                      // Roll over to a new segment when it is full or spans more than a day.
                      if (wearSamples.size >= 1000 || instant > capture.segmentStart.plusSeconds(86400L)) {
                        // The flushed segment ends at the last wear time, or at segmentStart if no
                        // wear sample was added yet.
                        val lastWear = capture.lastWearAt
                        recorder.flushSegment(capture, lastWear ?: capture.segmentStart)
                        capture.segmentStart = instant
                        capture.segmentId = ids.get() as String
                        wearSamples.clear()
                      }
                      val sampleId = ids.get() as String
                      val observedAt = (reading.observedAt as Instant).truncatedTo(ChronoUnit.MICROS)
                      // The flag follows WearStatus ordinals: the first constant maps to WORN and
                      // the second to NOT_WORN, so reordering that enum changes the mapping.
                      val flag = when ((reading.wearStatus as WearStatus).ordinal) {
                        0 -> WearFlag.WORN
                        1 -> WearFlag.NOT_WORN
                        else -> WearFlag.UNKNOWN
                      }
                      val contact = if (reading.contactSource as ContactSource == ContactSource.PPG_CONTACT) {
                        ContactEvidence.PPG_CONTACT
                      } else {
                        ContactEvidence.UNMAPPED_VENDOR
                      }
                      wearSamples.add(
                        WearSample(sampleId, observedAt, null, flag, contact, EvidenceOrigin.APP_RECEIVED_ONLY),
                      )
                      // lastWearAt stores the truncated receive instant, not the reading's
                      // observedAt.
                      capture.lastWearAt = instant
                    }
                  }
                }

                /**
                 * The timeline is used only if it is open and refers to this exact capture object.
                 * A clock reading at or past its deadline, or a count above 128, closes it
                 * instead.
                 */
                var timeline = recorder.timeline
                if (timeline != null) {
                  if (timeline.capture !== capture || timeline.closed) {
                    timeline = null
                  }
                  if (timeline != null) {
                    val entries = timeline.entries
                    if ((recorder.clockProvider.get() as Number).toLong() >= timeline.deadline) {
                      recorder.closeTimeline(false)
                    } else {
                      val position = timeline.count
                      if (position > 128) {
                        recorder.closeTimeline(false)
                      } else {
                        // An entry is built only when metrics were updated by this measurement
                        // with a usable status. Data type 788 gives PPG contact, 1536 gives steps,
                        // 1537 gives heart rate, and every other type gives nothing.
                        val entry: TimelineEntry? = if (metrics.updatedAt == receivedAt &&
                          !setOf(
                            ReadingStatus.INVALID_PAYLOAD,
                            ReadingStatus.UNSUPPORTED_SCHEMA,
                            ReadingStatus.NO_VALID_READING,
                          ).contains(metrics.status)
                        ) {
                          val at = receivedAt.truncatedTo(ChronoUnit.MICROS)
                          if (dataType != 788) {
                            if (dataType != 1536) {
                              if (dataType == 1537) {
                                val heartRate = metrics.heartRate?.takeIf { it.observedAt == receivedAt }
                                if (heartRate != null) {
                                  TimelineEntry(
                                    position,
                                    at,
                                    TimelineSignal.HEART_RATE_REPORTED,
                                    BigDecimal(heartRate.bpm),
                                    null,
                                  )
                                } else {
                                  null
                                }
                              } else {
                                null
                              }
                            } else {
                              val steps = metrics.steps?.takeIf { it.observedAt == receivedAt }
                              if (steps != null) {
                                TimelineEntry(
                                  position,
                                  at,
                                  TimelineSignal.STEP_COUNTER_REPORTED,
                                  BigDecimal(steps.count),
                                  null,
                                )
                              } else {
                                null
                              }
                            }
                          } else if (wear != null) {
                            val current = wear.takeIf { it.observedAt == receivedAt }
                            if (current != null) {
                              val contactValue = current.contactValue as Int?
                              if (contactValue != null) {
                                TimelineEntry(
                                  position,
                                  at,
                                  TimelineSignal.PPG_CONTACT_REPORTED,
                                  null,
                                  contactValue,
                                )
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
                        // After adding, the count grows and the UI gets count minus one. Once
                        // entries holds 20 or more, flushTimeline runs, and a count above 128
                        // closes the timeline.
                        if (entry != null) {
                          entries.add(entry)
                          timeline.count++
                          recorderState.value = recorderState.value.copy(timelineEntries = timeline.count - 1)
                          if (entries.size >= 20) {
                            recorder.flushTimeline(timeline, false)
                          }
                          if (timeline.count > 128) {
                            recorder.closeTimeline(false)
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Runs for every measurement that passed the gate, except those on the live-steps path.
          owner.publishMeasurement(event)
        }
      }
      1 -> {
        // Device events pass the same gate as measurements, without the null-source check.
        val event = value as DeviceEvent
        val source = event.source
        val batch = event.batch
        val replay = event.replaySource
        val occurredAt = event.occurredAt
        var alert = event.alert
        val type = event.type
        val canStream = owner.canUseRawHaStream()
        val stateFlow = owner.stateFlow
        if (!canStream || !owner.liveStreamEnabled || stateFlow.value.connectionState != ConnectionState.READY ||
          !stateFlow.value.liveStreamActive || source.sessionId != owner.liveSessionId
        ) {
          return
        }
        val selectedId = stateFlow.value.selectedWatch?.deviceId
        if (!source.deviceId.equals(selectedId, ignoreCase = true)) {
          return
        }
        if (source.sequence < owner.minSequence) {
          return
        }
        if (!owner.bleClient.accepts(source)) {
          return
        }
        // Type ordinals 0 to 6 do nothing here; any other ordinal throws
        // NoWhenBranchMatchedException before state changes.
        when (type.ordinal) {
          0, 1, 2, 3, 5, 6 -> Unit
          4 -> when (event.ecgStatus?.confirmed) {
            true, false, null -> Unit
          }
          else -> throw NoWhenBranchMatchedException()
        }
        // recentAlerts is re-sorted with AlertOrder(4) and cut to its first 16 entries.
        stateFlow.value = stateFlow.value.copy(
          recentAlerts = stateFlow.value.recentAlerts.sortedWith(AlertOrder(4)).take(16),
        )
        val ended = DeviceEventType.ECG_ENDED
        // Only live, device-originated DEVICE_ALERT events for a running capture with a matching
        // source are recorded; ECG_ENDED, replayed and historical events are skipped.
        if (type != ended && replay == null && (batch == null || !batch.isHistorical())) {
          val recorder = owner.recorder
          if (recorder != null) {
            val ids = recorder.idProvider
            val eventSource = event.source
            val capture = recorder.activeCapture
            if (capture != null && !capture.finished && EvidenceRecorder.matchesSource(capture, eventSource) &&
              event.fromDevice && type == DeviceEventType.DEVICE_ALERT
            ) {
              if (capture.plan == null) {
                recorder.failCapture(1)
              } else {
                val unit = ChronoUnit.MICROS
                val instant = occurredAt.truncatedTo(unit)
                if (instant < capture.startedAt) {
                  recorder.failCapture(1)
                } else {
                  val sequence = eventSource.sequence
                  // Alerts are kept only if their sequence is above lastAlertSequence: with a last
                  // value of 7, sequence 7 is ignored and 8 is recorded.
                  if (sequence > capture.lastAlertSequence) {
                    capture.lastAlertSequence = sequence
                    val observationId = ids.get() as String
                    var planRef = capture.planRef
                    // planRef is kept only when it refers to the current plan object and its
                    // sequence is lower than the alert's.
                    if (planRef == null || planRef.plan !== capture.plan || sequence <= planRef.sequence) {
                      planRef = null
                    }
                    // Alert details are only sent when a plan newer than this alert is known.
                    if (alert == null || planRef == null) {
                      alert = null
                    }
                    // kindIndex is null whenever alert details were dropped.
                    val kindIndex = if (alert != null) (alert.kind as AlertKind).ordinal else null
                    val receivedAt = occurredAt.truncatedTo(unit)
                    val meta = ObservationMeta(
                      observationId,
                      "lanrovio-2c2bdf62-v1",
                      "obvato-observation-v1",
                      kindIndex,
                      receivedAt,
                      null,
                      ReceiptMode.APP_RECEIPT_ONLY,
                    )
                    val requestId = ids.get() as String
                    // Without alert details, only the observation meta is uploaded; otherwise a
                    // full record is built from planRef's plan.
                    if (alert == null) {
                      recorder.launchUpload({ recorder.uploadObservation(capture, requestId, meta) }, capture, requestId)
                    } else {
                      val plan = requireNotNull(planRef).plan as UploadPlan
                      val bindingId = plan.binding.id
                      val streamId = plan.stream.id
                      val cursor = plan.cursor
                      val header = UploadHeader(bindingId, streamId, 1L, requestId, cursor, observationId)
                      // AlertCategory is chosen by AlertKind ordinal, so both enums must list
                      // kinds in the same order, and AlertCategory needs at least as many entries
                      // or indexing throws.
                      val category = AlertCategory.entries[(alert.kind as AlertKind).ordinal]
                      val values = listOf(alert.primaryValue, alert.secondaryValue)
                      val detail = AlertRecord(category, values, "lanrovio-alert-20261015-v1", AlertConfidence.UNKNOWN)
                      val binding = BindingRef(plan.binding.id)
                      val record = AlertRecord(header, meta, detail, binding)
                      recorder.launchUpload({ recorder.uploadAlert(capture, record) }, capture, requestId)
                    }
                  }
                }
              }
            }
          }
        }
        // Every event that passed the gate is published, whether or not it was recorded.
        owner.publishDeviceEvent(event)
      }
      else -> onSessionToken((value as Number).toLong())
    }
  }
}
