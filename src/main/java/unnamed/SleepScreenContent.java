/*
 * Holds the arguments of ReportScreen so the screen can be composed again from just a composer and
 * an int. invoke null-checks the int, otherwise ignores it, and passes flags from
 * ComposeFlags.updateChangedFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SleepScreenContent implements Function2 {
    public final SessionRunner navigator;
    public final long userId;
    public final String title;
    public final Supplier onBack;
    public final UiState4 sheetState;
    public final Supplier onRetry;
    public final Supplier onSkip;
    public final Function1 onDone;

    public SleepScreenContent(SessionRunner navigator, long userId, String title, Supplier onBack, UiState4 sheetState, Supplier onRetry, Supplier onSkip, Function1 onDone, int changed) {
        this.navigator = navigator;
        this.userId = userId;
        this.title = title;
        this.onBack = onBack;
        this.sheetState = sheetState;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onDone = onDone;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from updateChangedFlags(1), not from the int passed in.
        ReportScreenKt.ReportScreen(this.navigator, this.userId, this.title, this.onBack, this.sheetState, this.onRetry, this.onSkip, this.onDone, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
