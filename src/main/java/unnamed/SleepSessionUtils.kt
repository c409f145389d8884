/*
 * Sleep-night matching plus scroll and coroutine helpers. findSleepSession decides which night a
 * watch session belongs to and gathers the comparisons for that night and the day before. It turns
 * matching candidates into WatchSleepNight entries, merges them with
 * ProgressIndicator2.mergeSleepSessions and returns the one merged night that spans the session.
 * collectWithin and applyAndCorrect hand a ScrollStep to ActionSecondaryButton and read a shared
 * FloatHolder afterwards to get the distance left. awaitResult and awaitResultAlt suspend on an
 * HttpCall and register a cancellation handler before enqueueing it.
 */
package unnamed

import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs [ScrollStep] through [ActionSecondaryButton.awaitAnimation] and returns the distance not covered together with [animation]. */
public suspend fun collectWithin(
  scope: v88,
  distance: Float,
  animation: no,
  holder: ValueHolder,
  update: DeltaListener
): jo {
  // ScrollStep adds what it covers to this holder, so it is only read after awaitAnimation
  // returns; for example, distance 100 with progress 60 leaves 40.
  val progress = FloatHolder()
  val sequential = !((animation.a() as Number).toFloat() == 0.0f)
  val step = ScrollStep(distance, progress, scope, update, 0)
  ActionSecondaryButton.awaitAnimation(animation, holder, sequential, step)

  val remaining = distance - progress.value
  val boxedRemaining: Float = remaining
  return jo(boxedRemaining, animation)
}

/** Scrolls [scope] by [delta], reports what was consumed and stops [animation] when that falls short of [delta] by more than 0.5. */
public fun applyWithFallback(animation: lo, scope: v88, update: DeltaListener, delta: Float) {
  var consumed: Float
  try {
    // A CancellationException is not rethrown: animation.a() is called and the step counts as 0
    // consumed, so the listener still gets a value.
    consumed = scope.a(delta)
  } catch (e: CancellationException) {
    animation.a()
    consumed = 0f
  }

  update.onDelta(consumed)

  // With delta 10, consuming 9.7 leaves the animation alone (gap 0.3), while consuming 9 calls
  // animation.a() (gap 1).
  if (abs(delta - consumed) > 0.5f) {
    animation.a()
  }
}

/** Runs [ScrollStep] through [ActionSecondaryButton.awaitAnimationCorrected] and returns the distance not covered with an adjusted copy of [animation]. */
public suspend fun applyAndCorrect(
  scope: v88,
  distance: Float,
  target: Float,
  animation: no,
  mapper: PointMapper,
  update: DeltaListener
): jo {
  val progress = FloatHolder()
  // Captured before the animation runs so that the final value can be clamped against it
  // afterwards.
  val startValue = (animation.a() as Number).toFloat()
  val boxedDistance: Float = distance
  val sequential = !((animation.a() as Number).toFloat() == 0.0f)
  val step = ScrollStep(target, progress, scope, update, 1)
  ActionSecondaryButton.awaitAnimationCorrected(animation, boxedDistance, mapper, sequential, step)

  // For a start of 5, a final 7 becomes 5 and a final 3 stays 3; for a start of -5, a final -7
  // becomes -5.
  val clamped = clampToLimit((animation.a() as Number).toFloat(), startValue)

  val remaining = distance - progress.value
  val boxedRemaining: Float = remaining
  val copied = AnimationHelper.withTarget(animation, 0f, clamped, 29)
  return jo(boxedRemaining, copied)
}

/** Returns 0 when [limit] is 0, [limit] when [value] has gone past it in the limit's direction, else [value]. */
public fun clampToLimit(value: Float, limit: Float): Float {
  if (limit == 0.0f) {
    return 0f
  } else if (if (limit > 0.0f) value > limit else value < limit) {
    return limit
  } else {
    return value
  }
}

/**
 * Returns null unless the session comes from the clock-synced watch archive, falls on a night and
 * is itself found among the comparison candidates, and unless exactly one merged night spans it.
 */
public fun findSleepSession(
  session: SleepSession,
  comparisons: List<SleepComparison>,
  zone: ZoneId
): WatchSleepNight? {
  val end = session.end
  val start = session.start
  val archiveRef = session.archiveRef

  if (archiveRef != null) {
    val watchKey = archiveRef.key
    if (isWatchSyncEvent(session, watchKey)) {
      val startTime = start.atZone(zone)
      val endTime = end.atZone(zone)
      var date: LocalDate? = startTime.toLocalDate()

      // A night is dated by the day it ends on; sessions that do not look like a night get no date.
      if (!Objects2.nullSafeEquals(date, endTime.toLocalDate())) {
        val endDate = endTime.toLocalDate()
        // Across midnight: 23:00 Monday to 07:00 Tuesday is dated Tuesday, while a session running
        // into Wednesday gets no date.
        date = if (Objects2.nullSafeEquals(endDate, date!!.plusDays(1L))) {
          endDate
        } else {
          null
        }
      } else if (startTime.hour >= 20) {
        date = date!!.plusDays(1L)
      } else if (startTime.hour > 8 || endTime.hour > 12) {
        date = null
      }

      if (date != null) {
        val nightDates = arrayOf(date.minusDays(1L), date).toSet()
        val nights = ArrayList<WatchSleepNight>()
        val seenSessions = LinkedHashMap<String, SleepSession>()
        val nightComparisons = ArrayList<SleepComparison>()

        for (comparison in comparisons) {
          // Comparisons from another zone are ignored even when their date matches.
          if (comparison.zoneId == zone && nightDates.contains(comparison.date)) {
            nightComparisons.add(comparison)
          }
        }

        val size = nightComparisons.size
        var found = 0
        var index = 0

        while (index < size) {
          val comparison = nightComparisons[index]
          index++
          if (comparison.endValue != 0) {
            return null
          }

          for (entry in comparison.segments) {
            var mergedSession: SleepSession? = entry.session
            // Without a usable merged session, matching candidates still become bare nights, but
            // none of them can set found.
            if (mergedSession == null ||
              entry.decision == MergeDecision.CONFLICT ||
              !isWatchSyncEvent(mergedSession, watchKey)
            ) {
              mergedSession = null
            }

            for (candidate in entry.candidates) {
              val candidateSession = candidate.session
              val candidateStart = candidateSession.start
              val candidateEnd = candidateSession.end
              val matchesWatch = isWatchSyncEvent(candidateSession, watchKey)
              val score = candidateSession.score
              val key = candidateSession.sessionKey
              if (matchesWatch) {
                // Besides belonging to the watch, the candidate must carry this watch's source
                // string and the continuous sync event, and must end on the comparison's own date.
                if (candidate.source == "WATCH:$watchKey" &&
                  candidate.event == "DEVICE_CLOCK_SYNCED_CONTINUOUS" &&
                  Objects2.nullSafeEquals(candidateEnd.atZone(zone).toLocalDate(), comparison.date)
                ) {
                  val noStages = emptyList<SleepSegment>()
                  if (mergedSession == null) {
                    nights.add(WatchSleepNight(candidateStart, candidateEnd, null, noStages))
                  } else if (key == mergedSession.sessionKey && isSameSession(candidateSession, mergedSession)) {
                    // found is only set when the candidate repeats the input session's key, times
                    // and source type, with an equal score or an input with no score.
                    if (key == session.sessionKey &&
                      candidateStart == start &&
                      candidateEnd == end &&
                      candidateSession.sourceType == session.sourceType
                    ) {
                      val sessionScore = session.score
                      if (sessionScore == null || Objects2.nullSafeEquals(score, sessionScore)) {
                        found = 1
                      }
                    }

                    // The first candidate per key wins; a later one with the same key must match
                    // it through isSameSession, or the result is null.
                    val previous = seenSessions.putIfAbsent(key, candidateSession)
                    if (previous == null) {
                      val stages = candidateSession.stages
                      val stageSegments = stages.map { stage ->
                        val segmentStart = stage.start
                        SleepSegment(
                          segmentStart,
                          Duration.between(segmentStart, stage.end).seconds,
                          toStageType(stage.kind)
                        )
                      }

                      // Stages only count when the session is complete and none of them is unknown.
                      val complete = if (candidateSession.status == SegmentStatus.COMPLETE && !stages.isEmpty()) {
                        if (stages.all { it.kind != SleepStage.UNKNOWN }) 1 else 0
                      } else {
                        0
                      }

                      val night: WatchSleepNight
                      // Having neither a score nor complete stages yields a night with no total
                      // and no stages.
                      if (score == null && complete == 0) {
                        night = WatchSleepNight(candidateStart, candidateEnd, null, noStages)
                      } else {
                        var totalSeconds: Long
                        // The score is taken as the total in seconds; otherwise non-awake stages
                        // are summed, so light 3600 s, awake 600 s and deep 1800 s give 5400.
                        if (score != null) {
                          totalSeconds = score.toLong()
                        } else {
                          val asleepStages = stages.filter { it.kind != SleepStage.AWAKE }
                          totalSeconds = 0L
                          for (stage in asleepStages) {
                            totalSeconds += Duration.between(stage.start, stage.end).seconds
                          }
                        }

                        val stageTotals = candidateSession.stageTotals
                        val totals: Map<SleepStageType?, Long>
                        // Stored stage totals win over totals rebuilt from the segments, and
                        // incomplete stages give an empty map.
                        if (stageTotals != null) {
                          // If two stored totals map to the same stage type, associateBy keeps the
                          // later one.
                          totals = stageTotals.associateBy({ toStageType(it.stage) }, { it.sleepMillis })
                        } else if (complete != 0) {
                          val grouped = LinkedHashMap<SleepStageType?, MutableList<SleepSegment>>()
                          for (segment in stageSegments) {
                            val kind = segment.kind
                            val bucket = grouped.getOrPut(kind) { ArrayList() }
                            bucket.add(segment)
                          }

                          // Two LIGHT segments of 1200 s and 1800 s sum to LIGHT 3000.
                          totals = grouped.mapValues { (_, value) ->
                            var sum = 0L
                            for (segment in value) {
                              sum += segment.duration
                            }
                            sum
                          }
                        } else {
                          totals = emptyMap()
                        }

                        val boxedTotal: Long = totalSeconds
                        val knownTotals = LinkedHashMap<SleepStageType?, Long>()
                        for ((stageType, value) in totals) {
                          // Unknown stages are dropped from the totals but kept in the segment
                          // list.
                          if (stageType != SleepStageType.UNKNOWN) {
                            knownTotals[stageType] = value
                          }
                        }

                        night = WatchSleepNight(candidateStart, candidateEnd, boxedTotal, stageSegments, knownTotals)
                      }

                      nights.add(night)
                    } else if (!isSameSession(candidateSession, previous)) {
                      return null
                    }
                  }
                }
              }
            }
          }
        }

        // The input session never appeared among the candidates, so there is nothing to match it
        // against.
        if (found == 0) {
          return null
        }

        // Exactly one merged night has to cover the whole session.
        val iterator = ProgressIndicator2.mergeSleepSessions(nights, zone).iterator()
        var match: WatchSleepNight? = null
        var matched = 0

        // A night qualifies only if it starts no later than the session, ends no earlier and has a
        // sessionId. A second qualifying night, or reaching the end with none, falls through to
        // match = null, so only a single match survives.
        while (true) {
          if (iterator.hasNext()) {
            val candidateNight = iterator.next()
            if (candidateNight.bedtime.compareTo(start) > 0 ||
              candidateNight.wakeTime.compareTo(end) < 0 ||
              candidateNight.sessionId == null
            ) {
              continue
            }
            if (matched == 0) {
              match = candidateNight
              matched = 1
              continue
            }
          } else if (matched != 0) {
            break
          }

          match = null
          break
        }

        val night = match
        if (night == null) {
          return null
        }

        // If any unmerged night overlaps the match and has empty metadata, a fresh night built
        // from the match's bedtime, wakeTime, sessionId, stages and score is returned instead of
        // the match itself.
        if (!nights.isEmpty()) {
          for (other in nights) {
            if (other.bedtime.compareTo(night.wakeTime) < 0 &&
              other.wakeTime.compareTo(night.bedtime) > 0 &&
              other.metadata.isEmpty()
            ) {
              return WatchSleepNight(
                bedtime = night.bedtime,
                wakeTime = night.wakeTime,
                sessionId = night.sessionId,
                stages = night.stages,
                score = night.score
              )
            }
          }
        }

        return night
      }
    }
  }

  return null
}

/**
 * The cancellation handler is registered before the call is enqueued, so it is already in place
 * once the request can finish.
 */
public suspend fun awaitResult(call: HttpCall): Any? = suspendCancellableCoroutine<Any?> { continuation ->
  continuation.invokeOnCancellation(CancelOnFailure(call, 0))
  call.enqueue(ResumeCallback(continuation, 1))
}

/**
 * Same order of steps as awaitResult, but with handler variant 1 and ResumeOnCancel as the
 * callback.
 */
public suspend fun awaitResultAlt(call: HttpCall): Any? = suspendCancellableCoroutine<Any?> { continuation ->
  continuation.invokeOnCancellation(CancelOnFailure(call, 1))
  call.enqueue(ResumeOnCancel(continuation))
}

/**
 * True only for a session in the watch phase whose archive reference exists, has the given key and
 * has type CLOCK_SYNCED_HISTORY.
 */
public fun isWatchSyncEvent(session: SleepSession, key: String): Boolean {
  val phase = session.phase
  val archiveRef = session.archiveRef
  return phase == SessionPhase.LANROVIO_WATCH &&
    Objects2.nullSafeEquals(archiveRef?.key, key) &&
    Objects2.nullSafeEquals(archiveRef?.type, "CLOCK_SYNCED_HISTORY") &&
    Objects2.nullSafeEquals(if (archiveRef != null) "DEVICE_CLOCK_SYNCED_CONTINUOUS" else null, "DEVICE_CLOCK_SYNCED_CONTINUOUS")
}

/**
 * Compares times, score, source type, status, stages and stage totals but not sessionKey;
 * findSleepSession checks the key separately.
 */
public fun isSameSession(session: SleepSession, other: SleepSession): Boolean {
  return session.start == other.start &&
    session.end == other.end &&
    Objects2.nullSafeEquals(session.score, other.score) &&
    session.sourceType == other.sourceType &&
    session.status == other.status &&
    session.stages == other.stages &&
    Objects2.nullSafeEquals(session.stageTotals, other.stageTotals)
}

/** Suspends and hands [e] with the continuation to a [DispatchRunnable] on the dispatcher; never returns normally. */
public suspend fun dispatchException(e: Throwable): Nothing {
  // Returning COROUTINE_SUSPENDED keeps the caller suspended, leaving resumption to whatever
  // receives the continuation.
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    val dispatcher = z42.a
    val context = continuation.context
    dispatcher.w(context, DispatchRunnable(5, continuation, e))
    COROUTINE_SUSPENDED
  }
}

/**
 * The mapping follows SleepStage's declaration order: 0 is AWAKE, 1 and 5 are UNKNOWN, 2 to 4 are
 * LIGHT, DEEP and REM, and any other ordinal is reported and gives null, so reordering the enum
 * changes the result.
 */
public fun toStageType(stage: SleepStage): SleepStageType? {
  val ordinal = stage.ordinal
  if (ordinal != 0) {
    if (ordinal != 1) {
      if (ordinal == 2) {
        return SleepStageType.LIGHT
      } else if (ordinal == 3) {
        return SleepStageType.DEEP
      } else if (ordinal == 4) {
        return SleepStageType.REM
      } else if (ordinal != 5) {
        ErrorReporter.reportUnreachable()
        return null
      }
    }

    return SleepStageType.UNKNOWN
  } else {
    return SleepStageType.AWAKE
  }
}
