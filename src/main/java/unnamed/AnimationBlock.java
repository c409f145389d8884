/*
 * Stores the arguments of one WatchUiKt.DeviceIcon call so the call can be run again later: invoke
 * casts its first argument to a Composer and repeats the call with the stored values.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AnimationBlock implements Function2 {
    public final int key;
    public final int $$changed;
    public final WatchModel $config;
    public final long $id;
    public final float $percent;
    public final Modifier $state;

    public AnimationBlock(WatchModel config, Modifier state, long id, float percent, int changed, int key) {
        this.$config = config;
        this.$state = state;
        this.$id = id;
        this.$percent = percent;
        this.$$changed = changed;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed argument is read and dropped. Instead, the stored $$changed, with
        // its lowest bit forced on and passed through BitOps.spreadBits, becomes the flags.
        int spreadBits = BitOps.spreadBits($$changed | 1);
        WatchUiKt.DeviceIcon($config, $state, $id, $percent, composer, spreadBits, key);
        return Unit.INSTANCE;
    }
}
