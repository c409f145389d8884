/*
 * Holds the seven parameters of a relative arc command in final fields and passes 3 to the
 * FlagPair constructor. Equality, hashing and toString cover all seven fields in declaration
 * order, comparing floats bitwise through Float.compare.
 */
package unnamed;

public final class RelativeArcTo extends FlagPair {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         if (!(other instanceof RelativeArcTo)) {
            return false;
         }

         RelativeArcTo arc = (RelativeArcTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         }

         if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         }

         if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         }

         if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         }

         if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         }

         if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
         }

         // Every earlier field matched, so the result now depends on arcStartDy alone.
         same = true;
         if (Float.compare(this.arcStartDy, arc.arcStartDy) != 0) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, starting from the first radius
      // hash times 31. The arcStartDy hash is added last without a further multiplication.
      int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
      hash = HashUtils.mixFloat(this.verticalEllipseRadius, hash, 31);
      hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixFloat(this.theta, hash, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
      hash = HashUtils.mixFloat(this.arcStartDx, hash, 31);
      return Float.hashCode(this.arcStartDy) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("RelativeArcTo(horizontalEllipseRadius=")).append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=");
      builder.append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=").append(this.arcStartDy).append(')');
      return builder.toString();
   }
}
