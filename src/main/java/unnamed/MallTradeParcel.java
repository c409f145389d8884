/*
 * Holds one parcel record whose fields carry nd8 annotations matching their names. Getters expose
 * the scalar fields, and equality, hashing and the text form all cover all ten fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A parcel of a mall trade: carrier, tracking number, state, the piece keys it contains and its timestamps.
 */
public final class MallTradeParcel {

    @nd8("parcelNo")
    private String parcelNo;
    @nd8("carrier")
    private String carrier;
    @nd8("trackingNo")
    private String trackingNo;
    @nd8("state")
    private String state;
    @nd8("pieceKeys")
    private List<String> pieceKeys;
    @nd8("handedOverAt")
    private String handedOverAt;
    @nd8("signedAt")
    private String signedAt;
    @nd8("confirmedAt")
    private String confirmedAt;
    @nd8("returnUntil")
    private String returnUntil;
    /**
     * A plain boolean, so it is false unless set.
     */
    @nd8("abnormal")
    private boolean abnormal;

    public final String getParcelNo() {
        return this.parcelNo;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final String getTrackingNo() {
        return this.trackingNo;
    }

    public final String getState() {
        return this.state;
    }

    public final String getHandedOverAt() {
        return this.handedOverAt;
    }

    public final String getSignedAt() {
        return this.signedAt;
    }

    public final String getConfirmedAt() {
        return this.confirmedAt;
    }

    public final String getReturnUntil() {
        return this.returnUntil;
    }

    public final boolean isAbnormal() {
        return this.abnormal;
    }

    /**
     * Compares the ten fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MallTradeParcel)) {
            return false;
        }
        MallTradeParcel other = (MallTradeParcel) o;
        // Intrinsics.areEqual is null-safe, so two null values count as equal.
        if (!Intrinsics.areEqual(parcelNo, other.parcelNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(carrier, other.carrier)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingNo, other.trackingNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        // The lists compare element by element in order.
        if (!Intrinsics.areEqual(pieceKeys, other.pieceKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(handedOverAt, other.handedOverAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(signedAt, other.signedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmedAt, other.confirmedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnUntil, other.returnUntil)) {
            return false;
        }
        return abnormal == other.abnormal;
    }

    @Override
    public final int hashCode() {
        // parcelNo must be non-null here, because its hashCode is called directly. Carrier,
        // trackingNo, state and pieceKeys are folded in through HashMixer.mix and
        // HashUtil.combineWith, with 31 passed as the multiplier.
        int hash = HashUtil.combineWith(HashMixer.mix(HashMixer.mix(HashMixer.mix(parcelNo.hashCode() * 31, 31, carrier), 31, trackingNo), 31, state), 31, this.pieceKeys);
        String handedOverAt = this.handedOverAt;
        // Each timestamp adds its hash, or 0 when null, and then multiplies by 31, so four null
        // timestamps leave hash * 31^4 before abnormal is added.
        int i = (hash + (handedOverAt == null ? 0 : handedOverAt.hashCode())) * 31;
        String signedAt = this.signedAt;
        int i1 = (i + (signedAt == null ? 0 : signedAt.hashCode())) * 31;
        String confirmedAt = this.confirmedAt;
        int i2 = (i1 + (confirmedAt == null ? 0 : confirmedAt.hashCode())) * 31;
        String returnUntil = this.returnUntil;
        int i3 = (i2 + (returnUntil != null ? returnUntil.hashCode() : 0)) * 31;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        return Boolean.hashCode(abnormal) + i3;
    }

    @Override
    public final String toString() {
        String parcelNo = this.parcelNo;
        String carrier = this.carrier;
        String trackingNo = this.trackingNo;
        String state = this.state;
        List<String> pieceKeys = this.pieceKeys;
        String handedOverAt = this.handedOverAt;
        String signedAt = this.signedAt;
        String confirmedAt = this.confirmedAt;
        String returnUntil = this.returnUntil;
        boolean abnormal = this.abnormal;
        // Labels and values are passed to the helpers interleaved, in field order.
        StringBuilder builder = HashUtil.builderOf("MallTradeParcel(parcelNo=", parcelNo, ", carrier=", carrier, ", trackingNo=");
        TextUtils4.appendParts(builder, trackingNo, ", state=", state, ", pieceKeys=");
        // pieceKeys is appended as an object, so a null list prints as null.
        builder.append(pieceKeys);
        builder.append(", handedOverAt=");
        builder.append(handedOverAt);
        builder.append(", signedAt=");
        TextUtils4.appendParts(builder, signedAt, ", confirmedAt=", confirmedAt, ", returnUntil=");
        return builder.append(returnUntil).append(", abnormal=").append(abnormal).append(")").toString();
    }

}
