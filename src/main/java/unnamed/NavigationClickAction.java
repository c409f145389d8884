/*
 * No-argument click action: its variant picks one call on the stored navigator, then it returns
 * Unit. The calls are navigateOrPopTo with PrimaryTarget (0), a photo-analysis Detection (1) or
 * SecondaryTarget (3), or switchTab to SHOP (2).
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class NavigationClickAction implements lx2
{
    public final int variant;
    public final PlanConnectionPool navigator;
    
    @Override
    public final Object a() {
        final int variant = this.variant;
        switch (variant) {
            // Every variant outside 0 to 3 falls here, so an unexpected value navigates to
            // TertiaryTarget instead of failing.
            default: {
                final Unit instance = Unit.INSTANCE;
                final int initialValue = MainActivity.initialValue;
                navigator.navigateOrPopTo(TertiaryTarget.INSTANCE);
                return instance;
            }
            case 3: {
                final Unit instance = Unit.INSTANCE;
                final int initialValue = MainActivity.initialValue;
                navigator.navigateOrPopTo(SecondaryTarget.INSTANCE);
                return instance;
            }
            case 2: {
                final Unit instance = Unit.INSTANCE;
                final int initialValue = MainActivity.initialValue;
                navigator.switchTab(Tab.SHOP);
                return instance;
            }
            case 1: {
                final Unit instance = Unit.INSTANCE;
                final int initialValue = MainActivity.initialValue;
                // A new Detection is built on each call, unlike the shared INSTANCE targets used
                // by the other branches.
                navigator.navigateOrPopTo(new Detection(SensorType.PHOTO_ANALYSIS));
                return instance;
            }
            case 0: {
                final Unit instance = Unit.INSTANCE;
                final int initialValue = MainActivity.initialValue;
                navigator.navigateOrPopTo(PrimaryTarget.INSTANCE);
                return instance;
            }
        }
    }
    
    /**
     * The arguments come as navigator then variant, the reverse of the field order.
     */
    public NavigationClickAction(final PlanConnectionPool navigator, final int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }
}
