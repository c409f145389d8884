/*
 * Shared callback whose accept never returns normally: it throws whatever HashUtils.toThrowable
 * makes of the first argument and ignores the second. Loading the class builds nested ConfigMaps
 * entries keyed by ProtoFieldOptions.class.
 */
package unnamed;

public final class ExceptionThrower5 implements ResultCallback3 {
    public static final ExceptionThrower5 INSTANCE = new ExceptionThrower5();

    static {
        Class cls = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withIndex(4, ConfigMaps.singletonEntryMap(cls, ConfigMaps.withIndex(3, ConfigMaps.singletonEntryMap(cls, ConfigMaps.withIndex(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.toThrowable(obj);
    }
}
