/*
 * Stateless singleton error handler: reject ignores its context and always throws the exception
 * Errors.unsupported builds for the value. Loading the class also assembles, through SchemaMaps,
 * ValueSchema entries nested under fields 5, 4, 3 and 2 around a LeafSchema of 1.
 */
package unnamed;

public final class NestedUnsupportedValueHandler implements ErrorHandler2
{
    public static final NestedUnsupportedValueHandler instance = new NestedUnsupportedValueHandler();

    @Override
    public final void reject(Object value, Object context) {
        throw Errors.unsupported(value);
    }

    static {
        Class<ValueSchema> innermost = ValueSchema.class;
        Class<ValueSchema> second = ValueSchema.class;
        Class<ValueSchema> third = ValueSchema.class;
        Class<ValueSchema> fourth = ValueSchema.class;
        SchemaMaps.build(SchemaMaps.entry(ValueSchema.class,
                SchemaMaps.field(5, SchemaMaps.entry(fourth, SchemaMaps.field(4, SchemaMaps.entry(third,
                        SchemaMaps.field(3, SchemaMaps.entry(second,
                                SchemaMaps.field(2, SchemaMaps.entry(innermost, new LeafSchema(1)))))))))));
    }
}
