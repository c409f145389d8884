package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/**
 * The iterator over an int progression (kotlin's IntProgressionIterator, under its short name); its
 * callers read whether another value comes from the field c.
 */
public final class cf4 extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean c;
    public int next;

    public cf4(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.c = step > 0 ? first <= last : first >= last;
        this.next = this.c ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.c;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value != this.finalElement) {
            this.next = value + this.step;
        } else {
            if (!this.c) {
                throw new NoSuchElementException();
            }
            this.c = false;
        }
        return value;
    }
}
