/*
 * Signs in as one user who follows another, opens the main screen, and for every row of a table
 * clicks the tab and the row and checks which screen is started. Each table entry pairs a tab
 * index, a row view id inside that tab's fragment, and the expected activity. Two rows also check
 * the extras their intent carries. A real follow is made first so that the profile fragment's
 * count is 1 before the profile rows run, and the followers row then passes that count on.
 */
package com.obvato.timelandapp.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.community.CommunitySearchActivity;
import com.obvato.timelandapp.ui.community.CreatePostActivity;
import com.obvato.timelandapp.ui.companion.AiQuestionLoadingActivity;
import com.obvato.timelandapp.ui.companion.BioAgeDetectionActivity;
import com.obvato.timelandapp.ui.companion.PalmHomeActivity;
import com.obvato.timelandapp.ui.companion.PalmHomeActivityV2;
import com.obvato.timelandapp.ui.companion.TongueCameraActivity;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.TongueReportGuideActivity;
import com.obvato.timelandapp.ui.companion.TongueShootGuideActivity;
import com.obvato.timelandapp.ui.course.MyCourseListActivity;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;
import com.obvato.timelandapp.ui.feedback.SubmitFeedbackActivity;
import com.obvato.timelandapp.ui.health.HealthArchiveActivity;
import com.obvato.timelandapp.ui.health.HealthProfileSetupActivity;
import com.obvato.timelandapp.ui.health.HeartRateHistoryActivity;
import com.obvato.timelandapp.ui.medicine.MedicinePreScanActivity;
import com.obvato.timelandapp.ui.medicine.MedicineWizardActivity;
import com.obvato.timelandapp.ui.membership.MembershipActivity;
import com.obvato.timelandapp.ui.message.MessageCenterActivity;
import com.obvato.timelandapp.ui.profile.BadgeGrowthActivity;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;
import com.obvato.timelandapp.ui.profile.FollowListActivity;
import com.obvato.timelandapp.ui.profile.MyPostsActivity;
import com.obvato.timelandapp.ui.report.ReportScanActivity;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;
import com.obvato.timelandapp.ui.shop.CartActivity;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;
import com.obvato.timelandapp.ui.shop.OrderListActivity;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;
import com.obvato.timelandapp.ui.sleep.SleepMonitoringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tab's rows open the screens of its area; the follow lists get the personal centre's counts. */
@RunWith(RobolectricTestRunner.class)
public class TabEntriesTest {

    /** Tab, row, the screen it opens. */
    private static final Object[][] ROWS = {
            {0, R.id.home_entry_search, UnifiedSearchActivity.class},
            {0, R.id.home_entry_messages, MessageCenterActivity.class},
            {0, R.id.home_entry_medicine_prescan, MedicinePreScanActivity.class},
            {0, R.id.home_entry_medicine_wizard, MedicineWizardActivity.class},
            {0, R.id.home_entry_report_scan, ReportScanActivity.class},
            {0, R.id.home_entry_health_archive, HealthArchiveActivity.class},
            {0, R.id.home_entry_health_assessment, HealthProfileSetupActivity.class},
            {0, R.id.home_entry_heart_rate, HeartRateHistoryActivity.class},
            {0, R.id.home_entry_sleep, SleepMonitoringActivity.class},
            {1, R.id.companion_entry_ai_questionnaire, AiQuestionLoadingActivity.class},
            {1, R.id.companion_entry_tongue_diagnosis, TongueDiagnosisActivity.class},
            {1, R.id.companion_entry_tongue_camera, TongueCameraActivity.class},
            {1, R.id.companion_entry_tongue_shoot_guide, TongueShootGuideActivity.class},
            {1, R.id.companion_entry_tongue_report_guide, TongueReportGuideActivity.class},
            {1, R.id.companion_entry_palm_home, PalmHomeActivity.class},
            {1, R.id.companion_entry_palm_home_v2, PalmHomeActivityV2.class},
            {1, R.id.companion_entry_bio_age, BioAgeDetectionActivity.class},
            {2, R.id.shop_entry_search, ShopSearchActivity.class},
            {2, R.id.shop_entry_cart, CartActivity.class},
            {2, R.id.shop_entry_favorites, FavoritesActivity.class},
            {2, R.id.shop_entry_orders, OrderListActivity.class},
            {3, R.id.community_entry_search, CommunitySearchActivity.class},
            {3, R.id.community_entry_post_text, CreatePostActivity.class},
            {3, R.id.community_entry_post_video, CreatePostActivity.class},
            {3, R.id.community_entry_ask, CreatePostActivity.class},
            {3, R.id.community_entry_my_courses, MyCourseListActivity.class},
            {4, R.id.profile_entry_edit, EditProfileActivity.class},
            {4, R.id.profile_entry_membership, MembershipActivity.class},
            {4, R.id.profile_entry_following, FollowListActivity.class},
            {4, R.id.profile_entry_followers, FollowListActivity.class},
            {4, R.id.profile_entry_my_posts, MyPostsActivity.class},
            {4, R.id.profile_entry_badges, BadgeGrowthActivity.class},
            {4, R.id.profile_entry_feedback, SubmitFeedbackActivity.class},
            {4, R.id.profile_entry_my_feedback, MyFeedbackActivity.class},
    };

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        // The second account is logged in only to get its user id, which is the user followed
        // below.
        long other = ScreenDriver.login("13800000902").get("userId").getAsLong();
        // Signs in as the user whose main screen is tested.
        ScreenDriver.signIn("13800000901");
        // The follow is made on the backend before the main screen is built, so the profile can
        // load a following count of 1.
        ScreenDriver.post("api/v1/community/follow/" + other, "{}", ScreenDriver.token());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Indexed by the first column of ROWS: 0 home, 1 companion, 2 shop, 3 community, 4
        // profile.
        View[] tabs = {main.binding.homeTab, main.binding.companionTab, main.binding.shopTab,
                main.binding.communityTab, main.binding.profileTab};
        // Waits until the profile fragment has loaded the count, so the followers row later passes
        // 1 and not a default 0.
        Screens.waitFor(() -> main.profileFragment.followingCount == 1);

        for (Object[] row : ROWS) {
            // Every row clicks its tab again, so the row lookup goes to that tab's fragment no
            // matter what the previous row opened.
            tabs[(int) row[0]].performClick();
            // findViewById returns null for a row that is not in the current fragment. A wrong tab
            // index in the table therefore fails here with an exception, not with an assertion.
            main.currentFragment.requireView().findViewById((int) row[1]).performClick();
            Intent started = Screens.nextStarted();
            assertEquals(((Class<?>) row[2]).getName(), started.getComponent().getClassName());
            // The ask row opens the same CreatePostActivity as the two post rows and is told apart
            // by its post_type extra.
            if ((int) row[1] == R.id.community_entry_ask) {
                assertEquals("QUESTION", started.getStringExtra("post_type"));
            } else if ((int) row[1] == R.id.profile_entry_followers) {
                assertEquals(1, started.getIntExtra("followingCount", 0));
                assertEquals(1, started.getIntExtra("tab", 0));
            }
        }
    }
}
