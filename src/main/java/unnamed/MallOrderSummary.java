/*
 * Read-only order summary: order number, status, total price, creation time, fulfillment status
 * and an after-sale-pending flag, each field annotated with a key name that matches it. Getters
 * expose the values and no setters exist; equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class MallOrderSummary {
   @JsonField("orderNo")
   private String orderNo;
   @JsonField("status")
   private String status;
   @JsonField("total")
   private MallPrice total;
   @JsonField("createdAt")
   private String createdAt;
   @JsonField("fulfillmentStatus")
   private String fulfillmentStatus;
   @JsonField("afterSalePending")
   private boolean afterSalePending;

   /**
    * Returns the flag as stored; it is false when nothing has set it.
    */
   public final boolean getAfterSalePending() {
      return this.afterSalePending;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final String getFulfillmentStatus() {
      return this.fulfillmentStatus;
   }

   public final String getOrderNo() {
      return this.orderNo;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MallOrderSummary)) {
         return false;
      } else {
         MallOrderSummary summary = (MallOrderSummary)other;
         // Every reference field goes through Equality.areEqual, so null on both sides counts as a
         // match.
         if (!Equality.areEqual(this.orderNo, summary.orderNo)) {
            return false;
         } else if (!Equality.areEqual(this.status, summary.status)) {
            return false;
         } else if (!Equality.areEqual(this.total, summary.total)) {
            return false;
         } else if (!Equality.areEqual(this.createdAt, summary.createdAt)) {
            return false;
         } else if (!Equality.areEqual(this.fulfillmentStatus, summary.fulfillmentStatus)) {
            return false;
         } else {
            return this.afterSalePending == summary.afterSalePending;
         }
      }
   }

   public final MallPrice getTotal() {
      return this.total;
   }

   @Override
   public final int hashCode() {
      // Builds a chain that multiplies by 31 between fields; orderNo and total are called
      // directly, while the string fields after them go through FieldHashing.hashString.
      int result = FieldHashing.hashString(this.orderNo.hashCode() * 31, 31, this.status);
      result = FieldHashing.hashString(FieldHashing.hashString((this.total.hashCode() + result) * 31, 31, this.createdAt), 31, this.fulfillmentStatus);
      // The flag's hash is added last, with no final multiply.
      return Boolean.hashCode(this.afterSalePending) + result;
   }

   @Override
   public final String toString() {
      String orderNo = this.orderNo;
      String status = this.status;
      MallPrice total = this.total;
      String createdAt = this.createdAt;
      String fulfillmentStatus = this.fulfillmentStatus;
      boolean afterSalePending = this.afterSalePending;
      // Prints all six fields in order, in the same form as the other summary types.
      return DataClassText.startBuilder("MallOrderSummary(orderNo=", orderNo, ", status=", status, ", total=").append(total).append(", createdAt=")
            .append(createdAt).append(", fulfillmentStatus=").append(fulfillmentStatus).append(", afterSalePending=").append(afterSalePending).append(")")
            .toString();
   }
}
