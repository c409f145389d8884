/*
 * Immutable set of longs. It keeps a 128-bit window starting at base in two words: bit i of low
 * means base + i, and bit i of high means base + 64 + i. Members below base are kept in a sorted
 * array, extra. A set never holds members at base + 128 or above: adding such a value slides the
 * window up first. Every operation returns a new set, or the same instance when nothing changes.
 * union and minus take a bitwise fast path only when both sets share base and the same extra
 * array. Otherwise they add or remove members one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SparseBitSet implements Iterable, KMappedMarker {
   /**
    * union and minus test for EMPTY by identity, so a different set with no members goes through
    * the slower per-member path.
    */
   public static final SparseBitSet EMPTY = new SparseBitSet(0L, 0L, 0L, null);
   public final long high;
   public final long low;
   public final long base;
   // Members below base, kept sorted.
   public final long[] extra;

   public SparseBitSet(long high, long low, long base, long[] extra) {
      this.high = high;
      this.low = low;
      this.base = base;
      this.extra = extra;
   }

   /**
    * For example, two sets with base 0 and the same extra array, with low 0b01 and 0b10, give low
    * 0b11 in one step.
    */
   public final SparseBitSet union(SparseBitSet other) {
      if (other == EMPTY) {
         return this;
      } else if (this == EMPTY) {
         return other;
      } else if (other.base == this.base && other.extra == this.extra) {
         return new SparseBitSet(this.high | other.high, this.low | other.low, this.base, this.extra);
      } else {
         long[] extra = this.extra;
         // The per-member path adds members to whichever set has extras, so an existing sorted
         // array is extended rather than rebuilt. When this set has none, its members are added
         // into other.
         if (extra == null) {
            // Without members below the base here, fold this set into the other one.
            SparseBitSet merged;
            if (extra != null) {
               merged = other;
               for (int i = 0; i < extra.length; i++) {
                  merged = merged.add(extra[i]);
               }
            } else {
               merged = other;
            }

            // For example, with base 128, low bit 3 set and high bit 0 set, the members added are
            // 131 and 192.
            long base = this.base;
            long low = this.low;
            long high = this.high;
            if (low != 0L) {
               for (int i = 0; i < 64; i++) {
                  if ((1L << i & low) != 0L) {
                     merged = merged.add(i + base);
                  }
               }
            }

            if (high != 0L) {
               for (int i = 0; i < 64; i++) {
                  if ((1L << i & high) != 0L) {
                     merged = merged.add(i + base + 64L);
                  }
               }
            }

            return merged;
         } else {
            // This set has extras, so each member of other is added into it: first other's extras,
            // then its low and high bits.
            SparseBitSet result = this;
            long otherBase = other.base;
            long[] otherExtra = other.extra;
            long otherLow = other.low;
            long otherHigh = other.high;
            if (otherExtra != null) {
               for (long value : otherExtra) {
                  result = result.add(value);
               }
            }

            if (otherLow != 0L) {
               for (int i = 0; i < 64; i++) {
                  if ((1L << i & otherLow) != 0L) {
                     result = result.add(i + otherBase);
                  }
               }
            }

            if (otherHigh != 0L) {
               for (int i = 0; i < 64; i++) {
                  if ((1L << i & otherHigh) != 0L) {
                     result = result.add(i + otherBase + 64L);
                  }
               }
            }

            return result;
         }
      }
   }

   /**
    * Fast path example: with the same base and extras, this.low 0b1011 minus other.low 0b0010
    * leaves 0b1001. Extras are untouched, since they are the same array.
    */
   public final SparseBitSet minus(SparseBitSet other) {
      if (other == EMPTY) {
         return this;
      } else if (this == EMPTY) {
         return EMPTY;
      } else if (other.base == this.base && other.extra == this.extra) {
         return new SparseBitSet(this.high & ~other.high, this.low & ~other.low, this.base, this.extra);
      } else {
         // Otherwise every member of other is removed one at a time. Values this set does not hold
         // leave it unchanged.
         SparseBitSet result = this;
         long otherBase = other.base;
         long[] otherExtra = other.extra;
         long otherLow = other.low;
         long otherHigh = other.high;
         if (otherExtra != null) {
            for (long value : otherExtra) {
               result = result.remove(value);
            }
         }

         if (otherLow != 0L) {
            for (int i = 0; i < 64; i++) {
               if ((1L << i & otherLow) != 0L) {
                  result = result.remove(i + otherBase);
               }
            }
         }

         if (otherHigh != 0L) {
            for (int i = 0; i < 64; i++) {
               if ((1L << i & otherHigh) != 0L) {
                  result = result.remove(i + otherBase + 64L);
               }
            }
         }

         return result;
      }
   }

   /**
    * Offsets 0 to 63 clear a low bit and 64 to 127 clear a high bit. Negative offsets are searched
    * in extra. A value that is not present, including any at offset 128 or above, returns this.
    */
   public final SparseBitSet remove(long value) {
      long offset = value - this.base;
      if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
         long mask = 1L << (int) offset;
         long low = this.low;
         if ((low & mask) != 0L) {
            return new SparseBitSet(this.high, low & ~mask, this.base, this.extra);
         }
      } else if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
         // The cast applies before the subtraction, so offset 70 clears bit 6 of high.
         long mask = 1L << (int) offset - 64;
         long high = this.high;
         if ((high & mask) != 0L) {
            return new SparseBitSet(high & ~mask, this.low, this.base, this.extra);
         }
      } else if (Intrinsics.compare(offset, 0L) < 0) {
         long[] extra = this.extra;
         if (extra != null) {
            int index = SortedLongs.binarySearch(extra, value);
            if (index >= 0) {
               int length = extra.length;
               int newLength = length - 1;
               long[] values;
               // Removing the last extra stores null, which keeps null as the only form of "no
               // extras".
               if (newLength == 0) {
                  values = null;
               } else {
                  values = new long[newLength];
                  if (index > 0) {
                     iz.o(extra, values, 0, 0, index);
                  }
                  if (index < newLength) {
                     iz.o(extra, values, index, index + 1, length);
                  }
               }
               return new SparseBitSet(this.high, this.low, this.base, values);
            }
         }
      }

      return this;
   }

   /**
    * The window is checked by bit position first. Values above it are never stored, and values
    * below it are found by binary search in extra.
    */
   public final boolean contains(long value) {
      long offset = value - this.base;
      if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
         return (1L << (int) offset & this.low) != 0L;
      } else if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
         return (1L << (int) offset - 64 & this.high) != 0L;
      } else if (Intrinsics.compare(offset, 0L) > 0) {
         return false;
      } else {
         long[] extra = this.extra;
         return extra != null && SortedLongs.binarySearch(extra, value) >= 0;
      }
   }

   /**
    * Adding a member that is already present returns this unchanged, whichever region the value
    * falls in.
    */
   public final SparseBitSet add(long value) {
      long base = this.base;
      long offset = value - base;
      long low = this.low;
      if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
         long mask = 1L << (int) offset;
         if ((low & mask) == 0L) {
            return new SparseBitSet(this.high, low | mask, this.base, this.extra);
         }
      } else {
         long high = this.high;
         if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
            long mask = 1L << (int) offset - 64;
            if ((high & mask) == 0L) {
               return new SparseBitSet(high | mask, this.low, this.base, this.extra);
            }
         } else {
            long[] extra = this.extra;
            // Here the offset is at least 128: the value lies above the window, so the window must
            // move before the value can be stored.
            if (Intrinsics.compare(offset, 128L) >= 0) {
               if (!this.contains(value)) {
                  // Slide the window up, spilling the bits left behind into the sorted extras.
                  long newBase = (value + 1L) / 64L * 64L;
                  // If value + 1 overflows to a negative number, a fixed positive base is used
                  // instead.
                  if (Intrinsics.compare(newBase, 0L) < 0) {
                     newBase = 9223372036854775680L;
                  }

                  ActionDispatcher6 spill = null;
                  while (true) {
                     if (Intrinsics.compare(base, newBase) >= 0) {
                        newBase = base;
                        break;
                     }

                     if (low != 0L) {
                        if (spill == null) {
                           spill = new ActionDispatcher6(extra);
                        }

                        for (int i = 0; i < 64; i++) {
                           if ((low & 1L << i) != 0L) {
                              ((z36) spill.payload).a(i + base);
                           }
                        }
                     }

                     // Once no high bits remain, the window is empty and the loop stops, keeping
                     // newBase as computed.
                     if (high == 0L) {
                        low = 0L;
                        break;
                     }

                     base += 64L;
                     low = high;
                     high = 0L;
                  }

                  long[] values;
                  // When nothing was spilled, the existing extras array is reused as it is.
                  if (spill != null) {
                     z36 list = (z36) spill.payload;
                     int size = list.b;
                     if (size == 0) {
                        values = null;
                     } else {
                        values = new long[size];
                        long[] data = list.a;
                        for (int i = 0; i < size; i++) {
                           values[i] = data[i];
                        }
                     }

                     if (values == null) {
                        values = extra;
                     }
                  } else {
                     values = extra;
                  }

                  // After the slide the value falls inside the new window, so this recursive add
                  // sets a single bit.
                  return new SparseBitSet(high, low, newBase, values).add(value);
               }
            } else if (extra == null) {
               long[] values = {value};
               return new SparseBitSet(this.high, this.low, this.base, values);
            } else {
               int index = SortedLongs.binarySearch(extra, value);
               if (index < 0) {
                  // A negative search result encodes the insertion point. For extras [2, 9] and
                  // value 5 the result is -2, giving insertAt 1 and [2, 5, 9].
                  int insertAt = -(index + 1);
                  int length = extra.length;
                  long[] values = new long[length + 1];
                  iz.o(extra, values, 0, 0, insertAt);
                  iz.o(extra, values, insertAt + 1, insertAt, length);
                  values[insertAt] = value;
                  return new SparseBitSet(this.high, this.low, this.base, values);
               }
            }
         }
      }

      return this;
   }

   @Override
   public final Iterator iterator() {
      // Iteration is driven by a BitmaskEmitterContinuation over this set.
      return jd8.c(new BitmaskEmitterContinuation(this, null));
   }

   @Override
   public final String toString() {
      // The prefix is Object's default class-name-and-hash text, so the output looks like
      // "SparseBitSet@1a2b [3, 64, 130]".
      String prefix = super.toString();
      ArrayList list = new ArrayList<>(ListUtils.h(this));
      Iterator values = iterator();

      while (values.hasNext()) {
         list.add(String.valueOf(((Number) values.next()).longValue()));
      }

      StringBuilder builder = TextUtils3.newBuilder("");
      int size = list.size();
      int count = 0;
      for (int i = 0; i < size; i++) {
         Object element = list.get(i);
         if (++count > 1) {
            builder.append(", ");
         }

         if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
         } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
         } else {
            builder.append(element.toString());
         }
      }

      builder.append("");
      return prefix + " [" + builder.toString() + "]";
   }
}
