package unnamed;

/**
 * A function of no arguments (lx2) under another of the app's names.
 */
public interface Supplier2 extends lx2 {
    @Override
    Object invoke();
}
