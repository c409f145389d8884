package unnamed;

public final class FieldOptionsRegistrar implements ErrorHandler2 {

  /**
   * Shared instance. handle always throws, so callers never get control back from it normally.
   */
  public static final FieldOptionsRegistrar INSTANCE = new FieldOptionsRegistrar();

  static {
    Class<ProtoFieldOptions> field;
    field = ProtoFieldOptions.class;
    Class<ProtoFieldOptions> secondField = ProtoFieldOptions.class;
    FieldRegistry.copyUnmodifiable(FieldRegistry.singletonEntryMap(ProtoFieldOptions.class, FieldRegistry.nest(3, FieldRegistry.singletonEntryMap(secondField, FieldRegistry.nest(2, FieldRegistry.singletonEntryMap(field, new FactoryDescriptor(1)))))));
  }

  @Override
  public final void handle(Object object, Object object1) {
    throw HashCombiner.toError(object);
  }
}
