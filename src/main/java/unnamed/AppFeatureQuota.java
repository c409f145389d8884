package unnamed;

import java.time.Instant;
import java.util.Map;

/**
 * How much of an app feature (the AI chat, say) the user may still use: its kind
 * (MEMBERSHIP_REQUIRED when only members may use it), the limit, the uses counted and reserved, what
 * remains until resetsAt (null for a lifetime allowance), the members' daily limits per feature and
 * whether the backend enforces the quota.
 */
public final class AppFeatureQuota {
    public final String feature;
    public final String kind;
    public final int limit;
    public final int used;
    public final int reserved;
    public final int remaining;
    public final Instant resetsAt;
    public final Map<String, Integer> memberDailyLimits;
    public final boolean enforced;

    public AppFeatureQuota(String feature, String kind, int limit, int used, int reserved, int remaining, Instant resetsAt,
            Map<String, Integer> memberDailyLimits, boolean enforced) {
        this.feature = feature;
        this.kind = kind;
        this.limit = limit;
        this.used = used;
        this.reserved = reserved;
        this.remaining = remaining;
        this.resetsAt = resetsAt;
        this.memberDailyLimits = memberDailyLimits;
        this.enforced = enforced;
    }

    /** Whether the feature is open to this user at all (not one for members only). */
    public boolean isActive() {
        return !"MEMBERSHIP_REQUIRED".equals(kind);
    }
}
