/*
 * Provides one shared callback whose accept always throws, and builds a nested unmodifiable
 * configuration map once when the class is loaded.
 */
package unnamed;

public final class ClassRegistrar3 implements ResultCallback3 {
    /**
     * One shared instance serves every caller, since the class has no instance fields.
     */
    public static final ClassRegistrar3 INSTANCE = new ClassRegistrar3();

    @Override
    public final void accept(Object s, Object v) {
        // The value argument is ignored; HashUtils.create builds the exception from s, so accept
        // never returns normally.
        throw HashUtils.create(s);
    }

    static {
        // Runs once at class load and builds four levels keyed by ProtoFieldOptions.class. Working
        // outward from AdapterFactory(1), nest wraps each inner map with 2, 3 and then 4, and
        // copyUnmodifiable receives the outermost map.
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(
                        ProtoFieldOptions.class,
                        ConfigMaps.nest(
                                4,
                                ConfigMaps.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        ConfigMaps.nest(
                                                3,
                                                ConfigMaps.singletonEntryMap(
                                                        ProtoFieldOptions.class,
                                                        ConfigMaps.nest(
                                                                2,
                                                                ConfigMaps.singletonEntryMap(
                                                                        ProtoFieldOptions.class,
                                                                        new AdapterFactory(1)
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );
    }
}
