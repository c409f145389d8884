/*
 * Schema for a protobuf-lite message whose parsed data is kept in its unknown-field set, plus an
 * extension set when the default instance is an ExtendableMessage, using the message-set wire
 * layout. mergeFrom parses items framed by start-group tag 11 and end-group tag 12 and keeps each
 * payload as an unknown field keyed by its type id. writeTo emits the same framing back.
 * getSerializedSize caches its total in memoizedSize. isEquivalent, computeHashCode and mergeInto
 * cover the extension set only when hasExtensions is true.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema2 implements MessageOperations {
    public final h68 unknownFieldSchema;
    /**
     * Fixed at construction from the default instance's type and consulted by equality, hashing,
     * merging and sizing.
     */
    public final boolean hasExtensions;
    public final xhb defaultInstance;

    public MessageSchema2(h68 unknownFieldSchema, xhb defaultInstance) {
        ExtensionSupport extensionSupport = SchemaDefaults.EXTENSIONS;
        this.unknownFieldSchema = unknownFieldSchema;
        hasExtensions = defaultInstance instanceof ExtendableMessage;
        this.defaultInstance = defaultInstance;
    }

    @Override // unnamed.MessageOperations
    public final boolean isEquivalent(final uib generatedMessage, final uib generatedMessage2) {
        // Unknown fields are compared first; the extension sets are compared only when
        // hasExtensions is true, so otherwise equal unknown fields are enough.
        if (!generatedMessage.zbc.equals(generatedMessage2.zbc)) {
            return false;
        }
        if (hasExtensions) {
            return ((ExtendableMessage) generatedMessage).zbb.equals(((ExtendableMessage) generatedMessage2).zbb);
        }
        return true;
    }

    @Override // unnamed.MessageOperations
    public final void mergeFrom(Object obj, byte[] bArr, int i, int i2, Cursor2 cursor2) throws CodecIoException {
        uib generatedMessage = (uib) obj;
        // Swaps the shared EMPTY set for a fresh one, so the stores below go into a set owned by
        // this message.
        if (generatedMessage.zbc == UnknownFieldSet4.EMPTY) {
            generatedMessage.zbc = UnknownFieldSet4.create();
        }
        ExtendableMessage extendableMessage = (ExtendableMessage) obj;
        FieldSet fieldSet = extendableMessage.zbb;
        // When fieldSet.b is set, the message gets its own clone of the extension set before
        // parsing continues.
        if (fieldSet.b) {
            extendableMessage.zbb = fieldSet.clone();
        }
        while (i < i2) {
            // Each tag is read as a varint into cursor2.state, and the returned index points just
            // past it.
            i = Unwrapper.readVarint32(bArr, i, cursor2);
            int i3 = cursor2.state;
            ExtensionRegistryLite extensionRegistryLite = cursor2.owner;
            // Tag 11 is field 1 with wire type 3 (start group), which opens one message-set item.
            if (i3 == 11) {
                // Message-set item: type id (field 2) and payload bytes (field 3) until the end-group tag.
                int i4 = 0;
                ByteString byteString2 = null;
                while (i < i2) {
                    i = Unwrapper.readVarint32(bArr, i, cursor2);
                    int i5 = cursor2.state;
                    int i6 = i5 & 7;
                    // A tag splits into wire type (low 3 bits) and field number (the rest); for
                    // example, tag 26 gives field 3 with wire type 2, and tag 16 gives field 2
                    // with wire type 0.
                    int i7 = i5 >>> 3;
                    if (i7 != 2) {
                        if (i7 == 3 && i6 == 2) {
                            i = Unwrapper.readBytes(bArr, i, cursor2);
                            byteString2 = (ByteString) cursor2.value;
                            continue;
                        }
                    } else if (i6 == 0) {
                        // The type id lands in i4. The lookup is in Collections.EMPTY_MAP, so
                        // extensionInfo is null and the item is kept as unknown bytes below.
                        i = Unwrapper.readVarint32(bArr, i, cursor2);
                        i4 = cursor2.state;
                        extensionRegistryLite.getClass();
                        FieldDescriptorKey fieldDescriptorKey = new FieldDescriptorKey(defaultInstance, i4);
                        ExtensionInfo extensionInfo = (ExtensionInfo) Collections.EMPTY_MAP.get(fieldDescriptorKey);
                        continue;
                    }
                    // Tag 12 is the end-group tag for field 1 and closes the item; any other field
                    // inside the item is skipped.
                    if (i5 == 12) {
                        break;
                    } else {
                        i = Unwrapper.skipField(i5, bArr, i, i2, cursor2);
                    }
                }
                if (byteString2 != null) {
                    // Stored under tag (typeId << 3) | 2; for example, type id 5 gives 42. An item
                    // that never had a field-3 payload stores nothing.
                    generatedMessage.zbc.store((i4 << 3) | 2, byteString2);
                }
            } else if ((i3 & 7) == 2) {
                extensionRegistryLite.getClass();
                FieldDescriptorKey fieldDescriptorKey2 = new FieldDescriptorKey(defaultInstance, i3 >>> 3);
                ExtensionInfo extensionInfo2 = (ExtensionInfo) Collections.EMPTY_MAP.get(fieldDescriptorKey2);
                i = Unwrapper.readUnknownField(i3, bArr, i, i2, generatedMessage.zbc, cursor2);
            } else {
                i = Unwrapper.skipField(i3, bArr, i, i2, cursor2);
            }
        }
        // Parsing must stop exactly at i2; ending anywhere else is reported through
        // ThrowUtils.throwParseException.
        if (i != i2) {
            ThrowUtils.throwParseException("Failed to parse the message.");
            return;
        }
    }

    @Override // unnamed.MessageOperations
    public final int computeHashCode(uib generatedMessage) {
        int hashCode = generatedMessage.zbc.hashCode();
        if (hasExtensions) {
            // Mixes in the extension map's hash with multiplier 53 only for extendable messages,
            // matching the fields isEquivalent compares.
            return (hashCode * 53) + ((ExtendableMessage) generatedMessage).zbb.a.hashCode();
        }
        return hashCode;
    }

    @Override // unnamed.MessageOperations
    public final void mergeInto(Object obj, Object obj2) {
        // Unknown fields are merged every time; extensions are merged only when hasExtensions is
        // true.
        MessageMerger.mergeUnknownFields(obj, obj2);
        if (hasExtensions) {
            ExtensionSupport extensionSupport = SchemaDefaults.EXTENSIONS;
            MessageMerger.mergeExtensions(obj, obj2);
        }
    }

    @Override // unnamed.MessageOperations
    public final void makeImmutable(Object obj) {
        unknownFieldSchema.getClass();
        UnknownFieldSet4 unknownFieldSet4 = ((uib) obj).zbc;
        // Clears the mutable flag on the unknown-field set and then calls d() on the extension
        // set.
        if (unknownFieldSet4.mutable) {
            unknownFieldSet4.mutable = false;
        }
        ExtensionSupport extensionSupport = SchemaDefaults.EXTENSIONS;
        ((ExtendableMessage) obj).zbb.d();
    }

    @Override // unnamed.MessageOperations
    public final void writeTo(Object obj, final MenuPresenterAdapter menuPresenterAdapter) {
        Iterator c = ((ExtendableMessage) obj).zbb.c();
        if (c.hasNext()) {
            FieldKey fieldKey = (FieldKey) ((Map.Entry) c.next()).getKey();
            throw null;
        }
        UnknownFieldSet4 unknownFieldSet4 = ((uib) obj).zbc;
        // Each unknown entry is written as one message-set item: tag 11, field 2 holding tag >>> 3
        // as the type id, tag 26 for the field-3 payload, the payload, then tag 12.
        for (int i = 0; i < unknownFieldSet4.count; i++) {
            int i2 = unknownFieldSet4.tags[i] >>> 3;
            Object obj2 = unknownFieldSet4.values[i];
            // A ByteString payload, as stored by mergeFrom, is written as raw bytes; any other
            // value is treated as a message and written through the uib methods.
            if (obj2 instanceof ByteString) {
                ByteString byteString = (ByteString) obj2;
                CodedOutput codedOutput = (CodedOutput) menuPresenterAdapter.target;
                codedOutput.writeVarint(11);
                codedOutput.writeVarintField(2, i2);
                codedOutput.writeVarint(26);
                codedOutput.writeBytes(byteString);
                codedOutput.writeVarint(12);
            } else {
                xhb message = (xhb) obj2;
                CodedOutput codedOutput2 = (CodedOutput) menuPresenterAdapter.target;
                codedOutput2.writeVarint(11);
                codedOutput2.writeVarintField(2, i2);
                codedOutput2.writeVarint(26);
                uib generatedMessage = (uib) message;
                codedOutput2.writeVarint(generatedMessage.j());
                generatedMessage.h(codedOutput2);
                codedOutput2.writeVarint(12);
            }
        }
    }

    @Override // unnamed.MessageOperations
    public final boolean isMessageInitialized(Object obj) {
        // Initialization is decided entirely by the extension set's f().
        return ((ExtendableMessage) obj).zbb.f();
    }

    @Override // unnamed.MessageOperations
    public final int getSerializedSize(xhb message) {
        UnknownFieldSet4 unknownFieldSet4 = ((uib) message).zbc;
        int i2 = unknownFieldSet4.memoizedSize;
        // -1 marks the size as not yet computed; once the loop has run, the total is cached and
        // later calls return it at once.
        if (i2 == -1) {
            i2 = 0;
            for (int i3 = 0; i3 < unknownFieldSet4.count; i3++) {
                // The type id for each item is recovered from the stored tag, the same shift used
                // when writing.
                int i5 = unknownFieldSet4.tags[i3] >>> 3;
                ByteString byteString = (ByteString) unknownFieldSet4.values[i3];
                int b = CodedOutput.varintSize(8);
                int b2 = CodedOutput.varintSize(16);
                int b3 = CodedOutput.varintSize(i5) + b2;
                int b4 = CodedOutput.varintSize(24);
                int g = byteString.g();
                i2 += b + b + b3 + HashUtils.combine(g, g, b4);
            }
            unknownFieldSet4.memoizedSize = i2;
        }
        if (hasExtensions) {
            FieldMap fieldMap = ((ExtendableMessage) message).zbb.a;
            if (fieldMap.arrayEntryCount > 0) {
                FieldSet.i(fieldMap.entryAt(0));
                throw null;
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                FieldSet.i((Map.Entry) iterator.next());
                throw null;
            }
        }
        return i2;
    }

    @Override // unnamed.MessageOperations
    public final Object newInstance() {
        // When the default instance is a uib, i(4, null) supplies the result directly; otherwise
        // i(5, null) returns a Builder4 whose build() does.
        xhb defaultMessage = defaultInstance;
        if (defaultMessage instanceof uib) {
            return (uib) ((uib) defaultMessage).i(4, null);
        }
        return ((Builder4) ((uib) defaultMessage).i(5, null)).build();
    }
}
