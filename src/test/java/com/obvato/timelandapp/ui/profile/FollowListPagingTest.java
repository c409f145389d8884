package com.obvato.timelandapp.ui.profile;

import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The follow list (twenty users a page): pull-to-refresh shows a user followed since it was opened;
 * scrolling to the end loads the next page. The followed accounts beyond the two signed-in users
 * have phone numbers that extend theirs (13762000020xx, 13762000021xx), so no other test class has them.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListPagingTest {

    @Test
    public void refreshShowsANewlyFollowedUser() {
        long first = ScreenDriver.login("13762000021").get("userId").getAsLong();
        long other = ScreenDriver.login("1376200002001").get("userId").getAsLong();
        ScreenDriver.signIn("13762000020");
        ScreenDriver.post("api/v1/community/follow/" + first, "{}", ScreenDriver.token());
        FollowListActivity page = ScreenDriver.open(FollowListActivity.class);
        ScreenDriver.until(() -> page.adapter.items.size() == 1);

        ScreenDriver.post("api/v1/community/follow/" + other, "{}", ScreenDriver.token());
        ScreenDriver.pull(page.binding.swipeRefresh);
        ScreenDriver.until(() -> page.adapter.items.size() == 2);
        assertTrue(page.adapter.items.stream().anyMatch(u -> ((FollowUserResponse) u).getUserId() == other));
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        ScreenDriver.signIn("13762000021");
        String token = ScreenDriver.token();
        for (int i = 0; i < 21; i++) {
            long followed = ScreenDriver.login(String.format("13762000021%02d", i)).get("userId").getAsLong();
            ScreenDriver.post("api/v1/community/follow/" + followed, "{}", token);
        }
        FollowListActivity page = ScreenDriver.open(FollowListActivity.class);
        ScreenDriver.until(() -> page.adapter.items.size() == 20);
        ScreenDriver.scrollDown(page.binding.rvUsers);
        ScreenDriver.until(() -> page.adapter.items.size() == 21);
    }
}
