/*
 * Compose slot helpers plus two utilities. Each slot function opens a restart group, folds the
 * caller's changed bits with per-argument change checks, then either delegates to a ComposeScreens
 * function or skips the group, and finally stores on the endRestartGroup result a callback holding
 * the same arguments. handleUndelivered and deliverUndelivered run an element handler and gather
 * any thrown error; findViewModelStoreOwner walks the view tree upward for a tagged owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

import com.obvato.timelandapp.R;

public abstract class ComposeHelpersKt {

    /**
     * Shared empty composable lambda, built once in the static initializer around a
     * SingletonLambda.
     */
    public static final ComposableLambda10 EmptyContent;

    static {
        SingletonLambda content = new SingletonLambda(22);
        EmptyContent = new ComposableLambda10(980645220, false, content);
    }

    public static final void ComposeSlot(HintState hintState, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-954926513);
        // Only hintState is checked here, marked 4 if changed or 2 if not in bits 1 to 3; the
        // content bits come solely from the caller's changed value.
        int $dirty = (composer.changed(hintState) ? 4 : 2) | changed;
        // The second shouldExecute argument is false only when bit 0 is clear and bits 1 and 4,
        // the unchanged marks for both arguments, are set; a dirty of 36, both changed, gives 36 &
        // 0x13 = 0, so it is true.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ComposeScreens.ShowContent(hintState, content, composer, $dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 it = composer.endRestartGroup();
        if (it != null) {
            it.callback = new SelectionHandleContent(hintState, content, changed, 1);
        }
    }

    public static final void ComposeKeySlot(ChartState state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2080741862);
        int $dirty;
        // A nonzero value in bits 1 to 3 means the caller already supplied the state's change
        // status, so composer.changed is consulted only when they are zero; bits 4 to 6 work the
        // same way for content.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(content) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ComposeScreens.ShowOptionalContent(state, content, composer, $dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 it = composer.endRestartGroup();
        if (it != null) {
            it.callback = new KeySlotCallback(state, content, changed, 1);
        }
    }

    public static final void ComposeToggleSlot(SemaphoreHolder semaphore, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-579239002);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(semaphore) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(content) ? 256 : 128;
        }
        // With three arguments the mask widens to 0x93 and the all-unchanged pattern is 146, that
        // is 2 + 16 + 128; 0x3fe forwards bits 1 to 9, the three argument slots.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ComposeScreens.ShowIfEnabled(semaphore, enabled, content, composer, $dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 it = composer.endRestartGroup();
        if (it != null) {
            it.callback = new ToggleSlotCallback(semaphore, enabled, content, changed, 1);
        }
    }

    public static final void deliverUndelivered(Function1 $this$deliverUndelivered, Object element, CompletionFrame $completion) {
        // Passes null as the earlier error, so a throwing handler yields a new ErrorCode and
        // $completion is resumed with it; a clean run resumes nothing.
        ErrorCode it = handleUndelivered($this$deliverUndelivered, element, null);
        if (it != null) {
            ContinuationUtils.resumeWithException($completion, it);
        }
    }

    public static final ErrorCode handleUndelivered(Function1 $this$handleUndelivered, Object element, ErrorCode onUndeliveredElementException) {
        try {
            $this$handleUndelivered.invoke(element);
            return onUndeliveredElementException;
        } catch (Throwable e) {
            // A new ErrorCode wrapping e is made when there is no earlier error or its cause is
            // this same throwable; otherwise e is added as suppressed to the earlier error, which
            // is returned. A run without a throw returns the incoming value unchanged, possibly
            // null.
            if (onUndeliveredElementException == null || onUndeliveredElementException.getCause() == e) {
                return new ErrorCode(15, "Exception in undelivered element handler for " + element, e);
            }
            ExceptionUtils.addSuppressed(onUndeliveredElementException, e);
            return onUndeliveredElementException;
        }
    }

    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        View current = view;
        while (current != null) {
            // Starting at view itself, returns the first tag at this id that is a
            // ViewModelStoreOwner; a null view, or a parent that is not a View, ends the walk with
            // null.
            Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner owner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ComposeUtils2.findViewTreeParent(current);
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        return null;
    }
}
