/*
 * Lets a measure step report its width, height and children map and be disposed. Its measure,
 * remeasure and placement hooks default to null, so an implementer overrides only the ones it
 * uses.
 */
package unnamed;

import java.util.Map;

public interface LayoutHooks {
    void dispose();

    Map getChildren();

    int getHeight();

    default SuspendFunction1 getMeasureHook() {
        return null;
    }

    default BinaryOperation getRemeasureHook() {
        return null;
    }

    default SuspendFunction1 getPlacementHook() {
        return null;
    }

    int getWidth();
}
