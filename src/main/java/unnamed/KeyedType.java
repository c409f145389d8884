/*
 * Bundles a key function, a decoder, a type function and a composable config. Only key and type
 * are exposed through KeyedItem.
 */
package unnamed;

public final class KeyedType implements KeyedItem {
    public final UnaryFunction key;
    public final BinaryOperation decoder;
    public final UnaryFunction type;
    public final ComposableLambda10 config;

    public KeyedType(UnaryFunction key, BinaryOperation decoder, UnaryFunction type, ComposableLambda10 config) {
        this.key = key;
        this.decoder = decoder;
        this.type = type;
        this.config = config;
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
