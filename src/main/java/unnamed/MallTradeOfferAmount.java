/*
 * Value object for an offer amount made of goods and freight prices plus an optional piece key,
 * exposed only through getters; each field carries an nd8 annotation naming its key.
 */
package unnamed;

public final class MallTradeOfferAmount {
   @nd8("goods")
   private MallPrice goods;
   @nd8("freight")
   private MallPrice freight;
   @nd8("pieceKey")
   private String pieceKey;

   public final MallPrice getFreight() {
      return this.freight;
   }

   public final MallPrice getGoods() {
      return this.goods;
   }

   public final String getPieceKey() {
      return this.pieceKey;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MallTradeOfferAmount)) {
         return false;
      } else {
         MallTradeOfferAmount amount = (MallTradeOfferAmount)other;
         // Compares goods, then freight, then pieceKey through Objects2.nullSafeEquals, stopping
         // at the first mismatch.
         if(!Objects2.nullSafeEquals(this.goods, amount.goods)) {
            return false;
         } else if(!Objects2.nullSafeEquals(this.freight, amount.freight)) {
            return false;
         } else {
            return Objects2.nullSafeEquals(this.pieceKey, amount.pieceKey);
         }
      }
   }

   @Override
   public final int hashCode() {
      // goods and freight are dereferenced directly, so both must be set before hashing, while a
      // null pieceKey contributes 0. The result is (goods hash * 31 + freight hash) * 31 + key
      // hash.
      int hash = this.goods.hashCode();
      hash = hash * 31 + this.freight.hashCode();
      String key = this.pieceKey;
      int keyHash;
      if(key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      return hash * 31 + keyHash;
   }

   @Override
   public final String toString() {
      MallPrice goods = this.goods;
      MallPrice freight = this.freight;
      String key = this.pieceKey;
      StringBuilder builder = new StringBuilder();
      builder.append("MallTradeOfferAmount(goods=");
      builder.append(goods);
      builder.append(", freight=");
      builder.append(freight);
      builder.append(", pieceKey=");
      return Strings.appendAndFinish(builder, key, ")");
   }
}
