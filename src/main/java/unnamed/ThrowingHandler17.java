/*
 * Callback that throws on any call, with a class initializer that builds a nested map.
 */
package unnamed;

public final class ThrowingHandler17 implements ResultCallback3 {
    public static final ThrowingHandler17 INSTANCE = new ThrowingHandler17();

    @Override
    public final void accept(Object param1, Object param2) {
        // Each call throws the exception built from param1.
        throw HashUtils.unexpected(param1);
    }

    static {
        Class<MessageDefinition> definitionClass = MessageDefinition.class;

        Class<MessageDefinition> nestedDefinitionClass = MessageDefinition.class;
        // Builds a three-level map keyed by MessageDefinition.class at each level, indexed 3 and
        // then 2, with a FactoryDescriptor(1) innermost, and copies it with
        // ConfigMaps.copyUnmodifiable.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(3, ConfigMaps.singletonEntryMap(nestedDefinitionClass, ConfigMaps.indexed(2, ConfigMaps.singletonEntryMap(definitionClass, new FactoryDescriptor(1)))))));
    }
}
