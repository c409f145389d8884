/*
 * Carries one redeem code. toString masks the code as *** while equals and hashCode still compare
 * the real value.
 */
package unnamed;

public final class RedeemCodeRequest {

    public final String code;

    public RedeemCodeRequest(String code) {
        this.code = code;
    }

    public final String toString() {
        return "RedeemCodeRequest(code=***)";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof RedeemCodeRequest) && Objects2.nullSafeEquals(((RedeemCodeRequest) obj).code, this.code);
    }

    public final int hashCode() {
        // Needs a non-null code; only equals goes through the null-safe comparison.
        return this.code.hashCode();
    }
}
