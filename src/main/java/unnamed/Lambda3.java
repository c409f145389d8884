package unnamed;

/**
 * A function of three arguments (cy2) under another of the app's names.
 */
public interface Lambda3 extends cy2 {
    @Override
    Object invoke(Object obj, Object obj2, Object obj3);
}
