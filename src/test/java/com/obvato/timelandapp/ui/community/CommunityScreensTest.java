/*
 * Exercises the main community screens against the test backend: search, a new picture post, a
 * post's detail with like and comment, and a user's page with follow. Content is published as one
 * account through ScreenDriver's API calls and viewed as another. Results are checked on the
 * page's fields and, for the new post, in the server's list of the user's posts.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.data.remote.response.community.CommentResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so the activities start without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    /** Another user's post; its id. */
    private static long postBy(String phone, String content) {
        String token = ScreenDriver.login(phone).get("accessToken").getAsString();
        return ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"" + content + "\"}", token)
                .getAsJsonObject("data").get("postId").getAsLong();
    }

    @Test
    public void searchFindsPostsAndOpensThem() {
        long postId = postBy("13800000601", "Morning tai chi by the lake");
        ScreenDriver.signIn("13800000602");
        CommunitySearchActivity page = ScreenDriver.start(CommunitySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunitySearchActivity.class)).get();
        // A search sent while an earlier one is still loading replaces it.
        page.etSearch.setText("Nothing written like this");
        page.btnSearch.performClick();
        page.etSearch.setText("Tai Chi");
        page.btnSearch.performClick();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);
        // The single result must be the tai chi post, so the search matches despite the different
        // case, and no result of the first search may remain.
        assertEquals(postId, ((CommunityPostResponse) page.postAdapter.getItems().get(0)).getId());

        page.rvResults.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The row click starts the detail page with the post's id as the post_id extra; -1 is only
        // the default for a missing extra.
        assertEquals(postId, opened.getLongExtra("post_id", -1));
    }

    @Test
    public void newPostWithPictureIsPublished() throws Exception {
        ScreenDriver.signIn("13800000603");
        CreatePostActivity page = ScreenDriver.start(CreatePostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class)).get();
        page.binding.etContent.setText("too short");
        // A nine-character text leaves submit disabled while the longer one enables it, so the
        // content needs more than nine characters.
        assertFalse(page.binding.btnSubmit.isEnabled());
        page.binding.etContent.setText("Two weeks of evening walks, sleeping better");
        assertTrue(page.binding.btnSubmit.isEnabled());
        page.binding.etCustomTag.setText("walking");
        // The tag typed here must come back as the published post's first tag.
        page.binding.btnAddTag.performClick();

        File picture = File.createTempFile("walk", ".png");
        // Only the count of images and of imageUrls is checked, not the picture's content.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The first cell of the image grid opens the picker, whose request is answered directly
        // with the file's Uri.
        page.binding.rvImages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, page.mediaAdapter.images.size());

        page.binding.btnSubmit.performClick();
        // Finishing with RESULT_OK is the page's signal that publishing worked.
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonObject mine = ScreenDriver.call("GET", "api/v1/community/my/posts?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // No zone chip was tapped, yet the server must report PRACTICE for this post.
        assertEquals("PRACTICE", mine.get("zone").getAsString());
        assertEquals("walking", mine.getAsJsonArray("tags").get(0).getAsString());
        assertEquals(1, mine.getAsJsonArray("imageUrls").size());
    }

    @Test
    public void postDetailIsLikedAndCommented() {
        long postId = postBy("13800000604", "Green tea every afternoon");
        ScreenDriver.signIn("13800000605");
        PostDetailActivity page = ScreenDriver.start(PostDetailActivity.class,
                PostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), postId)).get();
        // Waits for the content to be shown before tapping like, so the like applies to the loaded
        // post.
        ScreenDriver.until(() -> page.binding.tvContent.getText().length() > 0);
        assertEquals("Green tea every afternoon", page.binding.tvContent.getText().toString());

        page.binding.btnLike.performClick();
        ScreenDriver.until(() -> page.liked);
        assertEquals("1", page.binding.tvLikeCount.getText().toString());

        page.binding.etComment.setText("Which tea do you drink?");
        page.binding.btnSend.performClick();
        // The comment counts as sent once the list holds it; its text is then read from the
        // adapter's first item.
        ScreenDriver.until(() -> page.commentAdapter.getItemCount() == 1);
        assertEquals("Which tea do you drink?", ((CommentResponse) page.commentAdapter.getItems().get(0)).getContent());
    }

    @Test
    public void userPageShowsPostsAndFollows() {
        postBy("13800000606", "Stretching before breakfast");
        long author = ScreenDriver.login("13800000606").get("userId").getAsLong();
        ScreenDriver.signIn("13800000607");
        CommunityUserProfileActivity page = ScreenDriver.start(CommunityUserProfileActivity.class,
                CommunityUserProfileActivity.createIntent(RuntimeEnvironment.getApplication(), author)).get();
        ScreenDriver.until(() -> page.postAdapter.getItemCount() == 1);
        assertEquals("1", page.tvPostCount.getText().toString());
        // A new viewer does not follow the author yet, so the follower count of 1 after the tap is
        // this follow.
        assertFalse(page.isFollowing);

        page.btnFollow.performClick();
        ScreenDriver.until(() -> page.isFollowing);
        assertEquals("1", page.tvFollowerCount.getText().toString());
    }
}
