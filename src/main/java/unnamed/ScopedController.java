/*
 * Abstract base that holds the BinaryOperation host given at construction.
 */
package unnamed;

public abstract class ScopedController {

    public final BinaryOperation host;

    public ScopedController(BinaryOperation host) {
        this.host = host;
    }

}
