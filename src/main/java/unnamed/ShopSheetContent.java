/*
 * Three-argument composable body shared by two shop sheets and chosen by kind: kind 0 draws the
 * COMMUNITY menu item and any other kind draws SHOP. Both branches take a dismiss callback, a
 * Composer and an Integer of change bits. Each remembers a ShopClickAction bound to the view model
 * and mutable state, plus a ShopDismissAction wrapping the callback, and passes both to
 * ShopSheet.drawMenuItem. The branches differ only in the ShopType and in the kind numbers given
 * to those two actions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class ShopSheetContent implements TriFunction {

    public final int kind;
    public final OnboardingViewModel target;
    public final MutableState handler;

    public ShopSheetContent(OnboardingViewModel shopTarget, MutableState mutableState, int kind) {
        this.kind = kind;
        this.target = shopTarget;
        this.handler = mutableState;
    }

    @Override
    public final Object invoke(Object dismissArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Callback2 onDismiss = (Callback2) dismissArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int initial = MainActivity.initialValue;
                onDismiss.getClass();
                // Only when the caller left the callback's bits 1-2 at 0 are they filled in here,
                // 4 or 2 depending on composer.i(onDismiss).
                if ((changed & 6) == 0) {
                    changed |= composer.i(onDismiss) ? 4 : 2;
                }
                // The second argument is false only when (changed & 19) equals 18, meaning bit 0
                // clear with bits 1 and 4 set; changed = 18 gives false, changed = 4 gives true.
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    boolean targetChanged = composer.i(this.target);
                    Object clickAction = composer.T();
                    // The click action is rebuilt when composer.i(this.target) is true or the slot
                    // still holds SharedCacheHolder.sharedCache; otherwise the stored one is
                    // reused.
                    if (targetChanged || clickAction == SharedCacheHolder.sharedCache) {
                        clickAction = new ShopClickAction(this.target, this.handler, 1);
                        composer.o0(clickAction);
                    }
                    Function1 onClick = (Function1) clickAction;
                    // The dismiss action is rebuilt only when the callback's field reads exactly
                    // 4, or on the first pass; a field of 2 keeps the stored action.
                    boolean dismissChanged = (changed & 14) == 4;
                    Object dismissAction = composer.T();
                    if (dismissChanged || dismissAction == SharedCacheHolder.sharedCache) {
                        dismissAction = new ShopDismissAction(onDismiss, 13);
                        composer.o0(dismissAction);
                    }
                    Function1 onClose = (Function1) dismissAction;
                    ShopSheet.drawMenuItem(ShopType.COMMUNITY, onClick, null, onClose, false, composer, 6);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, but with click action kind 0, dismiss action kind 12 and
            // ShopType.SHOP.
            default: {
                Callback2 onDismiss = (Callback2) dismissArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int initial = MainActivity.initialValue;
                onDismiss.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.i(onDismiss) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    boolean targetChanged = composer.i(this.target);
                    Object clickAction = composer.T();
                    if (targetChanged || clickAction == SharedCacheHolder.sharedCache) {
                        clickAction = new ShopClickAction(this.target, this.handler, 0);
                        composer.o0(clickAction);
                    }
                    Function1 onClick = (Function1) clickAction;
                    boolean dismissChanged = (changed & 14) == 4;
                    Object dismissAction = composer.T();
                    if (dismissChanged || dismissAction == SharedCacheHolder.sharedCache) {
                        dismissAction = new ShopDismissAction(onDismiss, 12);
                        composer.o0(dismissAction);
                    }
                    Function1 onClose = (Function1) dismissAction;
                    ShopSheet.drawMenuItem(ShopType.SHOP, onClick, null, onClose, false, composer, 6);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
