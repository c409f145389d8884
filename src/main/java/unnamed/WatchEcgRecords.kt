/*
 * Builds the watch ECG records screen in Compose. It has two tabs: one for records read from the
 * watch's index, and one for records already saved under a looked-up record ID. Both entry
 * composables draw their content only while the lifecycle is at least STARTED. They wrap it in a
 * key that changes on every ON_START, so all remembered state inside starts over each time the
 * screen returns. The screen's state lives in MutableState holders. These are created in the
 * composables and handed to helpers such as startRecordLoad, loadSavedPage and resumePendingSave,
 * which change them from coroutines in the composition's scope. Small drawing helpers plot
 * waveform samples as red line segments and build a play-arrow icon once.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Filled on the first read of playArrowIcon and returned by every read after that.
 */
private var cachedPlayArrow: ImageVector? = null

@JvmField
val sentinel: Any = Any()

/**
 * 独立的手表记录页面
 */
@Composable
internal fun watchScreen(
    device: DeviceState,
    packet: WatchPacket?,
    packetForIndex: (Int) -> WatchPacket?,
    store: EcgRecordStore?,
    onReloadIndex: () -> Unit,
    onReadRecord: (Int) -> Unit,
    onPreviewRecord: (Int) -> Unit,
    onOpenDevices: () -> Unit,
    onOpenRecord: () -> Unit,
    onSaveRecord: ((Int) -> Unit)?,
    onRecordIdFound: ((String) -> Unit)?
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Remembered per lifecycle object, so a new lifecycle owner gets a fresh flag taken from its
    // current state rather than a stale value.
    var started by remember(lifecycle) { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    // Not keyed on the lifecycle, so the count keeps rising across owner changes; only its change
    // matters to the key below.
    val startCount = remember { mutableIntStateOf(0) }
    // Keyed on the lifecycle so the observer moves to a new owner. onDispose removes it, so it
    // cannot flip the flags after this composable leaves the composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // An observer added while the lifecycle is already started is brought up to the
                // current state and receives ON_START at once. The count therefore goes from 0 to
                // 1 right after first composition, and the content is rebuilt once then.
                Lifecycle.Event.ON_START -> {
                    started = true
                    // 每次回到前台都换一个 key，让页面重新开始
                    startCount.intValue++
                }
                // Dropping the content while stopped removes its remembered state and cancels its
                // LaunchedEffects and scoped coroutines.
                Lifecycle.Event.ON_STOP -> started = false
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    if (started) {
        // A new key discards everything remembered in watchContent, so for example the tab choice
        // goes back to the watch records tab after each start.
        key(startCount.intValue) {
            watchContent(
                device,
                packet,
                packetForIndex,
                store,
                onReloadIndex,
                onReadRecord,
                onPreviewRecord,
                onOpenDevices,
                onOpenRecord,
                onSaveRecord,
                onRecordIdFound
            )
        }
    }
}

/**
 * 这里仅在页面可见时启动心电记录读取。
 */
@Composable
internal fun savedRecordPanelOnStart(
    s: String?,
    store: EcgRecordStore?,
    onOpenDevices: () -> Unit,
    onOpenRecord: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    var started by remember(lifecycle) { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    val startCount = remember { mutableIntStateOf(0) }
    // Uses the same observer pattern as watchScreen, so loads started by the panel are cancelled
    // while the page is stopped and started again on return.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    started = true
                    startCount.intValue++
                }
                Lifecycle.Event.ON_STOP -> started = false
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    if (started) {
        // Keying on s as well makes a new record ID rebuild the panel with empty state and a fresh
        // first-page load.
        key(s, startCount.intValue) {
            savedRecordPanel(s, store, onOpenDevices, onOpenRecord)
        }
    }
}

@Composable
private fun savedRecordPanel(
    s: String?,
    store: EcgRecordStore?,
    onOpenDevices: () -> Unit,
    onOpenRecord: () -> Unit
) {
    // With no ID there is nothing to load, so this returns before any state or effect is created.
    if (s == null) {
        HintText("连接并确认这块手表后，可查看它已保存的心电记录。")
        ActionButton("查看我的设备", secondary = true, onClick = onOpenDevices)
        return
    }
    // Loads launched in this scope are cancelled when the panel leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // These holders are shared by reference with the helpers, which write results, errors and the
    // loading flag into them.
    val loadedPageState: MutableState<ConsentSelection?> = remember { mutableStateOf(null as ConsentSelection?) }
    val completedSelectionState: MutableState<MenuModel?> = remember { mutableStateOf(null as MenuModel?) }
    val isLoadingState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val errorMessageState: MutableState<String?> = remember { mutableStateOf(null as String?) }
    val continuationState: MutableState<ConnectionInfo?> = remember { mutableStateOf(null as ConnectionInfo?) }
    val notice: MutableState<String?> = remember { mutableStateOf(null as String?) }

    // Loads the first page (null selection) once per ID.
    LaunchedEffect(s) {
        startRecordLoad(
            coroutineScope,
            isLoadingState,
            errorMessageState,
            completedSelectionState,
            loadedPageState,
            store,
            null,
            s
        )
    }

    if (isLoadingState.value) {
        HintText("正在读取已保存的记录…")
    }
    // The loading hint and the error text are checked separately, so both can show at once.
    val currentErrorMessageValue = errorMessageState.value
    if (currentErrorMessageValue != null) {
        HintText(currentErrorMessageValue)
    }

    val currentLoadedPageValue = loadedPageState.value
    val completedRecordValue = completedSelectionState.value

    // A completed record replaces the page list and also hides the refresh and resume buttons
    // below. Its content must be EcgRecordContent with a non-null waveform; otherwise the cast or
    // checkNotNull throws while composing.
    if (completedRecordValue != null) {
        val waveform = checkNotNull((completedRecordValue.content as EcgRecordContent).report.waveform)
        ProgressRing(cornerRadius = 18f) {
            CompletedRecordContent(
                waveform,
                currentLoadedPageValue,
                coroutineScope,
                store,
                completedRecordValue,
                onOpenRecord,
                isLoadingState,
                completedSelectionState,
                errorMessageState,
                loadedPageState
            )
        }
    } else if (currentLoadedPageValue != null) {
        val nextPageToken: String? = currentLoadedPageValue.nextPageToken
        val records: List<MenuModel> = currentLoadedPageValue.records
        // The wording for an empty page depends on whether a next-page token says older records
        // remain.
        if (records.isEmpty()) {
            HintText(
                if (nextPageToken == null) {
                    "这一页没有心电波形记录，已到列表末尾。"
                } else {
                    "这一页没有心电波形，可以继续查看更早的记录。"
                }
            )
        }

        for (record in records) {
            val waveform = checkNotNull((record.content as EcgRecordContent).report.waveform)
            ProgressRing(cornerRadius = 18f) {
                SavedRecordContent(
                    waveform,
                    record,
                    coroutineScope,
                    store,
                    currentLoadedPageValue,
                    isLoadingState,
                    errorMessageState,
                    completedSelectionState,
                    loadedPageState
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (nextPageToken != null) {
            // Passes the current page as the selection. startRecordLoad clears the page first, so
            // the list disappears until the next page arrives.
            ActionButton(
                "查看更早的记录",
                enabled = !isLoadingState.value,
                secondary = true,
                onClick = {
                    startRecordLoad(
                        coroutineScope,
                        isLoadingState,
                        errorMessageState,
                        completedSelectionState,
                        loadedPageState,
                        store,
                        currentLoadedPageValue,
                        s
                    )
                }
            )
        }
    }

    if (completedRecordValue == null) {
        // A null selection restarts from the first page.
        ActionButton(
            "刷新已保存记录",
            enabled = !isLoadingState.value,
            secondary = true,
            onClick = {
                startRecordLoad(
                    coroutineScope,
                    isLoadingState,
                    errorMessageState,
                    completedSelectionState,
                    loadedPageState,
                    store,
                    null,
                    s
                )
            }
        )
    }

    if (completedRecordValue == null) {
        val currentNoticeValue = notice.value
        if (currentNoticeValue != null) {
            HintText(currentNoticeValue, Modifier.padding(top = 10.dp))
        }
        // The label only changes when a continuation with a pendingRecord is held; the same resume
        // call runs either way.
        val continuation = continuationState.value
        val label = if (continuation != null && continuation.pendingRecord != null) {
            "继续检查待保存记录"
        } else {
            "继续上次未完成的保存"
        }
        ActionButton(
            label,
            enabled = !isLoadingState.value,
            secondary = true,
            onClick = {
                resumePendingSave(
                    coroutineScope,
                    isLoadingState,
                    errorMessageState,
                    loadedPageState,
                    completedSelectionState,
                    store,
                    s,
                    continuationState,
                    notice
                )
            }
        )
    }
}

@Composable
private fun watchContent(
    device: DeviceState,
    packet: WatchPacket?,
    packetForIndex: (Int) -> WatchPacket?,
    store: EcgRecordStore?,
    onReloadIndex: () -> Unit,
    onReadRecord: (Int) -> Unit,
    onPreviewRecord: (Int) -> Unit,
    onOpenDevices: () -> Unit,
    onOpenRecord: () -> Unit,
    onSaveRecord: ((Int) -> Unit)?,
    onRecordIdFound: ((String) -> Unit)?
) {
    // All of this state starts over whenever watchScreen changes its key on a new start.
    val showSaved = remember { mutableStateOf(false) }
    val recordIdHint = remember { mutableStateOf(null as String?) }
    val searching = remember { mutableStateOf(false) }
    val searchFailed = remember { mutableStateOf(false) }
    val retryCount = remember { mutableIntStateOf(0) }

    val currentHint = recordIdHint.value
    val connectionState = device.connectionState
    val info = device.watchInfo
    val bound = device.bound
    // An ID is looked up only for a bound LANROVIO watch whose protocol matches the current feature
    // support; otherwise the saved tab shows the fallback hints.
    val recordId: String? =
        if (info?.type == ConnectionType.LANROVIO && bound && device.protocol == FeatureSupport.current.protocol) {
            // Takes the first candidate, which is the hint when set, then the profile label, then
            // any index read error message.
            collectRecordIds(device, currentHint).firstOrNull()
        } else {
            null
        }

    // Reruns on a tab switch, a retry or a change in binding. recordId is not a key, so a new ID
    // alone does not restart the search; the running effect keeps the value it started with.
    LaunchedEffect(showSaved.value, retryCount.intValue, bound) {
        findSavedRecord(recordId, device, onRecordIdFound, showSaved, searching, searchFailed, recordIdHint)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.weight(1f)) {
            ActionButton(
                "手表里的记录",
                secondary = showSaved.value,
                onClick = { setBooleanState(showSaved, false) }
            )
        }
        Box(Modifier.weight(1f)) {
            ActionButton(
                "已保存的记录",
                secondary = !showSaved.value,
                onClick = { setBooleanState(showSaved, true) }
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))

    if (showSaved.value) {
        if (recordId != null) {
            // Rebuilds the saved panel, and its loaded pages, whenever the resolved ID changes.
            key(recordId) {
                savedRecordPanelOnStart(recordId, store, onOpenDevices, onOpenRecord)
            }
        } else if (info != null && bound) {
            if (searching.value) {
                HintText("正在查找这块手表的已保存记录…")
            } else {
                HintText(
                    if (!searchFailed.value && collectRecordIds(device, recordIdHint.value).size <= 1) {
                        "这块手表暂时没有可查看的已保存记录。"
                    } else {
                        "暂时没有找到这块手表的档案，请重新查看。"
                    }
                )
                ActionButton(
                    "重新查找已保存记录",
                    secondary = true,
                    onClick = {
                        recordIdHint.value = null
                        retryCount.intValue++
                    }
                )
            }
        } else {
            HintText("确认这块手表由你使用后，可查看已保存的心电记录。")
            ActionButton("查看我的设备", secondary = true, onClick = onOpenDevices)
        }
        // Returning here skips every watch-records element below.
        return
    }

    // A reload is offered only for a bound, ready watch that is neither busy nor transferring.
    val canReload = bound && connectionState == ConnectionState.READY && !device.busy && !device.transferring
    val indexStatus = device.readStatuses[ReadKind.ECG_INDEX]
    // Keyed on packet, so each new index packet resets the parsed entries to null and clears the
    // failure flag until loadIndexEntries fills them again.
    val entries = remember(packet) { mutableStateOf(null as List<IndexEntry>?) }
    val indexFailed = remember(packet) { mutableStateOf(false) }
    LaunchedEffect(packet) {
        loadIndexEntries(packet, entries, indexFailed)
    }
    // Paging restarts at 20 visible entries for each new packet.
    val visibleCount = remember(packet) { mutableIntStateOf(20) }

    HintText("选择一条心电记录，读取完整波形后可保存到你的档案。")
    Spacer(modifier = Modifier.height(12.dp))

    // Order of precedence: reading in progress, then a parse or read failure, then parsing, then
    // the list, then the empty hint.
    if (indexStatus?.phase == ReadPhase.READING) {
        HintText("正在读取手表记录…")
    } else if (!indexFailed.value && indexStatus?.phase != ReadPhase.FAILED) {
        // A packet with no entries yet means parsing has not finished.
        if (packet != null && entries.value == null) {
            HintText("正在整理记录…")
        } else if (!entries.value.isNullOrEmpty()) {
            for (entry in (entries.value ?: emptyList()).take(visibleCount.intValue)) {
                // Keying by entry keeps each row's expanded flag and samples attached to its entry
                // when the list shifts.
                key(entry.key) {
                    val status = device.statusByKey[Pair(ReadKind.ECG_INDEX, entry.index)]
                    val entryPacket = packetForIndex(entry.index)
                    // A new packet for this entry collapses the row and clears its samples until
                    // decodeWaveform runs again.
                    val expanded = remember(entryPacket) { mutableStateOf(false) }
                    val samples = remember(entryPacket) { mutableStateOf(null as List<Int>?) }
                    LaunchedEffect(entryPacket) {
                        decodeWaveform(entryPacket, samples)
                    }
                    ProgressRing(cornerRadius = 18f) {
                        WatchRecordContent(
                            entry,
                            status,
                            device,
                            expanded,
                            onPreviewRecord,
                            onSaveRecord,
                            entryPacket,
                            canReload,
                            onReadRecord,
                            samples
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        } else {
            HintText("还没有读到心电记录。手表上有记录后，可在这里读取。")
        }
    } else {
        HintText("这次没有读到记录，请靠近手表后再试一次。")
    }

    // With 45 entries the button shows at 20 and 40 visible entries, and is gone at 60.
    if ((entries.value ?: emptyList()).size > visibleCount.intValue) {
        ActionButton("查看更多手表记录", secondary = true, onClick = { visibleCount.intValue += 20 })
    }
    Spacer(modifier = Modifier.height(12.dp))
    ActionButton("重新读取记录目录", enabled = canReload, secondary = true, onClick = onReloadIndex)
    if (connectionState != ConnectionState.READY) {
        ActionButton("连接手表", secondary = true, onClick = onOpenDevices)
    }
}

@Composable
private fun ecgWaveform(samples: List<Int>) {
    // An empty list gives 0.0 for both bounds, but the size check below draws nothing in that case
    // anyway.
    val min = samples.minOrNull()?.toDouble() ?: 0.0
    val max = samples.maxOrNull()?.toDouble() ?: 0.0
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .padding(vertical = 12.dp)
    ) {
        if (samples.size < 2) return@Canvas
        val range = max - min
        // Draws one segment between each pair of neighbouring samples, so n samples give n−1
        // segments.
        for (index in 1 until samples.size) {
            drawLine(
                color = Color.Red,
                start = waveformPoint(this, samples, max, min, range, index - 1),
                end = waveformPoint(this, samples, max, min, range, index),
                strokeWidth = 2.dp.toPx()
            )
        }
    }
}

/**
 * 把第 index 个采样换算成画布坐标；所有采样相同时画在中线上。
 */
private fun waveformPoint(
    scope: DrawScope,
    samples: List<Int>,
    max: Double,
    min: Double,
    range: Double,
    index: Int
): Offset {
    // The first sample sits at x 0 and the last at the full width. For 3 samples on a 200-wide
    // canvas, index 1 lands at 100.
    val x = scope.size.width * index / (samples.size - 1)
    val y = if (max == min) {
        scope.size.height / 2.0f
    } else {
        val height = scope.size.height.toDouble()
        ((1.0 - (samples[index] - min) / range) * height).toFloat()
    }
    return Offset(x, y)
}

private fun startRecordLoad(
    scope: CoroutineScope,
    reading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    record: MutableState<MenuModel?>,
    page: MutableState<ConsentSelection?>,
    store: EcgRecordStore?,
    selection: ConsentSelection?,
    s: String
) {
    // The reading flag blocks a second load while one is running. It is handed to loadSavedPage,
    // and nothing in this function sets it back to false.
    if (reading.value) return
    reading.value = true
    errorMessage.value = null
    // Clears the shown record and page before launching, so the UI shows only the loading hint
    // until results arrive.
    record.value = null
    page.value = null
    scope.launch {
        loadSavedPage(store, s, selection, page, errorMessage, reading)
    }
}

private fun setBooleanState(v: MutableState<Boolean>, z: Boolean) {
    v.value = z
}

/**
 * Emits the value, then always throws CallbackException carrying owner, so this never returns
 * normally.
 */
private suspend fun callSuspending(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
    collector.emit(value)
    throw CallbackException(owner)
}

val playArrowIcon: ImageVector
    get() {
        val cached = cachedPlayArrow
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.PlayArrow",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        val pathData = ArrayList<PathNode>(32)
        // The path starts at (8,5), goes down 14 to (8,19), then to (19,12), and closes, forming a
        // right-pointing triangle in the 24-unit viewport.
        pathData.add(PathNode.MoveTo(8.0f, 5.0f))
        pathData.add(PathNode.RelativeVerticalTo(14.0f))
        pathData.add(PathNode.RelativeLineTo(11.0f, -7.0f))
        pathData.add(PathNode.Close)
        builder.addPath(pathData = pathData, fill = SolidColor(Color.Black))
        val icon = builder.build()
        // The cache is written without locking, so concurrent first reads may each build an icon;
        // the last one written is kept.
        cachedPlayArrow = icon
        return icon
    }

/**
 * 可用来查找已保存记录的 ID：先是传入的和档案里的，再加上各条心电索引读取结果里的，去重后保持顺序。
 */
private fun collectRecordIds(device: DeviceState, s: String?): List<String> {
    val profile = device.profile
    // A null hint or a missing label is dropped rather than added as a candidate.
    val strs: List<String> = listOfNotNull(s, profile?.label)
    val ecgIndex = ReadKind.ECG_INDEX
    // Keeps only the status entries for ECG index reads, whatever their record index.
    val map = device.statusByKey
        .entries
        .filter { it.key.first == ecgIndex }
        .associate { it.toPair() }
    val readErrors = map
        .values
        .mapNotNull { it.cloud?.errorMessage }
    // toSet keeps insertion order, so the first occurrence wins. For example, hint "a", label "a"
    // and error "b" give ["a", "b"].
    return (strs + readErrors).toSet().toList()
}
