/*
 * Immutable value holding a channel kind, a month count and an optional start and end instant,
 * with equals, hashCode and toString built field by field so instances compare by value and can
 * serve as map keys.
 */
package unnamed;

import java.time.Instant;

public final class CodeResult {
   public final ChannelType kind;
   public final int months;
   public final Instant startsAt;
   public final Instant endsAt;

   public CodeResult(ChannelType kind, int months, Instant startsAt, Instant endsAt) {
      this.kind = kind;
      this.months = months;
      this.startsAt = startsAt;
      this.endsAt = endsAt;
   }

   /**
    * Kind is compared by reference and months numerically, then both instants with null-safe
    * equality, so two results whose startsAt are both null still match.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CodeResult)) {
         return false;
      } else {
         CodeResult other = (CodeResult)obj;
         if (this.kind != other.kind) {
            return false;
         } else if (this.months != other.months) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.startsAt, other.startsAt)) {
            return false;
         } else {
            return Objects2.nullSafeEquals(this.endsAt, other.endsAt);
         }
      }
   }

   public int hashCode() {
      // Folds fields as ((31*kind + months)*31 + start)*31 + end, with a null instant counted as 0
      // to agree with the null-safe equals; kind itself must be non-null here.
      int base = (31 * this.kind.hashCode() + this.months) * 31;
      Instant instant = this.startsAt;
      int endHash = 0;
      int result;
      if (instant == null) {
         result = 0;
      } else {
         result = instant.hashCode();
      }

      result = (base + result) * 31;
      instant = this.endsAt;
      if (instant != null) {
         endHash = instant.hashCode();
      }

      return result + endHash;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("CodeResult(kind=")).append(this.kind).append(", months=").append(this.months).append(", startsAt=");
      builder.append(this.startsAt).append(", endsAt=").append(this.endsAt).append(")");
      return builder.toString();
   }
}
