/*
 * Checks, as one account viewing another's post, that the share button raises the post's
 * shareCount on the server. It also checks that the first item of the overflow menu files a
 * report, confirmed by the page's toast and by the backend's answer code to a repeated report.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** A post's detail page shares the post and reports it from its menu, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class PostShareAndReportTest {

    @Test
    public void postIsSharedAndReported() {
        String author = ScreenDriver.login("13800000611").get("accessToken").getAsString();
        long postId = ScreenDriver.post("api/v1/community/posts",
                "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"PRACTICE\",\"content\":\"Cold showers every day\"}", author)
                .getAsJsonObject("data").get("postId").getAsLong();
        ScreenDriver.signIn("13800000612");
        PostDetailActivity page = ScreenDriver.start(PostDetailActivity.class,
                PostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), postId)).get();
        // Waits until the post text is shown, so that sharing and the menu act on a loaded post.
        ScreenDriver.until(() -> page.binding.tvContent.getText().length() > 0);

        page.binding.btnShare.performClick();
        // Polls the server rather than the page, since the share count is checked at the backend.
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/community/posts/" + postId, null, ScreenDriver.token())
                .getAsJsonObject("data").get("shareCount").getAsInt() == 1);

        page.binding.ivMore.performClick();
        // Robolectric keeps the latest shown PopupMenu. Calling its listener with item 0 does what
        // a tap on the menu's first entry does.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        String reported = page.getString(R.string.post_detail_reported);
        // The toast is looked up inside the page's own views by its message id. The wait passes
        // once the reported text is shown there.
        ScreenDriver.until(() -> {
            TextView toast = page.findViewById(R.id.tv_toast_message);
            return toast != null && reported.contentEquals(toast.getText());
        });
        // The same user cannot report it twice.
        assertEquals(40971, ScreenDriver.post("api/v1/community/posts/" + postId + "/report",
                "{\"reason\":\"spam\"}", ScreenDriver.token()).get("code").getAsInt());
    }
}
