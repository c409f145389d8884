/*
 * Drives restore and save of saved state for its owner. performRestore runs at most once and only
 * before the lifecycle reaches STARTED, stashing the nested bundle; performSave later merges that
 * stash with fresh provider output.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryController {

   public final SavedStateRestarter owner;
   public final AttachTarget savedStateRegistry;


   public SavedStateRegistryController(SavedStateRestarter owner) {
      this.owner = owner;
      savedStateRegistry = new AttachTarget(owner);
   }

   public final void performRestore(Bundle bundle) {
      SavedStateRestarter restarter = this.owner;
      LifecycleOwner host = (Owner2) restarter.lifecycleOwner;
      // The owner is attached on demand, so a restore works even when no attach came first.
      if (!restarter.attached) {
         restarter.performAttach();
      }
      // Restoring is allowed only below STARTED; otherwise failWith receives the current state.
      if (((LifecycleRegistry) host.getLifecycle()).state.compareTo(LifecycleStage.STARTED) < 0) {
         if (!restarter.restored) {
            // A missing bundle or key leaves restoredState null, yet restored is still set, so a
            // second call reaches the already-restored error.
            restarter.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? BundleCompat3.getSavedStateBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
            restarter.restored = true;
            return;
         }
         Preconditions2.throwIllegalState("SavedStateRegistry was already restored.");
         return;
      }
      ToastView.failWith(((LifecycleRegistry) host.getLifecycle()).state, "performRestore cannot be called when owner is ");
   }

   public final void performSave(Bundle outBundle) {
      SavedStateRestarter restarter = this.owner;
      Bundle savedState = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
      // Restored entries are copied first so state for keys with no registered provider is kept; a
      // provider with the same key overwrites it, since putBundle runs after putAll.
      Bundle restoredState = (Bundle) restarter.restoredState;
      if (restoredState != null) {
         savedState.putAll(restoredState);
      }
      synchronized ((DataCodec) restarter.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) restarter.providers).entrySet()) {
            String key = (String) entry.getKey();
            Bundle providerState = ((SavedStateProvider) entry.getValue()).saveState();
            key.getClass();
            savedState.putBundle(key, providerState);
         }
      }
      // With neither restored nor provided state, outBundle is left untouched.
      if (!savedState.isEmpty()) {
         outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
      }
   }
}
