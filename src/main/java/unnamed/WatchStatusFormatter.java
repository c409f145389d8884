/*
 * Turns watch settings state into display rows. findReadyRecord returns the session result only
 * when the watch is paired and bound, the connection is READY and synced, the settings were
 * RECEIVED, and the device ids match; otherwise it returns null. formatStatus gives one of two
 * texts for a known boolean and a fixed text per validation status in other cases. buildTimeRows
 * joins that text with start and end times into three labelled rows, and createStatusCard wraps
 * them in a SettingsRow.
 */
package unnamed;

import java.time.LocalTime;
import java.util.List;

public final class WatchStatusFormatter {
    public static final WatchStatusFormatter INSTANCE = new WatchStatusFormatter();

    public static SessionResult findReadyRecord(WatchConnection connection) {
        connection.getClass();
        WatchSettingsReadState c = connection.settings;

        SettingsPayload payload = c.payload;
        SessionResult readyRecord = null;
        // A payload that is not a SessionResult leaves the result null.
        SessionResult session = payload instanceof SessionResult ? (SessionResult) payload : null;

        if (session != null) {
            if (SensorSupport.isPaired(connection) && SensorSupport.isBound(connection)) {
                boolean connectionCompleted = connection.state == ConnectionState4.READY;
                if (connectionCompleted && connection.synced && c.readState == ReadState2.RECEIVED) {
                    String deviceId = session.source.deviceId;
                    BleDeviceInfo info = connection.device;
                    // With no connected device, null is passed to StringExtensionsKt.matches as
                    // the device id to compare against.
                    if (StringExtensionsKt.matches(deviceId, info != null ? info.deviceId : null)) {
                        readyRecord = session;
                    }
                }
            }
        }
        return readyRecord;
    }

    public static SettingsRow createStatusCard(String key, String title, DecoderState decoderState, WatchModel model) {
        // The toggle text is computed here for the card and again inside buildTimeRows for its
        // first row.
        return new SettingsRow(key, title, formatStatus((DaySchedule) decoderState.toggle), model, buildTimeRows(decoderState), 32);
    }

    public static List buildTimeRows(DecoderState decoderState) {
        String status = formatStatus((DaySchedule) decoderState.toggle);
        Pair2 toggleRow = new Pair2("\u5f00\u5173", status);
        DaySchedule start = (DaySchedule) decoderState.start;
        ValidationStatus startStatus = start.status;
        // endText starts as the text used for ordinals 0 and 2, so the end switch only overwrites
        // it for ordinals 1 and 3.
        String endText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
        Object startValue;
        String startText;
        // A KNOWN status with a null value is not shown as a time and falls through to the ordinal
        // switch.
        if (startStatus == ValidationStatus.KNOWN && (startValue = start.value) != null) {
            // LocalTime.toString gives, for example, 07:30, or 07:30:15 when the seconds are
            // nonzero.
            startText = ((LocalTime) startValue).toString();
        } else {
            // Ordinals 0 and 2 share one text, while 1 and 3 each have their own. Any other
            // ordinal reaches Unreachable.fail.
            switch (startStatus.ordinal()) {
                case 0:
                case 2:
                    startText = "\u6682\u65e0\u6cd5\u786e\u8ba4";
                    break;
                case 1:
                    startText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    break;
                case 3:
                    startText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        Pair2 startRow = new Pair2("\u5f00\u59cb\u65f6\u95f4", startText);
        DaySchedule end = (DaySchedule) decoderState.end;
        ValidationStatus endStatus = end.status;
        Object endValue;
        if (endStatus == ValidationStatus.KNOWN && (endValue = end.value) != null) {
            endText = ((LocalTime) endValue).toString();
        } else {
            // Same mapping as the start switch, except that ordinals 0 and 2 keep the preset
            // endText.
            switch (endStatus.ordinal()) {
                case 0:
                case 2:
                    break;
                case 1:
                    endText = "\u624b\u8868\u672a\u63d0\u4f9b";
                    break;
                case 3:
                    endText = "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        // The rows always come in this order: toggle, start time, end time.
        return MembershipOrderUiKt.listOf(new Pair2[]{toggleRow, startRow, new Pair2("\u7ed3\u675f\u65f6\u95f4", endText)});
    }

    public static String formatStatus(DaySchedule schedule) {
        String rawStatus;
        ValidationStatus status = schedule.status;

        // A known status with a non-null value picks one of two texts from the boolean. A null
        // value falls through to the ordinal switch.
        if (status == ValidationStatus.KNOWN) {
            Object tValue = schedule.value;
            if (tValue != null) {
                return ((Boolean) tValue).booleanValue() ? "开启" : "关闭";
            }
        }

        switch (status.ordinal()) {
            case 0:
                rawStatus = "暂无法确认";
                break;
            case 1:
                rawStatus = "手表未提供";
                break;
            case 2:
                // Ordinal 2 returns the same text as ordinal 0.
                rawStatus = "暂无法确认";
                break;
            case 3:
                rawStatus = "请在手表上查看";
                break;
            default:
                Unreachable.fail();
                return null;
        }
        return rawStatus;
    }
}
