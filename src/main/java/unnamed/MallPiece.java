/*
 * Holds one JSON-mapped piece of a mall order, with each field bound to its key by JsonKey. It
 * implements value semantics by hand: equals compares all eight fields with null-safe equality,
 * hashCode folds the same fields with multiplier 31, and toString lists them in the same order.
 */
package unnamed;

public final class MallPiece {

    @JsonKey("caseNo")
    private String caseNo;

    @JsonKey("optionId")
    private String optionId;

    @JsonKey("ordinal")
    private int ordinal;

    @JsonKey("pieceKey")
    private String pieceKey;

    @JsonKey("status")
    private String status;

    @JsonKey("goods")
    private MallPrice goods;

    @JsonKey("freight")
    private MallPrice freight;

    @JsonKey("parcelNo")
    private String parcelNo;

    /**
     * Getters cover every field except parcelNo, which is reachable only through equals, hashCode
     * and toString.
     */
    public final String getCaseNo() {
        return caseNo;
    }

    public final String getOptionId() {
        return optionId;
    }

    public final int getOrdinal() {
        return ordinal;
    }

    public final String getPieceKey() {
        return pieceKey;
    }

    public final String getStatus() {
        return status;
    }

    public final MallPrice getGoods() {
        return goods;
    }

    public final MallPrice getFreight() {
        return freight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallPiece)) {
            return false;
        }
        MallPiece matrix = (MallPiece) obj;

        // Two pieces are equal only when every field matches, and two nulls count as a match.
        return Objects2.nullSafeEquals(pieceKey, matrix.pieceKey)
                && Objects2.nullSafeEquals(optionId, matrix.optionId)
                && ordinal == matrix.ordinal
                && Objects2.nullSafeEquals(goods, matrix.goods)
                && Objects2.nullSafeEquals(freight, matrix.freight)
                && Objects2.nullSafeEquals(status, matrix.status)
                && Objects2.nullSafeEquals(parcelNo, matrix.parcelNo)
                && Objects2.nullSafeEquals(caseNo, matrix.caseNo);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, so equal pieces hash
        // alike. pieceKey, goods and freight are called directly and must be non-null here, while
        // parcelNo and caseNo add 0 when null.
        int withOption = HashCodes.combine(pieceKey.hashCode() * 31, 31, optionId);
        int withOrdinal = DataClassHelpers.combineInt(ordinal, withOption, 31);
        int withGoods = (goods.hashCode() + withOrdinal) * 31;
        int withStatus = HashCodes.combine((freight.hashCode() + withGoods) * 31, 31, status);
        String parcel = parcelNo;
        int withParcel = (withStatus + (parcel == null ? 0 : parcel.hashCode())) * 31;
        String str = caseNo;
        return withParcel + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextJoin.start("MallPiece(pieceKey=", pieceKey, ", optionId=", optionId, ", ordinal=");
        sb.append(ordinal);
        sb.append(", goods=");
        sb.append(goods);
        sb.append(", freight=");
        sb.append(freight);
        sb.append(", status=");
        sb.append(status);
        sb.append(", parcelNo=");
        // The output reads like MallPiece(pieceKey=k, optionId=o, ordinal=2, ..., caseNo=c).
        return DataClassHelpers.appendAllToString(sb, parcelNo, ", caseNo=", caseNo, ")");
    }
}
