/*
 * Keeps a queue of pending action entries, starting with room for 16, plus a store built with 10.
 * dispatchAll hands one call to every queued entry, and removeFinished later prunes entries whose
 * state has a reference count of zero.
 */
package unnamed;

public class ActionGroup {
   public final PendingQueue pending = new PendingQueue(0, new ActionEntry[16]);
   public final Store store = new Store(10);

   public boolean dispatchAll(PassContext context, NodeCoordinates ancestorX, ScaleFactor x, boolean repeat) {
      PendingQueue pending = this.pending;
      Object[] items = pending.items;
      int size = pending.size;
      boolean dispatched = false;
      for (int i = 0; i < size; i++) {
         // dispatch is evaluated first on every entry, so every entry is called even after one has
         // returned true. The result is true when at least one entry returned true.
         if (!((ActionEntry)items[i]).dispatch(context, ancestorX, x, repeat) && !dispatched) {
            dispatched = false;
         } else {
            dispatched = true;
         }
      }
      return dispatched;
   }

   // Drops entries whose reference count has reached zero, walking from the end.
   public void removeFinished(ScaleFactor x) {
      PendingQueue pending = this.pending;
      for (int i = pending.size - 1; -1 < i; i--) {
         if (((ActionEntry)pending.items[i]).state.refCount == 0) {
            pending.removeAt(i);
         }
      }
   }
}
