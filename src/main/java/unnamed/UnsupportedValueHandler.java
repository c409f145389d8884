/*
 * Stateless singleton error handler: reject ignores the context and always throws
 * Errors.unsupported(value). Loading the class builds one ValueSchema entry under field 2 around a
 * LeafSchema of 1.
 */
package unnamed;

public final class UnsupportedValueHandler implements ErrorHandler2
{
    public static final UnsupportedValueHandler instance = new UnsupportedValueHandler();

    @Override
    public final void reject(Object value, Object context) {
        throw Errors.unsupported(value);
    }

    static {
        Class<ValueSchema> type = ValueSchema.class;
        SchemaMaps.build(SchemaMaps.entry(ValueSchema.class, SchemaMaps.field(2, SchemaMaps.entry(type, new LeafSchema(1)))));
    }
}
