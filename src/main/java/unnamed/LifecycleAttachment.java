/*
 * Registers a cache slot's state provider under a key with an attach target, once, and observes
 * the lifecycle so that ON_DESTROY clears the attached flag and removes the observer, which allows
 * a later attach.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleAttachment implements LifecycleObserver2, AutoCloseable {
    public boolean attached;
    public final String key;
    public final CacheSlot slot;

    public LifecycleAttachment(String key, CacheSlot cacheSlot) {
        this.key = key;
        this.slot = cacheSlot;
    }

    public final void attach(AttachTarget attachTarget, Lifecycle lifecycleCallbacks) {
        attachTarget.getClass();
        lifecycleCallbacks.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycleCallbacks.addObserver(this);
            StateBundleProvider provider = (StateBundleProvider) this.slot.entry.provider;
            attachTarget.register(this.key, provider);
            return;
        }
        // A second attach before ON_DESTROY fails through Preconditions2.failState instead of
        // registering twice.
        Preconditions2.failState("Already attached to lifecycleOwner");
    }

    /**
     * close does nothing; teardown happens only on ON_DESTROY.
     */
    @Override
    public final void close() {
    }

    @Override // unnamed.LifecycleObserver2
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
