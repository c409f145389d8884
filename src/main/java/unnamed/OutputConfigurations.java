/*
 * Immutable group of camera output settings: the list of all outputs, a map of deferred outputs,
 * an optional postview output and a map of outputs to surfaces. Equality and hashing cover the
 * four fields, and only postviewOutput may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
   public final ArrayList all;
   public final LinkedHashMap deferred;
   public final CameraOutputConfig postviewOutput;
   /**
    * LinkedHashMap keeps insertion order, which shows in toString, but map equality ignores that
    * order.
    */
   public final LinkedHashMap outputSurfaceMap;

   public OutputConfigurations(ArrayList all, LinkedHashMap deferred, CameraOutputConfig postviewOutput, LinkedHashMap outputSurfaceMap) {
      this.all = all;
      this.deferred = deferred;
      this.postviewOutput = postviewOutput;
      this.outputSurfaceMap = outputSurfaceMap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutputConfigurations)) {
         return false;
      } else {
         OutputConfigurations configurations = (OutputConfigurations)other;
         if (!this.all.equals(configurations.all)) {
            return false;
         } else if (!this.deferred.equals(configurations.deferred)) {
            return false;
         } else if (!Equality.areEqual(this.postviewOutput, configurations.postviewOutput)) {
            return false;
         } else {
            return this.outputSurfaceMap.equals(configurations.outputSurfaceMap);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.all.hashCode();
      // With all hash 1, deferred hash 2, a null postview and map hash 3: (1×31+2)×31 = 1023, then
      // (1023+0)×31+3 = 31716.
      result = (result * 31 + this.deferred.hashCode()) * 31;
      CameraOutputConfig postview = this.postviewOutput;
      int postviewHash;
      // A missing postview output counts as 0, so every configuration without one hashes the same
      // in that position.
      if (postview == null) {
         postviewHash = 0;
      } else {
         postviewHash = postview.hashCode();
      }

      return (result + postviewHash) * 31 + this.outputSurfaceMap.hashCode();
   }

   @Override
   public final String toString() {
      return "OutputConfigurations(all=" + this.all + ", deferred=" + this.deferred + ", postviewOutput=" + this.postviewOutput + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
   }
}
