/*
 * Implements the message schema for MessageSet-style messages, whose fields are all written as
 * MessageSet items rather than as ordinary fields. Merging, hashing and equality combine the
 * unknown-field set with the extension FieldSet, the latter only when the default instance is an
 * ExtendableMessage; makeImmutable, isInitialized and writeTo cast to ExtendableMessage without
 * that check, so they require one. getSerializedSize caches the unknown-field part in memoizedSize
 * and recomputes the extension part on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema implements MessageSchema {
    public final FieldFactory unknownFields;
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final BaseComposeFragment message;

    public MessageSetSchema(FieldFactory unknownFieldSchema, ExtensionSchema extensionSchema, BaseComposeFragment defaultInstance) {
        this.unknownFields = unknownFieldSchema;
        // getClass() throws NullPointerException here, so a null extensionSchema fails
        // construction.
        extensionSchema.getClass();
        this.hasExtensions = defaultInstance instanceof ExtendableMessage;
        this.extensionSchema = extensionSchema;
        this.message = defaultInstance;
    }

    @Override
    public void mergeFrom(Object target, Object source) {
        SchemaConstants.mergeUnknownFields(this.unknownFields, target, source);
        if (this.hasExtensions) {
            SchemaConstants.mergeExtensions(this.extensionSchema, target, source);
        }
    }

    @Override
    public void makeImmutable(Object message) {
        this.unknownFields.getClass();
        UnknownFieldSet unknown = ((BaseComposeFragment) message).unknownFields;
        // Clears the mutable flag on the unknown-field set; the check makes repeat calls leave it
        // unchanged.
        if (unknown.mutable) {
            unknown.mutable = false;
        }
        this.extensionSchema.getClass();
        ((ExtendableMessage) message).extensions.makeImmutable();
    }

    @Override
    public boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        return extensions.isInitialized();
    }

    @Override
    public Object newInstance() {
        BaseComposeFragment base = this.message;
        // base is declared as BaseComposeFragment, so for any non-null base the test holds and the
        // new instance comes from dynamicMethod(4, null).
        if (base instanceof BaseComposeFragment) {
            return (BaseComposeFragment) base.dynamicMethod(4, null);
        }
        return base.newBuilder().build();
    }

    @Override
    public void writeTo(Object message, Canvas2 writer) throws OutOfSpaceException {
        this.extensionSchema.getClass();
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        Iterator it = extensions.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ExtensionDescriptor extension = (ExtensionDescriptor) entry.getKey();
            // Every extension must be of MESSAGE type. On the first one that is not, reportError
            // is called and writing stops, leaving the items already written in the writer and
            // skipping the unknown fields.
            if (extension.item.type != FieldType.MESSAGE) {
                Preconditions2.reportError("Found invalid MessageSet item.");
                return;
            }
            // Each extension becomes one MessageSet item numbered by extension.priority.
            writer.writeMessageSetItem(extension.priority, entry.getValue());
        }

        this.unknownFields.getClass();
        UnknownFieldSet unknown = ((BaseComposeFragment) message).unknownFields;
        unknown.getClass();
        writer.getClass();
        for (int i = 0; i < unknown.count; i++) {
            // A protobuf tag keeps the field number above three wire-type bits, so >>> 3 recovers
            // the number; for example, tag 26 gives field 3.
            int field = unknown.tags[i] >>> 3;
            Object obj = unknown.values[i];
            writer.writeMessageSetItem(field, obj);
        }
    }

    @Override
    public int getSerializedSize(BaseComposeFragment message) {
        int size = 0;
        this.unknownFields.getClass();
        UnknownFieldSet unknown = message.unknownFields;
        size = unknown.memoizedSize;
        // -1 means the size has not been computed yet
        if (size == -1) {
            size = 0;
            for (int field = 0; field < unknown.count; field++) {
                int fieldNumber = unknown.tags[field] >>> 3;
                MessageLite value = (MessageLite) unknown.values[field];
                // Per MessageSet item: the start and end group tags of field 1, hence doubled,
                // then the tag of field 2 with the varint of the type number, then field 3 holding
                // the message. Example: for field number 100 the first three parts come to 1 * 2 +
                // 1 + 1 = 4 bytes, plus the size of field 3.
                int result = CodedOutputStream.computeTagSize(1) * 2;
                result += CodedOutputStream.computeTagSize(2);
                result += CodedOutputStream.computeVarintSize(fieldNumber);
                result += CodedOutputStream.computeFieldSize(3, value);
                size += result;
            }
            // Only the unknown-field total is memoized; the extension total below is summed again
            // on every call.
            unknown.memoizedSize = size;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getClass();
            FieldSet extensions = ((ExtendableMessage) message).extensions;
            int extensionSize = 0;
            // Extension entries live in an indexed array part plus an overflow part, and both must
            // be summed to cover them all.
            for (int i = 0; i < extensions.fields.entries.size(); i++) {
                Map.Entry extensionEntry = extensions.fields.entryAt(i);
                extensionSize += ExtensionFieldSet.entrySize(extensionEntry);
            }
            for (Map.Entry extensionEntry : (Iterable<Map.Entry>) extensions.fields.overflowEntries()) {
                extensionSize += ExtensionFieldSet.entrySize(extensionEntry);
            }
            size += extensionSize;
        }
        return size;
    }

    @Override
    public int hashCodeOf(BaseComposeFragment message) {
        this.unknownFields.getClass();
        int hash = message.unknownFields.hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getClass();
            FieldSet extensions = ((ExtendableMessage) message).extensions;
            // Mixes in the extension hash with multiplier 53; for example, an unknown-field hash
            // of 2 and an extension hash of 5 give 111.
            hash = (hash * 53) + extensions.fields.hashCode();
        }
        return hash;
    }

    @Override
    public boolean equalsOf(BaseComposeFragment message, BaseComposeFragment other) {
        this.unknownFields.getClass();
        // The unknown fields must match first; the extension sets are compared only when the
        // schema has extensions.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getClass();
            FieldSet extensions = ((ExtendableMessage) message).extensions;
            FieldSet otherExtensions = ((ExtendableMessage) other).extensions;
            return extensions.equals(otherExtensions);
        }
        return true;
    }
}
