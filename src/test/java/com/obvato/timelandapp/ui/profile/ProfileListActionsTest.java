/*
 * Checks the row actions of the follow list and of the user's own posts list. These are
 * unfollowing from the row button, and opening the other user's page or the post's page by tapping
 * the row. Data is created through backend calls before each page starts. Taps are checked through
 * the intent the page starts.
 */
package com.obvato.timelandapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows of the follow list (unfollow, the user's page) and of the user's own posts (the post's page). */
@RunWith(RobolectricTestRunner.class)
public class ProfileListActionsTest {

    @Test
    public void followedUserIsUnfollowedAndOpened() {
        // Logging in the other user only yields the id to follow; the signed-in user is the second
        // one.
        long other = ScreenDriver.login("13800000671").get("userId").getAsLong();
        ScreenDriver.signIn("13800000672");
        ScreenDriver.post("api/v1/community/follow/" + other, "{}", ScreenDriver.token());
        FollowListActivity page = ScreenDriver.start(FollowListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.items.size() == 1);

        View row = page.binding.rvUsers.findViewHolderForAdapterPosition(0).itemView;
        // The row's primary button unfollows. The row stays in the list with its followed flag
        // cleared.
        row.findViewById(R.id.btn_primary).performClick();
        ScreenDriver.until(() -> !((FollowUserResponse) page.adapter.items.get(0)).isFollowed());
        // The server's following count, read from the followed-posts endpoint, must drop to 0.
        assertEquals(0, ScreenDriver.call("GET", "api/v1/community/follow/posts?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").get("followingCount").getAsInt());

        // Tapping the row body opens the user's profile with the id under "user_id". If the extra
        // is missing, -1 is read and the check fails.
        page.binding.rvUsers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityUserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(other, opened.getLongExtra("user_id", -1));
    }

    @Test
    public void ownPostOpensItsPage() {
        ScreenDriver.signIn("13800000673");
        // The new post's id comes from the create response and must match the one passed to the
        // detail page.
        long postId = ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"QA\",\"content\":\"Is cold water bad?\"}", ScreenDriver.token())
                .getAsJsonObject("data").get("postId").getAsLong();
        MyPostsActivity page = ScreenDriver.start(MyPostsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostsActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.items.size() == 1);

        page.binding.rvPosts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(postId, opened.getLongExtra("post_id", -1));
    }
}
