/*
 * Converts a number to a java.time.Duration by reading it as milliseconds. Equality and hashing
 * both go through getDescriptor, a FunctionRef to Duration.ofMillis, so any object that is both a
 * Converter and a ValueHolder3 with an equal descriptor counts as equal. kind picks a switch
 * branch, but every branch does the same, so the two shared instances behave alike.
 */
package unnamed;

import java.time.Duration;

public final class DurationMillisConverter implements Converter, ValueHolder3 {
   public final int kind;
   public static final DurationMillisConverter MILLIS_OF_ZERO;
   public static final DurationMillisConverter MILLIS_OF_ONE;

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
         case 0:
            return other instanceof Converter && other instanceof ValueHolder3 ? this.getDescriptor().equals(((ValueHolder3)other).getDescriptor()) : false;
         default:
            return other instanceof Converter && other instanceof ValueHolder3 ? this.getDescriptor().equals(((ValueHolder3)other).getDescriptor()) : false;
      }
   }

   @Override
   public final Object convert(Object value) {
      // Any Number works, and longValue drops fractions, so 1.9 becomes 1 ms; a non-Number
      // argument fails with ClassCastException.
      return Duration.ofMillis(((Number)value).longValue());
   }

   @Override
   public final ActionDelegate2 getDescriptor() {
      switch(this.kind) {
         case 0:
            // A new descriptor is built on each call, so equals and hashCode depend on
            // FunctionRef's own equality, not on identity.
            return new FunctionRef(1, Duration.class, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0);
         default:
            return new FunctionRef(1, Duration.class, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0);
      }
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
         case 0:
            return this.getDescriptor().hashCode();
         default:
            return this.getDescriptor().hashCode();
      }
   }

   static {
      MILLIS_OF_ZERO = new DurationMillisConverter(0);
      MILLIS_OF_ONE = new DurationMillisConverter(1);
   }

   public DurationMillisConverter(int kind) {
      this.kind = kind;
   }
}
