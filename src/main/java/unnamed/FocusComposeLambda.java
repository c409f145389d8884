/*
 * Composable lambda that renders one of two focus screens, chosen by kind. Each constructor sets
 * kind to 0 or 1 and stores its arguments in shared generic fields, so a field means different
 * things for each kind. invoke casts the fields back to the types that constructor took and passes
 * them with the Composer to FocusSummaryContent.show for kind 0 or FocusSessionContent.show for
 * kind 1. The second invoke argument must be an Integer, but its value is not used.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;

public final class FocusComposeLambda implements BinaryOperation {
    public final int kind;
    /**
     * Generic slots shared by both kinds; if a constructor stores a different type than the
     * matching cast in invoke expects, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object navigator;
    public final Object state;
    public final String title;
    public final String subtitle;
    public final Thunk callback;
    public final boolean enabled;
    public final int size;

    /**
     * Kind 0: state holds a LongFraction, navigator an AnnotatedText, first to sixth Strings and
     * seventh a Modifier. size later becomes the defaults mask passed to the composable.
     */
    public FocusComposeLambda(final String title, final String subtitle, final LongFraction state, final AnnotatedText navigator, final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final Modifier seventh, final boolean enabled, final Thunk callback, int n, int size) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.navigator = navigator;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.enabled = enabled;
        this.callback = callback;
        this.size = size;
    }

    /**
     * Kind 1: first is a HistoryState, second a SourceState, third a SuspendFunction1 and sixth an
     * Instant. fourth, fifth, state, navigator and seventh are Thunks, and size is passed to the
     * composable as ordinary data.
     */
    public FocusComposeLambda(final HistoryState first, final SourceState second, final String title, final boolean enabled, final Thunk callback, final SuspendFunction1 third, final Thunk fourth, final Thunk fifth, final int size, final Instant sixth, final String subtitle, final Thunk state, final Thunk navigator, final Thunk seventh, int n) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.title = title;
        this.enabled = enabled;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.size = size;
        this.sixth = sixth;
        this.subtitle = subtitle;
        this.state = state;
        this.navigator = navigator;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        final NoValue instance = NoValue.INSTANCE;
        final Object seventh = this.seventh;
        final Object navigator = this.navigator;
        final Object state = this.state;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final LongFraction longFraction = (LongFraction) state;
                final AnnotatedText annotatedText = (AnnotatedText) navigator;
                final String s = (String) first;
                final String s1 = (String) second;
                final String s2 = (String) third;
                final String s3 = (String) fourth;
                final String s4 = (String) fifth;
                final String s5 = (String) sixth;
                final Modifier chainedStep = (Modifier) seventh;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed mask is fixed at 1 rather than taken from p2; both it and size go
                // through BitOps.spreadBits before reaching the composable.
                final int changed = BitOps.spreadBits(1);
                final int defaults = BitOps.spreadBits(this.size);
                FocusSummaryContent.show(title, subtitle, longFraction, annotatedText, s, s1, s2, s3, s4, s5, chainedStep, this.enabled, callback, composer, changed, defaults);
                return instance;
            }
            default: {
                final HistoryState historyState = (HistoryState) first;
                final SourceState sourceState = (SourceState) second;
                final SuspendFunction1 function1 = (SuspendFunction1) third;
                final Thunk a = (Thunk) fourth;
                final Thunk a2 = (Thunk) fifth;
                final Instant instant = (Instant) sixth;
                final Thunk a3 = (Thunk) state;
                final Thunk a4 = (Thunk) navigator;
                final Thunk a5 = (Thunk) seventh;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 1 passes a fixed changed mask through BitOps.spreadBits and no defaults
                // mask, unlike kind 0.
                final int changed = BitOps.spreadBits(196609);
                FocusSessionContent.show(historyState, sourceState, title, this.enabled, callback, function1, a, a2, this.size, instant, subtitle, a3, a4, a5, composer, changed);
                return instance;
            }
        }
    }
}
