/*
 * Routes a health record read to a handler chosen by connection type, format id, kind and code,
 * and returns a WatchCloudResult. The init block builds twelve providers, and the read methods
 * cast them to the handler types they need. A read enters through fetchRecord, which switches
 * context for LANROVIO connections and then runs fetchRecordDefault. That method covers HRYFINE
 * records, ECG index records, LANROVIO-format records and three categorized kind and code pairs,
 * with queryRecord as the fallback. Partial results are combined through the shared resultMerger.
 */
package unnamed

import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class HealthRecordRouter(
    dp: ChainHolder,
    ep: ComponentRegistry,
    val scope: UseCaseGraphHolder,
) {
    val provider1: Any
    val connectValidator: Any
    val provider7: Any
    val provider8: Any
    val provider6: Any
    val provider9: Any
    val provider5: Any
    val provider11: Any
    val provider10: Any
    val provider4: Any
    val provider3: Any
    val provider0: Any

    init {
        val i = 2
        // Each provider comes from a CameraGraphFactory that differs only in its index, 0 to 11,
        // and is passed through x52.a.
        provider1 = x52.a(CameraGraphFactory(1, i, dp, ep, this))
        connectValidator = x52.a(CameraGraphFactory(2, i, dp, ep, this))
        provider7 = x52.a(CameraGraphFactory(7, i, dp, ep, this))
        provider8 = x52.a(CameraGraphFactory(8, i, dp, ep, this))
        provider6 = x52.a(CameraGraphFactory(6, i, dp, ep, this))
        provider9 = x52.a(CameraGraphFactory(9, i, dp, ep, this))
        provider5 = x52.a(CameraGraphFactory(5, i, dp, ep, this))
        provider11 = x52.a(CameraGraphFactory(11, i, dp, ep, this))
        provider10 = x52.a(CameraGraphFactory(10, i, dp, ep, this))
        provider4 = x52.a(CameraGraphFactory(4, i, dp, ep, this))
        provider3 = x52.a(CameraGraphFactory(3, i, dp, ep, this))
        provider0 = x52.a(CameraGraphFactory(0, i, dp, ep, this))
    }

    /**
     * Returns only when the current entry has id l and its binding's deviceId equals s. A null
     * binding or any mismatch reaches Preconditions2.fail().
     */
    suspend fun verifySession(l: Long, s: String) {
        Checks2.checkContext(coroutineContext)
        val qe = (connectValidator as AdapterCluster).current()
        if (qe.id == l) {
            val b = qe.binding
            if (b?.deviceId == s) {
                return
            }
        }
        Preconditions2.fail()
    }

    /**
     * Consults provider5 only as a second attempt. For example, a NEEDS_VERIFICATION result on a
     * record that ComposeSource supports is replaced by provider5's read. Any other status, or an
     * unsupported record, returns the first result unchanged.
     */
    suspend fun queryRecord(
        d: ConnectionInfo,
        e: LoadResult,
        f: String,
        h: Long,
        i: Boolean,
        j: Boolean,
        g: BoundedWindow?,
    ): WatchCloudResult {
        Objects.toString(e.kind)
        val p0a1 = fetchRecordSource(d, e, f, h, i)
        var h1: ComposeSource? = provider5 as ComposeSource
        if (!ComposeSource.supports(e)) {
            h1 = null
        }
        if (h1 == null) {
            return p0a1
        }
        val a = p0a1.status
        if (a != ActionStatus.NEEDS_VERIFICATION && a != ActionStatus.UNSUPPORTED) {
            return p0a1
        }
        Objects.toString(e.kind)
        return h1.readRecord(d, e, f, h, i, j, g, null)
    }

    suspend fun fetchRecord(
        d: ConnectionInfo,
        e: LoadResult,
        f: String,
        l: Long,
        m: Boolean,
        z1: Boolean = false,
        ki: DownloadSource?,
        g: String?,
        oy: ReadOptions,
        lx: Supplier,
        by: ReadSink = ReadSinkImpl(2, 4, null),
    ): WatchCloudResult {
        // LANROVIO connections run the whole read in the z42.a context. Every other connection type
        // stays on the caller's context.
        if (d.connectionType == ConnectionType.LANROVIO) {
            return withContext(z42.a) {
                fetchRecordDefault(d, e, f, l, m, z1, ki, g, oy, lx, by)
            }
        }
        return fetchRecordDefault(d, e, f, l, m, z1, ki, g, oy, lx, by)
    }

    suspend fun fetchRecordDefault(
        d: ConnectionInfo,
        e: LoadResult,
        f: String,
        l: Long,
        m: Boolean,
        n: Boolean,
        ki: DownloadSource?,
        g: String?,
        oy: ReadOptions,
        lx: Supplier,
        by: BinaryOperation,
    ): WatchCloudResult {
        // HRYFINE records are read only in the one accepted format that ComposeSource supports.
        // Any other record gets an UNSUPPORTED result instead.
        if (d.connectionType == ConnectionType.HRYFINE) {
            var h: ComposeSource? = provider5 as ComposeSource
            if (!e.formatId.equals("hryfine-sdk-1.2.4-history-v1") || !ComposeSource.supports(e)) {
                h = null
            }
            if (h == null) {
                return WatchCloudResult(
                    ActionStatus.UNSUPPORTED,
                    "已接收记录，此类数据的归档适配尚未完成",
                    0, 12
                )
            }
            var j2: AuthHelper? = provider10 as AuthHelper
            if (!AuthHelper.supports(e)) {
                j2 = null
            }
            // The resolver runs only for records AuthHelper supports. Its result is kept so it can
            // be merged with the read below.
            val pz = j2?.resolveRecord(d, e, oy, lx, f, l, m, g)
            // Without a resolved record the requested one is read as it is
            val record = if (pz != null) pz.record else e
            // Null only when the resolver returned no record. Its result is then returned alone,
            // and requireNotNull throws if that result is missing too.
            if (record == null) {
                return requireNotNull(pz?.result)
            }
            val j1 = pz?.result
            return resultMerger.merge(j1, h.readRecord(d, record, f, l, m, n, null, g))
        }
        val a = e.kind
        if (a == MetricType2.ECG_INDEX) {
            (provider7 as DataRouter).prepare()
            verifySession(l, f)
            if (!m) {
                return WatchCloudResult(
                    ActionStatus.BLOCKED,
                    "请先确认手表由本人使用，再读取心电记录",
                    0, 12
                )
            }
            // provider0 takes only the waveform collection format. Other ECG index records are
            // parsed here into a directory list.
            var m1 = provider0 as CacheSlot2?
            if (m1 != null) {
                if (!e.formatId.equals("lanrovio-2c2bdf62-collection-waveform-v1") || e.kind != MetricType2.ECG_INDEX) {
                    m1 = null
                }
                if (m1 != null) {
                    return m1.read(d, e, f, l, m, n, g)
                }
            }
            try {
                // An empty list still yields INDEX_ONLY. Only a RuntimeException turns into
                // FAILED.
                val list = WaveformIndexParser.parse(e)
                return WatchCloudResult(
                    ActionStatus.INDEX_ONLY,
                    if (list.isEmpty()) "手表当前没有波形记录目录"
                    else "已读取 " + list.size + " 条记录目录，选择一条读取波形后可保存",
                    0, 12
                )
            } catch (e1: RuntimeException) {
                return WatchCloudResult(
                    ActionStatus.FAILED,
                    "波形记录尚未通过完整性核对，暂未保存",
                    0, 12
                )
            }
        }
        var k1: LanrovioHandler? = provider4 as LanrovioHandler
        // provider4 takes LANROVIO-format records whose kind has an entry in
        // HealthSampleMapper.mappings.
        if (!e.formatId.equals("lanrovio-2c2bdf62-v1") || HealthSampleMapper.mappings[e.kind] == null) {
            k1 = null
        }
        if (k1 != null) {
            Objects.toString(a)
            return k1.read(d, e, f, l, m, n, g, null)
        }
        val i = provider11 as EcgIndexHandler
        val b = e.code
        // Only these kind and code pairs have a category of their own
        val ola4 = if (a == MetricType2.HEART && b == 1286) {
            MetricCategory.HEART_RATE
        } else if (a == MetricType2.SLEEP && b == 1284) {
            MetricCategory.SLEEP
        } else if (a == MetricType2.ACTIVITY && b == 1282) {
            MetricCategory.ACTIVITY
        } else {
            null
        }
        if (ola4 == null) {
            return queryRecord(d, e, f, l, m, n, null)
        }
        // The load runs in z42.a whatever the connection type.
        val resolved = withContext(z42.a) {
            i.load(d, e, ki, f, l, m, by)
        }
        val record = resolved.record
        val k = resolved.result
        if (record != null) {
            val code = e.code
            val kind = e.kind
            // Same pairs on the same e as above, so requireNotNull holds here.
            val category = requireNotNull(
                if (kind == MetricType2.HEART && code == 1286) {
                    MetricCategory.HEART_RATE
                } else if (kind == MetricType2.SLEEP && code == 1284) {
                    MetricCategory.SLEEP
                } else if (kind == MetricType2.ACTIVITY && code == 1282) {
                    MetricCategory.ACTIVITY
                } else {
                    null
                }
            )
            // The category's window narrows the follow-up read, except for ACTIVITY, which is read
            // without one.
            val window = resolved.categories?.find(category)?.window()
                ?.takeIf { category != MetricCategory.ACTIVITY }
            return resultMerger.merge(k, queryRecord(d, record, f, l, m, n, window))
        }
        // With no record, the load's own result is returned. Only when both are missing is the
        // original record queried.
        if (k != null) {
            return k
        }
        return queryRecord(d, e, f, l, m, n, null)
    }

    companion object {
        @JvmField
        val resultMerger = ResultMerger()
    }
}
