package unnamed;

/** No health letter yet: the state a new HealthLetterState starts in. */
public final class LetterIdle implements LetterState {
    public static final LetterIdle INSTANCE = new LetterIdle();

    private LetterIdle() {
    }
}
