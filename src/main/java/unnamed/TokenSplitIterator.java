/*
 * Lazy iterator over the parts of input that lie between separator occurrences, with its state
 * kept in label. A label of 2 means the next part must be computed, 1 that nextToken is ready, 3
 * that the input is exhausted, and 4 that a computation is under way. hasNext does the cutting and
 * caches the part, and next hands it out. position becomes -1 once the input is consumed, and
 * limit caps how many parts are cut before the rest is returned whole.
 */
package unnamed;

import java.util.Iterator;

public final class TokenSplitIterator implements Iterator {
    public String nextToken;
    public int label = 2;
    public int position = 0;
    public int limit = Integer.MAX_VALUE;
    public final CharSequence input;

    public TokenSplitIterator(DataCodec dataCodec, CharSequence charSequence) {
        this.input = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.label;
        // A call that finds state 4 ends in throwIllegalState, and state 0 reaches the throw null
        // statement, which throws NullPointerException.
        if (state != 4) {
            int i = state - 1;
            String token = null;
            if (state == 0) {
                throw null;
            }
            if (i != 0) {
                if (i != 2) {
                    this.label = 4;
                    int start = this.position;
                    // Computes the next token by splitting the input on the "#vk " separator.
                    while (true) {
                        int end = this.position;
                        if (end == -1) {
                            this.label = 3;
                            break;
                        }
                        CharSequence charSequence = this.input;
                        // A match can start at most four characters before the end; for "a#vk b"
                        // (length 6), the search gives up past index 2.
                        int lastStart = charSequence.length() - 4;
                        search:
                        while (true) {
                            if (end > lastStart) {
                                end = -1;
                                break;
                            }
                            for (int i2 = 0; i2 < 4; i2++) {
                                if (charSequence.charAt(i2 + end) != "#vk ".charAt(i2)) {
                                    end++;
                                    continue search;
                                }
                            }
                            break;
                        }
                        int next;
                        if (end == -1) {
                            // With no further separator the part runs to the end of the input and
                            // position becomes -1. Tracing "a#vk b" gives "a" with position 5,
                            // then "b", then false; "a#vk " gives "a" and then an empty string.
                            end = charSequence.length();
                            this.position = -1;
                            next = -1;
                        } else {
                            next = end + 4;
                            this.position = next;
                        }
                        // If the separator would end exactly where the part starts, position moves
                        // one character forward and the search repeats; past the input length it
                        // becomes -1.
                        if (next == start) {
                            next++;
                            this.position = next;
                            if (next > charSequence.length()) {
                                this.position = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            charSequence.charAt(start);
                        }
                        if (start < end) {
                            charSequence.charAt(end - 1);
                        }
                        int remaining = this.limit;
                        // When only one more part is allowed, that part takes everything to the
                        // end of the input, whatever separators remain.
                        if (remaining == 1) {
                            end = charSequence.length();
                            this.position = -1;
                            if (end > start) {
                                charSequence.charAt(end - 1);
                            }
                        } else {
                            this.limit = remaining - 1;
                        }
                        token = charSequence.subSequence(start, end).toString();
                        break;
                    }
                    this.nextToken = token;
                    if (this.label != 3) {
                        this.label = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        ThrowUtils.throwIllegalState();
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting label to 2 makes the following hasNext compute a fresh part instead of
            // returning the cached one.
            this.label = 2;
            String token = this.nextToken;
            this.nextToken = null;
            return token;
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
