package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject

// The report screen's parts that no file holds, written from what ReportScreen hands each: its texts
// and items are shown, its callbacks are buttons (icons: no file gives their labels).

/**
 * A read that failed, as the report screens show it: its message and what they offer (ReportListScreen2
 * reads both fields; ReportUiHelper.toUiError gives LIBRARY and LIBRARY_OR_RETRY by name, so the
 * one-argument form is the RETRY that no call names).
 */
class DailyReadFailure @JvmOverloads constructor(@JvmField val message: String, @JvmField val recovery: RetryKind = RetryKind.RETRY)

typealias ReportFailure = DailyReadFailure

/** Where a failure came from (the screens' error targets). */
typealias ErrorSource = NavDestination

/** The failure's own message (empty without one); the screens' texts per source wait on ReportUiHelper.toUiError. */
fun errorMessage(source: ErrorSource, e: Exception): String = e.message.orEmpty()

/** What ReportScreen keeps for its detail view across recompositions; no file shows its members. */
class ReportContentState

@Composable
fun rememberReportContentState(): ReportContentState = remember { ReportContentState() }

@Composable
fun HealthTopBar(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(title, modifier = Modifier.weight(1f))
        actions?.invoke(this)
    }
}

@Composable
fun ReportListContent(
    reports: List<JsonObject>?,
    settings: JsonObject?,
    selectedDate: String?,
    onSelectDate: (String?) -> Unit,
    error: String?,
    notificationsEnabled: Boolean,
    onOpenReport: (String) -> Unit,
) {
    if (error != null) {
        Text(error)
    }
    if (settings != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Notifications, contentDescription = null)
            Switch(checked = jsonBoolean(settings, "enabled") == true && notificationsEnabled, onCheckedChange = null)
        }
    }
    if (selectedDate != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(selectedDate)
            IconButton(onClick = { onSelectDate(null) }) {
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        }
    }
    reports.orEmpty().forEach { report ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenReport(jsonString(report, "id")) }
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(jsonString(report, "date"))
            Text(jsonString(report, "summary"))
        }
    }
    // The reports before the oldest one shown, offered when the list is a full page (the server answers 30 at a time).
    val oldest = reports?.takeIf { it.size == 30 }?.let { jsonString(it.last(), "date") }
    if (oldest != null) {
        IconButton(onClick = { onSelectDate(oldest) }) {
            Icon(Icons.Default.DateRange, contentDescription = null)
        }
    }
}

@Composable
fun ReportDetailContent(
    report: JsonObject?,
    error: DailyReadFailure?,
    notice: String?,
    state: ReportContentState,
    showComparison: Boolean,
    onToggleComparison: () -> Unit,
    navigator: ReportNavigator,
    onOpenCachedReport: () -> Unit,
    onOpenReportSettings: () -> Unit,
) {
    if (error != null) {
        Text(error.message)
    }
    if (notice != null) {
        Text(notice)
    }
    if (report != null) {
        Text(jsonString(report, "date"))
        Text(jsonString(report, "summary"))
    }
    Row {
        IconButton(onClick = onToggleComparison) {
            Icon(Icons.Default.List, contentDescription = null)
        }
        IconButton(onClick = onOpenCachedReport) {
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
        IconButton(onClick = onOpenReportSettings) {
            Icon(Icons.Default.Settings, contentDescription = null)
        }
    }
}

@Composable
fun ReportSettingsContent(
    settings: JsonObject?,
    busy: Boolean,
    error: String?,
    notice: String?,
    notificationsEnabled: Boolean,
    onAction: (ReminderAction) -> Unit,
) {
    if (error != null) {
        Text(error)
    }
    if (notice != null) {
        Text(notice)
    }
    if (settings == null) {
        return
    }
    val enabled = jsonBoolean(settings, "enabled") == true
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Notifications, contentDescription = null)
        Switch(
            checked = enabled,
            onCheckedChange = { onAction(if (it) ReminderAction.TURN_ON else ReminderAction.TURN_OFF) },
            enabled = !busy,
        )
    }
    // The phone reminder rides on the daily reminder and on the system's notification permission.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Phone, contentDescription = null)
        Switch(
            checked = jsonBoolean(settings, "phoneReminder") == true && notificationsEnabled,
            onCheckedChange = { onAction(if (it) ReminderAction.PHONE_ON else ReminderAction.PHONE_OFF) },
            enabled = !busy && enabled,
        )
    }
}

@Composable
fun AiConsentDialog(
    busy: Boolean,
    onAgree: () -> Unit,
    onDismiss: () -> Unit,
    onDecline: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            IconButton(onClick = onAgree, enabled = !busy) {
                Icon(Icons.Default.Notifications, contentDescription = null)
            }
        },
        dismissButton = {
            IconButton(onClick = onDecline) {
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        },
    )
}
