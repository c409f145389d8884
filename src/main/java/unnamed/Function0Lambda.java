package unnamed;

/**
 * A function of no arguments (lx2) under another of the app's names.
 */
public interface Function0Lambda extends lx2 {
    @Override
    Object invoke();
}
