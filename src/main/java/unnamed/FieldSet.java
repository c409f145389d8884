/*
 * Holds field values keyed by FieldDescriptor in a FieldMap and computes protobuf wire sizes and
 * encodings for single values. computeFieldSize and writeField mirror each other: both choose the
 * encoding from the FieldType ordinal, and both count or write the tag first. makeImmutable
 * freezes nested messages and the map's overflow storage. DEFAULT_INSTANCE is created frozen,
 * while the no-argument constructor, which clone uses, gives a mutable set. equals and hashCode
 * both defer to the FieldMap.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Entries live in an array part, indexed up to arraySize, and in overflow entries; every walk
     * below visits both.
     */
    public final FieldMap fields;
    /**
     * Set once makeImmutable has run; the method checks it first, so repeated calls do nothing.
     */
    public boolean immutable;
    /**
     * Built through the int constructor, so it is frozen from the start.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(0);

    public FieldSet(int capacity) {
        this.fields = new FieldMap();
        this.makeImmutable();
    }

    public static int computeFieldSize(FieldType fieldType, int fieldNumber, Object value) {
        // The tag is fieldNumber shifted left by 3 plus a 3-bit wire type, which never changes its
        // varint length, so the wire type is left out. Field 15 shifts to 120 and takes one byte,
        // while field 16 shifts to 128 and takes two.
        int tagSize = CodedOutput.varint32Size(fieldNumber << 3);
        if (fieldType == FieldType.GROUP) {
            AbstractMessage message = (AbstractMessage) value;
            Charset charset = Encodings.DEFAULT_CHARSET;
            // A group is framed by a start tag and an end tag.
            tagSize += tagSize;
        }
        JavaType javaType = JavaType.INT;
        // Four bytes stays in place for cases 1, 6 and 14, the fixed 32-bit Float and Integer
        // encodings; their casts only check the value's type.
        int valueSize = 4;
        int length;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) value).doubleValue();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).floatValue();
                break;
            case 2:
                valueSize = CodedOutput.varint64Size((Long) value);
                break;
            case 3:
                valueSize = CodedOutput.varint64Size((Long) value);
                break;
            case 4:
                valueSize = CodedOutput.varint64Size(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).longValue();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).intValue();
                break;
            case 7:
                ((Boolean) value).booleanValue();
                valueSize = 1;
                break;
            case 8:
                // A string may already be held as a ByteString, and then the length prefix plus
                // the raw bytes is counted: 5 bytes give 1 + 5 = 6.
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    valueSize = CodedOutput.varint32Size(length) + length;
                } else {
                    valueSize = CodedOutput.stringSize((String) value);
                }
                break;
            case 9:
                // Case 9 counts the message bytes without a length prefix, while case 10 adds a
                // varint length in front, so a 200-byte message costs 2 + 200.
                valueSize = ((GeneratedMessage) (AbstractMessage) value).getSerializedSize();
                break;
            case 10:
                length = ((GeneratedMessage) (AbstractMessage) value).getSerializedSize();
                valueSize = CodedOutput.varint32Size(length) + length;
                break;
            case 11:
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    valueSize = CodedOutput.varint32Size(length) + length;
                } else {
                    length = ((byte[]) value).length;
                    valueSize = CodedOutput.varint32Size(length) + length;
                }
                break;
            case 12:
                valueSize = CodedOutput.varint32Size((Integer) value);
                break;
            case 13:
                valueSize = CodedOutput.varint64Size(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).intValue();
                break;
            case 15:
                ((Long) value).longValue();
                valueSize = 8;
                break;
            case 16:
                int intValue = (Integer) value;
                // ZigZag encoding: + binds tighter than ^, and >> binds tighter than ^, so this is
                // (n << 1) ^ (n >> 31). It maps -1 to 1, 1 to 2 and -2 to 3, which keeps small
                // negative numbers short.
                valueSize = CodedOutput.varint32Size(intValue + intValue ^ intValue >> 31);
                break;
            case 17:
                long longValue = (Long) value;
                // The same mapping for 64-bit values, shifting by 63 so that the sign fills every
                // bit.
                valueSize = CodedOutput.varint64Size(longValue + longValue ^ longValue >> 63);
                break;
            default:
                ThrowUtils.throwRuntime("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }

        return tagSize + valueSize;
    }

    public static void writeField(CodedOutput output, FieldType fieldType, int fieldNumber, Object value) {
        // Fields that are not groups get a tag with the type's own wire type, followed by the
        // value in the same form computeFieldSize counts for that ordinal.
        if (fieldType != FieldType.GROUP) {
            output.writeTag(fieldNumber, fieldType.wireType);
            JavaType javaType = JavaType.INT;
            switch (fieldType.ordinal()) {
                case 0:
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    return;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    return;
                case 2:
                    output.writeVarint64((Long) value);
                    return;
                case 3:
                    output.writeVarint64((Long) value);
                    return;
                case 4:
                    output.writeInt32((Integer) value);
                    return;
                case 5:
                    output.writeFixed64((Long) value);
                    return;
                case 6:
                    output.writeFixed32((Integer) value);
                    return;
                case 7:
                    output.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        output.writeString((String) value);
                    }
                    return;
                case 9:
                    ((GeneratedMessage) (AbstractMessage) value).writeTo(output);
                    return;
                case 10:
                    GeneratedMessage message = (GeneratedMessage) (AbstractMessage) value;
                    // The length goes before the body so a reader can find where the nested
                    // message ends; it is the same getSerializedSize value that computeFieldSize
                    // counts.
                    output.writeVarint32(message.getSerializedSize());
                    message.writeTo(output);
                    return;
                case 11:
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        byte[] bytes = (byte[]) value;
                        int length = bytes.length;
                        output.writeVarint32(length);
                        output.writeRawBytes(length, bytes);
                    }
                    return;
                case 12:
                    output.writeVarint32((Integer) value);
                    return;
                case 13:
                    output.writeInt32((Integer) value);
                    return;
                case 14:
                    output.writeFixed32((Integer) value);
                    return;
                case 15:
                    output.writeFixed64((Long) value);
                    return;
                case 16:
                    int intValue = (Integer) value;
                    output.writeVarint32(intValue + intValue ^ intValue >> 31);
                    return;
                case 17:
                    long longValue = (Long) value;
                    output.writeVarint64(longValue + longValue ^ longValue >> 63);
                    return;
                default:
                    return;
            }
        }
        AbstractMessage group = (AbstractMessage) value;
        Charset charset = Encodings.DEFAULT_CHARSET;
        // Groups carry no length: the body sits between a start-group tag (wire type 3) and an
        // end-group tag (wire type 4) with the same field number.
        output.writeTag(fieldNumber, 3);
        ((GeneratedMessage) group).writeTo(output);
        output.writeTag(fieldNumber, 4);
    }

    public static boolean isEntryInitialized(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        throw null;
    }

    public static final int computeEntrySize(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        throw null;
    }

    @Override
    public final FieldSet clone() {
        FieldSet copy = new FieldSet();
        FieldMap fields = this.fields;
        if (fields.arraySize > 0) {
            ((FieldDescriptor) fields.getArrayEntry(0).key).getClass();
            throw null;
        } else {
            Iterator iterator = fields.getOverflowEntries().iterator();
            // A set with no entries clones to a fresh, mutable, empty FieldSet.
            if (!iterator.hasNext()) {
                return copy;
            } else {
                Map.Entry entry = (Map.Entry) iterator.next();
                FieldDescriptor key = (FieldDescriptor) entry.getKey();
                entry.getValue();
                key.getClass();
                throw null;
            }
        }
    }


    public final Iterator iterator() {
        FieldMap fields = this.fields;
        // An empty map yields a shared empty iterator instead of building an entry-set view.
        Object result = fields.isEmpty() ? Collections.emptyIterator() : ((EntrySetView) fields.entrySet()).iterator();
        return (Iterator) result;
    }

    public final void makeImmutable() {
        // The flag is set only at the end, after the map itself has been frozen.
        if (!this.immutable) {
            FieldMap fields = this.fields;
            int count = fields.arraySize;

            int i;
            Iterator iterator;
            for (i = 0; i < count; ++i) {
                // Each generated-message value in the array part is frozen through the schema
                // registry and then marked immutable.
                Object value = fields.getArrayEntry(i).value;
                if (value instanceof GeneratedMessage) {
                    GeneratedMessage message = (GeneratedMessage) value;
                    message.getClass();
                    (SchemaRegistry.INSTANCE.schemaFor(message.getClass())).makeImmutable(message);
                    message.markImmutable();
                }
            }

            if (!fields.immutable) {
                // These passes only touch each key's class, which fails fast on a null key before
                // the map is frozen.
                count = fields.arraySize;

                for (i = 0; i < count; ++i) {
                    ((FieldDescriptor) fields.getArrayEntry(i).key).getClass();
                }

                iterator = fields.getOverflowEntries().iterator();

                while (iterator.hasNext()) {
                    ((FieldDescriptor) ((Map.Entry) iterator.next()).getKey()).getClass();
                }
            }

            if (!fields.immutable) {
                Map overflow;
                // An empty overflow map is replaced by the shared empty map and any other by an
                // unmodifiable view, so later puts into either one throw.
                if (fields.overflowMap.isEmpty()) {
                    overflow = Collections.emptyMap();
                } else {
                    overflow = Collections.unmodifiableMap(fields.overflowMap);
                }

                fields.overflowMap = overflow;
                Object descending;
                if (fields.descendingOverflowMap.isEmpty()) {
                    descending = Collections.emptyMap();
                } else {
                    descending = Collections.unmodifiableMap(fields.descendingOverflowMap);
                }

                fields.descendingOverflowMap = (Map) descending;
                // Setting the map's own flag makes both guarded blocks above skip on any later
                // call.
                fields.immutable = true;
            }

            this.immutable = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Identity gives true at once. Another FieldSet is equal when its FieldMap is equal, and
        // any other object, null included, is not.
        if (this != other) {
            if (other instanceof FieldSet) {
                result = this.fields.equals(((FieldSet) other).fields);
            } else {
                result = false;
            }
        }

        return result;
    }

    public final boolean isInitialized() {
        FieldMap fields = this.fields;
        int count = fields.arraySize;

        // Array entries are checked first, then overflow entries. The first uninitialized entry
        // ends the scan with false, and a set with no entries counts as initialized.
        for (int i = 0; i < count; ++i) {
            if (!isEntryInitialized(fields.getArrayEntry(i))) {
                return false;
            }
        }

        Iterator iterator = fields.getOverflowEntries().iterator();

        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (isEntryInitialized((Map.Entry) iterator.next()));

        return false;
    }

    public final void mergeEntry(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        // Uses the same FieldMap as equals, so equal sets hash alike as long as FieldMap keeps its
        // own contract.
        return this.fields.hashCode();
    }

    /**
     * Unlike the int constructor, this one leaves the set mutable; clone starts from it.
     */
    public FieldSet() {
        this.fields = new FieldMap();
    }
}
