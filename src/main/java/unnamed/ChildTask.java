/*
 * Folds a nested child of u46 into its parent. The constructor calls parent.k once, and whichever
 * of c or w gets there first calls parent.l once, guarded by notified. w does its work while
 * holding the lock object held in du8.c. There it either returns early with a result from z other
 * than zt8.a, or moves the child's changes, time and handle arrays into the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ChildTask extends u46 {
    public final u46 parent;
    public boolean notified;

    public ChildTask(long jobPointer, bu8 arr, nx2 block, nx2 then, u46 parent) {
        super(jobPointer, arr, block, then);
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        if (!c) {
            super.c();
            if (!notified) {
                notified = true;
                parent.l();
            }
        }
    }

    @Override
    public final dhc w() {
        // When the parent's m or c flag is set, nothing is merged and a yt8 wrapping this child is
        // returned.
        if (parent.m || parent.c) {
            return new yt8(this);
        }
        q46 changes = h;
        long time = b;

        HashMap modified = changes != null ? du8.m(parent.g(), this, parent.d()) : null;

        Object lock = du8.c;
        synchronized (lock) {
            du8.v(this);

            if (changes != null && changes.d != 0) {
                dhc result = z(parent.g(), changes, modified, parent.d());

                // A result other than zt8.a is returned at once, leaving m unset and parent.l
                // uncalled.
                if (!result.equals(zt8.a)) {
                    return result;
                }

                q46 missing = parent.x();
                if (missing != null) {
                    missing.j(changes);
                } else {
                    parent.B(changes);
                    h = null;
                }
            } else {
                a();
            }

            if (Intrinsics.compare(parent.g(), time) < 0) {
                parent.v();
            }

            parent.r(parent.d().b(time).a(j));
            parent.A(time);

            // Hand this snapshot's handle over to the parent
            int handle = d;
            // d is set to -1 first so the handle ends up only in the parent's array; a negative
            // handle adds nothing.
            d = -1;
            if (handle >= 0) {
                int[] parentHandles = parent.k;
                int length = parentHandles.length;
                int[] extended = Arrays.copyOf(parentHandles, length + 1);
                extended[length] = handle;
                parent.k = extended;
            }

            // Nesting synchronized on the same lock works because Java monitors are reentrant.
            synchronized (lock) {
                parent.j = parent.j.i(j);
            }

            // Append this snapshot's handles to the parent's
            int[] handles = k;
            if (handles.length != 0) {
                int[] parentHandles = parent.k;
                if (parentHandles.length != 0) {
                    int length = parentHandles.length;
                    int length1 = handles.length;
                    int[] merged = Arrays.copyOf(parentHandles, length + length1);
                    System.arraycopy(handles, 0, merged, length, length1);
                    handles = merged;
                }
                // When the parent's array is empty, the child's own array is assigned rather than
                // a copy.
                parent.k = handles;
            }
        }

        m = true;
        if (!notified) {
            notified = true;
            parent.l();
        }
        return zt8.a;
    }
}
