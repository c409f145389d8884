package unnamed;

public interface DecayAnimator {
    Object invoke(ScrollHandle scope, float initialValue, float initialVelocity, Lambda1 onFrame, Continuation3 continuation);
}
