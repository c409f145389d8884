/*
 * Converts a DeviceRecord into an ArchiveInfo holding its id, its name, that zone's id, and its
 * start and end rendered in the system default zone twice, once to the minute and once to the
 * second. The zone is read once per call, so all four strings agree.
 */
package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeRangeFormatter {
    public static final DateTimeFormatter minuteFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm");
    public static final DateTimeFormatter secondFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");

    public static ArchiveInfo toDisplayRange(DeviceRecord deviceRecord) {
        ZoneId systemDefault = ZoneId.systemDefault();
        return new ArchiveInfo(deviceRecord.id, deviceRecord.name, minuteFormatter.withZone(systemDefault).format(deviceRecord.start), minuteFormatter.withZone(systemDefault).format(deviceRecord.end), systemDefault.getId(), secondFormatter.withZone(systemDefault).format(deviceRecord.start), secondFormatter.withZone(systemDefault).format(deviceRecord.end));
    }
}
