/*
 * Singleton ErrorHandler2. Its static initializer builds an unmodifiable nested map. Calling
 * handle never returns normally.
 */
package unnamed;

public final class MessageTypeRegistry implements ErrorHandler2 {
    public static final MessageTypeRegistry INSTANCE = new MessageTypeRegistry();

    static {
        Class<MessageDefinition> cls = MessageDefinition.class;
        Class<MessageDefinition> cls2 = MessageDefinition.class;
        Class<MessageDefinition> cls3 = MessageDefinition.class;
        Class<MessageDefinition> cls4 = MessageDefinition.class;
        Class<MessageDefinition> cls5 = MessageDefinition.class;
        Class<MessageDefinition> cls6 = MessageDefinition.class;
        Class<MessageDefinition> cls7 = MessageDefinition.class;
        Class<MessageDefinition> cls8 = MessageDefinition.class;
        Class<MessageDefinition> cls9 = MessageDefinition.class;
        Class<MessageDefinition> cls10 = MessageDefinition.class;
        // Every level is keyed by the same MessageDefinition class. From the outside in, the keyed
        // wrappers carry 11 down to 2, and the innermost value is AdapterFactory(1).
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.keyed(11, ConfigMaps.singletonEntryMap(cls10, ConfigMaps.keyed(10, ConfigMaps.singletonEntryMap(cls9, ConfigMaps.keyed(9, ConfigMaps.singletonEntryMap(cls8, ConfigMaps.keyed(8, ConfigMaps.singletonEntryMap(cls7, ConfigMaps.keyed(7, ConfigMaps.singletonEntryMap(cls6, ConfigMaps.keyed(6, ConfigMaps.singletonEntryMap(cls5, ConfigMaps.keyed(5, ConfigMaps.singletonEntryMap(cls4, ConfigMaps.keyed(4, ConfigMaps.singletonEntryMap(cls3, ConfigMaps.keyed(3, ConfigMaps.singletonEntryMap(cls2, ConfigMaps.keyed(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))))))))))))))))))))));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Every call throws the exception HashCombiner.unexpectedValue builds from obj; obj2 is
        // not read.
        throw HashCombiner.unexpectedValue(obj);
    }
}
