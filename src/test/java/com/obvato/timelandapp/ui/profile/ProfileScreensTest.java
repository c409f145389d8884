/*
 * Checks the profile screens against the test backend. It covers editing and saving the profile,
 * the following and followers tabs, listing and deleting the user's own post, and the badge page
 * after a completed lesson. Each test signs in its own number and sets up data through backend
 * calls. It then starts the page and waits for it to load before acting.
 */
package com.obvato.timelandapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowUserResponse;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Test
    public void editedProfileIsSaved() {
        ScreenDriver.signIn("13800000501");
        // The main activity is started, then paused and stopped, so it sits in the background
        // while the edit page runs.
        ActivityController<MainActivity> main = ScreenDriver.start(MainActivity.class, ScreenDriver.intent(MainActivity.class));
        main.pause().stop();
        EditProfileActivity page = ScreenDriver.start(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).get();
        ScreenDriver.until(() -> page.binding.etNickname.getText().length() > 0);
        page.binding.etNickname.setText("Morning Walker");
        // Choosing the female button saves gender 2, as checked below.
        page.binding.rbFemale.performClick();
        page.binding.btnSave.performClick();
        // The page finishing marks a successful save.
        ScreenDriver.until(page::isFinishing);

        JsonObject me = ScreenDriver.call("GET", "api/v1/users/me", null, ScreenDriver.token()).getAsJsonObject("data");
        assertEquals("Morning Walker", me.get("nickname").getAsString());
        assertEquals(2, me.get("gender").getAsInt());
        // The new nickname is also stored locally.
        assertEquals("Morning Walker", SharedPrefsManager.getInstance().getNickname());
        // Bringing the main activity back must show the new nickname on the profile tab and in the
        // home greeting.
        main.restart().start().resume();
        assertEquals("Morning Walker", main.get().profileFragment.tvNickname.getText().toString());
        assertTrue(main.get().homeFragment.tvGreeting.getText().toString().contains("Morning Walker"));
    }

    @Test
    public void followingAndFollowersTabs() {
        long other = ScreenDriver.login("13800000503").get("userId").getAsLong();
        ScreenDriver.signIn("13800000502");
        // The user follows one other user and has no followers.
        ScreenDriver.post("api/v1/community/follow/" + other, "{}", ScreenDriver.token());
        FollowListActivity page = ScreenDriver.start(FollowListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.items.size() == 1);
        assertEquals(other, ((FollowUserResponse) page.adapter.items.get(0)).getUserId());

        // The followers tab is empty for this user, and currentTab becomes 1.
        page.binding.tabFollowers.performClick();
        ScreenDriver.until(() -> page.binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(1, page.currentTab);
    }

    @Test
    public void ownPostsAreListedAndDeleted() {
        ScreenDriver.signIn("13800000504");
        ScreenDriver.post("api/v1/community/posts", "{\"postType\":\"TEXT_IMAGE\",\"zone\":\"QA\",\"content\":\"What helps sleep?\"}",
                ScreenDriver.token());
        MyPostsActivity page = ScreenDriver.start(MyPostsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostsActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.items.size() == 1);
        assertEquals("What helps sleep?", ((CommunityPostResponse) page.adapter.items.get(0)).getContent());

        // The post row's primary button opens a delete confirmation, and its positive button
        // deletes the post.
        page.binding.rvPosts.findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.obvato.timelandapp.R.id.btn_primary).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.until(() -> page.binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertTrue(page.adapter.items.isEmpty());
    }

    @Test
    public void badgesShowTheEarnedOne() {
        ScreenDriver.signIn("13800000505");
        // Completing lesson 101 of course 1 earns one badge, so the total, the list and the
        // latest-badge card all reflect one.
        ScreenDriver.post("api/v1/course/1/progress", "{\"lessonId\":101,\"progressSeconds\":60,\"isCompleted\":true}",
                ScreenDriver.token());
        BadgeGrowthActivity page = ScreenDriver.start(BadgeGrowthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BadgeGrowthActivity.class)).get();
        // The scroll content is shown once the badge data has loaded.
        ScreenDriver.until(() -> page.binding.scrollContent.getVisibility() == View.VISIBLE);
        assertEquals("1", page.binding.tvTotalBadgesValue.getText().toString());
        assertEquals(1, page.badgeAdapter.getItemCount());
        assertEquals(View.VISIBLE, page.binding.cardLatestBadge.getVisibility());
    }
}
