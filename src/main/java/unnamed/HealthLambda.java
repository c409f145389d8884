/*
 * Two-purpose callback chosen by variant. Variant 0 handles a tab key by switching the
 * PlanConnectionPool to Tab.HEALTH. Every other variant is a composable body that shows the intro
 * card with a click action remembered per target.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class HealthLambda implements BinaryOperation {
    public final int variant;
    public final PlanConnectionPool target;

    public HealthLambda(PlanConnectionPool planConnectionPool, int variant) {
        this.variant = variant;
        this.target = planConnectionPool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        PlanConnectionPool target = this.target;
        switch (this.variant) {
            case 0: {
                String tabKey = (String) obj;
                int initial = MainActivity.initialValue;
                // Rejects a null key with NullPointerException; the key's text does not affect
                // which tab is chosen.
                tabKey.getClass();
                target.switchTab(Tab.HEALTH);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int initial = MainActivity.initialValue;
                // For example, flags = 2 gives shouldCompose(0, false) and flags = 3 gives
                // shouldCompose(1, true); when it returns false, the group is skipped.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    boolean targetChanged = composer.changed(target);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when target changed or the slot still holds
                    // SharedCacheHolder.sharedCache; otherwise the intro card gets the same
                    // instance again.
                    if (targetChanged || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new NavigationClickAction(target, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    IntroScreen.showIntroCard((Supplier) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
