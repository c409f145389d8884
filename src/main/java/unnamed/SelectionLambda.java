/*
 * Selection-related lambda whose behavior depends on `mode`. Mode 0 returns a
 * `NotificationSettings` copy in which the `label` entry of map `e` is set to `selected`, only if
 * that key already exists. Otherwise it returns the input unchanged. Mode 1 gives the `Builder` a
 * text of a fixed prefix plus the label when selected, else an empty string. Other modes call
 * `Checker.n` with the flag and set the label, or a fixed fallback when null, followed by a suffix
 * only when selected.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class SelectionLambda implements nx2 {
    public final int mode;
    public final String label;
    public final boolean selected;

    /**
     * This two-argument form always uses mode 0. The three-argument constructor below sets any
     * mode.
     */
    public SelectionLambda(String str, boolean z) {
        this.mode = 0;
        this.label = str;
        this.selected = z;
    }

    @Override
    public final Object g(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = "";
        String str2 = this.label;
        boolean z = this.selected;
        switch (mode) {
            case 0: {
                NotificationSettings settings = (NotificationSettings) obj;
                settings.getClass();
                Map map = settings.e;
                if (map.containsKey(str2)) {
                    Boolean value = z;
                    // Mask 47 tells `NotificationSettings.a` which arguments to take from the
                    // existing settings. Only the map is passed explicitly.
                    settings = NotificationSettings.a(settings, null, null, MapLookup.n(map, new Pair2(str2, value)), 47);
                }
                return settings;
            }
            case 1: {
                Builder receiver = (Builder) obj;
                receiver.getClass();
                Checker.g(receiver, z ? "信号".concat(str2) : str);
                return unit;
            }
            default: {
                Builder receiver = (Builder) obj;
                receiver.getClass();
                Checker.n(receiver, z);
                Checker.g(receiver, (str2 == null ? "未选部位" : str2).concat(z ? "，已选中" : str));
                return unit;
            }
        }
    }

    public SelectionLambda(boolean z, String str, int i) {
        this.mode = i;
        this.selected = z;
        this.label = str;
    }
}
