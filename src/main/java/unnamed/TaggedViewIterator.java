/*
 * Abstract base whose four public fields play different roles depending on the method called. Each
 * method casts map to the type it needs: a ByteBuffer for readShortField, a ParamsBuilder for
 * iteration and removal, and a Class for applyTaggedDelegate. Calling a method whose type map does
 * not hold fails with a ClassCastException. Subclasses supply how a tag value is read, written and
 * compared.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class TaggedViewIterator {
    public Object map;
    public int nextIndex;
    public int lastIndex;
    public int expectedModCount;

    public TaggedViewIterator() {
        // Only the no-argument constructor creates the shared SparseTagCache, and only when none
        // exists yet.
        if (SparseTagCache.instance == null) {
            SparseTagCache.instance = new SparseTagCache(3);
        }
    }

    public TaggedViewIterator(int i) {
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object obj);

    public abstract boolean shouldApply(Object obj, Object obj2);

    /**
     * Checks index against expectedModCount, then reads two bytes at lastIndex + index. For
     * example, lastIndex 10 with index 2 reads bytes 12 and 13, while an index at or past the
     * limit yields 0.
     */
    public int readShortField(int index) {
        if (index < expectedModCount) {
            return ((ByteBuffer) this.map).getShort(lastIndex + index);
        }
        return 0;
    }

    public void checkForComodification() {
        ParamsBuilder map = (ParamsBuilder) this.map;
        if (map.modCount != expectedModCount) {
            Preconditions2.throwConcurrentModification();
        }
    }

    public void skipInvalidEntries() {
        // Negative keys mark removed slots, so nextIndex moves past them, stopping at size.
        while (nextIndex < ((ParamsBuilder) map).size && ((ParamsBuilder) map).keys[nextIndex] < 0) {
            nextIndex++;
        }
    }

    public void applyTaggedDelegate(View view, Object tagValue) {
        // In this method lastIndex is the SDK level from which setTagValue is used directly.
        if (Build.VERSION.SDK_INT >= lastIndex) {
            setTagValue(view, tagValue);
            return;
        }
        int i = Build.VERSION.SDK_INT;
        int i2 = lastIndex;
        Object currentTagValue = null;
        if (i >= i2) {
            currentTagValue = getTagValue(view);
        } else {
            // Older platforms keep the value as a view tag of the expected class.
            Object tag = view.getTag(nextIndex);
            Class cls = (Class) map;
            if (cls.isInstance(tag)) {
                currentTagValue = cls.cast(tag);
            }
        }
        // The view changes only when shouldApply accepts the current and new values.
        if (shouldApply(currentTagValue, tagValue)) {
            // The view must end up with a compat delegate: an existing wrapper is unwrapped, a
            // plain platform delegate is wrapped, and an empty one is created when none is set.
            View.AccessibilityDelegate delegate = ViewKeyHandler.getDelegate(view);
            AccessibilityDelegateCompat wrapperDelegate = null;
            if (delegate != null) {
                if (delegate instanceof AccessibilityDelegateWrapper) {
                    wrapperDelegate = ((AccessibilityDelegateWrapper) delegate).compatDelegate;
                } else {
                    wrapperDelegate = new AccessibilityDelegateCompat(delegate);
                }
            }
            if (wrapperDelegate == null) {
                wrapperDelegate = new AccessibilityDelegateCompat();
            }
            ViewKeyHandler.setDelegate(view, wrapperDelegate);
            view.setTag(nextIndex, tagValue);
            ViewKeyHandler.markTagged(view, expectedModCount);
        }
    }

    public boolean hasNext() {
        return nextIndex < ((ParamsBuilder) map).size;
    }

    public void remove() {
        TaggedViewIterator result = this;
        ParamsBuilder this_ = (ParamsBuilder) result.map;
        result.checkForComodification();
        // lastIndex -1, as set after each removal, means there is no element to remove.
        if (result.lastIndex == -1) {
            Preconditions2.throwIllegalState("Call next() before removing element from the iterator.");
            return;
        }
        this_.checkWritable();
        this_.removeEntry(result.lastIndex);
        result.lastIndex = -1;
        // Resyncing after this removal keeps the next checkForComodification from throwing.
        result.expectedModCount = this_.modCount;
    }
}
