/*
 * storeField appends to the parallel arrays through ensureCapacity, but only while the set is
 * mutable. getSerializedSize walks the used entries once and caches the total in memoizedSize.
 * writeTo emits the same entries in insertion order through the CodedOutputStream2 held in the
 * output's delegate. The low three bits of each tag select the size rule, the cast applied to the
 * value and the write call. Group entries hold a nested set, so both sizing and writing recurse.
 */
package unnamed;

import java.util.Arrays;

/**
 * Fields kept as parallel tag/value arrays and written back in protocol buffer wire format.
 */
public final class UnknownFieldSet2 {
  /** Creates an empty set that accepts new fields. */
  public static UnknownFieldSet2 newMutableInstance() {
    // Eight starting slots let the first appends go in without copying the arrays.
    return new UnknownFieldSet2(0, new int[8], new Object[8], /* mutable= */ true);
  }

  /**
   * A shared empty set built immutable, so calling storeField on it reaches ImmutableGuard.fail.
   */
  public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], /* mutable= */ false);
  /**
   * -1 marks the size as not yet computed; getSerializedSize fills it in and returns the cached
   * value on later calls.
   */
  public int memoizedSize;
  /**
   * Only the first count entries of tags and values are in use; the arrays may be longer.
   */
  public int count;
  public int[] tags;
  public Object[] values;
  public boolean mutable;

  public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
    this.memoizedSize = -1;
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** Appends a field; only allowed while the set is mutable. */
  public void storeField(int tag, Object value) {
    if (mutable) {
      ensureCapacity(count + 1);
      tags[count] = tag;
      values[count] = value;
      count++;
      return;
    } else {
      ImmutableGuard.fail();
    }
  }

  /** Grows the arrays by half the current count, to at least {@code minCap} and at least 8 entries. */
  public void ensureCapacity(int minCap) {
    if (minCap > tags.length) {
      int oldCount = count;
      // Example: count 8 with minCap 9 gives 8 + 4 = 12. Count 0 with minCap 1 gives 0, is raised
      // to 1, then to the floor of 8.
      int newCap = oldCount + (oldCount / 2);
      if (newCap < minCap) {
        newCap = minCap;
      }
      if (newCap < 8) {
        newCap = 8;
      }
      tags = Arrays.copyOf(tags, newCap);
      values = Arrays.copyOf(values, newCap);
    }
  }

  public int getSerializedSize() {
    int result = memoizedSize;
    if (result != -1) {
      return result;
    }
    result = 0;
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      // Example: tag 10 gives field number 1 and wire type 2, a length-delimited field.
      int number = tag >>> TAG_TYPE_BITS;
      switch (tag & TAG_TYPE_MASK) {
        case WIRETYPE_VARINT:
          // Varint values must be stored as Long, and their size depends on the value, unlike the
          // fixed 4-byte and 8-byte cases.
          result += CodedOutputStream2.tagSize(number) + CodedOutputStream2.varintSize((long) (Long) values[i]);
          break;
        case WIRETYPE_FIXED32:
          result += CodedOutputStream2.tagSize(number) + 4;
          break;
        case WIRETYPE_FIXED64:
          result += CodedOutputStream2.tagSize(number) + 8;
          break;
        case WIRETYPE_LENGTH_DELIMITED:
          result += CodedOutputStream2.bytesFieldSize(number, (uf0) values[i]);
          break;
        case WIRETYPE_START_GROUP:
          // A group costs its tag twice, once for the start marker and once for the end marker,
          // plus the nested set's own size.
          result +=
              CodedOutputStream2.tagSize(number) * 2 + ((UnknownFieldSet2) values[i]).getSerializedSize();
          break;
        default:
          // Wire types 4 (end-group), 6 and 7 land here and throw.
          throw new IllegalStateException(new bh4("Protocol message tag had invalid wire type."));
      }
    }
    memoizedSize = result;
    return result;
  }

  /** Serializes the set and writes it to {@code output}. */
  public void writeTo(ServiceHolder output) throws i31 {
    if (count != 0) {
      CodedOutputStream2 out = ((CodedOutputStream2) output.delegate);
      for (int index = 0; index < count; ++index) {
        int tag = tags[index];
        Object value = values[index];
        int fieldNumber = tag >>> TAG_TYPE_BITS;
        switch (tag & TAG_TYPE_MASK) {
          case WIRETYPE_VARINT:
            // Values are cast by wire type: Long for varint and fixed64, Integer for fixed32, uf0
            // for length-delimited.
            out.writeVarint(fieldNumber, (Long) value);
            break;
          case WIRETYPE_FIXED32:
            out.writeFixed32(fieldNumber, (Integer) value);
            break;
          case WIRETYPE_FIXED64:
            out.writeFixed64(fieldNumber, (Long) value);
            break;
          case WIRETYPE_LENGTH_DELIMITED:
            out.writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
            out.writeByteData((uf0) value);
            break;
          case WIRETYPE_START_GROUP:
            out.writeTag(fieldNumber, WIRETYPE_START_GROUP);
            ((UnknownFieldSet2) value).writeTo(output);
            out.writeTag(fieldNumber, WIRETYPE_END_GROUP);
            break;
          default:
            // Unlike getSerializedSize, an invalid wire type here goes to Unreachable.raise, and
            // the method then returns without writing the remaining fields.
            Unreachable.raise(new bh4("Protocol message tag had invalid wire type."));
            return;
        }
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFieldSet2)) {
      return false;
    }
    UnknownFieldSet2 other = (UnknownFieldSet2) obj;

    // Only the first count entries are compared, so spare capacity never affects equality; values
    // are compared in order with their own equals.
    int count = this.count;
    if (count != other.count) {
      return false;
    }
    int[] tags = this.tags;
    int[] othertags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != othertags[i]) {
        return false;
      }
    }

    Object[] objects = this.values;
    Object[] otherobjects = other.values;
    int length = this.count;
    for (int i = 0; i < length; i++) {
      if (!objects[i].equals(otherobjects[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes count, a running hash of the used tags and a running hash of the used values; like
    // equals, it ignores spare slots.
    int hash = 17;
    int count = this.count;
    hash = 31 * hash + count;
    int[] tags = this.tags;
    int hashForTag = 17;
    for (int i = 0; i < count; i++) {
      hashForTag = 31 * hashForTag + tags[i];
    }
    hash = 31 * hash + hashForTag;
    Object[] objects = values;
    int hashForObject = 17;
    for (int i = 0; i < this.count; i++) {
      hashForObject = 31 * hashForObject + objects[i].hashCode();
    }
    hash = 31 * hash + hashForObject;
    return hash;
  }

  /**
   * The low three bits of a tag hold the wire type, so TAG_TYPE_MASK is 7.
   */
  private static final int TAG_TYPE_BITS = 3;
  private static final int TAG_TYPE_MASK = (1 << TAG_TYPE_BITS) - 1;

  // Wire types stored in the low three bits of a tag.
  private static final int WIRETYPE_VARINT = 0;
  private static final int WIRETYPE_FIXED64 = 1;
  private static final int WIRETYPE_LENGTH_DELIMITED = 2;
  private static final int WIRETYPE_START_GROUP = 3;
  private static final int WIRETYPE_END_GROUP = 4;
  private static final int WIRETYPE_FIXED32 = 5;
}
