/*
 * A renderer whose render takes argument 0 of the packet as an lx2 action and appends it to the
 * SideEffectList held in effects.g; DEFAULT is one shared instance built with 0, 1, 1.
 */
package unnamed;

public final class ZeroLayoutRenderer extends w25 {

    public static final ZeroLayoutRenderer DEFAULT = new ZeroLayoutRenderer(0, 1, 1);


    @Override
    public final void render(MeasureArgs packet, ListUpdateListener listener, dt8 slots, fp1 effects, PagedListSource source) {
      lx2 action = (lx2) packet.getArg(0);
      ((SideEffectList) effects.g).add(action);
   }

    public ZeroLayoutRenderer(int width, int count, int mask) {
      super(width, count, mask);
   }
}
