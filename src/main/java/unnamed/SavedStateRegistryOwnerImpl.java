/*
 * Wraps a KeyedRouteRegistry, passing register, isAvailable, getEntries and lookup straight to it,
 * and adds a lifecycle registry and a saved-state controller of its own. Both are created lazily
 * and cached in fields. The controller is built either in the constructor, from a Bundle already
 * stored under the saved-state key, or on the first getSavedStateRegistry call with no bundle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryOwnerImpl implements Registry, Owner2 {
    public yw4 lifecycleRegistry;
    public p68 savedStateController;
    public final KeyedRouteRegistry owner;
    public SavedStateRegistryOwnerImpl(KeyedRouteRegistry owner) {
        this.owner = owner;
        // The lookup runs before this object registers its own provider under the same key, so it
        // sees only what was stored there earlier; a null or non-Bundle value is ignored.
        Object obj = owner.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
        if (bundle != null && this.savedStateController == null) {
            SavedStateRestarter s = new SavedStateRestarter(this, new TaskRunner6(27, this));
            p68 controller = new p68(s);
            this.savedStateController = controller;
            controller.a(bundle);
        }
        owner.register("androidx.savedstate.SavedStateRegistry", new TaskRunner6(25, this));
    }

    @Override
    public final RegistryHandle register(String key, Supplier provider) {
        return this.owner.register(key, provider);
    }

    @Override
    public final boolean isAvailable(Object object) {
        return this.owner.isAvailable(object);
    }

    @Override
    public final Map getEntries() {
        return this.owner.getEntries();
    }

    @Override
    public final Object lookup(String key) {
        return this.owner.lookup(key);
    }

    @Override
    public final Lifecycle getLifecycle() {
        yw4 registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new yw4(this, false);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * When the constructor found no Bundle, the first call here builds the controller and passes
     * null to a; later calls reuse it.
     */
    @Override
    public final AttachTarget getSavedStateRegistry() {
        p68 controller = this.savedStateController;
        if (controller == null) {
            SavedStateRestarter s1 = new SavedStateRestarter(this, new TaskRunner6(27, this));
            p68 controller1 = new p68(s1);
            this.savedStateController = controller1;
            controller1.a(null);
            controller = controller1;
        }
        return controller.b;
    }
}
