/*
 * Holds the expected version, the expected snapshot and the benefits list as an immutable value
 * with field-based equality, hashing and text form. Because equals and hashCode depend on the list
 * contents, mutating the list changes both.
 */
package unnamed;

import java.util.ArrayList;

public final class RequiresConsent implements ConsentState {

   public final int expectedVersion;
   public final String expectedSnapshot;
   public final ArrayList benefits;

   public RequiresConsent(int expectedVersion, String expectedSnapshot, ArrayList benefits) {
      this.expectedVersion = expectedVersion;
      this.expectedSnapshot = expectedSnapshot;
      this.benefits = benefits;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true. Otherwise all three fields must be equal, and a null
      // snapshot or list on this side throws NullPointerException.
      if (this != other) {
         if (other instanceof RequiresConsent) {
            RequiresConsent that = (RequiresConsent)other;
            return this.expectedVersion == that.expectedVersion
               && this.expectedSnapshot.equals(that.expectedSnapshot)
               && this.benefits.equals(that.benefits);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The list hash is added to the combined version and snapshot hash, so objects that are
      // equal under equals also hash equally.
      return this.benefits.hashCode() + HashUtils.addHash(Integer.hashCode(this.expectedVersion) * 31, 31, this.expectedSnapshot);
   }

   @Override
   public final String toString() {
      int version = this.expectedVersion;
      String snapshot = this.expectedSnapshot;
      ArrayList benefitList = this.benefits;
      StringBuilder builder = new StringBuilder("RequiresConsent(expectedVersion=");
      builder.append(version);
      builder.append(", expectedSnapshot=");
      builder.append(snapshot);
      builder.append(", benefits=");
      builder.append(benefitList);
      builder.append(")");
      return builder.toString();
   }
}
