/*
 * Runs one of two actions chosen by variant. Variant 0 marks the owner dirty and runs its pending
 * task. Any other variant treats the argument as a DrawScope and draws the owner's renderer into
 * it, shifted by the owner's offsets.
 */
package unnamed;

import kotlin.Unit;

public final class DrawPanelAction implements SuspendFunction1 {
  public final int variant;
  public final DrawOwner owner;

  public DrawPanelAction(DrawOwner owner, int i) {
    this.variant = i;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (variant) {
      case 0:
        Unit unit2 = Unit.INSTANCE;
        DrawOwner drawState2 = this.owner;
        drawState2.dirty = true;
        drawState2.pending.run();
        return unit2;
      default:
        Unit unit = Unit.INSTANCE;
        DrawOwner drawState = this.owner;
        DrawScope drawScope = (DrawScope) obj;
        Renderer renderer = drawState.renderer;
        float f = drawState.offsetX;
        float f2 = drawState.offsetY;
        DecoderState state = drawScope.getState();
        // The saved size is handed to restore in the finally block, so the state is put back even
        // when rendering throws.
        long size = state.save();
        state.getStack().push();
        try {
          ((Canvas2) state.canvas).drawAt(f, f2, 0L);
          renderer.render(drawScope);
        } finally {
          HashUtil.restore(state, size);
        }
        return unit;
    }
  }
}
