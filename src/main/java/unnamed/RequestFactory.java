/*
 * Builds a CounterModifier from the factory's fallbackSource alone, passing null first and 2 last;
 * primarySource is not read here.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class RequestFactory {
    public Counter2 primarySource;
    public Counter2 fallbackSource;

    public static Modifier buildRequest(RequestFactory factory) {
        Counter2 fallbackSource = factory.fallbackSource;
        return new CounterModifier(
                null,
                fallbackSource,
                2
        );
    }
}
