package unnamed;

public final class LayoutHolder {
    public final pe2 owner;
    public vi8 transition;
    public final TransitionSpec layout;
    public final SizingSpec sizing;

    public LayoutHolder(pe2 owner, TransitionSpec transitionSpec, float initialValue, vi8 transition) {
        this.owner = owner;
        this.layout = transitionSpec;
        this.sizing = new SizingSpec(initialValue);
        this.transition = transition;
    }
}
