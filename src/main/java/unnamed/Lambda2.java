package unnamed;

/**
 * A function of two arguments (by2) under another of the app's names.
 */
public interface Lambda2 extends by2 {
    @Override
    Object invoke(Object obj, Object obj2);
}
