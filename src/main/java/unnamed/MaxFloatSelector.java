/*
 * Returns, as a boxed float, the largest measurement among the tracker's items: kind 0 uses each
 * item's content width and any other kind the content layout height. Each branch makes one linear
 * pass that remembers the item holding the top value. It then reads that value again from the
 * chosen item, and an empty list yields 0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxFloatSelector implements lx2 {
    public final int kind;
    public final ItemTracker tracker;

    public MaxFloatSelector(ItemTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        float zero = 0.0F;
        Object first = null;
        int index = 1;
        ItemTracker tracker = this.tracker;
        switch (kind) {
            case 0: {
                // tracker.items is cast to ArrayList, so any other list type throws
                // ClassCastException here.
                ArrayList items = (ArrayList) tracker.items;
                if (!items.isEmpty()) {
                    first = items.get(0);
                    float max = ((TrackedItem) first).content.width();
                    int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object second = items.get(index);
                            float secondValue = ((TrackedItem) second).content.width();
                            // The strict < keeps the earlier item on ties, so widths 3, 7, 7
                            // select the second item. Float.compare orders NaN above every number,
                            // so a NaN measurement wins.
                            if (Float.compare(max, secondValue) < 0) {
                                first = second;
                                max = secondValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                TrackedItem item = (TrackedItem) first;
                // With an empty list, first stays null and the float 0 is returned.
                return item != null ? item.content.width() : zero;
            }
            default: {
                // Same scan as kind 0, but it reads content.layout.height() instead of width.
                ArrayList items = (ArrayList) tracker.items;
                if (!items.isEmpty()) {
                    first = items.get(0);
                    float max = ((TrackedItem) first).content.layout.height();
                    int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object second = items.get(index);
                            float secondValue = ((TrackedItem) second).content.layout.height();
                            if (Float.compare(max, secondValue) < 0) {
                                first = second;
                                max = secondValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                TrackedItem item = (TrackedItem) first;
                return item != null ? item.content.layout.height() : zero;
            }
        }
    }
}
