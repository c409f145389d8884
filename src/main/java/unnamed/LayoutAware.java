package unnamed;

/**
 * Adds layout direction to Density2. isRtl reports right-to-left layout.
 */
public interface LayoutAware extends Density2 {
    Continuation4 getLayoutDirection();

    boolean isRtl();
}
