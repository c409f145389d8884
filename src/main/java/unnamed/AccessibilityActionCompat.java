/*
 * Pairs an integer action id, kept in b, with a platform
 * AccessibilityNodeInfo.AccessibilityAction, kept in a, and builds that platform action from the
 * id and label when none is passed in. The static initializer creates one instance per id when the
 * class loads, and eight of them are kept in the fields c through j. Equality and hashing look
 * only at the wrapped platform action. toString turns the id into a name through
 * ActionNameResolver and falls back to the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * c holds id 64, d holds 128, e holds 4096 and f holds 8192; g to j wrap the platform scroll
     * up, left, down and right actions.
     */
    public static final AccessibilityActionCompat c;
    public static final AccessibilityActionCompat d;
    public static final AccessibilityActionCompat e;
    public static final AccessibilityActionCompat f;
    public static final AccessibilityActionCompat g;
    public static final AccessibilityActionCompat h;
    public static final AccessibilityActionCompat i;
    public static final AccessibilityActionCompat j;
    /**
     * Id passed to the constructor; toString resolves its name from it, but equals and hashCode
     * ignore it.
     */
    public final int b;
    /**
     * Never null after construction, because a null action argument is replaced by a newly built
     * AccessibilityAction.
     */
    public final Object a;

    static {
        // The first twenty-two ids are successive powers of two from 1 to 2097152, and none of
        // them passes a platform action, so each one gets an action built from its id with a null
        // label.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        c = new AccessibilityActionCompat(null, 64, null, null);
        d = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, DefaultRegistry.class);
        new AccessibilityActionCompat(null, 512, null, DefaultRegistry.class);
        new AccessibilityActionCompat(null, 1024, null, FecBase.class);
        new AccessibilityActionCompat(null, 2048, null, FecBase.class);
        e = new AccessibilityActionCompat(null, 4096, null, null);
        f = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, ActionSelectionDelegate.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, ActionNodeDelegate.class);
        // From here the platform constant is wrapped as it is, and b takes the matching
        // android.R.id value.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ActionScrollDelegate.class);
        g = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        h = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        i = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        j = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Each of the following constants is read only when SDK_INT reaches the level in its
        // check; below that level null is passed, and the constructor builds a label-less action
        // from the R.id value instead. For example, on SDK 28 the page-up entry wraps new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null).
        int sdk = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ActionProgressDelegate.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, ActionMoveDelegate.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // ActionUtils.scrollInDirectionAction supplies the platform action from SDK 34 on; earlier
        // levels get one built from the id.
        new AccessibilityActionCompat(sdk >= 34 ? ActionUtils.scrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Because a null action is replaced here, every instance carries a platform action, even on
     * SDK levels where the predefined constant is not read.
     */
    public AccessibilityActionCompat(Object action, int id, CharSequence label, Class argumentsClass) {
        this.b = id;
        if (action == null) {
            this.a = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.a = action;
        }
    }

    /**
     * Always creates a new platform AccessibilityAction from id and label.
     */
    public AccessibilityActionCompat(int id, String label) {
        this(null, id, label, null);
    }

    /**
     * Compares only the wrapped actions, so two instances with different ids but equal platform
     * actions are equal; the null branch cannot be reached through the constructors.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).a;
        Object action = this.a;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals because it hashes the same single field.
     */
    @Override
    public final int hashCode() {
        Object action = this.a;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    /**
     * Example: an instance made with (id, "Archive") whose id the resolver reports as
     * ACTION_UNKNOWN prints "AccessibilityActionCompat: Archive"; if the label is null, it prints
     * "AccessibilityActionCompat: ACTION_UNKNOWN".
     */
    @Override
    public final String toString() {
        Object action = this.a;
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = ActionNameResolver.actionName(this.b);
        if (actionName.equals("ACTION_UNKNOWN")) {
            CharSequence label = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel();
            if (label != null) {
                actionName = label.toString();
            }
        }
        sb.append(actionName);
        return sb.toString();
    }
}
