/*
 * Creates a Runnable from an int option, a float value and a metadata map.
 */
package unnamed;

import java.util.HashMap;

public interface RunnableFactory {
    Runnable createRunnable(int option, float value, HashMap metadata);
}
