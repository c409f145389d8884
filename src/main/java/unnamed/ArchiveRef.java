package unnamed;

import java.time.Instant;
import java.util.Set;

/**
 * A signed-in account's session as a login or refresh hands it over (TokensDto.session): the user
 * id, both tokens with their expiry, the roles and whether the account is registered. The same
 * name stands for a record's archive reference (SleepParser.parseArchiveRef): its kind and id. The
 * tokens never show in toString.
 */
public final class ArchiveRef {
    public final String id;
    public final String accessToken;
    public final String refreshToken;
    public final Instant accessExpiresAt;
    public final Instant refreshExpiresAt;
    public final Set roles;
    public final boolean registered;
    public final String archiveKind;

    public ArchiveRef(String userId, String accessToken, String refreshToken, Instant accessExpiresAt,
            Instant refreshExpiresAt, Set roles, boolean registered) {
        this.id = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpiresAt = accessExpiresAt;
        this.refreshExpiresAt = refreshExpiresAt;
        this.roles = roles;
        this.registered = registered;
        this.archiveKind = null;
    }

    public ArchiveRef(String archiveKind, String id) {
        this.archiveKind = archiveKind;
        this.id = id;
        this.accessToken = null;
        this.refreshToken = null;
        this.accessExpiresAt = null;
        this.refreshExpiresAt = null;
        this.roles = null;
        this.registered = false;
    }

    @Override
    public String toString() {
        return archiveKind != null ? "ArchiveRef(archiveKind=" + archiveKind + ", id=" + id + ")" : "Session[redacted]";
    }
}
