/*
 * Declares one measure call taking a scope, a list and a long, plus four min and max intrinsic
 * width and height queries that each take an int.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    LayoutHooks measure(MeasureScope measureScope, List list, long j);

    int maxIntrinsicHeight(LayoutAware layoutAware, List list, int i);

    int maxIntrinsicWidth(LayoutAware layoutAware, List list, int i);

    int minIntrinsicHeight(LayoutAware layoutAware, List list, int i);

    int minIntrinsicWidth(LayoutAware layoutAware, List list, int i);
}
