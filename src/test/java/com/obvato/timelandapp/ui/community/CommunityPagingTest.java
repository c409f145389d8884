/*
 * Each test creates one item more than a page holds. It checks that the first load stops at a full
 * page, then scrolls to the end and waits for the extra item. The user page is scrolled by hand
 * through its NestedScrollView, while the search list uses ScreenDriver.scrollDown on its
 * RecyclerView.
 */
package com.obvato.timelandapp.ui.community;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A user's community page (ten posts a page) and the community search (twenty): scrolling to the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPagingTest {

    @Test
    public void scrollingDownLoadsTheNextPage() {
        String author = ScreenDriver.login("13800000691").get("accessToken").getAsString();
        long authorId = ScreenDriver.login("13800000691").get("userId").getAsLong();
        // Eleven posts: ten fill the first page, so the eleventh can only arrive with page two.
        for (int i = 0; i < 11; i++) {
            ScreenDriver.post("api/v1/community/posts",
                    "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"Day " + i + " of walking\"}", author);
        }
        ScreenDriver.signIn("13800000692");
        CommunityUserProfileActivity page = ScreenDriver.start(CommunityUserProfileActivity.class,
                CommunityUserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), authorId)).get();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 10);
        // Lets queued main-thread work run, so the scroll view's child has its full height before
        // the scroll below.
        ShadowLooper.idleMainLooper();
        NestedScrollView scroll = page.findViewById(R.id.nested_scroll_view);
        // Scrolling by the child's full height puts the view at its end, which is what must
        // trigger the next page here.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 11);
    }

    @Test
    public void searchResultsLoadTheNextPage() {
        String author = ScreenDriver.login("13800000693").get("accessToken").getAsString();
        // Twenty-one posts against a page size of twenty; every one contains the search word.
        for (int i = 0; i < 21; i++) {
            ScreenDriver.post("api/v1/community/posts",
                    "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"Baduanjin session " + i + "\"}", author);
        }
        ScreenDriver.signIn("13800000694");
        CommunitySearchActivity page = ScreenDriver.start(CommunitySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunitySearchActivity.class)).get();
        page.etSearch.setText("Baduanjin");
        page.btnSearch.performClick();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 20);
        ScreenDriver.scrollDown(page.rvResults);
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 21);
    }
}
