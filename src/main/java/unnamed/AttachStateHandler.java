/*
 * Attach-state listener whose integer kind picks both the target type and how it reacts to window
 * attach and detach. Kind 0 registers a ViewLayerProvider's configuration callbacks on attach and
 * unregisters them on detach, using the provider's callbacksRegistered flag so neither step runs
 * twice in a row. Kinds 1 and 2 remove a popup's or menu's global-layout listener on detach and
 * then unregister this listener. Kind 3 disposes a PoolableHostView on detach unless some ancestor
 * is tagged as a pooling container. Any other kind unregisters itself on detach and cancels an
 * ErrorReportingJob.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.obvato.timelandapp.R;

import java.util.Iterator;

public final class AttachStateHandler implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; the constructor does not check it, so target must have
     * the type that branch casts to or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    private final void onViewDetachedFromWindow$hideNav(View view) {
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    private final void ignoreView(View view) {
    }

    public AttachStateHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Only kind 0 reacts to attach; every other kind returns at once.
        switch (this.kind) {
            case 0:
                Context context = v.getContext();
                ViewLayerProvider wrapper = (ViewLayerProvider) this.target;
                if (!wrapper.callbacksRegistered) {
                    // Registered on the application context rather than the view's context, so the
                    // detach branch must unregister from the application context as well.
                    context.getApplicationContext().registerComponentCallbacks(wrapper.configCallbacks);
                    wrapper.callbacksRegistered = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0: {
                ViewLayerProvider wrapper = (ViewLayerProvider) this.target;
                Context context = v.getContext();
                if (wrapper.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(wrapper.configCallbacks);
                    wrapper.callbacksRegistered = false;
                }
                return;
            }
            case 1: {
                LayoutTrackingPopup popup = (LayoutTrackingPopup) this.target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // An observer that is no longer alive throws on listener changes, so a fresh
                    // observer is taken from the view and stored back before the listener is
                    // removed.
                    if (!observer.isAlive()) {
                        popup.treeObserver = v.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // One-shot: the listener unregisters itself after the first detach, even when no
                // observer was stored.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                LayoutTrackingMenu menu = (LayoutTrackingMenu) this.target;
                ViewTreeObserver observer = menu.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        menu.treeObserver = v.getViewTreeObserver();
                    }
                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 3: {
                PoolableHostView host = (PoolableHostView) this.target;
                // Keep the content while any ancestor is marked as a pooling container.
                for (Iterator iterator = SequenceBuilders.generate(host.getParent(), ParentStep.NEXT).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    // Parents that are not Views, such as a view root, carry no tags and are
                    // skipped.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View parentView = (View) parent;
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    // A missing or non-Boolean tag counts as false.
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    // The first ancestor tagged true ends the handler without disposing.
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor up the chain is tagged true.
                host.dispose();
                return;
            }
            default:
                // Unregisters before cancelling, and cancels with a null cause.
                v.removeOnAttachStateChangeListener(this);
                ((ErrorReportingJob) this.target).cancel(null);
                return;
        }
    }
}
