/*
 * Builds a LayoutResult2 layer from a SharedEventFlow channel. Implementations must redeclare
 * hashCode.
 */
package unnamed;

public interface LayoutFactory {

    @Override
    int hashCode();

    LayoutResult2 buildLayer(SharedEventFlow channel);

}
