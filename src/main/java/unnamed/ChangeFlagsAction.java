/*
 * Two-argument callback that takes a Composer and calls HealthRecordScreens.ReadStatusHint with
 * the stored owner, enabled flag, handler and state.
 */
package unnamed;

import kotlin.Unit;

public final class ChangeFlagsAction implements BinaryOperation {
    public final int changedFlags;
    public final ChannelRead owner;
    public final boolean enabled;
    public final NoArgCallback handler;
    public final ArchiveItem state;
    public final int flags;

    public ChangeFlagsAction(ChannelRead owner, boolean enabled, NoArgCallback handler, ArchiveItem state, int flags, int changedFlags) {
        this.changedFlags = changedFlags;
        this.owner = owner;
        this.enabled = enabled;
        this.handler = handler;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Both branches do the same work, so changedFlags does not change the result.
        int variant = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // The second argument is only checked for null through getClass. Bit 0 is forced
                // on, so stored flags of 4 become 5 before spreadBits.
                int bits = BitOps.spreadBits(flags | 1);
                HealthRecordScreens.ReadStatusHint(this.owner, this.enabled, this.handler, this.state, composer, bits);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int bits = BitOps.spreadBits(flags | 1);
                HealthRecordScreens.ReadStatusHint(this.owner, this.enabled, this.handler, this.state, composer, bits);
                return unit;
            }
        }
    }
}
