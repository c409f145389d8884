/*
 * Singleton property accessor, ID, that reads a RecordEntry's id field directly; get throws
 * ClassCastException for any other target type.
 */
package unnamed;

public final class RecordIdProperty
extends PropertyAccessor {
    public static final RecordIdProperty ID = new RecordIdProperty(RecordEntry.class, "", "getId()Ljava/lang/String;");

    public RecordIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object target) {
        return ((RecordEntry)target).id;
    }
}
