/*
 * Decodes HPACK header data read from an HTTP/2 frame stream. readByteString reads length-prefixed
 * strings, Huffman-decoding them when flagged, and readInt decodes the prefixed integers. insert
 * adds each decoded entry to the entries list and to a dynamic table capped at maxDynamicTableSize
 * bytes, evicting oldest entries first. getHeader resolves indexes against the static table, then
 * the dynamic table. The table array fills from its end toward its start, so the newest entry sits
 * at nextFreeIndex + 1 and the oldest in the last slot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
   public final ArrayList entries;
   public HeaderEntry[] dynamicTable;
   public int nextFreeIndex;
   public int headerCount;
   public int dynamicTableByteCount;
   public int maxDynamicTableSize;
   public final BufferedSource2 source;

   public HpackReader(Http2FrameReader reader) {
      this.maxDynamicTableSize = 4096;
      this.entries = new ArrayList();
      this.source = new BufferedSource2(reader);
      this.dynamicTable = new HeaderEntry[8];
      this.nextFreeIndex = this.dynamicTable.length - 1;
   }

   // Drops the oldest dynamic table entries until at least bytesToRecover bytes are freed.
   public final int evict(int bytesToRecover) {
      int entriesToEvict = 0;
      if (bytesToRecover > 0) {
         int j = this.dynamicTable.length - 1;

         // Walks inward from the oldest slot; e.g. oldest sizes 40 then 50 with 60 to recover
         // evicts both, since 60 - 40 still leaves 20 owed.
         for(int toRecover = bytesToRecover; j >= this.nextFreeIndex && toRecover > 0; --j) {
            HeaderEntry entry = this.dynamicTable[j];
            toRecover -= entry.hpackSize;
            this.dynamicTableByteCount -= entry.hpackSize;
            this.headerCount = this.headerCount - 1;
            ++entriesToEvict;
         }

         // Slides the surviving entries toward the array end over the evicted slots, so the oldest
         // stays in the last slot.
         System.arraycopy(this.dynamicTable, this.nextFreeIndex + 1, this.dynamicTable, this.nextFreeIndex + 1 + entriesToEvict, this.headerCount);
         this.nextFreeIndex += entriesToEvict;
      }

      return entriesToEvict;
   }

   public final ByteString2 getHeader(int index) throws IOException {
      if (index >= 0 && index <= StaticTable.headers.length - 1) {
         return StaticTable.headers[index].name;
      }

      // Indexes past the static table count from the newest dynamic entry; the first such index
      // maps to nextFreeIndex + 1.
      int dynamicTableIndex = this.nextFreeIndex + 1 + (index - StaticTable.headers.length);
      if (dynamicTableIndex >= 0 && dynamicTableIndex < this.dynamicTable.length) {
         HeaderEntry entry = this.dynamicTable[dynamicTableIndex];
         return entry.name;
      }

      throw new IOException("Header index too large " + (index + 1));
   }

   public final void insert(HeaderEntry entry) {
      this.entries.add(entry);
      int delta = entry.hpackSize;
      int maxSize = this.maxDynamicTableSize;
      // An entry larger than the whole table limit empties the table instead of being stored, yet
      // it stays in entries.
      if (delta > maxSize) {
         ArrayOps.fill(0, this.dynamicTable.length, null, this.dynamicTable);
         this.nextFreeIndex = this.dynamicTable.length - 1;
         this.headerCount = 0;
         this.dynamicTableByteCount = 0;
         return;
      }

      // Frees only the overflow; e.g. 4000 bytes held plus a 200-byte entry under a 4096 limit
      // evicts at least 104 bytes.
      this.evict(this.dynamicTableByteCount + delta - maxSize);
      HeaderEntry[] table = this.dynamicTable;
      if (this.headerCount + 1 > table.length) {
         HeaderEntry[] grown = new HeaderEntry[table.length * 2];
         System.arraycopy(table, 0, grown, table.length, table.length);
         this.nextFreeIndex = this.dynamicTable.length - 1;
         this.dynamicTable = grown;
         table = grown;
      }

      table[this.nextFreeIndex--] = entry;
      this.headerCount = this.headerCount + 1;
      this.dynamicTableByteCount += delta;
   }

   public final ByteString2 readByteString() {
      BufferedSource2 source = this.source;
      byte firstByte = source.readByte();
      int accumulator = 0;
      boolean huffman = (firstByte & 0x80) == 128;
      long length = this.readInt(firstByte & 0xff, 127);
      if (huffman) {
         // Huffman-decode the string bit by bit through the code tree.
         Buffer2 buffer = new Buffer2();
         Bits root = HuffmanTable.root;
         Bits node = root;
         int accumulatedBits = 0;

         for (long index = 0L; index < length; index += 1L) {
            byte b = source.readByte();
            accumulator = accumulator << 8 | b & 0xff;
            accumulatedBits += 8;

            while (accumulatedBits >= 8) {
               Bits[] children = (Bits[]) node.Children;
               // Each child table is indexed by the next eight unread bits; a leaf consumes only
               // its own BitLength bits and leaves the rest for the next symbol.
               node = children[accumulator >>> accumulatedBits - 8 & 0xff];
               if ((Bits[]) node.Children == null) {
                  buffer.writeByte(node.Symbol);
                  accumulatedBits -= node.BitLength;
                  node = root;
                  continue;
               }

               accumulatedBits -= 8;
            }
         }

         // Leftover bits are left-aligned and decoded only while they hold a complete symbol;
         // anything shorter is dropped as padding.
         while (accumulatedBits > 0) {
            Bits[] children = (Bits[]) node.Children;
            Bits child = children[accumulator << 8 - accumulatedBits & 0xff];
            int childBits = child.BitLength;
            if ((Bits[]) child.Children != null || childBits > accumulatedBits) {
               break;
            }

            buffer.writeByte(child.Symbol);
            accumulatedBits -= childBits;
            node = root;
         }

         return buffer.readByteString(buffer.pending);
      }

      return source.readByteString(length);
   }

   /**
    * Decodes an HPACK prefix integer: a prefix below the mask is the value, otherwise 7-bit groups
    * follow, low group first, until a byte without the high bit. E.g. mask 31, then bytes 0x9a and
    * 0x0a, gives 31 + 26 + (10 << 7) = 1337.
    */
   public final int readInt(int firstByte, int prefixMask) {
      int prefix = firstByte & prefixMask;
      if (prefix < prefixMask) {
         return prefix;
      } else {
         int multiByteValue = prefixMask;
         int shift = 0;

         while(true) {
            byte b = this.source.readByte();
            int value = b & 0xff;
            if ((b & 0x80) == 0) {
               return multiByteValue + (value << shift);
            }

            multiByteValue += (b & 0x7f) << shift;
            shift += 7;
         }
      }
   }
}
