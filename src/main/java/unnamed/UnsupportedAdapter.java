/*
 * Provides one shared instance whose stop never returns normally. It throws whatever
 * SharedOutlines.asThrowable makes of its first argument and never reads the second.
 */
package unnamed;

public final class UnsupportedAdapter implements UnsupportedYield {
    public static final UnsupportedAdapter INSTANCE = new UnsupportedAdapter();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withIndex(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withIndex(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withIndex(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))))));
    }

    @Override
    public final void stop(Object obj, Object obj2) {
        throw SharedOutlines.asThrowable(obj);
    }
}
