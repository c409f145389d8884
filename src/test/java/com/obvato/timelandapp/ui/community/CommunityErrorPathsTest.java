/*
 * Each test signs a user in through ScreenDriver, opens a community page, makes the backend
 * unreachable before one action and checks what the page kept, then makes it reachable and repeats
 * the action to show it now succeeds. Reachability is set on the backend object that the tests
 * share, so online() restores it.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The community's jobs while the server cannot be reached: a post's like leaves the post as it was and the like
 * button takes the next tap; a new post whose upload failed stays on its page, written and picked, to publish again.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityErrorPathsTest {

    /**
     * Runs after each test, including one that failed while offline, so no later test starts with
     * the server unreachable.
     */
    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void likeThatFailedLeavesThePostAndCanBeMadeAgain() {
        // Another account writes the post, so the signed-in user is liking someone else's post and
        // the count starts at 0.
        long postId = ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"Foot bath before bed\"}",
                ScreenDriver.login("13762000721").get("accessToken").getAsString())
                .getAsJsonObject("data").get("postId").getAsLong();
        ScreenDriver.signIn("13762000722");
        PostDetailActivity page = ScreenDriver.start(PostDetailActivity.class,
                PostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), postId)).get();
        ScreenDriver.until(() -> page.binding.btnFollow.getTag() != null && !page.loading);

        ScreenDriver.backend().setReachable(false);
        page.binding.btnLike.performClick();
        // The like fails, so the wait is on the action flag rather than on liked; 0 is the count
        // from before the tap.
        ScreenDriver.until(() -> !page.actionInProgress);
        assertFalse(page.liked);
        assertEquals(0, page.likeCount);

        ScreenDriver.backend().setReachable(true);
        page.binding.btnLike.performClick();
        ScreenDriver.until(() -> page.liked);
        assertEquals(1, page.likeCount);
    }

    @Test
    public void postWhoseUploadFailedStaysToPublishAgain() throws Exception {
        ScreenDriver.signIn("13762000723");
        CreatePostActivity page = ScreenDriver.start(CreatePostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("post_type", "VIDEO")).get();
        page.binding.etContent.setText("Is a cold shower good after a run?");
        // Picks the third zone chip, which CreateVideoPostTest shows is published as zone QA.
        page.binding.layoutZoneChips.getChildAt(2).performClick();
        File video = File.createTempFile("run", ".mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        page.binding.layoutVideoPicker.performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));

        ScreenDriver.backend().setReachable(false);
        page.binding.btnSubmit.performClick();
        // Submit becoming enabled again marks the failed attempt as over; the page must not be
        // finishing and the typed text must be unchanged.
        ScreenDriver.until(page.binding.btnSubmit::isEnabled);
        assertFalse(page.isFinishing());
        assertEquals("Is a cold shower good after a run?", page.binding.etContent.getText().toString());

        ScreenDriver.backend().setReachable(true);
        page.binding.btnSubmit.performClick();
        ScreenDriver.until(page::isFinishing);
        // Exactly one post among the user's own posts shows that the second attempt published once
        // and the failed one left no post behind.
        assertEquals(1, ScreenDriver.call("GET", "api/v1/community/my/posts?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
