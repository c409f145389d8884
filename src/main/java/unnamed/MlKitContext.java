/*
 * Holds a single process-wide MlKitContext behind a lock. initialize creates it once, discovers
 * component registrars and builds a ComponentRuntime that also exposes the Context and the
 * MlKitContext itself as instances. It then marks the runtime initialized and notifies it with a
 * snapshot of its components. getInstance fails until initialize has run, and get resolves
 * components by class, but only on the current instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRuntime components;

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            Preconditions.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext current = MlKitContext.instance;
            Preconditions.checkNotNull(current);
            return current;
        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (LOCK) {
            // A second initialize call fails this state check instead of replacing the instance.
            Preconditions.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            MlKitContext.instance = mlKitContext;
            // Prefers the application context; the passed context is kept only when
            // getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }

            ArrayList discovered = new RegistrarDiscovery(context, new IndexedCallback(20)).discover();
            ArrayList registrars = new ArrayList<>();
            ArrayList instances = new ArrayList<>();
            registrars.addAll(discovered);
            instances.add(Scope2.of(context, Context.class));
            instances.add(Scope2.of(mlKitContext, MlKitContext.class));
            ComponentRuntime componentRuntime = new ComponentRuntime(executor, registrars, instances);
            mlKitContext.components = componentRuntime;
            AtomicReference state = componentRuntime.state;
            Boolean initialized = Boolean.TRUE;
            // Only the caller that claims the flag initializes the components.
            while (true) {
                if (state.compareAndSet(null, initialized)) {
                    HashMap componentsCopy;
                    synchronized (componentRuntime) {
                        // The snapshot is taken under the runtime's monitor, so notifyInitialized
                        // works on a stable copy of componentsByClass.
                        componentsCopy = new HashMap<>(componentRuntime.componentsByClass);
                    }
                    componentRuntime.notifyInitialized(true, componentsCopy);
                } else if (state.get() == null) {
                    // The CAS failed, yet the flag reads null again, so it retries; any other
                    // value means another caller already claimed it.
                    continue;
                }
                return MlKitContext.instance;
            }
        }
    }

    public final Object get(Class<?> clazz) {
        // Fails if another MlKitContext has replaced the singleton; the next line fails if
        // components has not been set.
        Preconditions.checkState("MlKitContext has been deleted", instance == this);
        Preconditions.checkNotNull(this.components);
        return this.components.getComponent(clazz);
    }

    public final Context getContext() {
        return (Context)this.get(Context.class);
    }
}
