/*
 * Turns a JSON report tree into a PhotoV2Report and also carries a set of interface
 * implementations that mostly do nothing, return their input or throw. parseAssessmentReport walks
 * the top-level record with readObject, readObjectList, readStringList and readStringOr. These
 * helpers turn missing or wrongly typed nodes into null, a default or an empty collection instead
 * of failing. The companion also fills the shared w01.d map through cacheInstance and
 * getOrCreateInstance. It holds a logSink that runWithContext uses to evict an entry when its IO
 * work fails. phaseForHour and toSessionDate map a clock time onto DaySegment entries.
 */
package unnamed

import android.content.Context
import com.tencent.mm.opensdk.utils.ILog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PhotoV2Report 解析。
 */
class ReportParser : fm1<i08, Any>, EventSink, Availability, TaggedSink, ILog, RecordEnabledControl,
    LongCombiner, ba6, FontInterceptor {
    companion object {
        @JvmStatic
        fun readStringList(sk: JsonRecord, s: String): List<String> {
            // Only primitive elements survive, and elements whose q() gives null are dropped. A
            // missing key, or a value that is not an array, gives an empty list.
            return (sk.w(s) as? JsonArrayNode)?.l()?.a?.mapNotNull { (it as? JsonPrimitive)?.q() } ?: emptyList()
        }

        @JvmStatic
        fun readCaptureMap(sk: JsonRecord): Map<String, PhotoMetadata> {
            // Accepts two shapes: an array of entries keyed by their own "imageRef", or an object
            // whose keys serve as image refs; any other node type yields an empty map.
            val ok = sk.w("capture") ?: return emptyMap()
            val map = mutableMapOf<String, PhotoMetadata>()
            if (ok is JsonArrayNode) {
                for (element in ok.l().a) {
                    val sk1 = (element as? JsonRecord)?.m() ?: continue
                    // Entries without an imageRef are skipped, and a later entry with the same
                    // imageRef replaces an earlier one.
                    val s = FrozenRawOps.getStringValue(sk1, "imageRef") ?: continue
                    // A nested "capture" object takes precedence over the entry itself
                    val inner = (sk1.w("capture") as? JsonRecord)?.m() ?: sk1
                    val zr = DividerLayout.parse(inner)
                    // Entries that DividerLayout.parse rejects (returns null) are left out rather
                    // than stored as null.
                    if (zr != null) map[s] = zr
                }
            } else if (ok is JsonRecord) {
                for ((key, value) in ok.m().a) {
                    val inner = (value as? JsonRecord)?.m() ?: continue
                    val zr = DividerLayout.parse(inner)
                    if (zr != null) map[key] = zr
                }
            }
            return map
        }

        @JvmStatic
        fun newTokenFor(s: String): ScreenCallbacks {
            return ScreenCallbacks(s, null, 24)
        }

        @JvmStatic
        fun cacheInstance(s: String): w01 {
            val w = w01(s)
            w01.d.put(s, w)
            return w
        }

        @JvmStatic
        fun isCompatibilityRequired(sk: JsonRecord): Boolean {
            // The explicit flag wins. Only a primitive that reads as true returns early. A false
            // value, an unreadable value or a missing value all fall through to the schema version
            // check.
            val ok = sk.w("compatibility")
            if (ok is JsonRecord) {
                val ok1 = ok.m().w("upgradeRequired")
                if (ok1 is JsonPrimitive) {
                    // runCatching means a non-boolean primitive counts as false instead of
                    // throwing.
                    val checkedRequired = runCatching { ok1.g() }.getOrDefault(false)
                    if (checkedRequired) return true
                }
            }
            var s: String? = null
            val ok1 = sk.w("modelReport")
            if (ok1 is JsonRecord) {
                s = FrozenRawOps.getStringValue(ok1.m(), "schemaVersion")
            }
            // A missing modelReport or schemaVersion leaves s null, so the comparison is false.
            return s == "photo-2-compat"
        }

        @JvmStatic
        fun readObject(sk: JsonRecord, s: String): JsonRecord? {
            val ok = sk.w(s)
            // Non-object nodes, including arrays and primitives, give null just as a missing key
            // does.
            if (ok is JsonRecord) return ok.m()
            return null
        }

        @JvmStatic
        fun readObjectList(sk: JsonRecord, s: String): List<JsonRecord> {
            return (sk.w(s) as? JsonArrayNode)?.l()?.a?.mapNotNull { (it as? JsonRecord)?.m() } ?: emptyList()
        }

        // Latest segment whose start hour is not after the given hour; NIGHT if none.
        @JvmStatic
        fun phaseForHour(i: Int): DaySegment {
            val f = DaySegment.entries
            // Scans from the last declared entry to the first and takes the first match. The
            // result therefore depends on DaySegment's declaration order, not on sorting by
            // startHour.
            val listOfHours = f.reversed()
            var o: DaySegment? = null
            for (segment in listOfHours) {
                if (i >= segment.startHour) {
                    o = segment
                    break
                }
            }
            return o ?: DaySegment.NIGHT
        }

        @JvmStatic
        fun parseAssessmentReport(sk: JsonRecord): PhotoV2Report {
            // Top-level text fields default to "", so the report is always built even from an
            // empty record.
            val s = readStringOr(sk, "status", "")
            val s1 = readStringOr(sk, "summaryTitle", "")
            val s2 = readStringOr(sk, "professionalSummary", "")
            val s3 = readStringOr(sk, "summary", "")
            var x = ArrayList<Finding>()
            val readObjectList1 = readObjectList(sk, "imageAssessments")
            val arrayList = x
            for (sk1 in readObjectList1) {
                val captureAssessment = readObject(sk1, "modelCaptureAssessment")
                val imageRef = readStringOr(sk1, "imageRef", "")
                val s5 = "UNKNOWN"
                // Missing enum-like fields get fixed textual defaults ("UNKNOWN", "UNSPECIFIED",
                // "UNCERTAIN") and are not validated. Only grade may stay null.
                val s6 = readStringOr(sk1, "assessmentState", s5)
                val s7 = FrozenRawOps.getStringValue(sk1, "grade")
                val s8 = readStringOr(sk1, "subjectMatch", "UNSPECIFIED")
                val s9 = readStringOr(sk1, "detectedView", "UNCERTAIN")
                val list1 = readStringList(sk1, "reasonCodes")
                val map = mutableMapOf<String, List<String>>()
                for (sk3 in readObjectList(sk1, "allowedRegions")) {
                    // Keyed by regionCode: a missing code maps under "", and a repeated code
                    // overwrites the earlier feature list.
                    map.put(readStringOr(sk3, "regionCode", ""), readStringList(sk3, "allowedFeatures"))
                }
                val list2 = readStringList(sk1, "unobservedRegions")
                val map2 = mutableMapOf<String, List<String>>()
                for (sk3 in readObjectList(sk1, "restrictedFeatures")) {
                    map2.put(readStringOr(sk3, "regionCode", ""), readStringList(sk3, "restrictedFeatures"))
                }
                val list3 = readStringList(sk1, "guidanceCodes")
                // Both lighting and filterAssessment fall back to "UNKNOWN" when
                // modelCaptureAssessment is absent or lacks the key.
                val s10 = if (captureAssessment != null) readStringOr(captureAssessment, "lighting", s5) else s5
                var filterAssessment = s5
                if (captureAssessment != null) {
                    filterAssessment = readStringOr(captureAssessment, "filterAssessment", s5)
                }
                arrayList.add(
                    Finding(
                        imageRef = imageRef,
                        assessmentState = s6,
                        grade = s7,
                        subjectMatch = s8,
                        detectedView = s9,
                        reasonCodes = list1,
                        allowedRegions = map,
                        unobservedRegions = list2,
                        restrictedRegions = map2,
                        guidanceCodes = list3,
                        lighting = s10,
                        filterAssessment = filterAssessment
                    )
                )
            }
            var y = ArrayList<PhotoV2Observation>()
            for (sk1 in readObjectList(sk, "observations")) {
                val s4 = readStringOr(sk1, "observationId", "")
                val s5 = readStringOr(sk1, "imageRef", "")
                val g = BodySide.entries
                var element: BodySide? = null
                for (element2 in g) {
                    // Exact, case-sensitive name match: "front" would not match an entry named
                    // FRONT and ends up as BodySide.UNKNOWN.
                    if (element2.name == FrozenRawOps.getStringValue(sk1, "view")) {
                        element = element2
                        break
                    }
                }
                val view = element ?: BodySide.UNKNOWN
                val s6 = readStringOr(sk1, "laterality", "NOT_APPLICABLE")
                val s7 = readStringOr(sk1, "regionCode", "")
                val s8 = readStringOr(sk1, "featureCode", "")
                val s9 = readStringOr(sk1, "value", "")
                val s10 = readStringOr(sk1, "description", "")
                val s11 = readStringOr(sk1, "visibility", "LIMITED")
                val list1 = readStringList(sk1, "limitations")
                y.add(PhotoV2Observation(s4, s5, view, s6, s7, s8, s9, s10, s11, list1))
            }
            var arrayList2 = ArrayList<RawNote>()
            for (sk1 in readObjectList(sk, "traditionalNotes")) {
                arrayList2.add(RawNote(readStringOr(sk1, "noteId", ""), readStringOr(sk1, "title", ""), readStringOr(sk1, "explanation", ""), readStringList(sk1, "observationIds"), readStringList(sk1, "knowledgeRefs")))
            }
            val sk1 = readObject(sk, "contextLink")
            val q = if (sk1 != null) PhotoV2ContextLink(readStringOr(sk1, "userSaid", ""), readStringOr(sk1, "photoShows", ""), readStringOr(sk1, "focus", "")) else null
            var arrayList3 = ArrayList<JsonRecord>()
            for (sk2 in readObjectList(sk, "keyFindings")) {
                arrayList3.add(sk2.a())
            }
            var arrayList4 = ArrayList<CategoryItem>()
            for (sk2 in readObjectList(sk, "suggestions")) {
                arrayList4.add(CategoryItem(readStringOr(sk2, "suggestionId", ""), readStringOr(sk2, "category", "OTHER"), readStringOr(sk2, "title", ""), readStringOr(sk2, "action", ""), readStringOr(sk2, "rationale", "")))
            }
            // Only one follow-up question is kept: the first non-blank string, or null if every
            // entry is blank or the list is empty.
            val s4 = readStringList(sk, "followUpQuestions").firstOrNull { !it.isBlank() }
            val sk2 = readObject(sk, "retestPlan")
            var x2: PhotoV2RetestPlan? = null
            if (sk2 != null) {
                val ok = sk2.w("afterDays")
                var number: Int? = null
                if (ok is JsonPrimitive) {
                    // afterDays is mandatory. If it is missing, not a primitive, or k() throws,
                    // the whole retestPlan is dropped, even when timing and instruction are
                    // present.
                    number = runCatching { ok.k() }.getOrNull()
                }
                val d1 = number
                if (d1 != null) {
                    x2 = PhotoV2RetestPlan(
                        afterDays = d1,
                        timing = readStringOr(sk2, "timing", "ANY"),
                        instruction = readStringOr(sk2, "instruction", "")
                    )
                }
            }
            val list5 = readStringList(sk, "limitations")
            var arrayList5 = ArrayList<PhotoV2Knowledge>()
            for (sk3 in readObjectList(sk, "knowledgeReferences")) {
                arrayList5.add(PhotoV2Knowledge(readStringOr(sk3, "knowledgeRef", ""), readStringOr(sk3, "title", ""), readStringOr(sk3, "url", "")))
            }
            return PhotoV2Report(status = s, summaryTitle = s1, professionalSummary = s2, summary = s3, imageAssessments = x, observations = y, traditionalNotes = arrayList2, contextLink = q, keyFindings = arrayList3, suggestions = arrayList4, followUpQuestion = s4, retestPlan = x2, limitations = list5, knowledgeReferences = arrayList5)
        }

        // Night hours before 23:00 belong to the previous day's session.
        @JvmStatic
        fun toSessionDate(time: LocalDateTime): LocalDateTime {
            val jr = phaseForHour(time.hour)
            // Worked case: 02:30 on day D that maps to NIGHT becomes NIGHT.startHour:00 on day
            // D-1. At 23:00 or later the date stays D. Minutes and seconds are always discarded.
            val date = if (jr == DaySegment.NIGHT && time.hour < 23) time.toLocalDate().minusDays(1L) else time.toLocalDate()
            // LocalTime.of throws if a segment's startHour lies outside 0..23.
            return date.atTime(LocalTime.of(jr.startHour, 0))
        }

        @JvmStatic
        fun readStringOr(sk: JsonRecord, s: String, s1: String): String {
            // Falls back to s1 for a missing key, for an object or array value, and when q()
            // returns null.
            return (sk.w(s) as? JsonPrimitive)?.q() ?: s1
        }

        @JvmField
        val timeRangeA = TimeRangeOption(20)
        @JvmField
        val timeRangeB = TimeRangeOption(21)
        @JvmField
        val sessionTable = SessionTable(3)

        @JvmField
        val logSettings = AdProgressUiDefaults()

        /**
         * Read by runWithContext on failure; while null, nothing is evicted.
         */
        @JvmField
        var logSink: ImageCache? = null

        @JvmField
        var fallbackSink: CoroutineScope4? = null

        @JvmField
        val inclusiveInstance = ReportParser()
        @JvmField
        val secondaryInstance = ReportParser()
        @JvmField
        val tertiaryInstance = ReportParser()
        @JvmField
        val bufferPool = ReportParserPool(8)
        @JvmField
        val scoreFactory27 = ScoreFactory(27)
        @JvmField
        val scoreFactory28 = ScoreFactory(28)
        @JvmField
        val scoreFactory29 = ScoreFactory(29)
        @JvmField
        val zeroCounter = ZeroCounter(0)
        @JvmField
        val ratioHolder = ActionSwitch(28)
        @JvmField
        val quaternaryInstance = ReportParser()
        @JvmField
        val unknownPoint = PointValue(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField
        val quinaryInstance = ReportParser()
        @JvmField
        val senaryInstance = ReportParser()
        @JvmField
        val septenaryInstance = ReportParser()
        @JvmField
        val octonaryInstance = ReportParser()
        @JvmField
        val nonaryInstance = ReportParser()
        @JvmField
        val denaryInstance = ReportParser()
    }

    fun emptyConverters(): List<*> {
        // Returns the shared immutable empty list, so callers must not add to it.
        return Collections.EMPTY_LIST
    }

    fun parameterLabel(method: Method, i: Int): String {
        // Labels are 1-based: index 0 gives "parameter #1".
        return "parameter #" + (i + 1)
    }

    @Synchronized
    fun getOrCreateInstance(s: String): w01 {
        val d = w01.d
        var w = d.get(s)
        if (w == null) {
            // Suites may be registered under either the TLS_ or the SSL_ prefix
            val f: String = if (s.startsWith("TLS_")) {
                "SSL_" + s.substring(4)
            } else if (s.startsWith("SSL_")) {
                "TLS_" + s.substring(4)
            } else s
            // Example: "TLS_X" missing from the map but cached as "SSL_X" reuses that same
            // instance. The instance is then also stored under "TLS_X", so the next lookup hits
            // directly.
            w = d.get(f)
            if (w == null) {
                // The new instance is created under the requested name s, not the alias.
                w = w01(s)
            }
            d.put(s, w)
        }
        return w
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeUnsupported(method: Method, c: Class<*>?, obj: Any?, objects: Array<Any?>?): Any? {
        // Always throws regardless of arguments; the declared checked exceptions are never raised
        // here.
        throw AssertionError()
    }

    fun isIgnoredMethod(method: Method): Boolean {
        // No method is ever treated as ignored.
        return false
    }

    suspend fun runWithContext(
        context: Context,
        s: String,
        yh: InvitationShareIdentity,
        lx: Supplier
    ): Any? {
        // Shared with the NameAdapter block so the IO work can publish the item it created. The
        // catch block can then see it after a failure.
        val ref = Ref.ObjectRef<VhImageItem?>()
        try {
            return withContext(Dispatchers.IO, NameAdapter(lx, s, context, yh, ref, null))
        } catch (e: Throwable) {
            val a = ref.element
            if (a != null) {
                logSink?.evict(a.key)
            }
            throw e
        }
    }

    fun singleExecutorList(executor: Executor): List<*> {
        // Immutable one-element list wrapping the executor in xv1.
        return Collections.singletonList(xv1(executor))
    }

    override fun a(rt: rt5, z: Boolean) {}

    override suspend fun b(s: String, s1: String): Any? {
        // CertPinUtil.unsupported() must not return normally, since no value follows it. The same
        // holds for c and d.
        CertPinUtil.unsupported()
    }

    override suspend fun c(s: String, s1: String): Any? {
        CertPinUtil.unsupported()
    }

    override fun convert(i: i08): Any {
        try {
            // The input's content is written into oe by N, then combined with d() and c() into the
            // result.
            val oe = oe0()
            i.e().N(oe)
            val fo = i.d()
            val c = i.c()
            return rm7(fo, c, oe, 1)
        } finally {
            // The input is closed in every case, including when reading or construction throws, so
            // callers must not use it afterwards.
            i.close()
        }
    }

    override suspend fun d(s: String, bs: ByteArray, s1: String, s2: String, z: RequestOptions): Any? {
        CertPinUtil.unsupported()
    }

    /**
     * The two-string log overloads (d, e, i, v, w) discard their messages.
     */
    override fun e(s: String, s1: String) {}
    /**
     * Identity mappings: e and f return their argument unchanged.
     */
    override fun e(i: Int): Int = i
    override fun f(i: Int): Int = i
    override fun d(s: String, s1: String) {}

    override fun i(l: Long, l1: Long): Long {
        // Reads the low 32 bits of each argument as a float and divides l1's by l's. Example: l
        // holds 2.0f and l1 holds 6.0f, giving 3.0f. Division by 0.0f gives infinity or NaN
        // instead of throwing.
        val f = java.lang.Float.intBitsToFloat((l1 and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
        // The quotient's raw bits are written into both the high and the low 32-bit halves of the
        // result.
        return java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL)
    }

    override fun i(s: String, s1: String) {}
    /**
     * n and u always report false.
     */
    override fun n(rt: rt5): Boolean = false
    override fun u(): Boolean = false
    override fun v(s: String, s1: String) {}
    override fun w(s: String, s1: String) {}
}
