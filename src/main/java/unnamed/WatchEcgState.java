/*
 * Immutable state holding samples, a timestamp, a session, a report status, a phase, a count, a
 * limit and an end reason. The int constructor builds an initial state from mask bits.
 * copy$default builds a changed copy, with mask bits deciding which fields keep their old values.
 * equals and hashCode cover all eight fields, while toString hides them.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class WatchEcgState {
  public final List samples;

  public final Instant timestamp;
  public final MultiRoleHolder session;
  public final DeviceReportState status;
  public final SessionPhase phase;
  public final int count;
  public final Integer limit;
  public final EndReason error;

  public WatchEcgState(int i) {
    // Bit 16 selects INACTIVE over STARTING, and bit 64 selects a null limit over 250. For
    // example, i = 80 gives INACTIVE with no limit, and i = 0 gives STARTING with limit 250.
    // Samples start empty, status starts as WAITING_FOR_REPORT, and count starts at 0.
    this(EmptyList.a, null, null, DeviceReportState.WAITING_FOR_REPORT, (i & 16) != 0 ? SessionPhase.INACTIVE : SessionPhase.STARTING, 0, (i & 64) != 0 ? null : Integer.valueOf(250), null);
  }

  public static WatchEcgState copy$default(WatchEcgState watchEcgState, List list, Instant instant,
      MultiRoleHolder multiRoleHolder, DeviceReportState deviceReportState, EndReason endReason, int i2) {
    // Bits 4, 16 and 128 keep the old session, phase and error. Without those bits the given
    // session and error are used and the phase becomes CLOSED. The list, instant and status always
    // come from the arguments, and the count and limit always come from the source. Mask 148
    // therefore changes only the list, timestamp and status.
    MultiRoleHolder multiRoleHolder2 = (i2 & 4) != 0 ? watchEcgState.session : multiRoleHolder;
    SessionPhase phaseValue = (i2 & 16) != 0 ? watchEcgState.phase : SessionPhase.CLOSED;
    int i3 = watchEcgState.count;
    Integer num = watchEcgState.limit;
    EndReason endReason2 = (i2 & 128) != 0 ? watchEcgState.error : endReason;
    watchEcgState.getClass();
    list.getClass();
    phaseValue.getClass();
    return new WatchEcgState(list, instant, multiRoleHolder2, deviceReportState, phaseValue, i3, num, endReason2);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WatchEcgState)) {
      return false;
    }
    WatchEcgState watchEcgState = (WatchEcgState) obj;
    if (!Objects2.nullSafeEquals(this.samples, watchEcgState.samples)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(this.timestamp, watchEcgState.timestamp)) {
      return false;
    }
    if (!Objects2.nullSafeEquals(this.session, watchEcgState.session) || this.status != watchEcgState.status || this.phase != watchEcgState.phase || this.count != watchEcgState.count || !Objects2.nullSafeEquals(this.limit, watchEcgState.limit) || this.error != watchEcgState.error) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int hashCode = this.samples.hashCode() * 31;
    Instant instant = this.timestamp;
    int m = (hashCode + (instant == null ? 0 : instant.hashCode())) * 31;
    MultiRoleHolder multiRoleHolder = this.session;
    int hashCode2 = (this.phase.hashCode() + ((this.status.hashCode() + ((m + (multiRoleHolder == null ? 0 : multiRoleHolder.hashCode())) * 31)) * 31)) * 31;
    int i = HashMixer.mixInt(this.count, hashCode2, 31);
    Integer num = this.limit;
    int hashCode3 = (i + (num == null ? 0 : num.hashCode())) * 31;
    EndReason endReason = this.error;
    return hashCode3 + (endReason != null ? endReason.hashCode() : 0);
  }

  public final String toString() {
    // Returns fixed text, so no field value appears in string output.
    return "WatchEcgState[redacted]";
  }

  public WatchEcgState(List samples, Instant timestamp, MultiRoleHolder session,
      DeviceReportState status, SessionPhase phase, int count, Integer limit, EndReason error) {
    // samples, status and phase must be non-null; the other fields may be null.
    samples.getClass();
    status.getClass();
    phase.getClass();
    this.samples = samples;
    this.timestamp = timestamp;
    this.session = session;
    this.status = status;
    this.phase = phase;
    this.count = count;
    this.limit = limit;
    this.error = error;
  }
}
