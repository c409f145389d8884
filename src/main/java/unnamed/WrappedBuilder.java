/*
 * Scoped controller built straight from the given content operation, adding nothing of its own.
 */
package unnamed;

public final class WrappedBuilder extends ScopedController {
    public WrappedBuilder(BinaryOperation content) {
        super(content);
    }
}
