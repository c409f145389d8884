/*
 * Saves a waveform packet for a connected device. It first checks that the connection and model
 * allow saving and that use was verified. It then decodes the packet into a list on a background
 * dispatcher and passes all arguments plus the list to the handler's save. A SaveWaveformFrame
 * carries the arguments and stage across suspensions: stage 1 after decoding, stage 2 after
 * saving. Failed checks return a BLOCKED LoadResult, and runtime failures while decoding or
 * casting the decoded value return the FAILED result at the end.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WaveformSaver(
    @JvmField val store: LanrovioHandler,
) {
    fun saveWaveform(
        device: ConnectionInfo?,
        packet: WatchPacket?,
        receiptId: String?,
        timestamp: Long,
        verified: Boolean,
        enabled: Boolean,
        label: String?,
        completion: ResumableImpl?,
    ): Any? {
        var currentDevice = device
        var currentPacket = packet
        var currentReceiptId = receiptId
        var currentTimestamp = timestamp
        var currentVerified = verified
        var currentEnabled = enabled
        var currentLabel = label
        // A frame whose stage has its sign bit set is a resumed call, so the bit is cleared and
        // the arguments stored in the frame are used instead of the parameters.
        val frame = if (completion is SaveWaveformFrame && (completion.stage and Int.MIN_VALUE) != 0) {
            completion.stage -= Int.MIN_VALUE
            completion
        } else {
            SaveWaveformFrame(this, completion)
        }
        var outcome = frame.result
        val stage = frame.stage
        val suspended = COROUTINE_SUSPENDED
        // Runtime failures while decoding fall through to the FAILED result below.
        run failure@{
            if (stage != 0) {
                if (stage != 1) {
                    if (stage == 2) {
                        ResultSupport.throwOnFailure(outcome)
                        // Stage 2 resumes with the handler's result and returns it as is. A
                        // failure here is not caught.
                        return outcome
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentEnabled = frame.enabled
                currentVerified = frame.verified
                currentTimestamp = frame.timestamp
                currentLabel = frame.label
                currentReceiptId = frame.receiptId
                currentPacket = frame.packet
                currentDevice = frame.device
                try {
                    ResultSupport.throwOnFailure(outcome)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: RuntimeException) {
                    return@failure
                }
            } else {
                ResultSupport.throwOnFailure(outcome)
                // A null device throws. A non-LANROVIO connection or an unsupported model for the
                // label blocks the save.
                if (device!!.connectionType != ConnectionType.LANROVIO || FeatureGate.modelOf(label) != FeatureGate.SUPPORTED) {
                    return LoadResult(
                        status = ActionStatus.BLOCKED,
                        message = "\u8bf7\u5148\u6838\u5bf9\u624b\u8868\u578b\u53f7\uff0c\u518d\u4fdd\u5b58\u6ce2\u5f62\u8bb0\u5f55",
                    )
                }
                // Both checks run before any decoding, so a blocked save does no work.
                if (!verified) {
                    return LoadResult(status = ActionStatus.BLOCKED, message = "\u8bf7\u5148\u786e\u8ba4\u624b\u8868\u7531\u672c\u4eba\u4f7f\u7528\uff0c\u518d\u4fdd\u5b58\u6ce2\u5f62\u8bb0\u5f55")
                }
                try {
                    val dispatcher = AppDispatchers.background
                    val decode = WaveformDecode(packet, null, 6)
                    // Arguments are stored in the frame before the switch so they are available
                    // again at stage 1.
                    frame.device = device
                    frame.packet = packet
                    frame.receiptId = receiptId
                    frame.label = label
                    frame.timestamp = timestamp
                    frame.verified = verified
                    frame.enabled = enabled
                    frame.stage = 1
                    outcome = ContextSwitcher.withContext(dispatcher, decode, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: RuntimeException) {
                    return@failure
                }
            }
            val list = try {
                outcome as List<*>?
            } catch (e: CancellationException) {
                throw e
            } catch (_: RuntimeException) {
                return@failure
            }
            // Reference fields are cleared before the save call, since only the current locals are
            // needed after this point.
            frame.device = null
            frame.packet = null
            frame.receiptId = null
            frame.label = null
            frame.timestamp = currentTimestamp
            frame.verified = currentVerified
            frame.enabled = currentEnabled
            frame.stage = 2
            // This call is outside the try blocks, so a failure from save propagates instead of
            // returning FAILED.
            val saved = store.save(
                currentDevice, currentPacket, currentReceiptId, currentTimestamp, currentVerified, currentEnabled,
                currentLabel, list, frame,
            )
            if (saved === suspended) {
                return suspended
            }
            return saved
        }
        return LoadResult(status = ActionStatus.FAILED, message = "\u6ce2\u5f62\u5c1a\u672a\u5b8c\u6574\u8bfb\u53d6\u6216\u683c\u5f0f\u672a\u901a\u8fc7\u6838\u5bf9\uff0c\u6682\u672a\u4fdd\u5b58")
    }
}
