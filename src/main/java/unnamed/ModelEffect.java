/*
 * Zero-argument callback whose kind picks one action on a ModelHolder. Kinds 0 and 4 refresh its
 * layout and return Unit. Other kinds drive its controller (enable, activate, release, stop),
 * route playback to the current state index, or, for any unlisted kind, send through the Sender or
 * invoke the session handle. Every kind that does not refresh returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class ModelEffect implements Callback2 {
   public final int kind;
   public final ModelHolder model;

   public ModelEffect(ModelHolder model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ModelHolder model = this.model;
      Object result;
      switch(kind) {
      case 0:
         LayoutNodes.refresh(model);
         result = unit;
         break;
      case 1:
         model.controller.setEnabled(true);
         result = Boolean.TRUE;
         break;
      case 2:
         model.controller.setActive(true);
         result = Boolean.TRUE;
         break;
      case 3:
         model.controller.release();
         result = Boolean.TRUE;
         break;
      case 4:
         LayoutNodes.refresh(model);
         result = unit;
         break;
      case 5:
         model.controller.stop();
         result = Boolean.TRUE;
         break;
      case 6:
         Playback playback = model.session.playback;
         int index = model.state.index;
         playback.owner.router.route(index);
         result = Boolean.TRUE;
         break;
      default:
         Session session = model.session;
         Sender sender = model.sender;
         // When the session is not connected the sender is used. When it is connected the handle
         // is invoked only if one is set, and a null handle does nothing.
         if (!session.isConnected()) {
            Sender.send(sender);
         } else {
            CallbackHandle handle = session.handle;
            if (handle != null) {
               ((Callback)handle).invoke();
            }
         }

         result = Boolean.TRUE;
      }

      return result;
   }
}
