/*
 * encode turns a session into JSON bytes and decode reads them back into an ArchiveRef, so both
 * must use the same seven key names. Each method wraps a JSONException in an
 * IllegalArgumentException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in session (ArchiveRef) as the session file keeps it: one JSON object (UTF-8) with the
 * user id, both tokens, their expiries as ISO-8601 instants, the roles and whether the account is
 * registered.
 */
public final class SessionCodec {
    public byte[] encode(ArchiveRef session) {
        try {
            // Expiries are written with Instant.toString, the ISO-8601 form that Instant.parse
            // reads back in decode.
            JSONObject json = new JSONObject()
                    .put("userId", session.id)
                    .put("accessToken", session.accessToken)
                    .put("refreshToken", session.refreshToken)
                    .put("accessExpiresAt", session.accessExpiresAt.toString())
                    .put("refreshExpiresAt", session.refreshExpiresAt.toString())
                    .put("roles", new JSONArray(session.roles))
                    .put("registered", session.registered);
            // UTF-8 matches the charset that decode reads with.
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ArchiveRef decode(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            JSONArray array = json.getJSONArray("roles");
            // A LinkedHashSet keeps the roles in array order and drops repeats, so a roles array
            // ["a","a","b"] decodes to two roles.
            Set<String> roles = new LinkedHashSet<>();
            for (int i = 0; i < array.length(); i++) {
                roles.add(array.getString(i));
            }
            // A missing key or a value of the wrong type throws JSONException. A malformed instant
            // throws DateTimeParseException, which is not wrapped.
            return new ArchiveRef(json.getString("userId"), json.getString("accessToken"), json.getString("refreshToken"),
                    Instant.parse(json.getString("accessExpiresAt")), Instant.parse(json.getString("refreshExpiresAt")),
                    roles, json.getBoolean("registered"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
