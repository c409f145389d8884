package unnamed;

import java.time.Instant;

public final class ExpiringToken extends ActionInfo {
    public final Instant expiresAt;
    public final int attempts;
    public final Provenance source;
    public final AlertTimes owner;

    public ExpiringToken(AlertTimes AlertTimes, String str, String str2, String str3, Instant instant, int i, Provenance Provenance) {
        this.owner = AlertTimes;
        this.expiresAt = instant;
        this.attempts = i;
        this.source = Provenance;
    }
}
