/*
 * Creates eleven posts or feedback entries, one more than a page of ten. The first load therefore
 * shows ten, and scrolling to the end must load the eleventh. Each test signs in its own number
 * and uses ScreenDriver to wait and scroll.
 */
package com.obvato.timelandapp.ui.profile;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's posts and sent feedback come ten a page: scrolling down to the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileListPagingTest {

    @Test
    public void ownPostsLoadTheNextPage() {
        ScreenDriver.signIn("13800000681");
        // Eleven is one past a page, which leaves exactly one item for the second page.
        for (int i = 0; i < 11; i++) {
            ScreenDriver.post("api/v1/community/posts", "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"QA\",\"content\":\"Question " + i + "\"}",
                    ScreenDriver.token());
        }
        MyPostsActivity page = ScreenDriver.start(MyPostsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostsActivity.class)).get();
        // The first page stops at ten.
        ScreenDriver.until(() -> page.adapter.items.size() == 10);
        ScreenDriver.scrollDown(page.binding.rvPosts);
        ScreenDriver.until(() -> page.adapter.items.size() == 11);
    }

    @Test
    public void sentFeedbackLoadsTheNextPage() {
        ScreenDriver.signIn("13800000682");
        for (int i = 0; i < 11; i++) {
            ScreenDriver.post("api/v1/users/feedback", "{\"type\":\"SUGGESTION\",\"content\":\"Idea number " + i + "\"}", ScreenDriver.token());
        }
        MyFeedbackActivity page = ScreenDriver.start(MyFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFeedbackActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.getItemCount() == 10);
        // The binding field is cast because scrollDown takes a RecyclerView.
        ScreenDriver.scrollDown((RecyclerView) page.binding.recyclerView);
        ScreenDriver.until(() -> page.adapter.getItemCount() == 11);
    }
}
