package unnamed;

/** A view of a range of a byte array, starting at {@code offset}. */
public final class ByteArraySlice extends ByteString {
   public final int offset;
   public final int length;

   public ByteArraySlice(int start, int length, byte[] bytes) {
      super(bytes);
      ByteString.checkRange(start, start + length, bytes.length);
      this.offset = start;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // One sign test catches both index < 0 and index >= length.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(Strings.concatWithInt(index, "Index < 0: "));
         }
         throw new ArrayIndexOutOfBoundsException(MessageFormats.withInts(index, "Index > length: ", length, ", "));
      }
      return bytes[offset + index];
   }

   @Override
   public final byte unsafeByteAt(int index) {
      return bytes[offset + index];
   }

   @Override
   public final int size() {
      return length;
   }

   @Override
   public final int getOffset() {
      return offset;
   }
}
