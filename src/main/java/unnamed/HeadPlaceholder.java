/*
 * A modifier node whose only own behavior is printing as "<Head>".
 */
package unnamed;

public final class HeadPlaceholder extends ModifierNodeBase {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
