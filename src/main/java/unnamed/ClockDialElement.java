/*
 * Modifier element that creates and refreshes a ProgressRingNode from a WheelPicker state, an
 * auto-switch flag, an integer selection and an animation spec. create builds a fresh node from
 * the four fields. update copies them onto an existing node and launches an animation coroutine
 * only when the selection differs from the node's stored count. equals and hashCode cover the same
 * four fields.
 */
package unnamed;

public final class ClockDialElement extends ModifierNodeElement3 {

    public final WheelPicker state;
    public final boolean autoSwitchToMinute;
    public final int selection;
    public final ScaledEffectFilter animationSpec;

    public ClockDialElement(WheelPicker state, boolean autoSwitchToMinute, int selection, ScaledEffectFilter animationSpec) {
        this.state = state;
        this.autoSwitchToMinute = autoSwitchToMinute;
        this.selection = selection;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNode create() {
        return new ProgressRingNode(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClockDialElement) {
                ClockDialElement clockElement = (ClockDialElement) other;
                return Objects2.nullSafeEquals(this.state, clockElement.state)
                       && this.autoSwitchToMinute == clockElement.autoSwitchToMinute
                       && this.selection == clockElement.selection
                       && this.animationSpec.equals(clockElement.animationSpec);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return IdGenerator.hashCombine(this.selection, HashCombiner.hashBoolean((this.state.hashCode() * 31), 31, this.autoSwitchToMinute), 31)
               + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        // toString shows selection 0 as Hour, 1 as Minute and any other value as an empty string.
        int i = this.selection;
        String result;
        if (i == 0) {
            result = "Hour";
        } else if (i == 1) {
            result = "Minute";
        } else {
            result = "";
        }
        return "ClockDialModifier(state=" + this.state + ", autoSwitchToMinute=" + this.autoSwitchToMinute + ", selection=" + result + ", animationSpec=" + this.animationSpec + ")";
    }

    @Override
    public final void update(ModifierNode node) {
        ProgressRingNode progressRingNode = (ProgressRingNode) node;
        WheelPicker state = this.state;
        progressRingNode.ringState = state;
        progressRingNode.enabled = this.autoSwitchToMinute;
        ScaledEffectFilter animation = this.animationSpec;
        progressRingNode.config = animation;
        // State, flag and spec are copied unconditionally, but the selection is checked against
        // the node's count before being overwritten, so repeated updates with the same selection
        // launch nothing.
        int current = progressRingNode.count;
        int currentSelection = this.selection;
        if (current == currentSelection) {
            return;
        }
        progressRingNode.count = currentSelection;
        // The coroutine runs in the node's own scope with a MultiSuspendLambda over the new state
        // and animation spec; mask 3 leaves the context and start arguments at their defaults.
        Coroutines.launch$default(progressRingNode.getCoroutineScope(), null, null, new MultiSuspendLambda(state, animation, null, 0), 3);
    }
}
