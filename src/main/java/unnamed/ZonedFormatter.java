/*
 * A one-argument formatter whose mode selects the input type, with times rendered in the stored
 * zone. Mode 0 formats a WatchHeartPoint's timestamp and heart rate, and mode 1 a
 * HeartRateRecord's time, bpm and label. Any other mode formats a TimedEntry's time, detail and
 * value, separated by spaces.
 */
package unnamed;

import java.time.ZoneId;

public final class ZonedFormatter implements SuspendFunction1 {
	public final int mode;
	public final ZoneId zone;

	public ZonedFormatter(final ZoneId zone, final int mode) {
		this.mode = mode;
		this.zone = zone;
	}

	@Override
	public final Object invoke(final Object v4) {
		int mode = this.mode;
		ZoneId val$zone = this.zone;
		switch (mode) {
			case 0: {
				// The cast throws ClassCastException when the input type does not match the mode.
				final WatchHeartPoint r4 = (WatchHeartPoint) v4;
				return StepComponents.formatTime(r4.timestamp, val$zone) + " " + r4.heartRate + "";
			}
			case 1: {
				final HeartRateRecord r1 = (HeartRateRecord) v4;
				return HealthRecordComposablesKt.formatTime(r1.time, val$zone) + "" + r1.bpm + "" + r1.label;
			}
			default: {
				final TimedEntry entry = (TimedEntry) v4;
				return EntryFormats.timeFormatter.withZone(val$zone).format(entry.time) + " "
						+ EntryFormats.formatDetail(entry.detail) + " " + EntryFormats.formatValue(entry.value);
			}
		}
	}
}
