/*
 * Runs one of sixteen cleanup actions when disposed, chosen by kind at construction. Most kinds
 * detach an observer from a lifecycle and then release, reset or disable an object held in third.
 * Other kinds drop a key from a list and its cache, destroy a web view and clear matching captcha
 * state, or save a registry owner's values. The three slots are untyped, so the creator must store
 * exactly what each kind casts to, or dispose throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import java.util.Map;

public final class EffectDisposer implements Action2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores owner in second and observer in first, which fits the kinds that call getLifecycle on
     * second. Kinds 4, 11, 13 and 14 read a Lifecycle from first and need the general constructor
     * instead.
     */
    public EffectDisposer(LifecycleOwner owner, LifecycleObserver2 observer, Object payload, int kind) {
        this.kind = kind;
        this.second = owner;
        this.first = observer;
        this.third = payload;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // first is invoked as a callback before the observer held in third is removed from
            // second's lifecycle.
            case 0:
                {
                    ((Callback2) this.first).invoke();
                    ((LifecycleOwner) this.second).getLifecycle().removeObserver((StopObserver) this.third);
                    return;
                }
            case 1:
                {
                    // Removing the key from the list and evicting the same key from third's cache
                    // keeps the two in step.
                    StateList list = (StateList) this.first;
                    Object key = this.second;
                    list.remove(key);
                    ((ScopedStore) this.third).cache.evict(key);
                    return;
                }
            case 2:
                {
                    ((CaptchaWebView) this.first).destroy();
                    // The web view is destroyed first, whatever the state of the settings.
                    SitReminderSettings settings = (SitReminderSettings) this.second;
                    String key = ((CaptchaConfig2) this.third).id;
                    // Throws NullPointerException if the settings slot is null.
                    settings.getClass();
                    StateHolder flow = (StateHolder) settings.state;
                    CaptchaConfig2 value = (CaptchaConfig2) flow.getValue();
                    // Only clear the state when it still belongs to this config
                    if (Objects2.nullSafeEquals(value != null ? value.id : null, key)) {
                        // Cancels any pending job, passing null, before nulling the value; if
                        // there is no job, only the value is cleared.
                        Cancellable job = (Cancellable) settings.sink;
                        if (job != null) {
                            job.cancel(null);
                        }
                        flow.setValue(null);
                    }
                    return;
                }
            case 3:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverImpl) this.first);
                ((PlanningViewModel) this.third).pauseVoice();
                return;
            // Here first is a Lifecycle rather than an owner, and second holds the observer.
            case 4:
                ((Lifecycle) this.first).removeObserver((LifecycleBinding) this.second);
                ((CommunityPublishViewModel) this.third).reloadAccess(false);
                return;
            case 5:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverImpl) this.first);
                ((SourcesViewModel) this.third).resetState();
                return;
            case 6:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverImpl) this.first);
                ((Repository) this.third).release();
                return;
            case 7:
                {
                    ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleEventHandler) this.first);
                    // The holder's current value may be null, in which case only the observer is
                    // removed.
                    ActiveHandle value = (ActiveHandle) ((MutableHolder) this.third).value;
                    if (value != null) {
                        value.release();
                    }
                    return;
                }
            case 8:
                {
                    ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleEventHandler) this.first);
                    ReleaseHandle handle = (ReleaseHandle) ((MutableHolder) this.third).value;
                    if (handle != null) {
                        handle.release();
                    }
                    return;
                }
            case 9:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverImpl) this.first);
                ((DeviceNavigationViewModel) this.third).deviceManager.setEnabled(false);
                return;
            case 10:
                {
                    ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverAdapter) this.first);
                    StateStore store;
                    // progressNotified is written while holding the store's monitor, so the write
                    // does not interleave with other blocks synchronized on that store.
                    StateStore target = store = ((AppContainer) this.third).getStateStore();
                    synchronized (store) {
                        target.progressNotified = false;
                    }
                    return;
                }
            case 11:
                ((Lifecycle) this.first).removeObserver((LifecycleObserverAdapter) this.second);
                ((ScreenCallbacks) this.third).reset();
                return;
            case 12:
                ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserverImpl2) this.first);
                ((DisposableValue) this.third).reset();
                return;
            case 13:
                ((Lifecycle) this.first).removeObserver((LifecycleEventHandler) this.second);
                ((FragmentController) this.third).setActive(false);
                return;
            case 14:
                {
                    ((Lifecycle) this.first).removeObserver((LifecycleObserverImpl) this.second);
                    // third may be null; the observer is removed either way.
                    SafeWebView webView = (SafeWebView) this.third;
                    if (webView != null) {
                        webView.release();
                    }
                    return;
                }
            default:
                {
                    // Every kind outside 0 to 14 lands here.
                    SavedEntries state = (SavedEntries) this.first;
                    KeyRegistry keyResolver = state.keyResolver;
                    Object key = this.second;
                    Object current = keyResolver.lookup(key);
                    SavedStateRegistryOwnerImpl owner = (SavedStateRegistryOwnerImpl) this.third;
                    // Persist the owner's values only if it is still the registered one for this key
                    if (current == owner) {
                        Map savedValues = state.savedValues;
                        Map map = owner.snapshot();
                        // An empty snapshot removes the key instead of storing an empty map, so
                        // keys written here never map to an empty map.
                        if (map.isEmpty()) {
                            savedValues.remove(key);
                        } else {
                            savedValues.put(key, map);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * General constructor that stores the slots in the given order; it is needed for kinds that
     * read a Lifecycle from first.
     */
    public EffectDisposer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
