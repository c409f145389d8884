/*
 * Drives PostDetailActivity under Robolectric through ScreenDriver. Posts and comments are seeded
 * over the backend's HTTP API with one account's token, and a second account is then signed in to
 * act on the page. Each test opens the page with open and waits with ScreenDriver.until for a view
 * or field to reach the expected state. It then clicks the bound views and checks both the page's
 * fields and the backend's answer to a direct call. The one test that takes the backend offline
 * relies on the @After method to bring it back.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommentResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A post's page: following its author, answering and liking a comment, sorting and paging the comments; a comment
 * that could not be sent stays in the box to send again.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActionsTest {

    /**
     * Runs after every test, including a failed one, so an unreachable backend left behind by an
     * assertion error does not carry over into the next test.
     */
    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    /**
     * Creates a text post as the holder of token and returns its id from data.postId. The content
     * is spliced into the JSON as is, so it must hold no quote or backslash.
     */
    private static long postBy(String token, String content) {
        return ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"" + content + "\"}", token)
                .getAsJsonObject("data").get("postId").getAsLong();
    }

    /**
     * Adds a top-level comment to postId as the token's user and returns data.commentId. The same
     * rule on the content's characters applies.
     */
    private static long comment(long postId, String content, String token) {
        return ScreenDriver.post("api/v1/community/posts/" + postId + "/comments", "{\"content\":\"" + content + "\"}", token)
                .getAsJsonObject("data").get("commentId").getAsLong();
    }

    /**
     * Starts the detail activity with the intent its own newIntent factory builds for postId and
     * returns the live instance. The controller is not kept, so tests do not drive the page's
     * lifecycle further.
     */
    private static PostDetailActivity open(long postId) {
        return ScreenDriver.start(PostDetailActivity.class,
                PostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), postId)).get();
    }

    /**
     * Returns the item view bound at an adapter position. findViewHolderForAdapterPosition gives
     * null for a row that is not laid out, so callers wait for the item count first.
     */
    private static View row(PostDetailActivity page, int position) {
        return page.binding.rvComments.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void authorIsFollowed() {
        long postId = postBy(ScreenDriver.login("13800000621").get("accessToken").getAsString(), "Walking after dinner");
        ScreenDriver.signIn("13800000622");
        PostDetailActivity page = open(postId);
        // Waits until the page has set the follow button's tag, so the click acts on the loaded
        // post rather than on the bare layout.
        ScreenDriver.until(() -> page.binding.btnFollow.getTag() != null);

        page.binding.btnFollow.performClick();
        // following turns true once the backend answers. The label check and the follow feed's
        // followingCount of 1 then show that the page and the server agree.
        ScreenDriver.until(() -> page.following);
        assertEquals(page.getString(R.string.post_detail_following), page.binding.btnFollow.getText().toString());
        assertEquals(1, ScreenDriver.call("GET", "api/v1/community/follow/posts?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").get("followingCount").getAsInt());
    }

    @Test
    public void commentIsAnsweredLikedAndItsAuthorOpened() {
        String author = ScreenDriver.login("13800000623").get("accessToken").getAsString();
        long postId = postBy(author, "Ginger tea for cold hands");
        long first = comment(postId, "Works for me too", author);
        ScreenDriver.signIn("13800000624");
        PostDetailActivity page = open(postId);
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 1);

        // Tapping a comment row makes it the reply target, recorded in replyToId, before any text
        // is typed.
        row(page, 0).performClick();
        assertEquals(Long.valueOf(first), page.replyToId);
        page.binding.etComment.setText("How much ginger?");
        page.binding.btnSend.performClick();
        // After the reply, the reply sits at index 0 and the original moves to index 1, so the
        // list shows the newest comment first.
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 2);
        CommentResponse reply = (CommentResponse) page.commentAdapter.getItems().get(0);
        assertEquals("How much ginger?", reply.getContent());
        assertEquals(first, reply.getReplyTo().getCommentId());

        // Likes the original comment, now at position 1, and waits for the page's own model to
        // mark it liked before asking the server.
        row(page, 1).findViewById(R.id.btn_like).performClick();
        ScreenDriver.until(() -> ((CommentResponse) page.commentAdapter.getItems().get(1)).isLiked());
        // Reads the first 20 comments from the API. Index 1 is expected to hold the same original
        // comment, now with one like.
        JsonArray comments = ScreenDriver.call("GET", "api/v1/community/posts/" + postId + "/comments?page=1&pageSize=20", null,
                ScreenDriver.token()).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, comments.get(1).getAsJsonObject().get("likeCount").getAsInt());

        // The avatar on a comment opens the author's community profile with the author's userId as
        // the user_id extra. Logging in again with the author's number serves only to read that
        // id.
        row(page, 1).findViewById(R.id.iv_avatar).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityUserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ScreenDriver.login("13800000623").get("userId").getAsLong(), opened.getLongExtra("user_id", -1));
    }

    @Test
    public void commentsArePagedAndSortedByLikes() {
        String author = ScreenDriver.login("13800000625").get("accessToken").getAsString();
        long postId = postBy(author, "Twenty one answers");
        long oldest = comment(postId, "comment 0", author);
        // Twenty-one comments in all, one more than the 20 the page shows after its first load, so
        // exactly one page is left over.
        for (int i = 1; i <= 20; i++) {
            comment(postId, "comment " + i, author);
        }
        // Only the oldest comment gets a like, so it alone must lead once the list is sorted by
        // likes.
        ScreenDriver.post("api/v1/community/posts/" + postId + "/comments/" + oldest + "/like", null, author);
        ScreenDriver.signIn("13800000626");
        PostDetailActivity page = open(postId);
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 20);
        // With 21 comments and 20 shown, the load-more link is visible. After it fetches the 21st,
        // it hides because nothing is left.
        assertEquals(View.VISIBLE, page.binding.tvLoadMore.getVisibility());

        page.binding.tvLoadMore.performClick();
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 21);
        assertEquals(View.GONE, page.binding.tvLoadMore.getVisibility());

        // Switching the sort changes the toggle label at once and reloads from the first page.
        // This is why the count falls back from 21 to 20 and hasMore turns true again.
        page.binding.tvSortToggle.performClick();
        assertEquals(page.getString(R.string.post_detail_sort_hot), page.binding.tvSortToggle.getText().toString());
        // Waits on loading as well, so the assertions read the reloaded, sorted list rather than a
        // list still being replaced.
        ScreenDriver.until(() -> !page.loading && page.commentAdapter.getItemCount() == 20);
        assertEquals(oldest, ((CommentResponse) page.commentAdapter.getItems().get(0)).getCommentId());
        assertTrue(page.hasMore);
    }

    @Test
    public void commentThatCouldNotBeSentStaysToSendAgain() {
        long postId = postBy(ScreenDriver.login("13762000054").get("accessToken").getAsString(), "Morning stretches");
        ScreenDriver.signIn("13762000055");
        PostDetailActivity page = open(postId);
        // The comments' first load is in too: while a load is out the page drops the reload a sent comment asks for.
        ScreenDriver.until(() -> page.binding.btnFollow.getTag() != null && !page.loading);

        // With the backend unreachable the send fails. The send button coming back enabled marks
        // the attempt as over, and the typed text must still be in the box.
        ScreenDriver.backend().setReachable(false);
        page.binding.etComment.setText("Ten minutes is enough");
        page.binding.btnSend.performClick();
        ScreenDriver.until(page.binding.btnSend::isEnabled);
        assertEquals("Ten minutes is enough", page.binding.etComment.getText().toString());

        // Back online, a second click sends the same text. Success adds the one comment and
        // empties the box.
        ScreenDriver.backend().setReachable(true);
        page.binding.btnSend.performClick();
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 1);
        assertEquals("", page.binding.etComment.getText().toString());
    }
}
