package unnamed;

/**
 * A function of two arguments (by2) under another of the app's names.
 */
public interface BinaryFunction extends by2 {
    @Override
    Object invoke(Object obj, Object obj2);
}
