package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The system back as a composable (activity-compose's BackHandler) in the order the app's files call it: the changed
 * bits, the mask of defaulted arguments (bit 0: enabled defaults to true), the back action, the composer, enabled.
 * While it is in the composition and enabled, a back press runs the action instead of leaving the activity.
 */
public class BackHandlers {
    public static void backHandler(int changed, int defaults, lx2 onBack, Composer composer, boolean enabled) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer, changed, defaults);
    }

    public static void handle(int changed, int defaults, lx2 onBack, Composer composer, boolean enabled) {
        backHandler(changed, defaults, onBack, composer, enabled);
    }

    public static void register(int changed, int defaults, lx2 onBack, Composer composer, boolean enabled) {
        backHandler(changed, defaults, onBack, composer, enabled);
    }
}
