/*
 * Singleton callback whose accept always throws the exception that HashUtils.unsupportedOperation
 * builds for the target. When the class loads, its static initializer registers a ConfigMaps entry
 * for ProtoFieldOptions, wrapping AdapterFactory(1) at index 2.
 */
package unnamed;

public final class UnsupportedSchema implements ResultCallback3 {
    public static final UnsupportedSchema INSTANCE = new UnsupportedSchema();

    static {
        Class<ProtoFieldOptions> name = ProtoFieldOptions.class;
        ConfigMaps.register(ConfigMaps.forClass(name, ConfigMaps.withIndex(2, ConfigMaps.forClass(name, new AdapterFactory(1)))));
    }

    @Override 
    public final void accept(Object target, Object source) {
        throw HashUtils.unsupportedOperation(target);
    }
}
