/*
 * Exposes virtual accessibility nodes to the Android platform by forwarding each provider callback
 * to a TaggedWrapper. Where the TaggedWrapper returns an ActionNameResolver, the adapter unwraps
 * it into its AccessibilityNodeInfo.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final TaggedWrapper delegate;

    public AccessibilityNodeProviderAdapter(TaggedWrapper taggedWrapper) {
        this.delegate = taggedWrapper;
    }

    /**
     * A null lookup result becomes a null node, which the platform reads as no node for that
     * virtual id.
     */
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        ActionNameResolver actionNameResolverX = this.delegate.getItemAt(virtualViewId);
        if (actionNameResolverX == null) {
            return null;
        }
        return actionNameResolverX.info;
    }

    /**
     * The platform's info is wrapped in a new ActionNameResolver, so the delegate receives the
     * same kind of object it returns elsewhere, together with the requested key and arguments.
     */
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        ActionNameResolver actionNameResolverX = new ActionNameResolver(info);
        this.delegate.onSessionEvent(virtualViewId, actionNameResolverX, extraDataKey, arguments);
    }

    /**
     * Text search is not supported: null is returned for every query.
     */
    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    /**
     * focus is the platform focus type, input or accessibility; the delegate picks the matching
     * node.
     */
    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        ActionNameResolver actionNameResolverX = this.delegate.getFocusedItem(focus);
        if (actionNameResolverX == null) {
            return null;
        }
        return actionNameResolverX.info;
    }

    /**
     * Returns the delegate's answer unchanged, so the result is true only when the delegate
     * reports the action handled.
     */
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.onRequestAction(virtualViewId, action, arguments);
    }
}
