/*
 * Immutable view of a return's receipt and inspection state: a status, receipt and inspection
 * decisions and several display labels, with field-by-field equals, hashCode and toString so
 * instances compare by value.
 */
package unnamed;

public final class ReturnView {
   public final ReceiptStatus status;
   public final String receivedLabel;
   public final DecisionResult receiptResult;
   public final String receiptNote;
   public final DecisionResult inspectionResult;
   public final String deductLabel;
   public final String basis;
   public final String inspectedLabel;

   public ReturnView(ReceiptStatus status, String receivedLabel, DecisionResult receiptResult, String receiptNote, DecisionResult inspectionResult, String deductLabel, String basis, String inspectedLabel) {
      this.status = status;
      this.receivedLabel = receivedLabel;
      this.receiptResult = receiptResult;
      this.receiptNote = receiptNote;
      this.inspectionResult = inspectionResult;
      this.deductLabel = deductLabel;
      this.basis = basis;
      this.inspectedLabel = inspectedLabel;
   }

   /**
    * Status and both decisions are compared by reference; receivedLabel and receiptNote use equals
    * and must be non-null on this side, while deductLabel, basis and inspectedLabel may be null,
    * with two nulls counting as equal.
    */
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof ReturnView)) return false;
      ReturnView other = (ReturnView)obj;
      if (this.status != other.status) return false;
      if (!this.receivedLabel.equals(other.receivedLabel)) return false;
      if (this.receiptResult != other.receiptResult) return false;
      if (!this.receiptNote.equals(other.receiptNote)) return false;
      if (this.inspectionResult != other.inspectionResult) return false;
      if (!Objects2.nullSafeEquals(this.deductLabel, other.deductLabel)) return false;
      if (!Objects2.nullSafeEquals(this.basis, other.basis)) return false;
      if (!Objects2.nullSafeEquals(this.inspectedLabel, other.inspectedLabel)) return false;
      return true;
   }

   public int hashCode() {
      // The first four fields are hashed directly and so must be non-null; each later field is
      // folded in as 31*(acc + h), with null contributing 0.
      int result = 31 * (31 * (31 * (31 * this.status.hashCode() + this.receivedLabel.hashCode()) + this.receiptResult.hashCode()) + this.receiptNote.hashCode());
      DecisionResult inspection = this.inspectionResult;
      // inspectionResult is treated as nullable here, unlike receiptResult, so a view with no
      // inspection decision still hashes.
      int fieldHash = inspection == null ? 0 : inspection.hashCode();
      result = 31 * (result + fieldHash);
      String deduct = this.deductLabel;
      if (deduct == null) {
         fieldHash = 0;
      } else {
         fieldHash = deduct.hashCode();
      }

      result = 31 * (result + fieldHash);
      String basisValue = this.basis;
      if (basisValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = basisValue.hashCode();
      }

      result = 31 * (result + fieldHash);
      String inspected = this.inspectedLabel;
      // Two views equal in every field, both with a null inspectedLabel, each add 0 last and get
      // the same hash, matching the null-safe equals.
      fieldHash = 0;
      if (inspected != null) {
         fieldHash = inspected.hashCode();
      }

      return result + fieldHash;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("ReturnView(status=")).append(this.status).append(", receivedLabel=").append(this.receivedLabel).append(", receiptResult=").append(this.receiptResult).append(", receiptNote=").append(this.receiptNote).append(", inspectionResult=").append(this.inspectionResult).append(", deductLabel=").append(this.deductLabel).append(", basis=");
      builder.append(this.basis).append(", inspectedLabel=").append(this.inspectedLabel).append(")");
      return builder.toString();
   }
}
