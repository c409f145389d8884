/*
 * Stores a growable sequence of bits packed 32 per int, with bit i at bit (i mod 32) of word i/32
 * and size counting the logical bits. Bits are appended at the end, growing the array through
 * ensureCapacity, and can be read, set, reversed, range-tested or scanned for the next set or
 * clear bit. Appends only OR bits in, so they rely on the positions from size upward being clear.
 * Equality and hashing cover the whole word array, not just the first size bits.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int[] bits;
    public int size;
    public static final int[] EMPTY = new int[0];

    public BitVector() {
        this.size = 0;
        this.bits = EMPTY;
    }
    /**
     * Rounds up to whole words, so 33 bits gives (33+31)/32 = 2 words, and sets size to the full
     * count, so the vector starts with that many clear bits rather than empty.
     */
    public BitVector(int initialCapacity) {
        this.size = initialCapacity;
        this.bits = new int[(initialCapacity + 31) / 32];
    }

    // Leaves the fields unset; the caller assigns them.
    public BitVector(int unused1, int unused2) {
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * Appends the low numBits bits of value, most significant first: value 0b101 with numBits 3
     * appends 1, 0, 1. A count outside 0..32 is reported through ArgumentChecks and leaves the
     * vector unchanged.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            ArgumentChecks.failArgument("Num bits must be between 0 and 32");
            return;
        }
        int nextSize = size;
        ensureCapacity(nextSize + numBits);
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if (((1 << numBitsLeft) & value) != 0) {
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
            nextSize++;
        }
        size = nextSize;
    }

    /**
     * Grows only when size bits do not fit, and then allocates about a third more than asked:
     * needing 33 bits with one word gives ceil(33/0.75) = 44 bits, rounded up to 2 words. Old
     * words are copied and new ones start at zero.
     */
    public final void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            int newBitsLength = (int) Math.ceil(size / 0.75f);
            int[] newBits = new int[(newBitsLength + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public final int getSizeInBytes() {
        return (size + 7) / 8;
    }

    public final boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public final void setBit(int i) {
        bits[i / 32] |= 1 << (i & 0x1F);
    }

    /**
     * Reverses the first size bits, moving bit i to size-1-i. Reversing each word and the word
     * order leaves the bits at the top of totalWords*32, so the second pass shifts them down by
     * the unused count.
     */
    public final void reverse() {
        int[] newBits = new int[bits.length];
        int totalWords = ((size - 1) / 32) + 1;
        int valueForThisSlot = totalWords - 1;
        for (int i = 0; i < totalWords; i++) {
            newBits[valueForThisSlot - i] = Integer.reverse(bits[i]);
        }

        int totalReversedBitsInWords = totalWords * 32;
        if (size != totalReversedBitsInWords) {
            // Example: size 40 uses 2 words and diff is 24; old bit 0 sits at 63 after the first
            // pass, then moves to 63-24 = 39.
            int diff = totalReversedBitsInWords - size;
            int carryOver = newBits[0] >>> diff;
            for (int i = 1; i < totalWords; i++) {
                int currentWord = newBits[i];
                newBits[i - 1] = carryOver | (currentWord << (32 - diff));
                carryOver = currentWord >>> diff;
            }
            newBits[totalWords - 1] = carryOver;
        }
        bits = newBits;
    }

    // True when no bit in [start, end) is set.
    public final boolean isRange(int start, int end) {
        if (end < start || start < 0 || end > size) {
            ThrowUtils.throwIllegalArgument();
            return false;
        }
        if (end == start) {
            return true;
        }

        end--;

        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            int lastBit = i < lastInt ? 31 : end & 0x1F;
            int mask;
            // Builds a mask of bits firstBit..lastBit for this word; start 3 and end 6 give bits 3
            // to 5, mask 0x38, while whole interior words use -1.
            if (firstBit == 0 && lastBit == 31) {
                mask = -1;
            } else {
                mask = 0;
                for (int j = firstBit; j <= lastBit; j++) {
                    mask |= 1 << j;
                }
            }

            if ((bits[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first set bit at or after from, or size if there is none. Negating 1<<(from mod
     * 32) keeps that bit and every higher one, so from 5 masks with ...11100000; the clamp keeps
     * any set bits past size from counting.
     */
    public final int nextSet(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        int currentBits = bits[bitsOffset];
        currentBits &= -(1 << (from & 0x1F));
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }

    /**
     * Scans the inverted words; the clamp matters here because clear padding bits above size
     * invert to set bits.
     */
    public final int nextUnset(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        int currentBits = ~bits[bitsOffset];
        currentBits &= -(1 << (from & 0x1F));
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = ~bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }

    @Override
    public final int hashCode() {
        return (31 * size) + Arrays.hashCode(bits);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public final Object clone() {
        int[] newBits = bits.clone();
        int newSize = size;

        BitVector clone = new BitVector(0, 0);
        clone.size = newSize;
        clone.bits = newBits;
        return clone;
    }

    @Override
    public final String toString() {
        // Prints a space before each group of eight, so the output starts with a space, then X for
        // a set bit and a dot for a clear one.
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
