/*
 * Holds two untyped slots, valueB and valueC, plus a fixed integer kind, and acts as one of many
 * small adapters depending on that kind. Each method casts the slots to the types it needs, so a
 * method only works on an instance whose constructor filled the slots to match. The roles include
 * a Server-Sent Events line parser, hand-written coroutine state machines that read from a data
 * store and check the result type, whitespace-skipping text boundary navigation, camera
 * stream-spec resolution, undo-history merging of text edits, a two-minute timed entry, and future
 * callbacks dispatched on the kind.
 */
package unnamed

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.WindowInsetsAnimation

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ParsedField : SuspendTask2, Sequence, ValueParser, AsyncResolver, ResultCallback {
    /**
     * Kind tag set once by every constructor; it picks the branch in constructor(i), onSuccess,
     * onFailure and toString, and methods without a branch ignore it.
     */
    @JvmField
    val synTestNodes: Int

    /**
     * First slot; its type depends on the role, for example the pending event name in parseLine,
     * the undo config for kind 13, or the deque for kind 29.
     */
    @JvmField
    var valueB: Any? = null

    /**
     * Second slot; for example the data buffer in parseLine, the monitor object for pollLast, the
     * timed entry for isValidFor, or the text boundary finder for the seek methods.
     */
    @JvmField
    var valueC: Any? = null

    /**
     * Pre-fills the slots for a few kinds; any kind not listed gets an empty ArrayList in valueB,
     * which is the list markSpan and iterator rely on.
     */
    constructor(i: Int) {
        synTestNodes = i
        when (i) {
            // Kind 3 creates the buffer parseLine appends data lines to; parseLine casts valueC to
            // StringBuilder without a null check.
            3 -> valueC = StringBuilder()
            6 -> {
                // The casts are to nullable types, so a device without one of these quirks leaves
                // that slot null.
                valueB = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                    as ImageCaptureFailedForSpecificCombinationQuirk?
                valueC = QuirkRegistry.quirks.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            15 -> {
                valueB = Lock(2)
                valueC = Producer(16)
            }
            25 -> {
                valueB = ErrorReporter2(0, arrayOfNulls<Reference<*>>(16))
                valueC = ReferenceQueue<Any>()
            }
            26 -> {
                val clock = UnsafeClock.source
                val cpa1 = SwitchSupplier(3)
                valueB = cpa1
            }
            else -> valueB = ArrayList<Any?>()
        }
    }

    /**
     * Passes the argument to the function held in valueC; the result must be a String or null, or
     * the cast throws.
     */
    override fun describe(o: Any?): Any? {
        return (valueC as ValueFunction).call(o) as String?
    }

    /**
     * Coroutine state machine: label 0 starts the read and label 1 takes the result back after
     * resumption; any other label is reported as a resume before invoke. The data store comes from
     * the controller in valueB, and the device id from the session of the grant in valueC.
     */
    override fun combine(
        pu: FineSettingValue,
        pu1: FineSettingValue,
        wl: Continuation2
    ): Any? {
        // Reuse the caller's continuation when its resume flag is set, otherwise start a new one
        val continuation: CombineContinuation
        // A set sign bit marks this method's own continuation being resumed; subtracting
        // Int.MIN_VALUE restores the real label, so Int.MIN_VALUE + 1 becomes 1. Any other
        // continuation is wrapped in a fresh frame.
        if (wl is CombineContinuation && (wl.label and Int.MIN_VALUE) != 0) {
            wl.label -= Int.MIN_VALUE
            continuation = wl
        } else {
            continuation = CombineContinuation(this, wl)
        }
        var payload = continuation.result
        when (continuation.label) {
            0 -> {
                // Rethrows a failure stored in the continuation's result before starting the read.
                ResultChecks.throwOnFailure(payload)
                val controller = (valueB as WatchSyncController).dataStore
                val device = ((valueC as PendingGrant).session as SessionResult).info.id
                // The label is advanced before the call, so when the read suspends and later
                // resumes, control enters branch 1 and does not issue the read again.
                continuation.label = 1
                payload = controller.readCombined(pu, pu1, device, continuation)
                if (payload === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, the result delivered to the continuation is checked for a stored failure
            // and then used as the payload.
            1 -> ResultChecks.throwOnFailure(payload)
            else -> {
                Preconditions2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null payload or one of any other type becomes a ParseError with UNSUPPORTED_FORMAT.
        return payload as? FineSettingResult ?: throw ParseError(ErrorCode2.UNSUPPORTED_FORMAT, null, 6)
    }

    /**
     * Walks forward through the boundaries from the finder in valueC over the text in valueB and
     * returns the first boundary whose following character is not whitespace. For example, on "ab
     * cd", if following(0) gives 2 (a space) and following(2) gives 3, the result is 3.
     */
    override fun seekNextNonSpace(i2: Int): Int {
        val text = valueB as CharSequence
        var cursor = i2
        do {
            cursor = (valueC as ScreenContent2).following(cursor)
            // A boundary at the text end has no character after it, so it counts as no result, the
            // same as -1.
            if (cursor == -1 || cursor == text.length) return -1
        } while (Character.isWhitespace(text[cursor]))
        return cursor
    }

    /**
     * Same resume protocol as combine. The delegate of the callback in valueB handles the call;
     * once it completes, the response body is written to the holder in valueC and the whole
     * response is returned.
     */
    override fun runSuspend(c: SuspendTask2Owner, wl: Continuation2): Any? {
        val dispatch: SuspendDispatch
        if (wl is SuspendDispatch && (wl.label and Int.MIN_VALUE) != 0) {
            wl.label -= Int.MIN_VALUE
            dispatch = wl
        } else {
            dispatch = SuspendDispatch(this, wl)
        }
        var payload = dispatch.result
        when (dispatch.label) {
            0 -> {
                ResultChecks.throwOnFailure(payload)
                val delegate = (valueB as BindCallback).delegate as SuspendTask2Owner
                dispatch.label = 1
                payload = delegate.proceed(c, dispatch)
                if (payload === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(payload)
            else -> {
                Preconditions2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (valueC as MutableHolder).value = (payload as CdpResponse).body
        return payload
    }

    /**
     * Walks backward through the boundaries and tests the character just before each one; boundary
     * 0 has nothing before it, so it yields -1.
     */
    override fun seekPrevNonSpace(i3: Int): Int {
        var cursor = i3
        do {
            cursor = (valueC as ScreenContent2).preceding(cursor)
            if (cursor == -1 || cursor == 0) return -1
        } while (Character.isWhitespace((valueB as CharSequence)[cursor - 1]))
        return cursor
    }

    /**
     * Support is decided entirely by the data store of the controller in valueB.
     */
    override fun accepts(uia1: GattSession): Boolean {
        return (valueB as WatchSyncController).dataStore.supports(uia1)
    }

    /**
     * Steps backward with preceding, but tests the character at the boundary itself rather than
     * before it, and stops only when the finder returns -1.
     */
    override fun seekNextNonSpaceFrom(i4: Int): Int {
        var cursor = i4
        do {
            cursor = (valueC as ScreenContent2).preceding(cursor)
            if (cursor == -1) return -1
        } while (Character.isWhitespace((valueB as CharSequence)[cursor]))
        return cursor
    }

    /**
     * Steps forward with following and tests the character just before each boundary, stopping
     * only when the finder returns -1.
     */
    override fun seekPrevNonSpaceFrom(i5: Int): Int {
        var cursor = i5
        do {
            cursor = (valueC as ScreenContent2).following(cursor)
            if (cursor == -1) return -1
        } while (Character.isWhitespace((valueB as CharSequence)[cursor - 1]))
        return cursor
    }

    /**
     * Same state machine as combine, but it fetches the session for the device id taken from the
     * grant in valueC.
     */
    override fun fetch(wl: Continuation2): Any? {
        val continuation: FeatureSetQueryAsync
        if (wl is FeatureSetQueryAsync && (wl.label and Int.MIN_VALUE) != 0) {
            wl.label -= Int.MIN_VALUE
            continuation = wl
        } else {
            continuation = FeatureSetQueryAsync(this, wl)
        }
        var payload = continuation.result
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(payload)
                val controller = (valueB as WatchSyncController).dataStore
                val device = ((valueC as PendingGrant).session as SessionResult).info.id
                continuation.label = 1
                payload = controller.fetchSession(device, continuation)
                if (payload === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(payload)
            else -> {
                Preconditions2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a SessionResult is accepted; anything else, including null, becomes a ParseError.
        return payload as? SessionResult ?: throw ParseError(ErrorCode2.UNSUPPORTED_FORMAT, null, 6)
    }

    /**
     * Resets the controller in valueB only if the grant in valueC still matches the controller's
     * user id, active request id, connection epoch, device address and current record. The reset
     * clears the pending record, stops syncing and publishes a record whose settings state is
     * UNKNOWN with a fixed message.
     */
    override fun invalidate() {
        val controller = valueC as PendingGrant
        val walletId = valueB as WatchSyncController
        val walletId1 = walletId.userId
        val requestId = walletId.activeRequestId
        val connectionEpoch = walletId.connectionEpoch
        val currentAddress = walletId.deviceAddress2
        val p0 = walletId.stateFlow
        val recordD = p0.value as DeviceRecord
        // If any of the five values differs, the grant belongs to other state and nothing is
        // changed.
        if (controller.matches(walletId1, requestId, connectionEpoch, currentAddress, recordD)) {
            walletId.pendingRecordD = null
            walletId.stopSync(true)
            // The copy is built from the flow's value as read here, after stopSync has run, not
            // from the record read before the match.
            p0.update(
                null, DeviceRecord.copy(
                    p0.value as DeviceRecord,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    UiState(
                        SetStatus.UNKNOWN,
                        null,
                        null,
                        "\u91cd\u65b0\u8fde\u63a5\u540e\uff0c\u518d\u8bfb\u53d6\u8bbe\u7f6e\u3002",
                        14
                    ),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    267386751
                )
            )
        }
    }

    /**
     * valueB must be an Iterable, such as the default list set by constructor(i).
     */
    override fun iterator(): Iterator<*> {
        return (valueB as Iterable<*>).iterator()
    }

    /**
     * Expires a stale entry first, so an entry older than two minutes never matches; the result is
     * true only for a non-null key equal to the entry's key while the entry's validity flag reads
     * true.
     */
    @Synchronized
    fun isValidFor(s: String?): Boolean {
        expireIfStale()
        if (s != null) {
            val c5 = valueC as TimedEntry?
            if (c5 != null && ObjectUtils.areEqual(c5.key, s) && c5.validity.get() as Boolean) {
                return true
            }
        }
        return false
    }

    /**
     * Builds stream specs for use cases already attached (list1) and new ones (list) on camera ql.
     * Each attached use case becomes a fixed SizeRecord. New configs are merged, sized and checked
     * for consistent session type and strict-fps flags, and ordered by priority. The device
     * profile, looked up in the registry in valueC, then resolves them. The result pairs the
     * profile's limit with the specs mapped back to use cases. Any broken precondition ends in a
     * Preconditions2 failure followed by a null return.
     */
    fun resolveStreamSpecs(
        i: Int,
        ql: DisplayHost,
        list: ArrayList<*>,
        list1: ArrayList<*>,
        zj: StoreProvider,
        range: Range<*>,
        z: Boolean
    ): StreamSpecQueryResult? {
        // Zero is the fallback for the session-type and priority options when a config does not
        // set them.
        val integer = 0
        val list2 = ArrayList<Any?>()
        val s = ql.cameraId()
        val map = LinkedHashMap<Any?, Any?>()
        val map1 = LinkedHashMap<Any?, Any?>()
        for (element in list1) {
            val dq = element as ChainItem
            val j = dq.attachedSpec
            if (j == null) {
                Preconditions2.failArgument("Attached stream spec cannot be null for already attached use cases.")
                return null
            }
            // valueC must already hold the combination registry whenever any attached or new use
            // case is passed.
            val c4 = valueC as CombinationRegistry?
            if (c4 == null) {
                Preconditions2.failState("Required value was null.")
                return null
            }
            val n = dq.currentConfig.inputFormat()
            val size = dq.attachedResolution()
            if (size == null) {
                Preconditions2.failArgument("Attached surface resolution cannot be null for already attached use cases.")
                return null
            }
            val j1 = dq.currentConfig.surfaceHint()
            val containsKey = c4.combinations.containsKey(s)
            Checks.checkArgument("No such camera id in supported combination list: " + s, containsKey)
            // Presence is checked first, then the record is read under the registry's lock, and
            // the null check repeats the error if the entry went missing in between.
            val r = synchronized(c4.lock) {
                c4.combinations[s] as CameraRecord?
            }
            if (r == null) {
                Preconditions2.failArgument("No such camera id in supported combination list: " + s)
                return null
            }
            val w = r.surfaceConfigFor(i, n, size, j1)
            val n1 = dq.currentConfig.inputFormat()
            val size2 = dq.attachedResolution()!!
            val c4Profile = j.rangeProfile
            val a2 = ArrayList<Any?>()
            // A grouped item contributes the capture type of every member; a single item
            // contributes only its own.
            if (dq is ChainItemWithSet) {
                for (member in dq.group.members as HashSet<*>) {
                    a2.add((member as ChainItem).currentConfig.captureType())
                }
            } else {
                a2.add(dq.currentConfig.captureType())
            }
            val f = j.implementationOptions
            val a3 = dq.currentConfig.retrieveOption(BrokerField.SESSION_TYPE_OPTION, integer) as Int
            val range1 = dq.currentConfig.retrieveOption(
                BrokerField.TARGET_FRAME_RATE_OPTION,
                OptionSet.FRAME_RATE_UNSPECIFIED
            ) as Range<*>?
            if (range1 == null) {
                Preconditions2.failArgument("Required value was null.")
                return null
            }
            val b = dq.currentConfig.retrieveOption(BrokerField.STRICT_FRAME_RATE_OPTION, false) as Boolean?
            val booleanValue = Objects.requireNonNull(b)
            val i3 = dq.currentConfig
            val size1 = dq.attachedResolution()!!
            val w1 = i3.frameRateFor(size1)
            // The record holds everything the profile needs to treat this attached stream as
            // fixed: surface config, format, size, dynamic range, capture types, options, session
            // type, target and strict frame rate, and frame rate for the size.
            val y = SizeRecord(w, n1, size2, c4Profile, a2, f, a3, range1, booleanValue, w1)
            list2.add(y)
            // map1 leads from a record back to its use case for the result, and map keeps each
            // attached use case's current spec, which becomes pair.first.
            map1[y] = dq
            map[dq] = j
        }
        val pair = Pair(map, map1)
        val map2 = pair.second
        // Produces, for each new use case, a pair of configs, using the policy from zj, the
        // resolver in valueB and the given range.
        val map3 = ConfigMerger.resolveConfigs(
            list,
            zj.retrieveOption(StoreProvider.POLICY_OPTION, ConfigPolicy.DEFAULT) as ConfigPolicy,
            valueB as ConfigResolver,
            range
        )
        val s1 = ql.cameraId()
        val map4 = LinkedHashMap<Any?, Any?>()
        val c6: Int
        // With no new use cases, the limit is Int.MAX_VALUE and map4 stays empty, so only the
        // attached specs are returned.
        if (list.isEmpty()) {
            c6 = Int.MAX_VALUE
        } else {
            val map5 = LinkedHashMap<Any?, Any?>()
            val map6 = LinkedHashMap<Any?, Any?>()
            var h5: Rect? = null
            // A NullPointerException from the sensor rect is swallowed, and the wrapper is then
            // built with a null size.
            try {
                h5 = ql.sensorRect()
            } catch (unused: NullPointerException) {
                // Without a sensor rect the wrapper gets no size
            }
            val a4 = if (h5 != null) RectSizes.sizeOf(h5) else null
            val b2 = ObjectWrapper(ql, a4)
            for (element in list) {
                val dq2 = element as ChainItem
                val put = map3[dq2]
                if (put == null) {
                    Preconditions2.failArgument("Required value was null.")
                    return null
                }
                val fo = put as FoPair
                // The merged config is the key in map5, back to its use case, and in map6, to its
                // supported sizes; later results are keyed the same way.
                val br = dq2.mergeConfigs(ql, fo.primary, fo.secondary)
                map5[br] = dq2
                map6[br] = b2.supportedSizesFor(br)
            }
            // Derives one stabilization preset from the new use cases and their resolved configs;
            // the preview check and the feature count use it.
            val bu = UseCaseQueries.resolveStabilization(list, CollectionBase2(21, map3, ql))

            val c7 = valueC as CombinationRegistry?
            if (c7 == null) {
                Preconditions2.failState("Required value was null.")
                return null
            }
            val list3 = ArrayList<Any?>(map2.keys)
            val b3 = UseCaseQueries.checkUseCases(list)
            val containsKey = c7.combinations.containsKey(s1)
            Checks.checkArgument("No such camera id in supported combination list: " + s1, containsKey)
            val deviceProfile = synchronized(c7.lock) {
                c7.combinations[s1] as CameraRecord?
            }
            if (deviceProfile == null) {
                Preconditions2.failArgument("No such camera id in supported combination list: " + s1)
                return null
            }
            val displaySizes = deviceProfile.displaySizes
            // Refreshes the cached display size under its own lock before the size definition is
            // rebuilt.
            synchronized(displaySizes.lock) {
                displaySizes.cachedSize = displaySizes.computeSize()
            }
            // With no definition yet, a full refresh builds one; otherwise the definition is
            // rebuilt with the fresh display size and every other field reloaded.
            if (deviceProfile.sizeDefinition == null) {
                deviceProfile.refreshSizeDefinition()
            } else {
                val c71 = deviceProfile.displaySizes.currentSize()
                val a5 = deviceProfile.loadSizeDefinition().analysisSize
                val b22 = deviceProfile.loadSizeDefinition().smallSizes
                val d = deviceProfile.loadSizeDefinition().mediumSizes
                val e = deviceProfile.loadSizeDefinition().recordSize
                val f2 = deviceProfile.loadSizeDefinition().maxSizes
                val g = deviceProfile.loadSizeDefinition().max4x3Sizes
                val h = deviceProfile.loadSizeDefinition().ultraMaxSizes
                val i4 = deviceProfile.loadSizeDefinition().fixedSizes
                deviceProfile.sizeDefinition = SettingsLayout(a5, b22, c71, d, e, f2, g, h, i4)
            }
            val f3 = SoRange.DEFAULT_RANGE
            val keys6 = map6.keys
            val list4 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list3))
            for (element in list3) {
                list4.add((element as SizeRecord).sessionType)
            }
            val sessionTypes = ArrayList<Any?>(CollectionSizes.sizeOrDefault(keys6))
            for (element in keys6) {
                val integer1 = (element as BrokerField).retrieveOption(BrokerField.SESSION_TYPE_OPTION, integer) as Int
                sessionTypes.add(integer1)
            }
            // Session types of attached records come first, then those of new configs, so the
            // checks below cover both.
            val list5 = CollectionUtils.concat(list4, sessionTypes)
            var hasHighSpeed = false
            if (!list5.isEmpty()) {
                for (element in list5) {
                    if ((element as Number).toInt() == 1) {
                        hasHighSpeed = true
                        break
                    }
                }
            }
            // Type 1 is high-speed, and mixing is rejected: [1, 1] passes, [1, 0] fails, and [0,
            // 0] never enters this loop.
            if (hasHighSpeed && !list5.isEmpty()) {
                for (element in list5) {
                    if ((element as Number).toInt() != 1) {
                        Preconditions2.failArgument("All sessionTypes should be high-speed when any of them is high-speed")
                        return null
                    }
                }
            }
            val map7: Map<Any?, Any?>
            // In high-speed mode, only candidate sizes the device lists as high-speed survive, and
            // each config's list is filtered in order. For example, [A, B] with only B supported
            // becomes [B].
            if (hasHighSpeed) {
                val so = deviceProfile.highSpeedSizes
                val a0 = SoRange.candidateSizes(CollectionUtils.toList(map6.values))
                val list6 = ArrayList<Any?>()
                for (element in a0) {
                    if ((so.supportedSizes.value as List<*>).contains(element as Size)) {
                        list6.add(element)
                    }
                }
                val filteredMap = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(map6.size))
                for (entry in map6) {
                    val key = entry.key
                    val value = entry.value as List<*>
                    val arrayList4 = ArrayList<Any?>()
                    for (element in value) {
                        if (list6.contains(element as Size)) {
                            arrayList4.add(element)
                        }
                    }
                    filteredMap[key] = arrayList4
                }
                map7 = filteredMap
            } else {
                map7 = map6
            }

            val list7 = CollectionUtils.toList(map7.keys) as List<Any?>
            val list8 = ArrayList<Any?>()
            val list9 = ArrayList<Any?>()
            // Collects each distinct priority once, in first-seen order.
            for (element in list7) {
                val a1 = (element as BrokerField).retrieveOption(BrokerField.PRIORITY_OPTION, integer) as Int
                if (list9.contains(a1)) continue
                list9.add(a1)
            }
            // Highest priority first
            ListUtils.sort(list9)
            Collections.reverse(list9)
            // list8 holds indexes into list7 by descending priority, with ties in list7 order. For
            // priorities [0, 2, 0], list9 is [2, 0] and list8 is [1, 0, 2].
            for (element in list9) {
                val intValue = (element as Number).toInt()
                val iterator = list7.iterator()
                while (iterator.hasNext()) {
                    val bm = iterator.next() as BrokerField
                    if (intValue == bm.retrieveOption(BrokerField.PRIORITY_OPTION, integer) as Int) {
                        list8.add(list7.indexOf(bm))
                    }
                }
            }
            val map8 = deviceProfile.dynamicRangeResolver.resolve(list3, list7, list8)
            if (AppLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + map8)
            }
            // True when any attached record or new config uses image format 4101.
            val z4 =
                list3.any { (it as SizeRecord).imageFormat == 4101 } ||
                    map7.keys.any { (it as BrokerField).inputFormat() == 4101 }
            // The first strict-fps flag sets the expected value, and every later flag, attached
            // then new, must equal it; with no use cases it defaults to false.
            var strictFps: Boolean? = null
            for (element in list3) {
                val b6 = (element as SizeRecord).strictFrameRate
                if (strictFps != null && strictFps != b6) {
                    Preconditions2.failState("All isStrictFpsRequired should be the same")
                    return null
                }
                strictFps = b6
            }
            for (element in list7) {
                val b7 = Objects.requireNonNull(
                    (element as BrokerField).retrieveOption(BrokerField.STRICT_FRAME_RATE_OPTION, false) as Boolean?
                )
                if (strictFps != null && strictFps != b7) {
                    Preconditions2.failState("All isStrictFpsRequired should be the same")
                    return null
                }
                strictFps = b7
            }
            val booleanValue2 = strictFps ?: false
            // The frame range starts unspecified and is folded with each attached record's range,
            // then with each new config's target in list8 order.
            var h6 = OptionSet.FRAME_RATE_UNSPECIFIED
            for (element in list3) {
                val e2 = (element as SizeRecord).frameRateRange
                h6 = CameraRecord.combineRanges(
                    e2 as Range<Int>,
                    h6,
                    booleanValue2
                )
            }
            for (element in list8) {
                val r1 = list7[(element as Number).toInt()] as BrokerField
                val k1 = r1.retrieveOption(BrokerField.TARGET_FRAME_RATE_OPTION, OptionSet.FRAME_RATE_UNSPECIFIED)
                h6 = CameraRecord.combineRanges(
                    k1 as Range<Int>,
                    h6,
                    booleanValue2
                )
            }
            val z5 = (bu == BuildingPreset.PREVIEW)
            if (AppLog.isLoggable(3, "CXCP")) {
                Log.d(
                    "CXCP",
                    "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " +
                        deviceProfile.previewStabilizationSupported +
                        ", isFeatureComboInvocation = " + z
                )
            }
            if (z5 && !deviceProfile.previewStabilizationSupported && z) {
                Preconditions2.failArgument("Preview stabilization is not supported by the camera.")
                return null
            }
            // Bit depth is 8 unless any resolved dynamic range profile has a depth of 10.
            var i10 = 8
            for (profile in map8.values) {
                if ((profile as RangeProfile).bitDepth == 10) {
                    i10 = 10
                    break
                }
            }
            val chainSpec = ChainSpec(
                i, i10,
                b3, bu, z4, hasHighSpeed, z, false, h6, booleanValue2
            )
            // The combined spec is checked once here and again on each copy before resolution.
            deviceProfile.checkSpec(chainSpec)
            val collection2 = map8.values
            val q: FeatureComboMode
            if (!z) {
                // Without a feature-combo invocation (z false), resolution never uses the feature
                // combo.
                q =
                    FeatureComboMode.WITHOUT_FEATURE_COMBO
            } else {
                // Counts the requested features: default HDR, an upper fps of 60, stabilization ON
                // or PREVIEW, and format 4101. For example, HDR plus 60 fps gives 2 and
                // WITH_FEATURE_COMBO, while stabilization alone gives 1 and the fallback mode.
                var i2 = if (collection2.contains(RangeProfile.DEFAULT_HDR)) 1 else 0
                val upper = h6.upper as Int?
                if (upper != null && upper == 60) {
                    i2++
                }
                if (bu == BuildingPreset.ON || bu == BuildingPreset.PREVIEW) {
                    i2++
                }
                if (z4) {
                    i2++
                }
                q =
                    if (i2 > 1)
                        FeatureComboMode.WITH_FEATURE_COMBO
                    else if (i2 == 1)
                        FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                    else
                        FeatureComboMode.WITHOUT_FEATURE_COMBO
            }
            if (AppLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + q)
            }
            // Branches on q's ordinal, so the mapping depends on the declaration order of the
            // FeatureComboMode constants; only branch 1 passes the folded range h6 into the copy.
            val t = when (q.ordinal) {
                0 -> {
                    deviceProfile.resolveSpecs(
                        ChainSpec.copy(
                            chainSpec,
                            false,
                            null,
                            895
                        ).also { deviceProfile.checkSpec(it) }, list3, map7, list7, list8, map8
                    )
                }
                1 -> {
                    if (z) {
                        val h3 = OptionSet.FRAME_RATE_UNSPECIFIED
                    }
                    deviceProfile.resolveSpecs(
                        ChainSpec.copy(
                            chainSpec,
                            true,
                            h6,
                            639
                        ).also { deviceProfile.checkSpec(it) }, list3, map7, list7, list8, map8
                    )
                }
                // Only IllegalArgumentException leads to the retry; any other exception from
                // resolveSpecs propagates.
                2 -> {
                    // Try without the feature combo first and retry with it on failure
                    try {
                        deviceProfile.resolveSpecs(
                            ChainSpec.copy(
                                chainSpec,
                                false,
                                null,
                                895
                            ).also { deviceProfile.checkSpec(it) }, list3, map7, list7, list8, map8
                        )
                    } catch (e: IllegalArgumentException) {
                        if (AppLog.isLoggable(3, "CXCP")) Log.d(
                            "CXCP",
                            "Failed to find a supported combination without feature combo, trying again with feature combo",
                            e
                        )
                        deviceProfile.resolveSpecs(
                            ChainSpec.copy(
                                chainSpec,
                                true,
                                null,
                                895
                            ).also {
                                deviceProfile.checkSpec(it)
                            }, list3, map7, list7, list8, map8
                        )
                    }
                }
                else -> {
                    WhenErrors.noBranch()
                    return null
                }
            }
            // useCaseSpecs is keyed by merged config and attachedSpecs by SizeRecord; the limit
            // becomes the result's limit.
            val a7 = t.useCaseSpecs
            val b8 = t.attachedSpecs
            c6 = t.limit
            // Each merged config is turned back into its new use case through map5, and a missing
            // spec ends the call.
            for (entry in map5) {
                val value = entry.value
                val get = a7[entry.key]
                if (get == null) {
                    Preconditions2.failArgument("Required value was null.")
                    return null
                }
                map4[value] = get
            }
            // Attached specs are turned back into use cases through map2, and entries whose key is
            // not in map2 are skipped.
            for (entry in b8) {
                if (map2.containsKey(entry.key)) {
                    val get = map2[entry.key]
                    if (get == null) {
                        Preconditions2.failArgument("Required value was null.")
                        return null
                    }
                    map4[get] = entry.value
                }
            }
        }
        return StreamSpecQueryResult(
            c6,
            MapLookup.merge(pair.first, map4)
        )
    }

    /**
     * Removes from the tail of the deque under the lock object in valueC; ArrayDeque.removeLast
     * throws NoSuchElementException when the deque is empty.
     */
    fun pollLast(): Any? {
        synchronized(valueC!!) {
            return (valueB as ArrayDeque<*>).removeLast()
        }
    }

    /**
     * Drops the timed entry when its validity flag is false or its age falls outside 0 to 119999
     * ms. For example, created at 1000 and read at 121000 gives an age of 120000, so the entry is
     * cleared; a negative age clears it too. Callers must hold the lock, as isValidFor does.
     */
    fun expireIfStale() {
        val c3 = valueC as TimedEntry?
        if (c3 != null) {
            if (c3.validity.get() as Boolean) {
                val deltaMs = (UnsafeClock.source.read() as Number).toLong() - c3.createdAt
                // Entries stay valid for two minutes
                if (0L <= deltaMs && deltaMs < 120000L) {
                    return
                }
            }
            valueC = null
        }
    }

    /**
     * Parses one line of a Server-Sent Events stream: valueB holds the pending event name and
     * valueC the data buffer. Only the event and data fields are kept; any other field is ignored,
     * and a line without a colon is a field with an empty value. For example, "data: hi" yields
     * field "data" and value "hi", with one leading space removed.
     */
    @Throws(HealthAiException::class)
    fun parseLine(line: String): SseEvent? {
        val stringBuilder = valueC as StringBuilder
        if (line.length == 0) {
            // An empty line ends the current event
            if (stringBuilder.length == 0) {
                valueB = null
                return null
            }
            val evt = SseEvent(valueB as String?, stringBuilder.toString())
            valueB = null
            // The buffer and event name are reset after each emitted event, so the next event
            // starts empty.
            stringBuilder.setLength(0)
            return evt
        }
        // Lines starting with ':' are comments
        if (!StringMatching.startsWith(line, ":", false)) {
            val idx = StringSearch.indexOf(line, ':', 0, 6)
            val field = if (idx < 0) line else line.substring(0, idx)
            val value = if (idx < 0) "" else StringSearch.removePrefix(line.substring(idx + 1), " ")
            if (field == "event") {
                valueB = value
                return null
            }
            if (field == "data") {
                // Rejects data that would push the buffer past Int.MAX_VALUE characters, counting
                // the joining newline.
                if (stringBuilder.length.toLong() + value.length + 1L > 2147483647L) {
                    throw HealthAiException(ErrorCode.INTERRUPTED, null, null, 14)
                }
                // Multiple data lines are joined with '\n'; for example, "a" then "b" become
                // "a\nb".
                if (stringBuilder.length > 0) {
                    stringBuilder.append('\n')
                }
                stringBuilder.append(value)
                return null
            }
        }
        return null
    }

    /**
     * Dispatches on the kind: 9 forwards the output, 10 completes with null, 11 reports a result
     * with code 0 for the surface, 12 ends the transition, and any other kind releases the
     * SurfaceTexture.
     */
    override fun onSuccess(value: Any?) {
        when (synTestNodes) {
            9 -> {
                val output = value as ProcessorOutput
                ((valueC as ObjectWrapper).target as OutputConsumer).deliver(output)
            }
            10 -> {
                Checks.checkState(null, (valueB as FutureCompleter).complete(null))
            }
            11 -> {
                val consumer = valueB as Consumer2
                val surface = valueC as Surface
                consumer.accept(SurfaceResult(0, surface))
            }
            12 -> {
                (valueC as CameraRecordExporter2).request.completeTransitionImmediately()
            }
            else -> {
                // Result code 3 means the surface was provided twice, and the check fails on it
                // before the texture is released.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (value as SurfaceResult).code != 3
                )
                AppLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (valueB as SurfaceTexture).release()
                // Clears the holder's detached texture after release, so it does not keep the
                // released texture.
                val state = (valueC as GfHolder).state
                if (state.detachedTexture != null) {
                    state.detachedTexture = null
                }
            }
        }
    }

    /**
     * Calls the synchronized isValidFor while holding the same monitor, which JVM monitors permit;
     * the entry is cleared only if it is still valid for s.
     */
    @Synchronized
    fun clearIfMatches(s: String?) {
        if (!isValidFor(s)) return
        valueC = null
    }

    /**
     * Moves the pending edit onto the undo stack and clears the redo stack, then trims the oldest
     * undo entries so that the total stays within capacity. For example, with capacity 3 and three
     * undo entries, one is removed before the add. The pending value is cleared even when it was
     * null.
     */
    fun flushPending() {
        val liveValue = valueC as MutableLiveValue
        // Read the pending value inside a scoped snapshot
        val scope = SnapshotScopes.current()
        val observer = scope?.readObserver()
        // The pending value is read inside an entered snapshot scope, and the finally block
        // restores the previous scope even if the read throws.
        val entered = SnapshotScopes.enter(scope)
        val pending = try {
            liveValue.value as BfValue?
        } finally {
            SnapshotScopes.restore(scope, entered, observer)
        }
        if (pending != null) {
            val qualityConfigId1 = valueB as GeminiConfig
            val window1 = qualityConfigId1.undoStack
            val list = qualityConfigId1.redoStack
            list.clear()

            while (window1.size + list.size > qualityConfigId1.capacity - 1) {
                ListOps.removeFirst(window1)
            }
            window1.add(pending)
        }
        liveValue.value = null
    }

    /**
     * Combines the new edit with the pending one when both are mergeable, the new edit is less
     * than 5000 ms newer, neither inserted text is a line break, and both have the same op.
     * Otherwise the pending edit is flushed and the new edit becomes pending.
     */
    fun mergeOrReplace(bf3: BfValue) {
        val liveValue = valueC as MutableLiveValue
        val newText = bf3.insertedText
        val scope = SnapshotScopes.current()
        val observer = scope?.readObserver()
        val entered = SnapshotScopes.enter(scope)
        val pending = try {
            liveValue.value as BfValue?
        } finally {
            SnapshotScopes.restore(scope, entered, observer)
        }
        if (pending == null) {
            liveValue.value = bf3
            return
        }
        val sameKind = pending.mergeable
        val oldText = pending.removedText
        val qualityTimestamp = pending.insertedText
        val anchorSpaces = pending.index
        val config = pending.op
        var mergedEvent: BfValue? = null
        if (sameKind) {
            val newMergeable = bf3.mergeable
            val newRemoved = bf3.removedText
            val newIndex = bf3.index
            if (newMergeable) {
                val newTime = bf3.timestamp
                val oldTime = pending.timestamp
                // Only edits of the same kind within five seconds, and not line breaks, are merged
                if (newTime >= oldTime && newTime - oldTime < 5000L &&
                    !ObjectUtils.areEqual(qualityTimestamp, "\n") &&
                    !ObjectUtils.areEqual(qualityTimestamp, "\r\n") &&
                    !ObjectUtils.areEqual(newText, "\n") &&
                    !ObjectUtils.areEqual(newText, "\r\n") &&
                    config === bf3.op
                ) {
                    // Typing continues at the end of the pending insert: pending at 10 with "ab",
                    // then new at 12 with "c", merges to "abc" at 10.
                    if (config === WriteOp.Insert && qualityTimestamp.length + anchorSpaces == newIndex) {
                        mergedEvent = BfValue(
                            pending.index,
                            "",
                            StringJoin.concat(qualityTimestamp, newText),
                            pending.selectionBefore,
                            bf3.selectionAfter,
                            pending.timestamp,
                            false,
                            64
                        )
                    } else if (config === WriteOp.Delete && pending.edge() === bf3.edge() &&
                        (pending.edge() === EditEdge.Start || pending.edge() === EditEdge.End)
                    ) {
                        // Backward deletion: pending removed "c" at 5, then new removed "b" at 4,
                        // merges to "bc" at 4, with the new text placed first.
                        if (anchorSpaces == newRemoved.length + newIndex) {
                            mergedEvent = BfValue(
                                bf3.index,
                                StringJoin.concat(newRemoved, oldText),
                                "",
                                pending.selectionBefore,
                                bf3.selectionAfter,
                                pending.timestamp,
                                false,
                                64
                            )
                        } else {
                            val pendingIndex = pending.index
                            // Forward deletion at the same index joins the pending removed text
                            // followed by the new one.
                            if (pendingIndex == newIndex) {
                                mergedEvent = BfValue(
                                    pendingIndex,
                                    StringJoin.join(oldText, newRemoved),
                                    "",
                                    pending.selectionBefore,
                                    bf3.selectionAfter,
                                    pending.timestamp,
                                    false,
                                    64
                                )
                            }
                        }
                    }
                }
            }
        }
        if (mergedEvent != null) {
            liveValue.value = mergedEvent
            return
        }
        flushPending()
        liveValue.value = bf3
    }

    /**
     * Opens a span at l when z is true and none is open, and ignores repeated opens. When z is
     * false and a span is open, it appends an interval to the list in valueB and closes the span.
     * The end is never before the start: start 100 with l 80 gives (100, 100).
     */
    fun markSpan(l: Long, z: Boolean) {
        val androidXCoreCoreGfSnapshot = valueC as Long?
        if (z && androidXCoreCoreGfSnapshot == null) valueC = l
        if (!z && androidXCoreCoreGfSnapshot != null) {
            (valueB as ArrayList<Any?>).add(
                SilencedInterval(
                    androidXCoreCoreGfSnapshot,
                    Math.max(androidXCoreCoreGfSnapshot, l)
                )
            )
            valueC = null
        }
    }

    /**
     * Passes all arguments to the service in valueC and returns its result unchanged.
     */
    @Throws(AuthFailure::class)
    fun invokeQuery(
        account: Account,
        s2: String,
        map: SuspendInvokeContinuation2,
        suspendAtomicCancellableCoroutineReusable: UndoBlock
    ): Any? {
        return (valueC as RegistrationService).invoke(
            account, s2, map, suspendAtomicCancellableCoroutineReusable
        )
    }

    /**
     * Listed kinds print a fixed label without slot contents; kind 27 prints both insets.
     */
    override fun toString(): String {
        return when (synTestNodes) {
            1 -> "SleepCursor[redacted]"
            8 -> "StructuredResponsePayload[redacted]"
            17 -> "WatchCloudMetricLatest[redacted]"
            20 -> "WatchEcgPacket[redacted]"
            21 -> "WatchInflatedReading[redacted]"
            22 -> "WatchSettingField[redacted]"
            23 -> "WatchSleepPreview[redacted]"
            27 -> "Bounds{lower=" + (valueB as ScreenInsets) + " upper=" + (valueC as ScreenInsets) + "}"
            else -> super.toString()
        }
    }

    @Throws(AuthFailure::class)
    fun invokeStream(
        account: Account,
        spa: StreamRequest,
        map: SuspendInvokeContinuation2,
        suspendAtomicCancellableCoroutineReusable: UndoBlock
    ): Any? {
        return (valueC as RegistrationService).invokeStream(
            account, spa, map, suspendAtomicCancellableCoroutineReusable
        )
    }

    /**
     * Dispatches on the kind. Kind 9 logs, 10 cancels or completes, 11 reports code 1 for the
     * surface, and 12 reports a capture error. Any other kind throws IllegalStateException
     * wrapping t.
     */
    override fun onFailure(t: Throwable) {
        when (synTestNodes) {
            9 -> {
                val targets = (valueB as OutputSpec).targets
                // For target 2, a cancellation is logged at debug level only; every other failure
                // is logged as a warning with the target.
                if (targets == 2 && t is CancellationException) {
                    AppLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    AppLog.warn(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets),
                        t
                    )
                }
            }
            10 -> {
                // A PendingStatus failure cancels the weak future in valueC without interrupting
                // it; any other failure completes the completer in valueB with null.
                if (t is PendingStatus) {
                    Checks.checkState(null, (valueC as WeakFutureWrapper).cancel(false))
                } else {
                    Checks.checkState(null, (valueB as FutureCompleter).complete(null))
                }
            }
            11 -> {
                // Any failure other than PendingStatus fails this state check before the surface
                // is reported.
                val cancelled = t is PendingStatus
                Checks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t,
                    cancelled
                )
                val consumer = valueB as Consumer2
                val surface = valueC as Surface
                consumer.accept(SurfaceResult(1, surface))
            }
            12 -> {
                val exporter = valueC as CameraRecordExporter2
                val batch = valueB as CaptureBatch
                // An aborted batch reports nothing; otherwise the first request must exist,
                // because its config id tag is read at index 0, and -1 is used when the tag is
                // absent.
                if (!(batch.state as CaptureState).aborted) {
                    val configId = ((batch.requests as ArrayList<*>)[0] as CaptureItem).tagBundle.tags["CAPTURE_CONFIG_ID_KEY"]
                    val id = if (configId == null) -1 else configId as Int
                    val callbacks = exporter.callbacks
                    if (t is CaptureException) {
                        val error = CaptureError(id, t)
                        Threads.checkMainThread()
                        (callbacks.listener as ErrorListener).errorSink.accept(error)
                    } else {
                        // Failures that are not already CaptureException are wrapped with code 2,
                        // so the listener always receives a CaptureException.
                        val failure = CaptureException(2, "Failed to submit capture request", t)
                        val error = CaptureError(id, failure)
                        Threads.checkMainThread()
                        (callbacks.listener as ErrorListener).errorSink.accept(error)
                    }
                    exporter.request.completeTransitionImmediately()
                }
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
        }
    }

    /**
     * Note the order: obj goes into valueC and obj2 into valueB, the reverse of the three-argument
     * constructor.
     */
    constructor(obj: Any?, obj2: Any?, b: Boolean, i: Int) {
        synTestNodes = i
        valueC = obj
        valueB = obj2
    }

    /**
     * Kind 13 for undo handling: valueB holds the config whose stacks and capacity flushPending
     * uses, and valueC holds the state with the starting pending edit.
     */
    constructor(bf: BfValue, b: GeminiConfig) {
        synTestNodes = 13
        valueB = b
        valueC = StateFactory.create(bf)
    }

    /**
     * Kind 29: a fresh object serves as the monitor for pollLast, and the deque in valueB starts
     * with room for 3 elements.
     */
    constructor(spec: FrameQueueSpec) {
        synTestNodes = 29
        valueC = Any()
        valueB = ArrayDeque<Any?>(3)
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        synTestNodes = i
        valueB = obj
        valueC = obj2
    }

    /**
     * Kind 7 supplies the config resolver read by resolveStreamSpecs; valueC must be set to the
     * registry before that method sees any use case.
     */
    constructor(b: ConfigResolver) {
        synTestNodes = 7
        valueB = b
        valueC = null
    }

    constructor(camera1: Mapper, camera2: Mapper) {
        synTestNodes = 5
        valueB = camera1
        valueC = camera2
    }

    /**
     * Kind 27 converts both bounds to insets, which toString prints as lower and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        synTestNodes = 27
        valueB = ScreenInsets.from(bounds.lowerBound)
        valueC = ScreenInsets.from(bounds.upperBound)
    }
}
