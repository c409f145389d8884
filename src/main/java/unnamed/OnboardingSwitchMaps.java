/*
 * Lookup tables from onboarding step and need enum ordinals to fixed case numbers, 1 to 4 for
 * steps and 1 to 3 for needs, so switches over these enums do not depend on the ordinal order.
 */
package unnamed;

import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Step;

public abstract class OnboardingSwitchMaps {
    public static final int[] $SwitchMap$com$obvato$android$onboarding$M02Step;
    public static final int[] $SwitchMap$com$obvato$android$onboarding$M02Need;

    static {
        int[] steps = new int[M02Step.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0,
        // the default case, instead of failing the class's static initialization.
        try {
            steps[M02Step.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            steps[M02Step.NEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            steps[M02Step.QUESTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            steps[M02Step.WATCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obvato$android$onboarding$M02Step = steps;
        int[] needs = new int[M02Need.values().length];
        try {
            needs[M02Need.SLEEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            needs[M02Need.NUTRITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            needs[M02Need.ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obvato$android$onboarding$M02Need = needs;
    }
}
