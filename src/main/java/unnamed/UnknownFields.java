/*
 * Stores protobuf fields a message did not recognise as parallel tag and value arrays, and can
 * size them and write them back out in wire format. Each tag packs a field number above three
 * wire-type bits; tag 26, for example, is field 3 with wire type 2. The wire type decides the
 * boxed value type: Long, ByteData, Integer or a nested UnknownFields for a group.
 */
package unnamed;

public final class UnknownFields {

    public static final UnknownFields EMPTY;
    /**
     * Number of live entries; the arrays may be longer, and only indexes below count are read.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; any other value is returned directly by getSerializedSize.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    static {
        UnknownFields emptyFields = new UnknownFields(0, new int[0], new Object[0], false);
        EMPTY = emptyFields;
    }

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Sums the tag size plus the payload size of each entry, recursing into groups, and caches the
     * total.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                int fieldSize;
                if (wireType != 1) {
                    if (wireType == 2) {
                        fieldSize = WireOutput.bytesFieldSize(fieldNumber, (ByteData) this.values[index]);
                    } else if (wireType != 3) {
                        if (wireType != 5) {
                            // Wire type 4, the end-group marker, and types 6 and 7 are rejected
                            // rather than sized.
                            throw new IllegalStateException(new ErrorMessageException("Protocol message tag had invalid wire type."));
                        }
                        fieldSize = WireOutput.tagSize(fieldNumber) + 4;
                    } else {
                        // group: start and end tag around the nested fields
                        fieldSize = (WireOutput.tagSize(fieldNumber) * 2) + ((UnknownFields) this.values[index]).getSerializedSize();
                    }
                } else {
                    fieldSize = WireOutput.tagSize(fieldNumber) + 8;
                }
                total = fieldSize + total;
            } else {
                // Varint entry: value 300 takes 2 bytes and field 1 has a 1-byte tag, so it adds
                // 3.
                long longValue = ((Long) this.values[index]).longValue();
                total = WireOutput.varint64Size(longValue) + WireOutput.tagSize(fieldNumber) + total;
            }
        }
        this.memoizedSize = total;
        return total;
    }

    public final void writeTo(AtlasClient writer) throws MessageException {
        // An empty set returns before the writer is touched, so a null writer gets through only in
        // this case.
        if (this.count == 0) {
            return;
        }
        writer.getClass();
        WireOutput output = (WireOutput) writer.output;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long longValue = ((Long) value).longValue();
                output.writeTag(fieldNumber, 0);
                output.writeVarint64(longValue);
            } else if (wireType == 1) {
                long fixedValue = ((Long) value).longValue();
                output.writeTag(fieldNumber, 1);
                output.writeFixed64(fixedValue);
            } else if (wireType == 2) {
                ByteData bytes = (ByteData) value;
                output.writeTag(fieldNumber, 2);
                // Length-delimited payload: the byte count as a varint, then the bytes from the
                // ByteData's offset.
                output.writeVarint32(bytes.size());
                output.writeBytes(bytes.bytes, bytes.offset(), bytes.size());
            } else if (wireType != 3) {
                if (wireType != 5) {
                    // Entries already written stay in the output; the invalid entry and all
                    // entries after it are skipped.
                    ErrorReporter.raise(new ErrorMessageException("Protocol message tag had invalid wire type."));
                    return;
                } else {
                    int intValue = ((Integer) value).intValue();
                    output.writeTag(fieldNumber, 5);
                    output.writeFixed32(intValue);
                }
            } else {
                // Group: a start tag with wire type 3, the nested set's own entries, then an end
                // tag with wire type 4 for the same field number.
                output.writeTag(fieldNumber, 3);
                ((UnknownFields) value).writeTo(writer);
                output.writeTag(fieldNumber, 4);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        // Only the first count tags and values are compared, in order, so the same entries in a
        // different order make two sets unequal.
        for (int index = 0; index < count; index++) {
            if (tags[index] != otherTags[index]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int index = 0; index < valueCount; index++) {
            // Calls equals on this set's value, so every live slot must be non-null.
            if (!values[index].equals(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // Mixes count, the first count tags and those values' hashCodes, each hash seeded at 17
        // with multiplier 31, matching what equals compares.
        int result = (527 + count) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < count; index++) {
            tagsHash = (tagsHash * 31) + tags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int index = 0; index < valueCount; index++) {
            valuesHash = (valuesHash * 31) + values[index].hashCode();
        }
        return combined + valuesHash;
    }
}
