package com.obvato.timelandapp.ui.profile;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
        // The gesture's end: the layout hands the pull to its listener.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.binding.swipeRefresh, "mListener").onRefresh();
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
        RecyclerView list = page.binding.rvUsers;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100_000);
        ScreenDriver.until(() -> page.adapter.items.size() == 21);
    }
}
