/*
 * Gson request body whose only field carries a fixed order-cancellation reason string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MallReason {
    /**
     * Serialized under the JSON key "reason". Every instance holds the same constant, so any two
     * compare equal and share one hash code.
     */
    @SerializedName("reason")
    private final String reason = "本人取消待付款订单";

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallReason)) {
            return false;
        }
        MallReason that = (MallReason) other;
        return Objects2.nullSafeEquals(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("MallReason(reason=", this.reason, ")");
    }
}
