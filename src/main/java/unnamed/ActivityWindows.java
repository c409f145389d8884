/*
 * Keeps an ordered history of per-app activity windows plus the time of the latest observation,
 * and produces a new immutable snapshot instead of mutating itself. observe first runs validate on
 * the current state, then either only advances lastObserved while the same app is still open, or
 * closes the open window at lastObserved and appends a new open window. findActiveIntervals clips
 * one app's windows at a given instant and drops empty results. validate reports any broken rule
 * through Logger2.fail: size, ordering, bounds, a single open window at the end, and a
 * lastObserved that matches the history.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityWindows {
    /**
     * Windows in start order; validate allows a null end (still open) only on the last entry.
     */
    public final List windows;
    /**
     * Null only before the first observation; validate fails if windows exist while this is null.
     */
    public final Instant lastObserved;

    public ActivityWindows(List list, Instant instant) {
        this.windows = list;
        this.lastObserved = instant;
    }

    /**
     * Bit 1 of i keeps the existing windows instead of the argument, and bit 2 keeps the existing
     * lastObserved. For example, observe passes i = 1, so the windows are reused and lastObserved
     * becomes the given instant.
     */
    public static ActivityWindows copy(ActivityWindows activityWindows, ArrayList windows, Instant instant, int i) {
        List newWindows = windows;
        if ((i & 1) != 0) {
            newWindows = activityWindows.windows;
        }
        Instant lastObserved = (i & 2) != 0 ? activityWindows.lastObserved : instant;
        // getClass makes a null list fail here with a NullPointerException instead of later.
        newWindows.getClass();
        return new ActivityWindows(newWindows, lastObserved);
    }

    public final ActivityWindows observe(String appId, Instant observedAt) {
        validate(observedAt);
        List<ActivityWindow> list = this.windows;
        ActivityWindow x = (ActivityWindow) CollectionUtils.lastOrNull(list);
        // Only a last window that is still open counts as the current app.
        if (x == null || x.end != null) {
            x = null;
        }
        // Same non-null app still open: the windows stay the same and only the timestamp moves. A
        // null appId never takes this path, even when there is no open window.
        if (Objects2.areEqual(x != null ? x.appId : null, appId) && appId != null) {
            return copy(this, null, observedAt, 1);
        }
        List arrayList = new ArrayList(ListUtils.capacityOf(list));
        for (ActivityWindow activityWindow : list) {
            Instant end = activityWindow.end;
            Instant instant = activityWindow.start;
            if (end == null) {
                Instant lastObserved = this.lastObserved;
                // With no prior observation the window is closed at its own start, giving zero
                // length.
                if (lastObserved == null) {
                    lastObserved = instant;
                }
                // The open window is closed at the last observation, not at observedAt. maxOf
                // keeps the end from falling before the start. Example: start 10:00, lastObserved
                // 10:05 gives end 10:05.
                activityWindow = new ActivityWindow(
                        activityWindow.appId,
                        instant,
                        (Instant) ComposeNodeSetter.maxOf(instant, lastObserved)
                );
            }
            arrayList.add(activityWindow);
        }
        // A null appId closes the open window and starts no new one.
        if (appId != null) {
            arrayList = CollectionUtils.plus(arrayList, new ActivityWindow(appId, observedAt, null));
        }
        return new ActivityWindows(arrayList, observedAt);
    }

    /**
     * Keeps the windows whose appId equals str and maps each one to a Pair2 of start and min(end,
     * instant), with an open end treated as instant. Pairs whose start is not before that end are
     * dropped. Example: with instant 10:30, an open window from 10:00 gives (10:00, 10:30), and a
     * window 11:00–11:10 gives (11:00, 10:30) and is dropped.
     */
    public final ArrayList findActiveIntervals(String str, Instant instant) {
        str.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object next : this.windows) {
            if (Objects2.areEqual(((ActivityWindow) next).appId, str)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(ListUtils.capacityOf(arrayList));
        for (Object next : arrayList) {
            ActivityWindow activityWindow = (ActivityWindow) next;
            arrayList2.add(new Pair2(activityWindow.start, ComposeNodeSetter.minOf(activityWindow.end == null ? instant : activityWindow.end, instant)));
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object next2 : arrayList2) {
            Pair2 pair = (Pair2) next2;
            Instant instant2 = (Instant) pair.first;
            if (instant2.compareTo((Instant) pair.second) < 0) {
                arrayList3.add(next2);
            }
        }
        return arrayList3;
    }

    public final void validate(Instant instant) {
        instant.getClass();
        List list = this.windows;
        // Caps the history at 10000 windows.
        if (list.size() > 10000) {
            Logger2.fail("Failed requirement.");
            return;
        }
        Instant instant2 = this.lastObserved;
        // An instant earlier than lastObserved skips every check and reaches the failure at the
        // end of the method.
        if (instant2 == null || !instant2.isAfter(instant)) {
            Iterator it = list.iterator();
            Instant instant3 = null;
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // A negative index means the counter wrapped, which is reported through
                // indexOverflow.
                if (i >= 0) {
                    ActivityWindow activityWindow = (ActivityWindow) next;
                    String str = activityWindow.appId;
                    Instant instant4 = activityWindow.end;
                    Instant instant5 = activityWindow.start;
                    // appId must be non-blank and at most 256 characters long.
                    if (StringUtils.isBlank(str) || activityWindow.appId.length() > 256) {
                        Logger2.fail("Failed requirement.");
                        return;
                    }
                    // Start must lie between Instant.EPOCH and the checked instant, inclusive.
                    if (instant5.compareTo(Instant.EPOCH) < 0 || instant5.compareTo(instant) > 0) {
                        Logger2.fail("Failed requirement.");
                        return;
                    } else if (instant4 != null && (instant4.compareTo(instant5) < 0 || instant4.compareTo(instant) > 0)) {
                        Logger2.fail("Failed requirement.");
                        return;
                    } else if (i != 0 && (instant3 == null || instant5.compareTo(instant3) < 0)) {
                        Logger2.fail("Failed requirement.");
                        return;
                    } else if (instant4 == null && i != list.size() - 1) {
                        Logger2.fail("Failed requirement.");
                        return;
                    } else {
                        i = i2;
                        // Carries this window's end forward for the ordering check on the next
                        // window.
                        instant3 = instant4;
                    }
                } else {
                    ListUtils.indexOverflow();
                    throw null;
                }
            }
            if (!list.isEmpty() && this.lastObserved == null) {
                Logger2.fail("Failed requirement.");
                return;
            }
            // lastObserved must not precede the last window's end, or its start if that window is
            // still open.
            ActivityWindow x = (ActivityWindow) CollectionUtils.lastOrNull(list);
            if (x != null) {
                Instant lastObserved = this.lastObserved;
                lastObserved.getClass();
                Instant lastEnd = x.end;
                if (lastEnd == null) {
                    lastEnd = x.start;
                }
                if (lastObserved.compareTo(lastEnd) < 0) {
                    Logger2.fail("Failed requirement.");
                }
            }
            return;
        }
        Logger2.fail("Failed requirement.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityWindows)) {
            return false;
        }
        ActivityWindows activityWindows = (ActivityWindows) obj;
        if (!Objects2.areEqual(this.windows, activityWindows.windows)) {
            return false;
        }
        if (!Objects2.areEqual(this.lastObserved, activityWindows.lastObserved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.windows.hashCode() * 31;
        Instant instant = this.lastObserved;
        return hashCode + (instant == null ? 0 : instant.hashCode());
    }

    @Override
    public final String toString() {
        List list = this.windows;
        Instant instant = this.lastObserved;
        return "ActivityWindows(windows=" + list + ", lastObserved=" + instant + ")";
    }

    /**
     * Empty history and no observation, a state that validate accepts.
     */
    public ActivityWindows() {
        this(EmptyListHolder.INSTANCE, null);
    }
}
