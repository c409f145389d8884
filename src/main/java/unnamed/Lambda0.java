package unnamed;

/**
 * A function of no arguments (kotlin.jvm.functions.Function0) under another of the app's names.
 */
public interface Lambda0 extends kotlin.jvm.functions.Function0<Object>, ActionDelegate2 {
    @Override
    Object invoke();
}
