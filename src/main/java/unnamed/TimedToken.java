/*
 * Holds a token string with a fixed expiry and a mutable consumed flag that starts out false.
 */
package unnamed;

public final class TimedToken {
    public final long expiresAt;
    public final String token;
    public boolean consumed;

    public TimedToken(String token, long expiresAt) {
        // getClass makes a null token fail here with a NullPointerException.
        token.getClass();
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
