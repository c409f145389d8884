/*
 * Tracks the selected device id and publishes its phone, consent-token, result, error and notice
 * state through mutable state flows, each exposed through a DelegatingStateFlow wrapper.
 * setDeviceId resets this state when the id changes and resets the optional settings view model.
 * It then tries to restore a pending capture through verifyCapture, reads the cached phone status,
 * consent and resolution, and publishes them only if the id is still current. verifyCapture checks
 * a stored pending capture against the account's SHA-256 hash and consent, then passes the built
 * record to the reporter.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.time.Instant
import java.util.function.Supplier

class ProfileMonitor(
    private val backend: HistoryStore,
    private val uploader: ConsentStore,
    private val reporter: ReportStatusStore,
    private val eventSink: AccountIdProvider,
    machine: CollectStateMachine,
    private val signature: AuthSession,
    private val resolver: Resolver?,
    private val device: ObjectWrapper?,
    private val profileStore: SettingsViewModel?,
) : ClosableHolder() {

    var currentDeviceId: String? = null

    /**
     * Supplies the timestamp handed to reporter.processReport in verifyCapture.
     */
    private val clock: Supplier<Instant> = Supplier { Instant.now() }

    /**
     * Each mutable flow is paired with a DelegatingStateFlow built over the same instance.
     */
    val phoneStatus = MutableStateFlow<Any?>(ActiveState)
    val phoneStatusFlow = DelegatingStateFlow(phoneStatus)
    val tokenStatus = MutableStateFlow<Any?>(TokenPresent)
    val tokenStatusFlow = DelegatingStateFlow(tokenStatus)
    val monitorResult = MutableStateFlow(MonitorResult())
    val monitorResultFlow = DelegatingStateFlow(monitorResult)
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = DelegatingStateFlow(errorMessage)
    val notice = MutableStateFlow<String?>(null)
    val noticeFlow = DelegatingStateFlow(notice)
    val monitorState = LogBridge.defaultLog
    val cycleState = CycleFlag.state
    val uploadState = reporter.statusFlowAlias

    init {
        // Starts the state machine on construction; it runs inside viewModelScope.
        viewModelScope.launch {
            collectMonitor(machine)
        }
    }

    suspend fun setDeviceId(id: String?) {
        // Repeating the same id keeps the current results but still reloads history, retries
        // capture recovery and repeats the lookups.
        if (currentDeviceId != id) {
            currentDeviceId = id
            errorMessage.value = null
            notice.value = null
            monitorResult.value = MonitorResult()
            phoneStatus.value = if (id == null) NoPhone else ActiveState
            tokenStatus.value = if (id == null) NoToken else TokenPresent
        }
        profileStore?.apply {
            if (activeRequestId != id) {
                activeRequestId = id
                lastResult = null
                statusFlow.value = if (id == null) ProfileCleared else ProfileSet
                settingsFlow.value = EmptyMap
                errorMessageFlow.value = null
                itemsFlow.value = CloudHistoryState()
                loadingFlow.value = false
            }
            if (id != null) loadHistory(id)
        }
        // With a null id, the state stays cleared at NoPhone and NoToken.
        if (id == null) return
        verifyCapture(id)

        // A failed phone lookup becomes PhoneLookupFailed, while failed consent or resolution
        // reads become null.
        val status = runCatching {
            backend.cache.read(id) { raw -> backend.parseStatus(raw) }
        }.getOrDefault(PhoneLookupFailed)
        val consent = runCatching { uploader.load(id) }.getOrNull()
        val resolution = runCatching {
            resolver?.cache?.read(id) { raw -> Resolution.parse(raw) }
        }.getOrNull()

        // The device may have changed while the lookups were suspended.
        if (currentDeviceId != id) return
        // An existing resolution is kept, and a cached one only fills an empty slot.
        if (monitorResult.value.resolution == null && resolution != null) {
            monitorResult.value = monitorResult.value.copy(resolution = resolution)
        }
        phoneStatus.value = when (status) {
            is PhoneFound -> PhoneKnown(status.value)
            PhoneLookupFailed -> PhoneUnavailable
        }
        // Consent counts only when both its version and its text hash equal these exact constants;
        // anything else publishes TokenMissing.
        val validConsent = consent?.takeIf {
            it.version == "phone-sleep-capture-v1" &&
                it.textHash == "b4459c5327f2cba20e96aa57db43976690c1f1b14e62eba5b9b6b1da9ccf2599"
        }
        tokenStatus.value = if (validConsent != null) TokenGranted(validConsent) else TokenMissing
    }

    suspend fun verifyCapture(deviceId: String) {
        val device = device
        // Returns early when there is no device wrapper or LogBridge.isRunning() is true.
        if (device == null || LogBridge.isRunning()) return
        val entry = runCatching {
            (device.store as KeyValueStore).read("this-phone") { raw -> device.parsePending(raw) }
        }.getOrNull() ?: return
        val consent = runCatching { uploader.load(deviceId) }.getOrNull()
        val config = recordDefaults
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(deviceId.toByteArray(Charsets.UTF_8))
        // Gives 64 lower-case hex characters, two per digest byte, which are compared with
        // entry.accountHash.
        val hex = bytes.joinToString("") { "%02x".format(it) }
        // A pending capture is only restored for the same account and a consent given before it started.
        val record = if (entry.accountHash != hex || consent == null ||
            consent.version != entry.consentVersion || consent.textHash != entry.consentHash ||
            consent.acceptedAt.toEpochMilli() > entry.startedAtMillis
        ) {
            null
        } else {
            buildSleepRecord(entry, RecoveredCapture(entry.sessionId, deviceId, entry.extras), config)
        }
        // An invalid record has its pending entry removed, so it is not tried again.
        if (record == null || checkRecord(record) == null) {
            runCatching { device.remove(entry.id) }
            return
        }
        val now = clock.get()
        // If the reporter refuses the record, the pending entry is kept for a later call.
        if (!reporter.processReport(record, now.toEpochMilli())) return
        runCatching { device.remove(entry.id) }
        // The notice is shown only if the same device is still selected, and its text depends on
        // whether endReason was recorded.
        if (currentDeviceId == deviceId) {
            notice.value = if (entry.endReason != null) {
                "\u4e0a\u6b21\u76d1\u6d4b\u7684\u7ed3\u679c\u521a\u624d\u8865\u5b58\u597d\u4e86"
            } else {
                "\u4e0a\u6b21\u76d1\u6d4b\u6ca1\u6709\u6b63\u5e38\u7ed3\u675f\uff0c\u7ed3\u675f\u539f\u56e0\u672a\u80fd\u6838\u5b9e\uff0c\u5df2\u4fdd\u5b58\u5230\u6700\u540e\u8bb0\u4e0b\u7684\u90e8\u5206"
            }
        }
    }

    private suspend fun collectMonitor(machine: CollectStateMachine) {
        machine.execute()
    }
}
