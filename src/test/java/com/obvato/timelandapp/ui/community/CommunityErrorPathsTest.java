package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A post's like while the server cannot be reached: the post stays as it was and the like button takes the next tap.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityErrorPathsTest {

    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void likeThatFailedLeavesThePostAndCanBeMadeAgain() {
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
        ScreenDriver.until(() -> !page.actionInProgress);
        assertFalse(page.liked);
        assertEquals(0, page.likeCount);

        ScreenDriver.backend().setReachable(true);
        page.binding.btnLike.performClick();
        ScreenDriver.until(() -> page.liked);
        assertEquals(1, page.likeCount);
    }
}
