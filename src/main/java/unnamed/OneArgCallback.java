package unnamed;

/**
 * A function of one argument (nx2) under another of the app's names.
 */
public interface OneArgCallback extends nx2 {
    @Override
    Object invoke(Object obj);
}
