/*
 * Checks the unified search against the test backend. The searched helper opens the screen, types
 * the keyword and calls submitSearch, and the tests then poll the shop and community fragments'
 * adapters until the expected counts appear. Data is seeded first through ScreenDriver's HTTP
 * helpers or the backend's addProduct, so each search finds the rows the test made. The paging
 * tests seed 21 rows, so the first page fills at 20 and only a scroll to the bottom loads the
 * 21st; the posts tab is reached by setting the view pager to index 1.
 */
package com.obvato.timelandapp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The unified search: a keyword's products and posts (a found post opens its page), and the shop and
 * posts tabs' paging (twenty a page).
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSearchScreenTest {

    /** The unified search opened with the keyword typed and searched. */
    private static UnifiedSearchActivity searched(String keyword) {
        // The text is set before submitSearch so the field and the submitted query agree, as when
        // a user searches what they typed.
        UnifiedSearchActivity page = ScreenDriver.open(UnifiedSearchActivity.class);
        page.binding.etSearch.setText(keyword);
        page.submitSearch(keyword);
        return page;
    }

    @Test
    public void keywordFindsProductsAndPosts() {
        // A separate account writes the post, so the searching user finds someone else's post; its
        // returned postId is later matched against the opened page.
        String author = ScreenDriver.login("13800000801").get("accessToken").getAsString();
        long postId = ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"QA\",\"content\":\"Is 枸杞 tea good at night?\"}", author)
                .getAsJsonObject("data").get("postId").getAsLong();
        ScreenDriver.signIn("13800000802");
        UnifiedSearchActivity page = searched("枸杞");
        assertEquals(View.VISIBLE, page.binding.layoutResults.getVisibility());
        // Results load asynchronously, so the exact count of one product is awaited rather than
        // read at once.
        ScreenDriver.until(() -> page.shopFragment.adapter.getItemCount() == 1);
        assertEquals("枸杞", page.loadSearchHistory().get(0));

        page.binding.viewPager.setCurrentItem(1, false);
        // The community fragment's adapter can still be null right after the tab switch, so the
        // condition checks it before counting.
        ScreenDriver.until(() -> page.communityFragment.postAdapter != null && page.communityFragment.postAdapter.getItemCount() == 1);

        // A found post opens its page.
        ScreenDriver.row(page.communityFragment.getView().findViewById(R.id.rv_results), 0).performClick();
        // The click on the first post row should start the post page, read back here as the next
        // started activity.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison instead of matching a real
        // id.
        assertEquals(postId, opened.getLongExtra("post_id", -1));
    }

    @Test
    public void shopTabLoadsTheNextPage() {
        ScreenDriver.signIn("13762000088");
        List<String> added = new ArrayList<>();
        // Twenty-one products are one more than a page of twenty, so the last one shows only after
        // the next page loads.
        for (int i = 0; i < 21; i++) {
            added.add(String.valueOf(ScreenDriver.backend().addProduct(3, "Brookpage pillow " + i, "Brookpage", 999.0, 50)));
        }
        UnifiedSearchActivity page = searched("Brookpage");
        ScreenDriver.until(() -> page.shopFragment.adapter.getItemCount() == 20);
        ScreenDriver.scrollDown(page.shopFragment.getView().findViewById(R.id.rv_results));
        ScreenDriver.until(() -> page.shopFragment.adapter.getItemCount() == 21);
        // The ids were collected in the order they were added, and the shown list must equal them
        // in that order, so the two pages join with no gap or repeat.
        assertEquals(added, ScreenDriver.shownProducts(page.shopFragment.adapter));
    }

    @Test
    public void postsTabLoadsTheNextPage() {
        ScreenDriver.signIn("1376200002907");
        // Twenty-one posts again exceed one page of twenty by one.
        for (int i = 0; i < 21; i++) {
            ScreenDriver.post("api/v1/community/posts",
                    "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"Wuqinxi, day " + i + "\"}", ScreenDriver.token());
        }
        UnifiedSearchActivity page = searched("Wuqinxi");
        page.binding.viewPager.setCurrentItem(1, false);
        // The adapter is null-checked because the tab was switched just before and its fragment
        // may not have built it yet.
        ScreenDriver.until(() -> page.communityFragment.postAdapter != null && page.communityFragment.postAdapter.getItemCount() == 20);
        ScreenDriver.scrollDown(page.communityFragment.getView().findViewById(R.id.rv_results));
        ScreenDriver.until(() -> page.communityFragment.postAdapter.getItemCount() == 21);
    }
}
