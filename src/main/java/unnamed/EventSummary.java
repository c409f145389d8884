/*
 * Immutable Request3 carrying an event's title, outcome, event type, two instants and clock trust
 * level.
 */
package unnamed;

import java.time.Instant;

public final class EventSummary extends Request3 {
    public final String title;
    public final UsageOutcome category;
    public final ReportEventType status;
    public final Instant location;
    public final Instant uiState;
    public final ClockTrustLevel onNextClick;

    public EventSummary(String str, UsageOutcome usageOutcome, ReportEventType reportEventType, Instant instant, Instant instant2, ClockTrustLevel clockTrustLevel) {
        super();
        // Title, outcome, event type and trust level must be non-null or the constructor throws
        // NullPointerException; both Instant values may be null.
        str.getClass();
        usageOutcome.getClass();
        reportEventType.getClass();
        clockTrustLevel.getClass();
        this.title = str;
        this.category = usageOutcome;
        this.status = reportEventType;
        this.location = instant;
        this.uiState = instant2;
        this.onNextClick = clockTrustLevel;
    }
}
