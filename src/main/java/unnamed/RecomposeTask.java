/*
 * Defers one composable call so it can be run again with a Composer. kind selects Channels.Caption
 * for 0 and MembershipSectionHeader for any other value, and both receive the same stored
 * modifier, name and state holder.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RecomposeTask implements BinaryOperation {

    public final Modifier owner;
    public final String name;
    public final StateHolder5 arg;
    /**
     * Raw flags. Each invoke sets bit 0 and passes the value through BitOps.spreadBits before
     * handing it to the composable.
     */
    public final int flags;
    public final int kind;

    public RecomposeTask(Modifier owner, String name, StateHolder5 arg, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        StateHolder5 arg = this.arg;
        String name = this.name;
        Modifier owner = this.owner;
        switch (kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed here, but only the stored
                // flags reach the composable.
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                Channels.Caption(
                        owner,
                        name,
                        arg,
                        composer,
                        BitOps.spreadBits(flags | 1));
                return unit;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                MembershipComposables.MembershipSectionHeader(
                        owner,
                        name,
                        arg,
                        composer2,
                        BitOps.spreadBits(flags | 1));
                return unit;
        }
    }
}
