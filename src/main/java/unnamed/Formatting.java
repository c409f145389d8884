/*
 * Holds three unrelated static helpers. One builds an invitation share identity from a profile
 * state, one formats two instants as a range in a given zone, and one maps an integer code to a
 * `Shader.TileMode`.
 */
package unnamed;

import android.graphics.Shader;
import android.os.Build;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class Formatting {
    public static final InvitationShareIdentity toTitledText(ProfileState profileState) {
        profileState.getClass();
        // A missing profile or a blank name both give an empty name rather than null.
        Profile profile = profileState.profile;
        String fallback = null;
        String name;
        if (profile != null) {
            name = profile.name;
            if (Strings.Q(name)) {
                name = null;
            }
            if (name == null) {
                name = "";
            }
        } else {
            name = "";
        }
        String cof = profileState.cof;
        // `cof` is kept only when it is non-null and passes the `TextPatterns.matches` check;
        // otherwise the identity gets null, since `fallback` is never reassigned.
        String matched = cof != null && TextPatterns.matches("", cof) ? cof : fallback;
        return new InvitationShareIdentity(name, matched);
    }

    /**
     * Both instants are placed in the same zone. The `of2` part is added before each end only when
     * the two fall on different local dates, so a same-day range gives just the two `of` parts
     * joined.
     */
    public static String formatDateRange(Instant instant, Instant instant2, ZoneId zoneId) {
        zoneId.getClass();
        ZonedDateTime zonedDateTime = instant.atZone(zoneId);
        ZonedDateTime atZone = instant2.atZone(zoneId);
        DateTimeFormatter of = DateTimeFormatter.ofPattern("");
        DateTimeFormatter of2 = DateTimeFormatter.ofPattern("");
        return (!Objects2.nullSafeEquals(zonedDateTime.toLocalDate(), atZone.toLocalDate()) ? of2.format(zonedDateTime) : "")
                + of.format(zonedDateTime) + ""
                + (!Objects2.nullSafeEquals(zonedDateTime.toLocalDate(), atZone.toLocalDate()) ? of2.format(atZone) : "")
                + of.format(atZone);
    }

    /**
     * Codes 0, 1 and 2 map to `CLAMP`, `REPEAT` and `MIRROR`. Code 3 maps to `DECAL` only from API
     * 31, where that mode exists, and to `CLAMP` below it. Any other code, such as 7 or -1, gives
     * `CLAMP`.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (i != 3) {
            return Shader.TileMode.CLAMP;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return Shader.TileMode.DECAL;
        }
        return Shader.TileMode.CLAMP;
    }
}
