/*
 * Tracking data with a status, an explanation and a list of tracking points. Only the explanation
 * and the points have getters. Equality and the hash use all three fields.
 */
package unnamed;

import java.util.List;

public final class MallTradeTracking {
   @JsonName( "status" )
   private String status;
   @JsonName( "explanation" )
   private String explanation;
   @JsonName( "points" )
   private List<MallTradeTrackingPoint> points;

   public final String getExplanation() {
      return this.explanation;
   }

   public final List<MallTradeTrackingPoint> getPoints() {
      return this.points;
   }

   @Override
   public final boolean equals( Object other ) {
      if( this == other ) {
         return true;
      } else if( !( other instanceof MallTradeTracking ) ) {
         return false;
      } else {
         MallTradeTracking tracking = (MallTradeTracking) other;
         // Fields are compared in the order status, explanation, points, and the first mismatch
         // returns false.
         if( !Objects2.nullSafeEquals( this.status, tracking.status ) ) {
            return false;
         } else if( !Objects2.nullSafeEquals( this.explanation, tracking.explanation ) ) {
            return false;
         } else {
            return Objects2.nullSafeEquals( this.points, tracking.points );
         }
      }
   }

   @Override
   public final int hashCode() {
      // status and points are dereferenced directly, so this needs both to be non-null;
      // explanation goes through HashCodes.addString with the running result times 31.
      int result = this.status.hashCode();
      result = HashCodes.addString( result * 31, 31, this.explanation );
      return this.points.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The leading parts go through StringBuilders.of, then points is appended, so the output
      // reads MallTradeTracking(status=..., explanation=..., points=...).
      return StringBuilders.of( "MallTradeTracking(status=", this.status, ", explanation=", this.explanation, ", points=" ).append( this.points ).append( ")" ).toString();
   }
}
