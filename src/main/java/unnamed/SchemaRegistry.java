/*
 * Caches one MessageSchema per message class. On a miss, schemaFor checks that the class is an
 * accepted message type and reads its descriptor. It then builds a message-set or regular schema,
 * full or lite, and stores it with putIfAbsent so that concurrent callers share one result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    /**
     * Shared by all threads; an entry, once stored, is what later calls for that class return.
     */
    public final ConcurrentHashMap<Class<?>, MessageSchema> schemaCache = new ConcurrentHashMap();
    public final TaggedWrapper schemaFactory = new TaggedWrapper(0);
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final MessageSchema schemaFor(Class messageClass) {
        Charset charset = ProtoCharsets.UTF_8;
        MessageSchema schemaCreate;
        // The null path relies on throwNullPointer throwing; the return after it is reached only
        // if that call returns.
        if (messageClass == null) {
            ThrowUtils.throwNullPointer("messageType");
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        MessageSchema messageSchema = (MessageSchema) concurrentHashMap.get(messageClass);
        if (messageSchema == null) {
            Class clsMessageClass = SchemaConstants.MESSAGE_CLASS;
            // A class is rejected only when it does not extend BaseComposeFragment and
            // MESSAGE_CLASS is non-null and not a supertype; when MESSAGE_CLASS is null, every
            // class passes.
            if (!BaseComposeFragment.class.isAssignableFrom(messageClass) && clsMessageClass != null && !clsMessageClass.isAssignableFrom(messageClass)) {
                Preconditions2.invalidArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
            MessageInfo messageInfoDescriptorFor = ((DescriptorSet) this.schemaFactory.target).descriptorFor(messageClass);
            // Bit 2 of the flags selects a message-set schema: flags 3 give 3 & 2 = 2 and take
            // this branch, while flags 1 give 0 and build a regular schema.
            if ((messageInfoDescriptorFor.flags & 2) == 2) {
                if (BaseComposeFragment.class.isAssignableFrom(messageClass)) {
                    schemaCreate = new MessageSetSchema(SchemaConstants.FIELD_FACTORY, SchemaRuntime.EXTENSION_SCHEMA, messageInfoDescriptorFor.defaultInstance);
                } else {
                    FieldFactory fieldFactory = SchemaConstants.LITE_FIELD_FACTORY;
                    ExtensionSchema extensionSchema = SchemaRuntime.LITE_EXTENSION_SCHEMA;
                    // With no lite extension schema it warns and returns null, and nothing is
                    // cached, so a later call tries again.
                    if (extensionSchema == null) {
                        Preconditions2.logWarning("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schemaCreate = new MessageSetSchema(fieldFactory, extensionSchema, messageInfoDescriptorFor.defaultInstance);
                }
            } else if (BaseComposeFragment.class.isAssignableFrom(messageClass)) {
                // A syntax code of 1 builds without an extension schema (null); any other code
                // passes the full extension schema.
                schemaCreate = (HashUtil.syntaxCode(messageInfoDescriptorFor.getSyntax()) != 1) ? MessageSchemaFactory.create(messageInfoDescriptorFor, FieldInfoProvider.FULL_FIELD_PROVIDER, MemoryAccessor.SECOND_ACCESSOR, SchemaConstants.FIELD_FACTORY, SchemaRuntime.EXTENSION_SCHEMA, SchemaFlags.FULL_FLAGS) : MessageSchemaFactory.create(messageInfoDescriptorFor, FieldInfoProvider.FULL_FIELD_PROVIDER, MemoryAccessor.SECOND_ACCESSOR, SchemaConstants.FIELD_FACTORY, null, SchemaFlags.FULL_FLAGS);
            } else if (HashUtil.syntaxCode(messageInfoDescriptorFor.getSyntax()) != 1) {
                FieldFactory fieldFactory = SchemaConstants.LITE_FIELD_FACTORY;
                ExtensionSchema extensionSchema = SchemaRuntime.LITE_EXTENSION_SCHEMA;
                if (extensionSchema == null) {
                    Preconditions2.logWarning("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schemaCreate = MessageSchemaFactory.create(messageInfoDescriptorFor, FieldInfoProvider.LITE_FIELD_PROVIDER, MemoryAccessor.FIRST_ACCESSOR, fieldFactory, extensionSchema, SchemaFlags.LITE_FLAGS);
            } else {
                schemaCreate = MessageSchemaFactory.create(messageInfoDescriptorFor, FieldInfoProvider.LITE_FIELD_PROVIDER, MemoryAccessor.FIRST_ACCESSOR, SchemaConstants.LITE_FIELD_FACTORY, null, SchemaFlags.LITE_FLAGS);
            }
            // If another thread stored a schema first, that one is returned and the schema built
            // here is dropped, so every caller gets the same instance for a class.
            MessageSchema messageSchema3 = (MessageSchema) concurrentHashMap.putIfAbsent(messageClass, schemaCreate);
            if (messageSchema3 != null) {
                return messageSchema3;
            }
            return schemaCreate;
        }
        return messageSchema;
    }
}
