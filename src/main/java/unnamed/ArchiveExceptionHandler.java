/*
 * A stateless singleton MessageDeserializer that accepts no message: deserialize always throws the
 * exception that HashCombiner.unexpected builds. Loading the class registers with SchemaRegistry
 * an ArchiveRecord layout made of nested field entries for indices 1 to 4.
 */
package unnamed;

public final class ArchiveExceptionHandler implements MessageDeserializer {
    public static final ArchiveExceptionHandler INSTANCE = new ArchiveExceptionHandler();

    // Registers the record's field layout once when the class loads.
    static {
        Class<ArchiveRecord> first = ArchiveRecord.class;
        Class<ArchiveRecord> second = ArchiveRecord.class;
        Class<ArchiveRecord> third = ArchiveRecord.class;
        SchemaRegistry.register(SchemaRegistry.field(ArchiveRecord.class, SchemaRegistry.index(4, SchemaRegistry.field(third, SchemaRegistry.index(3, SchemaRegistry.field(second, SchemaRegistry.index(2, SchemaRegistry.field(first, new ArchiveRecordField(1)))))))));
    }

    @Override
    public final void deserialize(Object message, Object reader) {
        throw HashCombiner.unexpected(message);
    }
}
