/*
 * Reads and writes a Parcel as a sequence of blocks, each headed by an int length and an int field
 * id. Writing goes through setOutputField, which opens a block and back-fills the previous block's
 * length. Reading goes through hasField, which hops from header to header using position and the
 * last id read. createVersionedParcel starts a child over the region beginning at the parcel's
 * current data position.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelBlockWriter extends tt9 {
   public final Parcel parcel;
   public final int start;
   public final int end;
   /**
    * Offset of the next block header to read; starts at start and advances by each block's stored
    * length.
    */
   public int position;
   public final String tag;
   public final SparseIntArray offsets;
   /**
    * Id of the block being written, or -1 before the first setOutputField call; offsets maps each
    * id to the parcel offset of its header.
    */
   public int pendingBlock;
   /**
    * Holds the field id from the most recently read header, and stays -1 until one is read.
    */
   public int pendingSize;

   public ParcelBlockWriter(Parcel parcel) {
      // Covers the parcel from its current data position to its data size, with an empty tag and
      // fresh zero-sized caches.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelSize(0), new ParcelSize(0), new ParcelSize(0));
   }

   public ParcelBlockWriter(Parcel parcel, int start, int end, String tag, ParcelSize readCache, ParcelSize writeCache, ParcelSize parcelizerCache) {
      super(readCache, writeCache, parcelizerCache);
      SparseIntArray offsets = new SparseIntArray();
      this.offsets = offsets;
      this.pendingBlock = -1;
      this.pendingSize = -1;
      this.parcel = parcel;
      this.start = start;
      this.end = end;
      this.position = start;
      this.tag = tag;
   }

   @Override
   public ParcelBlockWriter createVersionedParcel() {
      Parcel parcel = this.parcel;
      int dataPosition = parcel.dataPosition();
      // If nothing has been read yet, the child may extend to this reader's end; otherwise it
      // stops at the next unread header.
      int subEnd = this.position;
      if(subEnd == this.start) {
         subEnd = this.end;
      }

      StringBuilder builder = new StringBuilder();
      String subTag = this.tag;
      subTag = StringUtil.appendWithIndent(builder, subTag, "  ");
      ParcelSize readCache = this.readCache;
      ParcelSize writeCache = this.writeCache;
      ParcelSize parcelizerCache = this.parcelizerCache;
      return new ParcelBlockWriter(parcel, dataPosition, subEnd, subTag, readCache, writeCache, parcelizerCache);
   }

   // Walks forward through the length-prefixed field blocks until the requested id is reached.
   @Override
   public boolean hasField(int fieldId) {
      boolean found;
      // Each pass first checks whether the id from the last header already matches, so a field is
      // still reported when its header was read by an earlier call.
      while(true) {
         int current = this.position;
         int limit = this.end;
         // At the end of the region no headers remain, so the answer depends only on whether the
         // last id read matches.
         if(current >= limit) {
            current = this.pendingSize;
            if(current == fieldId) {
               found = true;
            } else {
               found = false;
            }

            return found;
         }

         current = this.pendingSize;
         if(current == fieldId) {
            break;
         }

         String currentText = String.valueOf(current);
         String requestedText = String.valueOf(fieldId);
         if(currentText.compareTo(requestedText) > 0) {
            return false;
         }

         current = this.position;
         Parcel parcel = this.parcel;
         parcel.setDataPosition(current);
         // Reads a header: the first int is the block's total length and the second its id, and
         // position then jumps past the whole block, e.g. a block at 100 with length 20 puts the
         // next header at 120.
         current = parcel.readInt();
         limit = parcel.readInt();
         this.pendingSize = limit;
         this.position += current;
      }

      found = true;
      return found;
   }

   @Override
   public void setOutputField(int fieldId) {
      int previous = this.pendingBlock;
      SparseIntArray offsets = this.offsets;
      Parcel parcel = this.parcel;
      // Back-fills the previous block's placeholder with the distance from its header to here,
      // which includes the eight header bytes, e.g. header at 100 and now at 120 writes 20; the
      // parcel position is restored afterward.
      if(previous >= 0) {
         previous = offsets.get(previous);
         int dataPosition = parcel.dataPosition();
         parcel.setDataPosition(previous);
         parcel.writeInt(dataPosition - previous);
         parcel.setDataPosition(dataPosition);
      }

      this.pendingBlock = fieldId;
      previous = parcel.dataPosition();
      offsets.put(fieldId, previous);
      // The zero is a placeholder length, patched only when the next setOutputField call starts
      // another field.
      parcel.writeInt(0);
      parcel.writeInt(fieldId);
   }
}
