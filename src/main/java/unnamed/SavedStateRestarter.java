/*
 * Stores an owner, a registry, a codec and providers, set differently by the two constructors.
 * attachToLifecycle casts owner to Owner2 and registry to TaskRunner6, so it fits only objects
 * built by the first constructor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final Object owner;

    public final Supplier registry;

    public final Object codec;

    public final Object providers;

    public Object callbacks;

    public boolean restored;

    public boolean attached;

    public boolean allowRestore;

    public SavedStateRestarter(Owner2 fragment, TaskRunner6 planDatabase) {
        owner = fragment;
        registry = planDatabase;
        codec = new DataCodec(2);
        providers = new LinkedHashMap();
        // Only this constructor sets allowRestore to true; the other leaves it false.
        allowRestore = true;
    }

    public void attachToLifecycle() {
        Owner2 fragment = (Owner2) owner;

        // Attaching is allowed only while field c of the owner's LifecycleRegistry equals
        // INITIALIZED. Otherwise Preconditions2.checkState receives the message and the method
        // returns.
        if (((LifecycleRegistry) fragment.getLifecycle()).c != Lifecycle.State.INITIALIZED) {
            Preconditions2.checkState("Restarter must be created only during owner's initialization stage");

            return;
        }

        // The registry is attached before the observer is added. Once attached is set, a second
        // call reaches the already-attached check.
        if (!attached) {
            ((TaskRunner6) registry).attach();

            fragment.getLifecycle().addObserver(new LifecycleObserverImpl(7, this));

            attached = true;

            return;
        }

        Preconditions2.checkState("SavedStateRegistry was already attached.");
    }

    public SavedStateRestarter(ValueBox ownerBox, ValueBox registryBox, DispatchFunction3 codecFunction, ValueBox providersBox, ConfigCallbacks configCallbacks) {
        owner = ownerBox;
        registry = registryBox;
        codec = codecFunction;
        providers = providersBox;
        callbacks = configCallbacks;
    }
}
