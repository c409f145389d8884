package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher's holder (kotlinx.coroutines' Dispatchers.Main, as its loader gives
 * it): INSTANCE, dispatcher and defaultContext dispatch to the main thread, element (immediate) runs
 * at once when already on it. Each looks up Dispatchers.Main when it dispatches.
 */
public final class ThemeSource extends MainCoroutineDispatcher {
    public static final ThemeSource INSTANCE = new ThemeSource(false);
    public static final ThemeSource dispatcher = INSTANCE;
    public static final ThemeSource defaultContext = INSTANCE;
    public static final ThemeSource element = new ThemeSource(true);

    private final boolean immediate;

    private ThemeSource(boolean immediate) {
        this.immediate = immediate;
    }

    private MainCoroutineDispatcher main() {
        return immediate ? Dispatchers.getMain().getImmediate() : Dispatchers.getMain();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return element;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
