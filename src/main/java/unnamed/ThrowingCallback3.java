/*
 * Stateless callback singleton whose accept throws the exception that HashUtils.asException
 * returns for its first argument and ignores the second; a static initializer installs a nested
 * ProtoFieldOptions binding when the class loads.
 */
package unnamed;

public final class ThrowingCallback3 implements ResultCallback3 {
    public static final ThrowingCallback3 INSTANCE = new ThrowingCallback3();

    static {
        ConfigMaps.install(ConfigMaps.bind(ProtoFieldOptions.class, ConfigMaps.nest(3, ConfigMaps.bind(ProtoFieldOptions.class, ConfigMaps.nest(2, ConfigMaps.bind(ProtoFieldOptions.class, new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(final Object obj, final Object o2) {
        throw HashUtils.asException(obj);
    }

}
