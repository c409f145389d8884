/*
 * Adapts one of two composable row renderers to a two-argument callback. Each constructor fixes
 * the display arguments and a mode. invoke casts its arguments to a Composer and an Integer, then
 * passes the stored values to optionRow when mode is 0 or to statusChip for any other mode, and
 * returns Unit. The two constructors differ only in parameter order and in the mode they set.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BindingAction implements Function2 {

    public final boolean flag;
    public final Modifier source;
    public final Callback2 owner;
    public final String name;
    public final String label;
    public final int flags;
    public final int count;
    public final int mode;
    public BindingAction(String string, Callback2 sp, String viewableId, Modifier type, boolean allowDivert, int availableVersion, int sharedVersion) {
        // Mode 0 selects optionRow in invoke; the other constructor sets 1, which falls to the
        // default branch and renders statusChip.
        mode = 0;
        name = string;
        owner = sp;
        label = viewableId;
        source = type;
        flag = allowDivert;
        flags = availableVersion;
        count = sharedVersion;
    }

    public BindingAction(String string, String viewableId, Callback2 sp, Modifier type, boolean allowDivert, int availableVersion, int sharedVersion) {
        mode = 1;
        name = string;
        label = viewableId;
        owner = sp;
        source = type;
        flag = allowDivert;
        flags = availableVersion;
        count = sharedVersion;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (mode) {
            case 0:
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The stored flags are ORed with 1 before going through BitOps.spreadBits, so the
                // low bit is always set in what is passed on; e.g. flags 4 becomes 5, while flags
                // 5 stays 5.
                AppComponents.optionRow(BitOps.spreadBits(flags | 1), count, owner, composer, source, name, label, flag);
                break;
            default:
                composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                UiComponentsKt.statusChip(BitOps.spreadBits(flags | 1), count, owner, composer, source, name, label, flag);
        }
        return Unit.INSTANCE;
    }
}
