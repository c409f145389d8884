/*
 * Registers nested default option maps for ProtoFieldOptions when the class loads. It also
 * implements two callback interfaces whose methods always throw.
 */
package unnamed;

public final class FieldOptionsRegistrar implements SchemaResourceLookup, ErrorHandler2 {
   public static final FieldOptionsRegistrar INSTANCE = new FieldOptionsRegistrar();

   static {
      // Each wrap and singletonEntryMap layer nests the previous map one level deeper under
      // ProtoFieldOptions. FieldOptionDefault(1) is innermost and the wrap tagged 5 is outermost.
      ConfigMaps.register(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
            ConfigMaps.wrap(5, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                  ConfigMaps.wrap(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                        ConfigMaps.wrap(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                              ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                    new FieldOptionDefault(1)))))))))));
    Class<ProtoFieldOptions> field;
    field = ProtoFieldOptions.class;
    Class<ProtoFieldOptions> secondField = ProtoFieldOptions.class;
    // Follows the same nesting pattern, with FactoryDescriptor(1) innermost and levels 2 and 3
    // around it. Both field and secondField hold ProtoFieldOptions.class.
    FieldRegistry.copyUnmodifiable(FieldRegistry.singletonEntryMap(ProtoFieldOptions.class, FieldRegistry.nest(3, FieldRegistry.singletonEntryMap(secondField, FieldRegistry.nest(2, FieldRegistry.singletonEntryMap(field, new FactoryDescriptor(1)))))));
   }

   @Override
   public final void register(Object value, Object context) {
      // Any value passed in ends in the exception built by Errors.unexpected, and nothing is
      // registered.
      throw Errors.unexpected(value);
   }

  @Override
  public final void handle(Object object, Object object1) {
    // Any call ends in the error that HashCombiner.toError builds from the first argument.
    throw HashCombiner.toError(object);
  }
}
