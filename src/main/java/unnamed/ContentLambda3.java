/*
 * Composable callback that, given a composer and change bits, renders section content built from
 * the captured OverviewRequest, or skips the group when the composer declines to compose.
 */
package unnamed;

import kotlin.Unit;

// Both strategies render the same section content.
public final class ContentLambda3 implements BinaryOperation {
    public final int strategy;
    public final OverviewRequest state;

    public ContentLambda3(OverviewRequest state, int strategy) {
        this.strategy = strategy;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Unit unit = UnitResult.INSTANCE;
        OverviewRequest state = this.state;
        Composer $composer = (Composer) composer;
        // $changed arrives boxed and is unpacked before its bits are tested.
        int $changed2 = ((Integer) $changed).intValue();
        switch (strategy) {
            case 0: {
                // Bit 0 is forwarded as is. The second argument is false only when the low two
                // bits equal 2: $changed 2 gives false, while 1 or 3 gives true. When
                // shouldCompose returns false, skipGroup runs instead of rendering.
                if ($composer.shouldCompose($changed2 & 1, ($changed2 & 3) != 2)) {
                    SectionStyles.content(48, 0, $composer, OverviewStates.from(state), false);
                } else {
                    $composer.skipGroup();
                }
                // Every path returns Unit, the value the caller receives from this lambda.
                return unit;
            }
            default: {
                if ($composer.shouldCompose($changed2 & 1, ($changed2 & 3) != 2)) {
                    SectionStyles.content(48, 0, $composer, OverviewStates.from(state), false);
                } else {
                    $composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
