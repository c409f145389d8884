/*
 * Contract for adjusting a Modifier by an amount; the static helper calls adjust with enabled
 * fixed to true.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public interface ScrollAdjuster {
    static Modifier adjustWithDefault(ScrollAdjuster adjuster, Modifier step, float amount) {
        return adjuster.adjust(step, amount, true);
    }

    Modifier adjust(Modifier step, float amount, boolean enabled);
}
