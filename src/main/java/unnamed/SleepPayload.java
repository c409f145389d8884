/*
 * Bundles a device request, a time window, a zone, a duration mode, an optional fixed value and a
 * list of items, and checks them against a set of rules. The constructor null-checks four
 * arguments and keeps an unmodifiable view over CollectionUtils.toList of the list. validate first
 * checks the request's text fields, then checks the window against a given instant. It then sums
 * the items with Checks.summarize and applies rules chosen by the mode's ordinal. Each failed rule
 * ends in Preconditions2.fail with the same message.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

public final class SleepPayload {
  public final DeviceInfo3 request;
  public final SleepSession session;
  public final DataUsability policy;
  public final Instant start;
  public final Instant end;
  public final ZoneId zone;
  public final DurationBasis mode;
  public final Integer fixedValue;
  public final int kind;
  public final List items;

  public SleepPayload(
      DeviceInfo3 deviceInfo3,
      SleepSession sleepSession,
      DataUsability issueCategory,
      Instant instant,
      Instant instant2,
      ZoneId zoneId,
      DurationBasis weight,
      Integer num,
      List list,
      int i) {
    this.request = deviceInfo3;
    this.session = sleepSession;
    this.policy = issueCategory;
    this.start = instant;
    this.end = instant2;
    this.zone = zoneId;
    this.mode = weight;
    this.fixedValue = num;
    this.kind = i;
    // Each getClass call here is a null check: a null session, policy, zone or mode throws, after
    // the fields are already assigned.
    sleepSession.getClass();
    issueCategory.getClass();
    zoneId.getClass();
    weight.getClass();
    this.items = Collections.unmodifiableList(CollectionUtils.toList(list));
  }

  /**
   * Validates against the current clock, so a window whose end lies in the future is rejected.
   */
  public static void validateNow(SleepPayload sleepPayload) {
    Instant instant = Instant.now();
    instant.getClass();
    sleepPayload.validate(instant);
  }

  public final void validate(Instant instant) {
    DeviceInfo3 request = this.request;
    String subLabel = request.subLabel;
    String label = request.label;
    String name = request.name;
    // Any kind other than 1 fails at once, before any request field is looked at.
    if (this.kind == 1) {
      Checks.requireValid(request.reference);
      if (TextUtils4.matchesRegex("[A-Za-z0-9._:-]{1,128}", request.identifier)) {
        if (Strings.isBlank(name) || name.length() > 128) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        if (Strings.isBlank(label) || label.length() > 64) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        if (Strings.isBlank(subLabel) || subLabel.length() > 64) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        // Both bounds must be whole seconds; for example, an end of 08:00:00.5Z fails here.
        if (this.start.getNano() != 0 || this.end.getNano() != 0) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        // The start must be strictly before the end, so a zero-length window fails.
        if (this.start.compareTo(this.end) >= 0) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        Instant instantParse = Instant.parse("1900-01-01T00:00:00Z");
        if (this.start.compareTo(instantParse) < 0 || this.end.compareTo(instant) > 0) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        // 172800 seconds is 48 hours; a window from 23:00 to 07:00 is 28800 seconds and passes.
        if (Duration.between(this.start, this.end).getSeconds() > 172800) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        // The zone id must appear in ZoneId.getAvailableZoneIds(), the runtime's set of region
        // ids.
        if (!ZoneId.getAvailableZoneIds().contains(this.zone.getId())) {
          Preconditions2.fail("Failed requirement.");
          return;
        }
        SegmentTotals segmentTotalsE =
            Checks.summarize(this.start, this.end, this.items);
        boolean valid = segmentTotalsE.valid;
        SegmentStatus status = (SegmentStatus) segmentTotalsE.status;
        long recorded = segmentTotalsE.recorded;
        // Ordinal 0 needs no fixedValue, COMPLETE status and valid false. Ordinal 1 needs a
        // LANROVIO_WATCH request and a fixedValue. Ordinal 2 forbids fixedValue.
        int iOrdinal = this.mode.ordinal();
        if (iOrdinal != 0) {
          if (iOrdinal == 1) {
            if (request.type != SessionPhase.LANROVIO_WATCH
                || this.fixedValue == null) {
              Preconditions2.fail("Failed requirement.");
              return;
            }
            // This is the upper bound for fixedValue: the window length minus the excluded
            // seconds. For example, a 28800-second window with 1800 excluded and 25000 recorded
            // accepts values from 25000 to 27000.
            long seconds =
                Duration.between(this.start, this.end).getSeconds()
                    - segmentTotalsE.excluded;
            int iIntValue = this.fixedValue.intValue();
            if (recorded > iIntValue || iIntValue > seconds) {
              Preconditions2.fail("Failed requirement.");
              return;
            } else {
              // When the summary is COMPLETE but not valid, fixedValue must equal the recorded
              // total exactly.
              if (status == SegmentStatus.COMPLETE && !valid && this.fixedValue.intValue() != recorded) {
                Preconditions2.fail("Failed requirement.");
                return;
              }
            }
          } else if (iOrdinal != 2) {
            Unreachable.noMatch();
            return;
          } else if (this.fixedValue != null) {
            Preconditions2.fail("Failed requirement.");
            return;
          }
        } else if (this.fixedValue != null || status != SegmentStatus.COMPLETE || valid) {
          Preconditions2.fail("Failed requirement.");
        }
      } else {
        Preconditions2.fail("Failed requirement.");
      }
    } else {
      Preconditions2.fail("Failed requirement.");
    }
  }

  @Override
  public final String toString() {
    return "SleepPayload[redacted]";
  }
}
