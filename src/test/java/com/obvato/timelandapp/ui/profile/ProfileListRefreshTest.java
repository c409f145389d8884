/*
 * Each test adds one item on the server, opens the list and waits for it. It then adds a second
 * item and pulls to refresh, after which the list must show two.
 */
package com.obvato.timelandapp.ui.profile;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's posts and sent feedback: pull-to-refresh shows what was added on the server since the
 * list was opened. (One user for both: posts and feedback do not touch each other.)
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileListRefreshTest {

    /**
     * Posts a question in the QA zone for the signed-in user. The content goes into the JSON text
     * as it is, so it must hold no double quote or backslash.
     */
    private static void post(String content) {
        ScreenDriver.post("api/v1/community/posts", "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"QA\",\"content\":\"" + content + "\"}",
                ScreenDriver.token());
    }

    /**
     * Sends a suggestion for the signed-in user, with the same rule on content.
     */
    private static void feedback(String content) {
        ScreenDriver.post("api/v1/users/feedback", "{\"type\":\"SUGGESTION\",\"content\":\"" + content + "\"}", ScreenDriver.token());
    }

    @Test
    public void ownPostsRefreshShowsANewPost() {
        ScreenDriver.signIn("13762000022");
        post("Does ginger tea help a cold?");
        MyPostsActivity page = ScreenDriver.open(MyPostsActivity.class);
        ScreenDriver.until(() -> page.adapter.items.size() == 1);

        // This post is added after the list was opened, so only the refresh can show it.
        post("How long should I stand in zhan zhuang?");
        ScreenDriver.pull(page.binding.swipeRefresh);
        ScreenDriver.until(() -> page.adapter.items.size() == 2);
    }

    @Test
    public void sentFeedbackRefreshShowsNewFeedback() {
        ScreenDriver.signIn("13762000022");
        feedback("A dark theme for the night");
        MyFeedbackActivity page = ScreenDriver.open(MyFeedbackActivity.class);
        ScreenDriver.until(() -> page.adapter.getItemCount() == 1);

        // This feedback is added after the list was opened, so only the refresh can show it.
        feedback("Bigger text on the report page");
        ScreenDriver.pull(page.binding.swipeRefresh);
        ScreenDriver.until(() -> page.adapter.getItemCount() == 2);
    }
}
