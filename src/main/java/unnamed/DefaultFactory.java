/*
 * Keeps one shared IntValueMap built with 0 and makes new maps.
 */
package unnamed;

public abstract class DefaultFactory {
    public static final IntValueMap EMPTY = new IntValueMap(0);

    public static final IntValueMap newMap() {
        return new IntValueMap();
    }
}
