/*
 * Serves one JsonCodec for exactly two raw classes and declines every other type, so the factory
 * chain can go on to the next factory.
 */
package unnamed;

public final class TypeBoundAdapterFactory implements TypeAdapterFactory {
    public final JsonCodec adapter;
    public final Class<?> exactType;
    public final Class<?> supertype;

    public TypeBoundAdapterFactory(final Class cls, final Class cls2, final JsonCodec jsonCodec) {
        this.exactType = cls;
        this.supertype = cls2;
        this.adapter = jsonCodec;
    }

    @Override // unnamed.TypeAdapterFactory
    public final JsonCodec create(final KeyHolder3 keyHolder3, final TypeToken typeToken) {
        final Class rawType = typeToken.rawType;
        // Compares raw classes by identity, so a subclass of either class does not match unless it
        // is one of the two given classes.
        if (rawType == this.exactType || rawType == this.supertype) {
            return this.adapter;
        }
        // Returns null to decline the type.
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.supertype.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }
}
