/*
 * Passes a raw list of items to a single call that may throw BatchException.
 */
package unnamed;

import java.util.List;

public interface BatchProcessor2 {
    void process(List items) throws BatchException;
}
