/*
 * Bundles key, type and span functions with item content for a keyed item. The interface exposes
 * key and type through getters, while span and content are reached as public fields.
 */
package unnamed;

public final class KeyTypeBinding implements KeyedItem {
    public final UnaryFunction key;
    public final UnaryFunction type;
    public final UnaryFunction span;
    public final ItemContent content;

    public KeyTypeBinding(UnaryFunction key, UnaryFunction type, UnaryFunction span, ItemContent content) {
        this.key = key;
        this.type = type;
        this.span = span;
        this.content = content;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }
}
