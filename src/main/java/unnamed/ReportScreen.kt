/*
 * Renders a health daily-report screen that switches between a report list, a single report, a
 * comparison view and a reminder-settings view, all inside one shared scaffold. ReportScreen keeps
 * its state in Compose state holders whose remember keys reset them when the user, date, view or
 * reload counter changes. One LaunchedEffect refills those holders from CompositeReminderApi.
 * Settings actions go through handleReminderAction, which may first open a phone-reminder dialog
 * or an AI-consent dialog, and then through updateReminder, which sends the change and writes the
 * returned settings back. readScopeRevision supplies the revision that consent and change requests
 * carry, and runReporting turns failures of suspending calls into messages.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lays out the top bar above a weighted box that holds a scrolling column for the caller's
 * content. The spinner is drawn over that column instead of replacing it, so content already shown
 * stays visible while loading.
 */
@Composable
fun ReportScaffold(
    title: String,
    onBack: () -> Unit,
    onOpenSettings: (() -> Unit)?,
    loading: Boolean,
    onToggleRefresh: (() -> Unit)?,
    refreshEnabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ReportBackground)
            .systemBarsPadding(),
    ) {
        HealthTopBar(
            title = title,
            onBack = onBack,
            actions = if (onOpenSettings == null) {
                null
            } else {
                {
                    if (onToggleRefresh != null) {
                        // The new checked value is ignored; the callback flips the caller's own
                        // state, and checked shows whatever refreshEnabled is passed back in.
                        Switch(checked = refreshEnabled, onCheckedChange = { onToggleRefresh() })
                    }
                    IconButton(onClick = onOpenSettings) {
                        Icon(Icons.Default.Settings, contentDescription = null)
                    }
                }
            },
        )
        // weight(1f) gives the box the height left under the top bar, so the inner column scrolls
        // within that space instead of growing past the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                content()
            }
            // The spinner is drawn after the column inside the Box, so it sits on top of the
            // content, centered.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics { contentDescription = "加载中" },
                    color = ReportAccent,
                )
            }
        }
    }
}

/**
 * Shows the detail view when localTimeLabel is non-null and the list otherwise; showSettings, then
 * showComparison, take precedence over both for the title and the content.
 */
@Composable
fun ReportScreen(
    api: CompositeReminderApi,
    userId: Long,
    localTimeLabel: String?,
    onBack: () -> Unit,
    navigator: ReportNavigator,
    onOpenCachedReport: () -> Unit,
    onOpenReportSettings: () -> Unit,
    onOpenReport: (String) -> Unit,
) {
    // These saveable flags survive configuration changes, and their keys make opening another user
    // or report start with settings and comparison closed.
    val showSettings = rememberSaveable(userId, localTimeLabel) { mutableStateOf(false) }
    val showComparison = rememberSaveable(userId, localTimeLabel) { mutableStateOf(false) }
    val selectedDate = remember(userId) { mutableStateOf<String?>(null) }
    val reloadToken = remember(userId) { mutableIntStateOf(0) }
    // refreshCount and refreshEnabled restart when the date or user changes; refreshEnabled also
    // returns to true on entering or leaving settings.
    val refreshCount = remember(selectedDate.value, userId) { mutableIntStateOf(0) }
    val refreshEnabled = remember(selectedDate.value, userId, localTimeLabel, showSettings.value) {
        mutableStateOf(true)
    }
    // The three loaded values are keyed on the view, user and reloadToken, so any change there
    // creates a fresh null holder, and the loading flag below stays true until the LaunchedEffect
    // fills it again. Bumping reloadToken therefore both drops the cached value and triggers a
    // reload.
    val settingsJson = remember(showSettings.value, userId, selectedDate.value, reloadToken.intValue) {
        mutableStateOf<JsonObject?>(null)
    }
    val reportList = remember(showSettings.value, userId, selectedDate.value, reloadToken.intValue) {
        mutableStateOf<List<JsonObject>?>(null)
    }
    val reportJson = remember(showSettings.value, userId, localTimeLabel, reloadToken.intValue) {
        mutableStateOf<JsonObject?>(null)
    }
    val loadError = remember(userId) { mutableStateOf<String?>(null) }
    val listError = remember(selectedDate.value, userId) { mutableStateOf<String?>(null) }
    val reportError = remember(userId, localTimeLabel) { mutableStateOf<ReportFailure?>(null) }
    val settingsNotice = remember(userId) { mutableStateOf<String?>(null) }
    val busy = remember(userId) { mutableStateOf(false) }
    val settingsError = remember(userId) { mutableStateOf<String?>(null) }
    val phoneDialogVisible = remember(userId) { mutableStateOf(false) }
    val pendingConsent = remember(userId) { mutableStateOf<ScopeRevision?>(null) }
    val pendingAction = rememberSaveable(userId) { mutableStateOf<ReminderAction?>(null) }
    val permissionRequested = rememberSaveable(userId) { mutableStateOf(false) }
    val permissionDenied = rememberSaveable(userId) { mutableStateOf(false) }
    val reportNotice = remember(userId, localTimeLabel) { mutableStateOf<String?>(null) }
    val context = LocalContext.current.applicationContext
    val notificationManager = remember(context) { context.getSystemService(NotificationManager::class.java)!! }
    // No keys, so this value changes only when it is set explicitly: at each load and after the
    // permission result.
    val notificationsEnabled = remember { mutableStateOf(notificationManager.areNotificationsEnabled()) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    val contentState = rememberReportContentState()

    // Back closes the settings or comparison view before leaving the screen.
    val handleBack: () -> Unit = {
        when {
            showSettings.value -> showSettings.value = false
            showComparison.value -> showComparison.value = false
            else -> onBack()
        }
    }
    // System back is intercepted only while a sub-view is open; otherwise it falls through to
    // default handling. The top bar's back button always goes through handleBack.
    BackHandler(enabled = showSettings.value || showComparison.value, onBack = handleBack)

    // Restarts whenever a key changes, cancelling the load in progress. The settings view fetches
    // only settings, the detail view only its report, and the list view fetches both the list and
    // the settings that ReportListContent also takes.
    LaunchedEffect(userId, localTimeLabel, selectedDate.value, showSettings.value, reloadToken.intValue, lifecycle) {
        notificationsEnabled.value = notificationManager.areNotificationsEnabled()
        loadError.value = null
        try {
            when {
                showSettings.value -> settingsJson.value = api.loadReminderSettings(userId)
                localTimeLabel != null -> {
                    reportError.value = null
                    reportJson.value = api.loadReport(userId, localTimeLabel)
                }
                else -> {
                    listError.value = null
                    reportList.value = api.loadReports(userId, selectedDate.value)
                    settingsJson.value = api.loadReminderSettings(userId)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadError.value = e.message
        }
    }

    // Runs after the system permission prompt. pendingAction is saveable, so the action survives
    // activity recreation during the prompt. It is cleared before use, so each result is acted on
    // once.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionRequested.value = false
        notificationsEnabled.value = notificationManager.areNotificationsEnabled()
        val action = pendingAction.value
        pendingAction.value = null
        if (!granted) {
            permissionDenied.value = true
        } else if (action != null) {
            updateReminder(
                scope, settingsJson, busy, settingsError, settingsNotice, api, userId,
                notificationManager, context, lifecycle, reloadToken, action,
            )
        }
    }

    val title = when {
        showSettings.value -> "日报设置"
        showComparison.value -> "与昨天对比"
        localTimeLabel != null -> "我的日报"
        else -> "我的健康日报"
    }
    // Keying on the title recreates this subtree whenever the view changes, dropping any state
    // remembered inside the content composables. contentState is created outside the key and
    // survives.
    key(title) {
        val settings = settingsJson.value
        val report = reportJson.value
        val reports = reportList.value
        val loading = if (showSettings.value) {
            settings == null && loadError.value == null && settingsError.value == null
        } else if (localTimeLabel != null) {
            report == null && reportError.value == null && loadError.value == null
        } else {
            (reports == null || reports.isEmpty() && settings == null) &&
                listError.value == null && loadError.value == null
        }
        // There is no settings entry while settings or comparison is open. With null here the
        // scaffold also hides the refresh switch.
        val onOpenSettings: (() -> Unit)? = if (!showSettings.value && !showComparison.value) {
            { showSettings.value = true }
        } else {
            null
        }
        // Only the list view gets a refresh toggle, and each flip also counts up refreshCount.
        val onToggleRefresh: (() -> Unit)? = if (localTimeLabel == null && !showSettings.value) {
            {
                refreshEnabled.value = !refreshEnabled.value
                refreshCount.intValue++
            }
        } else {
            null
        }
        ReportScaffold(title, handleBack, onOpenSettings, loading, onToggleRefresh, refreshEnabled.value) {
            when {
                showSettings.value -> ReportSettingsContent(
                    settings = settings,
                    busy = busy.value,
                    error = loadError.value ?: settingsError.value,
                    notice = settingsNotice.value,
                    notificationsEnabled = notificationsEnabled.value,
                    onAction = { action ->
                        handleReminderAction(
                            userId, scope, action, api, lifecycle, phoneDialogVisible, settingsJson,
                            settingsError, pendingConsent, busy, settingsNotice, reloadToken,
                            notificationManager, context,
                        )
                    },
                )
                localTimeLabel != null -> ReportDetailContent(
                    report = report,
                    error = reportError.value,
                    notice = reportNotice.value ?: loadError.value,
                    state = contentState,
                    showComparison = showComparison.value,
                    onToggleComparison = { showComparison.value = !showComparison.value },
                    navigator = navigator,
                    onOpenCachedReport = onOpenCachedReport,
                    onOpenReportSettings = onOpenReportSettings,
                )
                else -> ReportListContent(
                    reports = reports,
                    settings = settings,
                    selectedDate = selectedDate.value,
                    onSelectDate = { selectedDate.value = it },
                    error = listError.value ?: loadError.value,
                    notificationsEnabled = notificationsEnabled.value,
                    onOpenReport = onOpenReport,
                )
            }
        }
    }

    val consent = pendingConsent.value
    // The consent dialog shows only in the settings view. Leaving settings hides it but keeps
    // pendingConsent, which is keyed on the user alone, so the dialog reappears on return.
    if (consent != null) {
        if (showSettings.value) {
            AiConsentDialog(
                busy = busy.value,
                onAgree = {
                    pendingConsent.value = null
                    updateReminder(
                        scope, settingsJson, busy, settingsError, settingsNotice, api, userId,
                        notificationManager, context, lifecycle, reloadToken, ReminderAction.TURN_ON, consent,
                    )
                },
                onDismiss = { pendingConsent.value = null },
                onDecline = { pendingConsent.value = null },
            )
        }
    }

    if (phoneDialogVisible.value && showSettings.value) {
        AlertDialog(
            onDismissRequest = { closeDialog(phoneDialogVisible) },
            confirmButton = {
                TextButton(
                    onClick = {
                        closeDialog(phoneDialogVisible)
                        if (Build.VERSION.SDK_INT >= 33 && !notificationManager.areNotificationsEnabled()) {
                            // The action is stored so the launcher callback can finish it once
                            // permission is granted.
                            pendingAction.value = ReminderAction.PHONE_ON
                            permissionRequested.value = true
                            permissionDenied.value = false
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            updateReminder(
                                scope, settingsJson, busy, settingsError, settingsNotice, api, userId,
                                notificationManager, context, lifecycle, reloadToken, ReminderAction.PHONE_ON,
                            )
                        }
                    },
                ) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { closeDialog(phoneDialogVisible) }) {
                    Text("取消")
                }
            },
            title = { Text("开启手机提醒") },
            text = { Text("需要允许通知权限，才能在手机上收到日报提醒。") },
        )
    }
}

fun closeDialog(visible: MutableState<Boolean>) {
    visible.value = false
}

/**
 * Sends one reminder change and stores the returned settings in settingsJson. expected defaults to
 * the revision read from settingsJson at the moment of the call, because default arguments are
 * evaluated on each call.
 */
fun updateReminder(
    scope: CoroutineScope,
    settingsJson: MutableState<JsonObject?>,
    busy: MutableState<Boolean>,
    settingsError: MutableState<String?>,
    settingsNotice: MutableState<String?>,
    api: CompositeReminderApi,
    userId: Long,
    notificationManager: NotificationManager,
    context: Context,
    lifecycle: Lifecycle,
    reloadToken: MutableIntState,
    action: ReminderAction,
    consent: ScopeRevision? = null,
    expected: ScopeRevision? = settingsJson.value?.let { readScopeRevision(it) },
) {
    // While a request is in flight, further calls are dropped, not queued.
    if (busy.value) {
        return
    }
    // busy is set before launching, so a second tap in the same frame already sees it.
    busy.value = true
    settingsError.value = null
    settingsNotice.value = null
    scope.launch {
        try {
            settingsJson.value = api.applyReminderAction(userId, action, consent, expected)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception message is shown in the settings view, and settingsJson keeps its
            // previous value.
            settingsError.value = e.message
        } finally {
            // finally clears busy whether the running request succeeds, fails or is cancelled.
            busy.value = false
        }
    }
}

/**
 * Routes a settings action. PHONE_ON only opens the phone dialog, which later calls updateReminder
 * itself. TURN_ON first needs AI consent version 1. Every other action is sent directly.
 */
fun handleReminderAction(
    userId: Long,
    scope: CoroutineScope,
    action: ReminderAction,
    api: CompositeReminderApi,
    lifecycle: Lifecycle,
    phoneDialogVisible: MutableState<Boolean>,
    settingsJson: MutableState<JsonObject?>,
    settingsError: MutableState<String?>,
    pendingConsent: MutableState<ScopeRevision?>,
    busy: MutableState<Boolean>,
    settingsNotice: MutableState<String?>,
    reloadToken: MutableIntState,
    notificationManager: NotificationManager,
    context: Context,
) {
    if (action == ReminderAction.PHONE_ON) {
        phoneDialogVisible.value = true
        return
    }
    if (action == ReminderAction.TURN_ON) {
        val settings = settingsJson.value
        // jsonInt is given the range 0..1. A null result, like any value other than 1, leads to
        // the consent path.
        val consentVersion = settings?.let { jsonInt(it, "aiConsentVersion", 0..1) }
        // Turning on needs the current AI consent; otherwise ask for it first.
        if (consentVersion == null || consentVersion != 1) {
            // With no settings loaded yet, the tap does nothing.
            val current = settingsJson.value ?: return
            val revision = readScopeRevision(current)
            if (revision == null) {
                settingsError.value = "暂时读不到最新的日报设置，请重试。"
                // Incrementing reloadToken restarts the LaunchedEffect and resets the holders
                // keyed on it, so fresh settings are fetched.
                reloadToken.intValue = reloadToken.intValue + 1
                return
            }
            // A non-null pendingConsent is what makes ReportScreen show the consent dialog.
            pendingConsent.value = revision
            return
        }
    }
    updateReminder(
        scope, settingsJson, busy, settingsError, settingsNotice, api, userId,
        notificationManager, context, lifecycle, reloadToken, action,
    )
}

/**
 * Both fields are required: a numeric scopeEpoch and a non-blank decisionRevision. For scopeEpoch
 * 5 and decisionRevision "a" it returns ScopeRevision(5, "a"). A string "5" epoch is a primitive
 * but not a number, so the result is null.
 */
fun readScopeRevision(json: JsonObject): ScopeRevision? {
    val epochElement = json.get("scopeEpoch")
    if (epochElement != null) {
        val numeric = epochElement.takeIf { it is JsonPrimitive && it.asJsonPrimitive.isNumber }
        if (numeric != null) {
            val epoch = numeric.asLong
            val revision = jsonString(json, "decisionRevision").takeUnless { it.isBlank() }
            if (revision != null) {
                return ScopeRevision(epoch, revision)
            }
        }
    }
    return null
}

/**
 * Runs block and returns its result, or returns null after passing errorMessage(source, e) to
 * onError. A block that itself returns null looks the same to the caller. Cancellation is
 * rethrown, so the caller's coroutine still stops.
 */
suspend fun <T> runReporting(
    source: ErrorSource,
    onError: (String) -> Unit,
    block: suspend () -> T,
): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(errorMessage(source, e))
        null
    }

/**
 * Matches four, two and two digits joined by dashes, then an underscore, then exactly 32 lowercase
 * hex characters; uppercase hex does not match.
 */
val reportIdPattern = Regex("\\d{4}-\\d{2}-\\d{2}_[0-9a-f]{32}")
