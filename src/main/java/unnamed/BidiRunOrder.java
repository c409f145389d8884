/*
 * Orders a tree of text style holders for traversal. collectNodes walks the tree depth first and
 * collects the holders that targetProvider accepts. It hands each subtree flagged by
 * TextStyleKeys.n to sortNodes, which orders that subtree and caches the result under the holder's
 * f key. sortNodes groups the collected holders into rows whose vertical ranges overlap and sorts
 * the rows. It sorts each row with a comparator chosen by direction, flattens and re-sorts the
 * result, then splices each cached subtree list in right after its flagged holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class BidiRunOrder {
    public static final IntConfig STATE_HOLDER = new IntConfig(23);

    /**
     * Index 0 serves right-to-left layouts and index 1 all others. Both wrap SortKeyComparator2(9,
     * ...) inside SortKeyComparator2(10, ...) and differ only in the Direction given, e for index
     * 0 and c for index 1.
     */
    public static final Comparator[] COMPARATORS;

    static {
        Direction memoryStrategy;
        SortKeyComparator2 simpleStatComparator, rowGroupingComparator;
        Comparator[] arr = new Comparator[2];
        for (int n = 0; n < 2; ++n) {
            if (n == 0) {
                memoryStrategy = Direction.e;
            } else {
                memoryStrategy = Direction.c;
            }

            simpleStatComparator = new SortKeyComparator2(9, memoryStrategy);
            rowGroupingComparator = new SortKeyComparator2(10, simpleStatComparator);

            arr[n] = rowGroupingComparator;
        }

        COMPARATORS = arr;
    }

    public static final void collectNodes(TextStyleHolder pc, ArrayList list, CallbackDispatcher3 targetProvider, CallbackDispatcher3 stateProvider,
                               DefaultCore mTemplateEntityCacheMap) {
        final TextStyleAttributes mergedConfig = pc.d;
        final FeatureFlag2 type = TextStyleKeys.n;
        final Object g = mergedConfig.a.g(type);

        // An absent flag counts as false.
        final boolean b = (Boolean) (g == null ? Boolean.FALSE : g);


        // A holder is added only when targetProvider accepts it and either the flag is set or
        // stateProvider accepts it; stateProvider is not called when the flag is set.
        if (b || (Boolean) stateProvider.invoke(pc)) {
            if ((Boolean) targetProvider.invoke(pc)) {
                list.add(pc);
            }
        }

        // A flagged holder's children never enter the caller's list; they are ordered separately,
        // stored under pc.f for sortNodes to splice in later, and recursion stops here.
        if (b) {
            mTemplateEntityCacheMap.put(pc.f, sortNodes(pc, targetProvider, stateProvider, TextStyleHolder.j(7, pc)));
            return;
        }

        List t = TextStyleHolder.j(7, pc);

        for (int n = 0, k = t.size(); n < k; ++n) {
            collectNodes((TextStyleHolder) t.get(n), list, targetProvider, stateProvider, mTemplateEntityCacheMap);
        }
    }

    /**
     * Returns the holders found under the given children of pc, in row order; the groups map
     * collects cached orderings of flagged subtrees found along the way.
     */
    public static final ArrayList sortNodes(TextStyleHolder pc, CallbackDispatcher3 targetProvider, CallbackDispatcher3 stateProvider,
                                    List mergedConfig) {
        final DefaultCore mTemplateEntityCacheMap = SharedDefaults2.defaultInstance;
        final DefaultCore groups = new DefaultCore();

        final ArrayList list = new ArrayList();

        for (int i = 0, n = mergedConfig.size(); i < n; ++i) {
            collectNodes((TextStyleHolder) mergedConfig.get(i), list, targetProvider, stateProvider, groups);
        }

        final boolean rtl = pc.c.z == FocusPoint.Rtl;

        final ArrayList<Pair2<PointValue, List<TextStyleHolder>>> list2 = new ArrayList<>(list.size() / 2);

        for (int i = 0, n = list.size() - 1; i <= n; ++i) {
            TextStyleHolder pc2 = (TextStyleHolder) list.get(i);

            // Merge into an existing row whose vertical range overlaps, otherwise start a new row
            merged:
            {
                // The first holder always starts a new row, since no rows exist yet.
                if (i != 0) {
                    float b = pc2.h().b;
                    float d = pc2.h().d;
                    // A range whose b is not below d is treated as empty and never merges with a
                    // row.
                    boolean containsEnd = b >= d;

                    for (int k = 0, k2 = list2.size() - 1; k <= k2; ++k) {
                        Pair2<PointValue, List<TextStyleHolder>> th = list2.get(k);

                        PointValue mergedConfig2 = th.first;

                        float b2 = mergedConfig2.b;
                        float d2 = mergedConfig2.d;
                        boolean containsEnd2 = b2 >= d2;

                        if (!containsEnd && !containsEnd2
                                && Math.max(b, b2) < Math.min(d, d2)) {
                            list2.set(k, new Pair2<>(new PointValue(
                                            Math.max(mergedConfig2.a, 0f),
                                            Math.max(mergedConfig2.b, b),
                                            Math.min(mergedConfig2.c, Float.POSITIVE_INFINITY),
                                            Math.min(mergedConfig2.d, d)
                                    ),
                                    list2.get(k).second));

                            list2.get(k).second.add(pc2);

                            break merged;
                        }
                    }
                }

                final PointValue hs = pc2.h();
                list2.add(new Pair2<>(hs, ListUtils.mutableListOf(new TextStyleHolder[]{pc2})));
            }
        }

        // Rows are ordered by Direction.f before their members are sorted and flattened.
        SortUtils.sort(list2, Direction.f);

        final ArrayList<TextStyleHolder> list3 = new ArrayList<>();

        final Comparator comparator =
                BidiRunOrder.COMPARATORS[rtl ? 0 : 1];
        for (int i = 0, n = list2.size(); i < n; ++i) {
            final Pair2<PointValue, List<TextStyleHolder>> th = list2.get(i);

            SortUtils.sort(th.second, comparator);

            list3.addAll(th.second);
        }

        SortUtils.sort(list3, new SwitchComparator(10));

        // The loop bound is re-read because list3 grows. A holder with a cached list is kept only
        // if stateProvider accepts it, and its list is inserted right after it or in its place.
        // The index then skips the inserted items so they are not expanded again. Example: [A,B]
        // where A caches [x,y] and is rejected gives [x,y,B] with n3 at B.
        int n3 = 0;
        while (n3 <= list3.size() - 1) {
            final List i2 = (List) groups.get(list3.get(n3).f);
            if (i2 != null) {
                if (!(Boolean) stateProvider.invoke(list3.get(n3))) {
                    list3.remove(n3);
                } else {
                    n3 += 1;
                }

                list3.addAll(n3, i2);
                n3 += i2.size();
                continue;
            }
            n3++;
        }

        return list3;
    }
}
