/*
 * Walks the auto-heart feature kinds and, for each kind the filter enables, compares the device's
 * current config with a fixed all-day heart-rate target, writing the target through a ConfigWriter
 * when they differ. The connection is checked before each kind. The config is read from a shared
 * ValueRef that the writer's StateUpdater also receives. A write that does not match ends the run
 * with false.
 */
package unnamed

import java.time.LocalTime

object AutoHeartEvaluator {
    @JvmField
    val autoHeartTypes: List<FeatureKind> = ListUtils.listOf(FeatureKind.AUTO_HEART)

    // Returns false as soon as a write does not match or the connection is lost;
    // otherwise true only if every enabled feature had an applicable configuration.
    suspend fun evaluate(
        device: DeviceState,
        client: CommandClient,
        filter: FeatureFilter,
        isConnected: ConnectionCheck,
        progress: NullaryCall,
        onStart: StepCallback,
        onUpdate: StepCallback
    ): Boolean {
        val state = ValueRef()
        var initial: DeviceState = device
        state.value = device
        // Stays 1 until an enabled kind lacks an applicable config, then drops to 0 while the loop
        // still goes on to later kinds.
        var allApplicable: Int = 1
        var channel: CommandChannel = client
        var featureEnabled: UnaryCall = filter
        var connected: NullaryCall = isConnected
        var progressCall: NullaryCall = progress
        var startCall: UnaryCall = onStart
        var updateCall: UnaryCall = onUpdate
        for (kind in autoHeartTypes) {
            if (!(connected.invoke() as Boolean)) {
                return false
            }
            if (featureEnabled.invoke(kind) as Boolean) {
                val kinds = FeatureConfigs.kinds
                val config = FeatureConfigs.configFor(state.value as DeviceState, kind)
                var target: HeartRateConfig? = null
                // A target is built only when the current config is a HeartRateConfig: both flags
                // true, 60, from 00:00 to 23:59.
                if (config != null && config is HeartRateConfig) {
                    val start = LocalTime.MIDNIGHT
                    val end = LocalTime.of(23, 59)
                    target = HeartRateConfig(true, true, 60, start, end)
                }
                // A null result from validate is what counts as applicable, and a config already
                // equal to the target sends no write.
                if (config != null && target != null && FeatureConfigs.validate(config, target) == null) {
                    if (config != target) {
                        val current = channel
                        val writer = ConfigWriter(current, initial.session, connected, progressCall, startCall, StateUpdater(2, state, updateCall))
                        val written = writer.write(config, target) as WriteResult
                        channel = current
                        if (written.status != MatchStatus.MATCHED) {
                            return false
                        }
                    }
                } else {
                    allApplicable = 0
                }
            }
        }
        return allApplicable != 0
    }
}
