/*
 * Converts values: transform suspends with a continuation, extract works synchronously.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Converter {
    Object transform(Continuation continuation, Object value);

    Object extract(Object value);
}
