/*
 * Sets a MutableState to a captured CommunityComment when invoked.
 */
package unnamed;

import kotlin.Unit;

public final class CommentStateSetter implements lx2 {
    public final int switchId;
    public final CommunityComment value;
    public final MutableState state;

    public CommentStateSetter(CommunityComment comment, MutableState targetState, int id) {
        this.switchId = id;
        this.value = comment;
        this.state = targetState;
    }

    /**
     * Both switchId cases do the same thing, so any id gives the same effect: the captured comment
     * is written to state and Unit is returned.
     */
    @Override
    public final Object a() {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        CommunityComment value = this.value;
        MutableState state = this.state;
        switch (i) {
            case 0:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
