/*
 * Registers and unregisters a back-callback binding through one of two dispatchers, preferring the
 * SelectionGroup one when both are set. The constructor ends in throw null when both are null, and
 * the fields are final, so for a given handler both methods take the same branch and their
 * "Unreachable" calls cannot be reached.
 */
package unnamed;

public final class BackCallbackHandler2 {
   public final SelectionGroup navEventDispatcher;

   public final BackPressDispatcher backDispatcher;

   public BackCallbackHandler2(SelectionGroup navEventDispatcher, BackPressDispatcher backDispatcher) {
      this.navEventDispatcher = navEventDispatcher;
      this.backDispatcher = backDispatcher;
      // The conditional yields null only when both dispatchers are null.
      if ((navEventDispatcher == null ? backDispatcher : navEventDispatcher) == null) {
         Errors.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }

   public final void dispatchBackCallback(BackCallbackBinding binding) {
      SelectionGroup navDispatcher = this.navEventDispatcher;
      if (navDispatcher != null) {
         SelectionGroup.addObserver(navDispatcher, (DelegatingObserver) binding.observer);
         return;
      }
      BackPressDispatcher dispatcher = this.backDispatcher;
      if (dispatcher != null) {
         BackCallbackImpl callback = (BackCallbackHandler) binding.callback;
         // Without the SelectionGroup dispatcher the callback builds its own handler, which is
         // then added to the back dispatcher's event owner.
         BackEventHandler handler = callback.createNavigationEventHandler$activity(new BackCallbackRecord(null, callback));
         SelectionGroup.addObserver(dispatcher.eventOwner().eventDispatcher, handler);
         return;
      }
      Errors.illegalState("Unreachable");
   }

   /**
    * Undoes what dispatchBackCallback did, detaching the observer or removing the callback, chosen
    * by the same field check.
    */
   public final void disableBackCallback(BackCallbackBinding binding) {
      if (this.navEventDispatcher != null) {
         ((DelegatingObserver) binding.observer).detach();
         return;
      }
      if (this.backDispatcher != null) {
         ((BackCallbackHandler) binding.callback).remove();
         return;
      }
      Errors.illegalState("Unreachable");
   }
}
