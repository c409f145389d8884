/*
 * Gives a ViewPager2 the two result fragments that the search activity holds, so the activity can
 * reach the very fragments on screen. The count is fixed at two.
 */
package search;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/** The unified search's two result tabs: 0 shop, 1 community (the page's own fragments). */
public final class SearchPagerAdapter extends FragmentStateAdapter {

    private final UnifiedSearchActivity activity;

    public SearchPagerAdapter(UnifiedSearchActivity host, UnifiedSearchActivity activity) {
        super(host);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives the community fragment. Both are the activity's own
        // instances, not new ones.
        return position == 0 ? activity.shopFragment : activity.communityFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
