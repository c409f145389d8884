/*
 * Both tests publish a post as one account, sign in as another, open a page listing that post and
 * tap the like button inside its row. They check the like on the server, not only on screen. Then
 * they tap the row or its avatar and read the intent the page started. postBy and likes call the
 * API directly through ScreenDriver to set up and verify state.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The post rows of the community search and of a user's page: a like, and the author's page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListActionsTest {

    /**
     * Publishes a text post as the given account and returns the postId from the response's data
     * object.
     */
    private static long postBy(String phone, String content) {
        String token = ScreenDriver.login(phone).get("accessToken").getAsString();
        return ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"" + content + "\"}", token)
                .getAsJsonObject("data").get("postId").getAsLong();
    }

    /**
     * Reads the post's likeCount from the server as the signed-in user, so a like counts only if
     * the request reached the backend.
     */
    private static int likes(long postId) {
        return ScreenDriver.call("GET", "api/v1/community/posts/" + postId, null, ScreenDriver.token())
                .getAsJsonObject("data").get("likeCount").getAsInt();
    }

    @Test
    public void searchResultIsLikedAndItsAuthorOpened() {
        long postId = postBy("13800000631", "Qigong in the park at dawn");
        // This login is only here to read the author's userId, which is later compared with the
        // user_id extra.
        long author = ScreenDriver.login("13800000631").get("userId").getAsLong();
        ScreenDriver.signIn("13800000632");
        CommunitySearchActivity page = ScreenDriver.start(CommunitySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunitySearchActivity.class)).get();
        page.etSearch.setText("Qigong");
        page.btnSearch.performClick();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);

        page.rvResults.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        // The row's item turning liked is the page's own record; the count of 1 from likes()
        // confirms it on the server.
        ScreenDriver.until(() -> ((CommunityPostResponse) page.postAdapter.getItems().get(0)).isLiked());
        assertEquals(1, likes(postId));

        page.rvResults.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityUserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(author, opened.getLongExtra("user_id", -1));
    }

    @Test
    public void userPagePostIsLikedAndOpened() {
        long postId = postBy("13800000633", "Foot soak before bed");
        long author = ScreenDriver.login("13800000633").get("userId").getAsLong();
        ScreenDriver.signIn("13800000634");
        CommunityUserProfileActivity page = ScreenDriver.start(CommunityUserProfileActivity.class,
                CommunityUserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), author)).get();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);

        page.rvPosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        ScreenDriver.until(() -> ((CommunityPostResponse) page.postAdapter.getItems().get(0)).isLiked());
        assertEquals(1, likes(postId));

        // Tapping the row itself, not a button in it, opens the post, which is identified by the
        // post_id extra.
        page.rvPosts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(postId, shadowOf(page).getNextStartedActivity().getLongExtra("post_id", -1));
    }
}
