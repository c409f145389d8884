/*
 * No-argument action with two behaviours picked by variant, both working on the shared ValueState
 * and the CommunityComposerActions. Variant 0 sets the state to false before calling
 * replaceWithHealth. Any other variant first sends RecordKey.ACTION to associations and then sets
 * the state to CommunityPanel.ASSOCIATIONS. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction2 implements Supplier {
    public final int variant;
    public final CommunityComposerActions actions;
    public final ValueState state;

    public StateUpdateAction2(CommunityComposerActions communityComposerActions, ValueState valueState, int variant) {
        this.variant = variant;
        this.actions = communityComposerActions;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        ValueState valueState = this.state;
        CommunityComposerActions communityComposerActions = this.actions;
        switch (this.variant) {
            case 0:
                valueState.setValue(Boolean.FALSE);
                communityComposerActions.replaceWithHealth.invoke();
                break;
            default:
                communityComposerActions.associations.send(RecordKey.ACTION);
                valueState.setValue(CommunityPanel.ASSOCIATIONS);
                break;
        }
        return unit;
    }
}
