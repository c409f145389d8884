/*
 * Each test opens a list with one matching post and publishes a second through the API while the
 * page is open. It then pulls the swipe-refresh layout and waits for two rows, which only a reload
 * from the server can produce.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community search and a user's page: pull-to-refresh shows a post published since they were opened. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRefreshTest {

    /**
     * Publishes as whoever is signed in, using ScreenDriver.token().
     */
    private static void post(String content) {
        ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"" + content + "\"}", ScreenDriver.token());
    }

    @Test
    public void searchRefreshFindsANewPost() {
        ScreenDriver.signIn("13762000023");
        post("Gua sha on the neck after work");
        CommunitySearchActivity page = ScreenDriver.open(CommunitySearchActivity.class);
        page.etSearch.setText("Gua sha");
        page.btnSearch.performClick();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);

        // Published after the first search, so the page has not seen it yet.
        post("Gua sha with a jade board");
        ScreenDriver.pull(page.swipeRefresh);
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 2);
    }

    @Test
    public void userPageRefreshShowsANewPostAndItsCount() {
        // signIn returns the user's id, which is used here to open this user's own page.
        long me = ScreenDriver.signIn("13762000024");
        post("Cupping on Sunday");
        CommunityUserProfileActivity page = ScreenDriver.start(CommunityUserProfileActivity.class,
                CommunityUserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), me)).get();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);

        post("Cupping again on Wednesday");
        ScreenDriver.pull(page.swipeRefresh);
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 2);
        // The post counter must be refreshed along with the list, not only the rows.
        assertEquals("2", page.tvPostCount.getText().toString());
    }
}
