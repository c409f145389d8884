package unnamed;

public final class FieldOptionsRegistrar implements SchemaResourceLookup {
   public static final FieldOptionsRegistrar INSTANCE = new FieldOptionsRegistrar();

   static {
      ConfigMaps.register(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
            ConfigMaps.wrap(5, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                  ConfigMaps.wrap(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                        ConfigMaps.wrap(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                              ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                    new FieldOptionDefault(1)))))))))));
   }

   @Override
   public final void register(Object value, Object context) {
      throw Errors.unexpected(value);
   }
}
