/*
 * Maps request errors and archive statuses to fixed user-facing strings, and turns a list of input
 * sizes and formats into a camera InputConfiguration. It also routes a key event to an Activity, a
 * Dialog or a root view in a fixed order. Two reflective lookups, for the action bar's menu-key
 * handler and for the dialog's key listener, are done at most once and cached in static fields.
 * Each later call reuses the cached value, even when the lookup failed.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class KeyEventDispatch {
    /**
     * Holds the result of the one-time lookup of onMenuKeyEvent, or null if the action bar class
     * has no such method.
     */
    public static Method onMenuKeyEventMethod;
    /**
     * Set after the first lookup whether or not it succeeded, so a missing method is not searched
     * for again.
     */
    public static boolean menuLookedUp;
    /**
     * Holds the accessible Dialog field mOnKeyListener, or null if the field was not found.
     */
    public static Field onKeyListenerField;
    /**
     * Set once the field lookup has run, so a failed lookup is cached as null.
     */
    public static boolean listenerLookedUp;

    /**
     * Picks the message by the enum's ordinal, so reordering RequestError's constants changes
     * which text each error shows. Ordinals 5 and 6 share one message. For any other ordinal,
     * noWhenBranchMatched is called and the method returns null only if that call returns.
     */
    public static String getErrorMessage(RequestError error) {
        String message;
        switch (error.ordinal()) {
            case 0:
                message = "\u6ca1\u6709\u53d1\u51fa\u8bf7\u6c42\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u518d\u8bd5";
                break;
            case 1:
                message = "\u7b49\u5f85\u8d85\u65f6\uff0c\u6ca1\u6709\u8bfb\u5230\u7ed3\u679c";
                break;
            case 2:
                message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25";
                break;
            case 3:
                message = "\u8bf7\u91cd\u65b0\u767b\u5f55";
                break;
            case 4:
                message = "\u8d26\u53f7\u5df2\u5207\u6362";
                break;
            case 5:
            case 6:
                message = "\u670d\u52a1\u8fd4\u56de\u7684\u5185\u5bb9\u65e0\u6cd5\u786e\u8ba4\uff0c\u9700\u8981\u66f4\u65b0\u5e94\u7528\u6216\u7a0d\u540e\u518d\u8bd5";
                break;
            case 7:
                message = "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e";
                break;
            default:
                ErrorHelpers.noWhenBranchMatched();
                return null;
        }

        return message;
    }

    /**
     * Switches on the ordinal of state.status, so the order of the status enum's constants fixes
     * the mapping. Several ordinals share a text: 4 and 10 to 15 share one, and 0 and 17 share
     * another. An ordinal outside 0 to 24 falls to noWhenBranchMatched.
     */
    public static String getStatusMessage(ArchiveState state) {
        String message;
        switch (state.status.ordinal()) {
            case 1:
                message = "\u9700\u8981\u66f4\u65b0\u5e94\u7528";
                break;
            case 2:
                message = "\u8fd8\u6ca1\u6709\u5f00\u542f\u5065\u5eb7\u6863\u6848";
                break;
            case 3:
                message = "\u5065\u5eb7\u6863\u6848\u5df2\u5173\u95ed";
                break;
            case 4:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                message = "\u72b6\u6001\u5df2\u7ecf\u53d8\u5316\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u6309\u6700\u65b0\u60c5\u51b5\u518d\u64cd\u4f5c\u4e00\u6b21";
                break;
            case 5:
                message = "\u6570\u636e\u6062\u590d\u4e2d\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c";
                break;
            case 6:
                message = "\u670d\u52a1\u8fd8\u5728\u51c6\u5907\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c";
                break;
            case 7:
                message = "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e";
                break;
            case 8:
                message = "\u8bf4\u660e\u5df2\u66f4\u65b0\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u770b\u8fc7\u540e\u518d\u51b3\u5b9a";
                break;
            case 9:
                message = "\u8bf4\u660e\u539f\u6587\u6838\u5bf9\u4e0d\u4e00\u81f4\uff0c\u6682\u65f6\u4e0d\u80fd\u5f00\u542f";
                break;
            case 16:
                message = "\u8fd9\u6b21\u64cd\u4f5c\u7684\u7f16\u53f7\u5df2\u7ecf\u7528\u8fc7";
                break;
            case 0:
            case 17:
                message = "\u8bf7\u6c42\u6709\u8bef\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u540e\u518d\u8bd5";
                break;
            case 18:
                message = "\u5217\u8868\u5df2\u53d8\u5316\uff0c\u8bf7\u4ece\u5934\u91cd\u65b0\u52a0\u8f7d";
                break;
            case 19:
                message = "\u627e\u4e0d\u5230\u8fd9\u6761\u5185\u5bb9";
                break;
            case 20:
                message = "\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u7ba1\u7406\u7684\u8bb0\u5f55";
                break;
            case 21:
                message = "\u64cd\u4f5c\u592a\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                break;
            case 22:
                message = "\u5f53\u524d\u8d26\u53f7\u6682\u65f6\u4e0d\u80fd\u4f7f\u7528";
                break;
            case 23:
                message = "\u8bf7\u91cd\u65b0\u767b\u5f55";
                break;
            case 24:
                message = "\u7ed3\u679c\u8fd8\u6ca1\u786e\u8ba4";
                break;
            default:
                ErrorHelpers.noWhenBranchMatched();
                return null;
        }

        return message;
    }

    /**
     * Uses dedicated texts for ordinals 3, 4 and 19. Every other status reuses getStatusMessage
     * and wraps its text between a fixed prefix and suffix. For example, ordinal 21 yields the
     * status text for 21 embedded in that wrapper.
     */
    public static String getPendingMessage(ArchiveState state) {
        String message;
        switch (state.status.ordinal()) {
            case 3:
                message = "\u5065\u5eb7\u6863\u6848\u5df2\u5173\u95ed\uff0c\u73b0\u5728\u67e5\u4e0d\u5230\u8fd9\u6b21\u64cd\u4f5c\u7684\u7ed3\u679c\uff0c\u8bb0\u5f55\u4f1a\u4fdd\u7559";
                break;
            case 4:
                message = "\u5065\u5eb7\u6863\u6848\u8303\u56f4\u5df2\u53d8\u5316\uff0c\u8fd9\u6b21\u64cd\u4f5c\u7684\u7ed3\u679c\u6682\u65f6\u67e5\u4e0d\u5230\uff0c\u8bb0\u5f55\u4f1a\u4fdd\u7559";
                break;
            case 19:
                message = "\u8fd8\u67e5\u4e0d\u5230\u8fd9\u6b21\u64cd\u4f5c\uff0c\u7ed3\u679c\u4ecd\u5f85\u786e\u8ba4";
                break;
            default:
                // This default path inherits getStatusMessage's behaviour for unmatched ordinals.
                String statusMessage = getStatusMessage(state);
                message = StringHelpers.concat("\u6682\u65f6\u67e5\u4e0d\u5230\u7ed3\u679c\uff08", statusMessage, "\uff09\uff0c\u7ed3\u679c\u4ecd\u5f85\u786e\u8ba4");
        }

        return message;
    }

    /**
     * Returns null for an empty list, after logging. A single entry goes straight into the
     * InputConfiguration constructor with its width, height and format. With more entries, one
     * stream info is built per entry from its width, height and cameraId, and the whole list is
     * passed on with the first entry's format. For example, entries 640x480 and 1280x720 give two
     * stream infos, and only the first entry's format is used.
     */
    public static final InputConfiguration createInputConfiguration(final String cameraId, List inputConfigs) {
        InputConfiguration result;
        if (inputConfigs.isEmpty()) {
            Logger2.error("Call to create InputConfiguration but list of InputConfigData is empty.");
            result = null;
        } else if (inputConfigs.size() == 1) {
            InputConfigData sizeWithFormat = (InputConfigData) CollectionHelpers.first(inputConfigs);
            result = new InputConfiguration(sizeWithFormat.width, sizeWithFormat.height, sizeWithFormat.format);
        } else {
            List list = inputConfigs;
            Collection streamInfos = new ArrayList(ListUtils.sizeHint(inputConfigs));
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                InputConfigData size = (InputConfigData) iterator.next();
                // Called before each stream info is created, inside the loop rather than once
                // before it.
                InputConfigFactory.ensureAvailable();
                streamInfos.add(InputConfigFactory.createStreamInfo(size.width, size.height, cameraId));
            }

            List yuvSizes = (List) streamInfos;
            result = InputConfigFactory.createInputConfiguration(((InputConfigData) CollectionHelpers.first(inputConfigs)).format, yuvSizes);
        }

        return result;
    }

    /**
     * Returns false when decor is null. On API 28 and above, dispatch goes directly to
     * decor.superDispatchKeyEvent. Below API 28, an Activity or a Dialog callback gets the
     * compatibility sequence below. Any other callback first offers the event to ViewKeyHandler on
     * rootView, when rootView is present, and falls back to decor.
     */
    public static final boolean dispatchKeyEvent(SuperKeyDispatcher decor, View rootView, Window.Callback original, KeyEvent event) {
        if (decor == null) {
            return false;
        } else if (Build.VERSION.SDK_INT >= 28) {
            return decor.superDispatchKeyEvent(event);
        } else if (original instanceof Activity) {
            Activity activity = (Activity) original;
            // onUserInteraction is reported before any handler sees the event, including when the
            // menu key is later consumed.
            activity.onUserInteraction();
            Window win = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR, and key code 82 is KeyEvent.KEYCODE_MENU, so
            // the action bar gets the first chance at the menu key.
            if (win.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                boolean consumed = false;
                if (event.getKeyCode() == 82 && actionBar != null) {
                    Method onMenuKeyEventCompat;
                    if (!menuLookedUp) {
                        try {
                            onMenuKeyEventCompat = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            onMenuKeyEventCompat = null;
                        }

                        onMenuKeyEventMethod = onMenuKeyEventCompat;
                        menuLookedUp = true;
                    }

                    onMenuKeyEventCompat = onMenuKeyEventMethod;
                    if (onMenuKeyEventCompat != null) {
                        try {
                            Object obj = onMenuKeyEventCompat.invoke(actionBar, event);
                            // A null return counts as not consumed. IllegalAccessException and
                            // InvocationTargetException are swallowed, so a failed invoke leaves
                            // consumed false and normal dispatch continues.
                            consumed = obj != null ? (Boolean) obj : false;
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                        }
                    }

                    if (consumed) {
                        return true;
                    }
                }
            }

            boolean handled;
            // The order is the window first, then ViewKeyHandler on the decor view before the view
            // hierarchy, then KeyEvent.dispatch with the activity as the callback. The first step
            // that returns true stops the chain.
            if (win.superDispatchKeyEvent(event)) {
                handled = true;
            } else {
                View decorView = win.getDecorView();
                if (ViewKeyHandler.dispatchUnhandledKeyEventBeforeHierarchy(decorView, event)) {
                    handled = true;
                } else {
                    // A null decor view passes a null dispatcher state to KeyEvent.dispatch.
                    handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
                }
            }

            return handled;
        } else if (original instanceof Dialog) {
            Dialog dialog = (Dialog) original;
            if (!listenerLookedUp) {
                Field onKeyListenerCompat;
                try {
                    // setAccessible is needed because the field is private to Dialog. If the field
                    // is not found, null is cached and the listener step is skipped from then on.
                    onKeyListenerCompat = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerCompat.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    onKeyListenerCompat = null;
                }

                onKeyListenerField = onKeyListenerCompat;
                listenerLookedUp = true;
            }

            Field onKeyListener = onKeyListenerField;
            DialogInterface.OnKeyListener listener;
            if (onKeyListener != null) {
                try {
                    // A failed read is treated as having no listener.
                    listener = (DialogInterface.OnKeyListener) onKeyListener.get(dialog);
                } catch (IllegalAccessException e) {
                    listener = null;
                }
            } else {
                listener = null;
            }

            // The dialog's own key listener runs before the window does, and a true result ends
            // dispatch.
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }

            // After the listener, the same chain as for an Activity follows: window, then
            // unhandled-key handler, then KeyEvent.dispatch with the dialog as the callback.
            Window win = dialog.getWindow();
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }

            View decorView = win.getDecorView();
            if (ViewKeyHandler.dispatchUnhandledKeyEventBeforeHierarchy(decorView, event)) {
                return true;
            }

            return event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        } else {
            return rootView != null && ViewKeyHandler.dispatchUnhandledKeyEventBeforeHierarchy(rootView, event) ? true : decor.superDispatchKeyEvent(event);
        }
    }
}
