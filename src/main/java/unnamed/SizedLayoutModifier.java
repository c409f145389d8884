/*
 * Measures the child with the incoming constraints and reports exactly the child's measured size.
 * It places the child through a StateSelector given both the placeable and this node.
 */
package unnamed;

public final class SizedLayoutModifier extends s16 implements in4 {
   public float weight;
   public Object layoutBlock;

   @Override
   public final vn5 e(wn5 scope, pn5 measurable, long constraints) {
      a37 placeable = measurable.u(constraints);
      int width = placeable.a;
      int height = placeable.b;
      StateSelector placement = new StateSelector(2, placeable, this);
      return scope.Q(width, height, ic2.a, placement);
   }
}
