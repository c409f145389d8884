/*
 * Renders a network action through AccountComponentsKt.ShowNetworkAction, using the stored title
 * and action, with its enabled argument set to the negation of searchState.expanded. The id
 * selects a switch branch in d, but both branches run identical code. The first argument is only
 * cast and null-checked, the second is the Composer and the third is the changed bitmask.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallbackFunction implements cy2 {
    /**
     * Chooses the branch in d; 0 takes the first case and any other value takes the default, which
     * behaves the same.
     */
    public final int id;
    public final String $title;
    public final SearchState searchState;
    public final lx2 action;

    public ActionCallbackFunction(String title, SearchState searchState, lx2 action, int id) {
        this.id = id;
        this.$title = title;
        this.searchState = searchState;
        this.action = action;
    }

    /**
     * Takes a RequestFactory, a Composer and an Integer bitmask, and returns Unit on every path.
     */
    @Override // unnamed.cy2
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object unit = Unit.INSTANCE;
        SearchState searchState = this.searchState;
        switch (this.id) {
            case 0: {
                RequestFactory requestFactory = (RequestFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                requestFactory.getClass();
                // The second argument to W is false only when bit 4 of changed is set and bit 0 is
                // clear: changed 16 gives false, while 17 or 0 give true. When W returns false, Z
                // is called instead of ShowNetworkAction.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // expanded is read on each call, so the action is enabled only while the
                    // search is not expanded at that moment.
                    AccountComponentsKt.ShowNetworkAction(0, 2, this.action, composer, this.$title, null, !searchState.expanded);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                RequestFactory requestFactory = (RequestFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                requestFactory.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    AccountComponentsKt.ShowNetworkAction(0, 2, this.action, composer, this.$title, null, !searchState.expanded);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
