/*
 * Builds the main screen for a real signed-in session and checks three things: switching tabs, an
 * intent that picks the community tab and one of its sub-tabs, and the profile tab's links and
 * sign-out. The setup finishes before any activity is built. Each test builds its own activity,
 * and the profile test reads the intents it started in the order of its clicks.
 */
package com.obvato.timelandapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.settings.HelpCenterActivity;
import com.obvato.timelandapp.ui.settings.LegalDocumentActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import community.CommunityFragment;
import profile.ProfileFragment;

/** The main screen of a signed-in user: its five tabs, a tab asked for by the intent, and the profile tab's pages and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        // Cleared first, so the sign-in below is the only session stored.
        SharedPrefsManager.getInstance().clearAll();
        // A real session: a flag without a token would get the main screen's loads refused (401),
        // whose sign-out could reach the page before the test's own clicks.
        ScreenDriver.signIn("13762000070");
        // Granted, so the main screen starts its screenshot watch instead of asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is shown by default, before any tab is clicked.
        assertTrue(activity.homeFragment.isVisible());
        activity.binding.shopTab.performClick();
        // Idles the main looper so the fragment change from the click is carried out before
        // visibility is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Tab indexes count from 0 at home, so the shop is 2. This is the same order as the tab
        // array in TabEntriesTest.
        assertEquals(2, activity.selectedTab);
        assertTrue(activity.shopFragment.isVisible());
        assertFalse(activity.homeFragment.isVisible());
    }

    @Test
    public void intentOpensCommunityOnItsSubTab() {
        // In that numbering, target_tab 3 is the community tab. community_sub_tab 2 picks the
        // third sub-tab, which is index 2 of subTabs.
        Intent intent = new Intent().putExtra("target_tab", 3).putExtra("community_sub_tab", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        CommunityFragment community = activity.communityFragment;
        assertTrue(community.isVisible());
        // Only the requested sub-tab is selected, and the first one is checked to be not selected.
        assertTrue(community.subTabs[2].isSelected());
        assertFalse(community.subTabs[0].isSelected());
    }

    @Test
    public void profileOpensSettingsPagesAndSignsOut() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.profileTab.performClick();
        ProfileFragment profile = activity.profileFragment;
        profile.requireView().findViewById(com.obvato.timelandapp.R.id.item_help_center).performClick();
        assertEquals(HelpCenterActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Each click records one started intent, and the next call reads them in order.
        profile.requireView().findViewById(com.obvato.timelandapp.R.id.item_user_agreement).performClick();
        Intent legal = Screens.nextStarted();
        assertEquals(LegalDocumentActivity.class.getName(), legal.getComponent().getClassName());
        // The agreement link passes legal_type 1. The read's default of 0 would mean the extra
        // never arrived.
        assertEquals(1, legal.getIntExtra("legal_type", 0));

        profile.requireView().findViewById(com.obvato.timelandapp.R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Sign-out both goes back to the login screen and clears the saved login flag.
        assertFalse(SharedPrefsManager.getInstance().isLoggedIn());
    }
}
