/*
 * Function reference that builds a dd8 semaphore segment from an id and the previous segment. Its
 * single INSTANCE is passed wherever a two-argument segment factory is expected.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionRef implements by2 {
   public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, cd8.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object n(Object id, Object previous) {
      // The boxed id is unboxed to a long, and a third argument of 0 is passed when the segment is
      // built.
      long longValue = ((Number) id).longValue();
      dd8 previousSegment = (dd8) previous;
      // touches the owner class before the segment is created
      int ownerValue = cd8.a;
      return new dd8(longValue, previousSegment, 0);
   }
}
