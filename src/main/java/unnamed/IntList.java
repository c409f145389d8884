/*
 * Growable list of primitive ints: size counts the used prefix of elements, and the rest of the
 * array is spare capacity. add grows the array through ensureCapacity, and get, set, removeAt and
 * last check indexes against size rather than array length. equals, hashCode and toString look
 * only at the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
	public int size;

	public int[] elements;

	public IntList(int initialCapacity) {
		int[] empty;
		// A capacity of 0 shares EmptyArrays.EMPTY_INTS, so the first add allocates an array of
		// length max(1, 0) = 1.
		empty = initialCapacity == 0 ? EmptyArrays.EMPTY_INTS : new int[initialCapacity];
		this.elements = empty;
	}

	public final void add(int n) {
		ensureCapacity(this.size + 1);
		int[] receiver15 = this.elements;
		final int v1 = this.size;
		receiver15[v1] = n;
		this.size = v1 + 1;
	}

	public final void ensureCapacity(int n) {
		final int[] iArray = this.elements;
		if (iArray.length < n) {
			// Grows to half again or to the requested size, whichever is larger; a full length 16
			// with a request of 17 gives max(17, 24) = 24, and length 1 with a request of 2 gives
			// max(2, 1) = 2.
			this.elements = Arrays.copyOf(iArray, Math.max(n, iArray.length * 3 / 2));
		}
	}

	public final int get(int n) {
		if (n >= 0 && n < this.size) {
			return this.elements[n];
		}
		// Out-of-range indexes, including negative ones, are reported through
		// Errors.indexOutOfBounds.
		Errors.indexOutOfBounds("Index must be between 0 and size");
		return 0;
	}

	public final int last() {
		int size = this.size;
		if (size != 0) {
			int[] elements = this.elements;
			size--;
			return elements[size];
		}
		// An empty list reports through StateErrors.noSuchElement instead of reading elements[-1].
		StateErrors.noSuchElement("IntList is empty.");
		return 0;
	}

	public final void removeAt(int n) {
		if (n >= 0) {
			int size = this.size;
			if (n < size) {
				int[] iArray = this.elements;
				int removed = iArray[n];
				// Removing the last element needs no copy; otherwise the entries after n are
				// copied down within the same array, and then size drops by one.
				if (n != size - 1) {
					Preconditions.copyInto(n, n + 1, size, iArray, iArray);
				}
				this.size--;
				return;
			}
		}
		Errors.indexOutOfBounds("Index must be between 0 and size");
	}

	@Override
	public final boolean equals(Object object) {
		if (object instanceof IntList) {
			IntList other = (IntList) object;
			int otherSize = other.size;
			int size = this.size;
			if (otherSize == size) {
				int[] elements = this.elements;
				int[] otherElements = other.elements;
				// Compares slot by slot from 0 until size, and an empty range counts as equal;
				// differences in capacity are ignored.
				IndexRange range = Ranges.until(0, size);
				int index = range.first;
				int last = range.last;
				if (index <= last) {
					for (; elements[index] == otherElements[index]; index++) {
						if (index == last) {
							return true;
						}
					}
					return false;
				}
				return true;
			}
		}
		return false;
	}

	public final void set(int n, int n2) {
		if (n >= 0 && n < this.size) {
			int[] elements = this.elements;
			int previous = elements[n];
			elements[n] = n2;
			return;
		}
		Errors.indexOutOfBounds("Index must be between 0 and size");
	}

	@Override
	public final int hashCode() {
		int[] elements = this.elements;
		int size = this.size;
		int n = 0;
		for (int index = 0; index < size; index++) {
			// Each element adds its hash times 31 to the sum, so order does not matter: [1, 2] and
			// [2, 1] both give 31 + 62 = 93.
			n += Integer.hashCode(elements[index]) * 31;
		}
		return n;
	}

	@Override
	public final String toString() {
		// Output looks like [1, 2, 3], and an empty list gives [].
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("[");
		int[] elements = this.elements;
		int size = this.size;
		int index = 0;
		while (true) {
			if (index < size) {
				int element = elements[index];
				// A limit of -1 shows every element
				if (index != -1) {
					if (index != 0) {
						stringBuilder.append(", ");
					}
					stringBuilder.append(element);
					index++;
					continue;
				}
				stringBuilder.append("...");
			} else {
				stringBuilder.append("]");
			}
			return stringBuilder.toString();
		}
	}

	/**
	 * Default capacity is 16.
	 */
	public IntList() {
		this(16);
	}
}
