/*
 * Immutable snapshot of an authentication form: the chosen verification page, the typed
 * credentials, a flag for whether an OTP is required, a busy flag, an error, a timestamp and a
 * message. The short constructor builds a starting state from a bit mask. copy$default derives a
 * new state from an old one, replacing only the fields whose mask bit is clear. Equality and
 * hashing cover every field, while toString prints only the page and the busy flag.
 */
package unnamed;

public final class AuthFormState {
    public final VerificationType2 page;
    public final String username;
    public final String password;
    public final String otp;
    public final String captcha;
    public final String phone;
    public final boolean otpRequired;
    public final boolean busy;
    public final String error;
    public final long timestamp;
    public final String message;

    /**
     * page and username are dereferenced through getClass(), so a null for either throws
     * NullPointerException here; the other strings, including error and message, are stored as
     * given and may be null.
     */
    public AuthFormState(final VerificationType2 verificationType2, final String s, final String s2, final String s3, final String s4, final String s5, final boolean b, final boolean b2, final String s6, final long n, final String s7) {
        verificationType2.getClass();
        s.getClass();
        this.page = verificationType2;
        this.username = s;
        this.password = s2;
        this.otp = s3;
        this.captcha = s4;
        this.phone = s5;
        this.otpRequired = b;
        this.busy = b2;
        this.error = s6;
        this.timestamp = n;
        this.message = s7;
    }

    public AuthFormState(final VerificationType2 verificationType2, final String s, final boolean b, final int n) {
        // Mask bits pick the defaults: 0x1 forces page to SMS, 0x2 forces an empty username, 0x40
        // forces otpRequired to false, and 0x400 makes message null instead of the fixed reset
        // notice. Password, OTP, captcha and phone always start empty, busy false, error null and
        // timestamp 0. Example: n = 0x41 gives page SMS, the given username and otpRequired false.
        this((n & 0x1) != 0x0 ? VerificationType2.SMS : verificationType2, ((n & 0x2) != 0 ? "" : s), "", "", "", "", (n & 0x40) == 0x0 && b, false, null, 0L, (n & 0x400) != 0x0 ? null : "密码已重置，请用新密码登录");
    }

    /**
     * Each set bit keeps the old field and each clear bit takes the argument. Message has no
     * argument, so it survives only when 0x400 is set and is otherwise null. Example: n = 0x7FE
     * replaces only page.
     */
    public static AuthFormState copy$default(AuthFormState authFormState, VerificationType2 verificationType2, String s, String s2, String s3, String s4, String s5, boolean b, boolean b2, String s6, long l, int n) {
        verificationType2 = ((n & 0x1) != 0x0) ? authFormState.page : verificationType2;
        s = ((n & 0x2) != 0x0) ? authFormState.username : s;
        s2 = ((n & 0x4) != 0x0) ? authFormState.password : s2;
        s3 = ((n & 0x8) != 0x0) ? authFormState.otp : s3;
        s4 = ((n & 0x10) != 0x0) ? authFormState.captcha : s4;
        s5 = ((n & 0x20) != 0x0) ? authFormState.phone : s5;
        b = ((n & 0x40) != 0x0) ? authFormState.otpRequired : b;
        b2 = ((n & 0x80) != 0x0) ? authFormState.busy : b2;
        s6 = ((n & 0x100) != 0x0) ? authFormState.error : s6;
        l = ((n & 0x200) != 0x0) ? authFormState.timestamp : l;
        return new AuthFormState(verificationType2, s, s2, s3, s4, s5, b, b2, s6, l, ((n & 0x400) != 0x0) ? authFormState.message : null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthFormState)) {
            return false;
        }
        // page is compared by reference, not with equals.
        if (this.page != ((AuthFormState) o).page) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.username, ((AuthFormState) o).username)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.password, ((AuthFormState) o).password)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.otp, ((AuthFormState) o).otp)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.captcha, ((AuthFormState) o).captcha)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.phone, ((AuthFormState) o).phone)) {
            return false;
        }
        if (this.otpRequired != ((AuthFormState) o).otpRequired) {
            return false;
        }
        if (this.busy != ((AuthFormState) o).busy) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.error, ((AuthFormState) o).error)) {
            return false;
        }
        if (this.timestamp != ((AuthFormState) o).timestamp) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.message, ((AuthFormState) o).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from page, which must
        // be non-null here; the main constructor enforces that.
        final int hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.page.hashCode() * 31, 31, this.username), 31, this.password), 31, this.otp), 31, this.captcha), 31, this.phone), 31, this.otpRequired), 31, this.busy);
        final String error = this.error;
        // error and message may be null, and then each contributes 0.
        final int combined = HashHelpers.combineLong((hash + ((error == null) ? 0 : error.hashCode())) * 31, 31, this.timestamp);
        final String message = this.message;
        return combined + ((message != null) ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only page and busy appear; username, password, OTP, captcha, phone, error and message
        // are never printed.
        return "AuthForm(page=" + this.page + ",busy=" + this.busy + ",credentials=redacted)";
    }
}
