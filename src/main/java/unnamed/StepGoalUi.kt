/*
 * Builds the step-goal plan card and its target-editing dialog, plus shared pieces they are
 * composed from: expandable sections, checklist rows, link and primary buttons, status badges, a
 * watch-source header and a sync empty state. StepGoalCard works out phone-setup and status flags
 * from the entry, the plan state and the plan status, then hands them to StepSyncStatusContent
 * inside a PlanCard. StepTargetEditor opens a PlanDialog only when a goal exists. The file also
 * has a helper that forwards channel elements into a FlowCollector, and a factory that returns a
 * styled element as a Modifier.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvato.timelandapp.R
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

@Composable
internal fun StepGoalCard(
    entry: ContactEntry,
    planState: PlanUiState,
    status: PlanStatus,
    onHelp: () -> Unit,
    onAdjustGoal: () -> Unit,
    onEnablePedometer: () -> Unit,
    onOpenWatchSettings: (() -> Unit)?,
    onResync: () -> Unit,
    extraContent: Chip? = null
) {
    val todayStatus = entry.todayStatus
    val source = entry.source
    val sourceType = source.type
    // A phone source only counts when it belongs to the current device.
    val deviceMatches = !(sourceType == SourceType.PHONE && source.deviceId != planState.currentDeviceId)
    // Only a phone source can need setup: either its sensor is not ready or it belongs to another
    // device. For example, a phone source with deviceId "a" while the current device is "b" gives
    // deviceMatches false, so needsPhoneSetup is true even when the sensor is ready.
    val needsPhoneSetup = sourceType == SourceType.PHONE && (!planState.phoneSensorReady || !deviceMatches)
    val active = status == PlanStatus.ACTIVE
    val lastSyncAt = entry.lastSyncAt
    // Branch order matters. A paused plan wins over everything else, any other non-active status
    // comes next, and only then is today's recorded outcome checked. So an active plan whose
    // todayStatus is "REACHED" shows that label even when phone setup is still needed. Only an
    // entry that has started, needs no phone setup and has an enabled source reaches the
    // in-progress label.
    val statusText = when {
        status == PlanStatus.PAUSED -> "\u5df2\u6682\u505c"
        !active -> "\u9636\u6bb5\u5f85\u56de\u987e"
        todayStatus == "SELF_DONE" -> "\u5df2\u786e\u8ba4\u5b8c\u6210"
        todayStatus == "SELF_MISSED" -> "\u5df2\u624b\u52a8\u8c03\u6574"
        todayStatus == "REACHED" -> "\u4eca\u65e5\u5df2\u5b8c\u6210"
        entry.started && !needsPhoneSetup && source.enabled -> "\u8fdb\u884c\u4e2d"
        else -> "\u5f85\u5f00\u542f"
    }
    // Integer grouping for the Chinese locale, so a count of 12345 is shown as "12,345".
    val stepText = NumberFormat.getIntegerInstance(Locale.CHINA).format(entry.stepCount)
    CardComposables.PlanCard(
        title = "\u6bcf\u5929\u8d70\u5230",
        howTo = HowTo(
            "\u628a\u6b65\u6570\u5206\u6563\u5728\u65e5\u5e38\u6d3b\u52a8\u91cc\uff0c\u6309\u7167\u81ea\u5df1\u7684\u8282\u594f\u8d70\u3002\u76ee\u6807\u548c\u6765\u6e90\u7531\u4f60\u786e\u8ba4\uff1b\u8bb0\u5f55\u8fbe\u5230\u76ee\u6807\u540e\u81ea\u52a8\u5b8c\u6210\u3002\u8eab\u4f53\u4e0d\u8212\u670d\u65f6\u5148\u505c\u4e0b\uff0c\u53ef\u4ee5\u8c03\u6574\u6216\u6682\u505c\u8ba1\u5212\u3002",
            "\u65e5\u5e38\u6d3b\u52a8\u65f6",
            "\u6309\u81ea\u5df1\u7684\u8282\u594f",
            ReportSource2.DEVICE_AUTO,
            "\u8fbe\u5230\u786e\u8ba4\u6b65\u6570\u540e\u81ea\u52a8\u5b8c\u6210",
            RunningItem("", stepText, "\u6b65")
        ),
        statusText = statusText,
        onHelp = onHelp,
        showHelp = true,
        compact = false
    ) {
        // All derived flags and callbacks are passed positionally, so the argument order must
        // match StepSyncStatusContent's parameter order.
        StepSyncStatusContent(
            active,
            entry,
            onAdjustGoal,
            needsPhoneSetup,
            deviceMatches,
            planState,
            onEnablePedometer,
            onOpenWatchSettings,
            lastSyncAt,
            onResync,
            extraContent
        )
    }
}

@Composable
internal fun StepTargetEditor(
    planState: PlanUiState,
    syncContext: SyncContext,
    onDone: () -> Unit
) {
    // With no goal there is nothing to edit, so no dialog is composed.
    val goal = planState.goal ?: return
    // An existing target means the goal is being adjusted rather than confirmed for the first
    // time. This picks the dialog title, and the same flag goes to both the content and the
    // actions.
    val isEdit = goal.target != null
    CardComposables.PlanDialog(
        if (isEdit) "\u8c03\u6574\u6b65\u6570\u76ee\u6807" else "\u786e\u8ba4\u6b65\u6570\u76ee\u6807",
        onDone,
        { ReportSourceContent(planState, isEdit, syncContext, onDone) },
        { TargetEditorActions(isEdit, goal, planState, syncContext) }
    )
}

@Composable
fun SourceImage(imageRes: Int, modifier: Modifier) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun ExpandableSection(
    title: String,
    highlighted: Boolean,
    initiallyExpanded: Boolean = false,
    content: @Composable () -> Unit
) {
    // The state is keyed on title. A new title resets expansion to initiallyExpanded, but a change
    // to initiallyExpanded alone leaves the current state as it is.
    val expandedState = remember(title) { mutableStateOf(initiallyExpanded) }
    Surface(
        shape = RoundedCornerShape(24.dp),
        color = Color.White,
        shadowElevation = 1.dp
    ) {
        ExpandableSectionContent(highlighted, expandedState, content, title)
    }
}

@Composable
fun ChecklistRow(text: String, checked: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier.weight below lets the text take the rest of the row's width after the fixed
        // 24dp icon and the 12dp gap.
        StatusIndicators.StatusIcon(true, false, checked, Modifier.size(24.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            fontSize = 14.sp,
            lineHeight = 23.sp
        )
    }
}

@Composable
fun LinkButton(
    text: String,
    enabled: Boolean = true,
    color: Color = AppColors.Primary,
    onClick: () -> Unit
) {
    // The button spans the full width and is at least 48dp tall, so even a short label gives a
    // large touch target.
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        enabled = enabled,
        contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp)
    ) {
        LinkButtonLabel(enabled, color, text)
    }
}

@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp),
        shape = RoundedCornerShape(24.dp),
        color = Color.White,
        shadowElevation = 1.dp
    ) {
        PrimaryButtonLabel(text)
    }
}

@Composable
fun StatusBadge(text: String, tone: BadgeTone) {
    // Background and content colors per tone.
    val colors = when (tone.ordinal) {
        // The color is chosen by ordinal, so it depends on the declaration order of BadgeTone. Any
        // ordinal above 2 throws.
        0 -> Pair(StatusIndicators.AccentContainer, AppColors.Primary)
        1 -> Pair(Color(0xFFEAF0F4), Color(0xFF53697A))
        2 -> Pair(Color(0xFFFFF1DC), Color(0xFF8B611C))
        else -> throw NoWhenBranchMatchedException()
    }
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = colors.first
    ) {
        BadgeLabel(colors, text)
    }
}

@Composable
fun WatchSourceHeader(
    title: String,
    imageRes: Int = R.drawable.watch_source_header_v3,
    animated: Boolean = false
) {
    // Density and typography are read here in the composable scope and passed down, so the content
    // works with values from the current composition.
    val density = LocalDensity.current
    val typography = MaterialTheme.typography
    val titleStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 33.sp)
    // BoxWithConstraints gives the content the available size, and appearAnimation receives the
    // animated flag on the box's modifier.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().appearAnimation(animated)) {
        WatchSourceHeaderContent(typography, title, titleStyle, density, imageRes)
    }
}

@Composable
fun StepSyncEmptyState(
    syncState: StepSyncState,
    title: String,
    message: String?,
    primaryAction: EmptyStateAction? = null,
    secondaryAction: EmptyStateAction? = null,
    modifier: Modifier = Modifier
) {
    // Map each sync state to the matching empty-state kind.
    val kind = when (syncState.ordinal) {
        // Because the mapping uses ordinals, reordering or inserting StepSyncState constants
        // silently changes which kind is shown. Any ordinal above 7 throws.
        0, 1 -> EmptyStateKind.NOT_SYNCED
        2, 3, 7 -> EmptyStateKind.EMPTY
        4 -> EmptyStateKind.NETWORK
        5, 6 -> EmptyStateKind.PERMISSION
        else -> throw NoWhenBranchMatchedException()
    }
    // A null message is passed on as an empty string, and 16dp of vertical padding is added on top
    // of the caller's modifier.
    EmptyStateView(
        kind,
        title,
        message ?: "",
        modifier.padding(vertical = 16.dp),
        primaryAction,
        secondaryAction,
        illustrationHeight = 140.dp
    )
}

suspend fun <T> FlowCollector<T>.emitAllFromChannel(channel: ReceiveChannel<T>, consume: Boolean) {
    // A FailedCollector rethrows its stored cause right away, without reading from the channel.
    if (this is FailedCollector) throw cause
    var failure: Throwable? = null
    // Elements are emitted one at a time in channel order, and each emit suspends until the
    // collector has handled the value.
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        // The failure is recorded before it is rethrown, so the finally block can tell a normal
        // end from a failed one.
        failure = e
        throw e
    } finally {
        // With consume set, the channel is always cancelled afterward. After a normal end the
        // cause is null; after a failure it is the wrapped cause. With consume unset, the channel
        // is left open for other receivers.
        if (consume) {
            // A failed consumer cancels the channel with a CancellationException carrying the original cause.
            val cancellation = failure?.let {
                it as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
            }
            channel.cancel(cancellation)
        }
    }
}

/**
 * Packs the controller, layout and decoration into a StyledElement and returns it typed as a
 * Modifier, so it can be chained like any other modifier.
 */
fun styledElement(
    controller: ElementController,
    layout: ElementLayout,
    decoration: ElementDecoration
): Modifier = StyledElement(controller, layout, decoration)
