/*
 * Runs the app's main screen: users who are not logged in are sent to the login screen, otherwise
 * the layout is inflated, each navigation view is checked, and five fragments share one container
 * and are switched by hiding and showing rather than replacing. selectTab is the one method that
 * changes the visible tab and restyles the five tab icons and labels from the current theme
 * palette; state restoration, a "target_tab" intent extra and onResume all call it. The selected
 * index lives in selectedTab, is saved to the instance-state bundle and is read back when the
 * activity is recreated. Theme colors are applied to the window, status bar and nav bar, and a
 * screenshot detector starts once the image-reading permission is granted, either during setup or
 * from the permission callback.
 */
package com.obvato.timelandapp.ui.main;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import profile.ProfileFragment;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import viewbinding.ViewFinder;

import shop.ShopFragment;

import databinding.ActivityMainBinding;

import community.CommunityFragment;

import companion.CompanionFragment;

import home.HomeFragment;

import navigation.DelayedAction;
import navigation.MainScreenListener;
import navigation.TabClickListener;

/**
 * Main screen with bottom tab navigation between the home, companion, shop,
 * community and profile fragments.
 */
public class MainActivity extends BaseActivity {

    /**
     * Fallback index used when a restored bundle holds no "active_tab" value; index 0 is the home
     * fragment in selectTab's array.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Assigned in initView from the support fragment manager; selectTab uses it, so selectTab must
     * not run before initView has finished setup.
     */
    public FragmentManager fragmentManager;
    /**
     * Index 0–4 of the tab last passed to selectTab; saved under "active_tab" in
     * onSaveInstanceState and passed to selectTab again in onResume to refresh styling.
     */
    public int selectedTab = 0;
    /**
     * Holds the bundle given to onCreate until initView reads it to detect recreation; initView
     * sets it back to null afterwards.
     */
    public android.os.Bundle savedState;

    /**
     * Stays null whenever initView returns early (user not logged in, or a required view missing);
     * onResume checks for null before using it.
     */
    public ActivityMainBinding binding;

    // Fragments
    public HomeFragment homeFragment;
    public CompanionFragment companionFragment;
    public ShopFragment shopFragment;
    public CommunityFragment communityFragment;
    public ProfileFragment profileFragment;
    /**
     * The fragment now shown in the container; selectTab hides it before showing the target, so it
     * must reference one of the five added fragments.
     */
    public Fragment currentFragment;

    /**
     * Guards the 1800 ms delayed action so it is posted at most once per activity instance, even
     * if initView runs again.
     */
    public boolean delayedTaskScheduled = false;
    /**
     * Created only after the image permission is granted, and stopped and cleared in onDestroy.
     */
    public com.obvato.timelandapp.util.ScreenshotDetector screenshotDetector;

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // Not logged in: send the user to the login screen instead
        if (!SharedPrefsManager.getInstance().isLoggedIn()) {
            // NEW_TASK with CLEAR_TASK removes this activity's task, so back does not return to
            // the main screen; finishing and returning early leaves binding and all fragment
            // fields null.
            android.content.Intent loginIntent = new android.content.Intent(this, LoginActivity.class);
            loginIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
            return;
        }

        android.view.LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent so it can become the content view; the root is later cast to
        // FrameLayout, so activity_main's root must be a FrameLayout or a ClassCastException
        // follows.
        android.view.View contentView = inflater.inflate(
                R.layout.activity_main, null, false);

        // Look up the required views; report the first one that is missing
        android.widget.LinearLayout navBar = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.nav_bar, contentView);
        // Each required view is looked up and checked in turn; the first missing one is reported
        // with its resource name and setup stops there, so binding is never built from a partial
        // set of views.
        if (navBar == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.nav_bar));
            return;
        }
        android.widget.FrameLayout navHostContainer = (android.widget.FrameLayout) ViewFinder.findChildViewById(R.id.nav_host_container, contentView);
        if (navHostContainer == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.nav_host_container));
            return;
        }
        android.widget.LinearLayout tabCommunity = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.tab_community, contentView);
        if (tabCommunity == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_community));
            return;
        }
        android.widget.ImageView communityIcon = (android.widget.ImageView) ViewFinder.findChildViewById(R.id.tab_community_icon, contentView);
        if (communityIcon == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_community_icon));
            return;
        }
        android.widget.TextView communityText = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tab_community_text, contentView);
        if (communityText == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_community_text));
            return;
        }
        android.widget.LinearLayout tabCompanion = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.tab_companion, contentView);
        if (tabCompanion == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_companion));
            return;
        }
        android.widget.ImageView companionIcon = (android.widget.ImageView) ViewFinder.findChildViewById(R.id.tab_companion_icon, contentView);
        if (companionIcon == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_companion_icon));
            return;
        }
        android.widget.TextView companionText = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tab_companion_text, contentView);
        if (companionText == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_companion_text));
            return;
        }
        android.widget.LinearLayout tabHome = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.tab_home, contentView);
        if (tabHome == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_home));
            return;
        }
        android.widget.ImageView homeIcon = (android.widget.ImageView) ViewFinder.findChildViewById(R.id.tab_home_icon, contentView);
        if (homeIcon == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_home_icon));
            return;
        }
        android.widget.TextView homeText = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tab_home_text, contentView);
        if (homeText == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_home_text));
            return;
        }
        android.widget.LinearLayout tabProfile = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.tab_profile, contentView);
        if (tabProfile == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_profile));
            return;
        }
        android.widget.ImageView profileIcon = (android.widget.ImageView) ViewFinder.findChildViewById(R.id.tab_profile_icon, contentView);
        if (profileIcon == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_profile_icon));
            return;
        }
        android.widget.TextView profileText = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tab_profile_text, contentView);
        if (profileText == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_profile_text));
            return;
        }
        android.widget.LinearLayout tabShop = (android.widget.LinearLayout) ViewFinder.findChildViewById(R.id.tab_shop, contentView);
        if (tabShop == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_shop));
            return;
        }
        android.widget.ImageView shopIcon = (android.widget.ImageView) ViewFinder.findChildViewById(R.id.tab_shop_icon, contentView);
        if (shopIcon == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_shop_icon));
            return;
        }
        android.widget.TextView shopText = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tab_shop_text, contentView);
        if (shopText == null) {
            ErrorReporter.failMissingView("Missing required view with ID: " + contentView.getResources().getResourceName(R.id.tab_shop_text));
            return;
        }

        // The binding takes the root, the nav bar, and for each tab its container, icon and label,
        // in the order community, companion, home, profile, shop.
        this.binding = new ActivityMainBinding(
                (android.widget.FrameLayout) contentView,
                navBar,
                tabCommunity, communityIcon, communityText,
                tabCompanion, companionIcon, companionText,
                tabHome, homeIcon, homeText,
                tabProfile, profileIcon, profileText,
                tabShop, shopIcon, shopText
        );

        setContentView((android.widget.FrameLayout) binding.rootLayout);

        fragmentManager = getSupportFragmentManager();

        // Restore fragments and the active tab when the activity is recreated
        int restoredTab = 0;
        // On recreation the fragment manager restores the fragments added earlier, and they are
        // found again by the tags used in the add transaction below.
        boolean isRestoration = savedState != null;
        if (isRestoration) {
            restoredTab = savedState.getInt("active_tab", DEFAULT_TAB);
        }

        if (isRestoration) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
            companionFragment = (CompanionFragment) fragmentManager.findFragmentByTag("companion");
            shopFragment = (ShopFragment) fragmentManager.findFragmentByTag("shop");
            communityFragment = (CommunityFragment) fragmentManager.findFragmentByTag("community");
            profileFragment = (ProfileFragment) fragmentManager.findFragmentByTag("profile");
        }

        // Only homeFragment is tested: if it is absent (first launch, or a restore where it was
        // not found), all five are created and added anew. Adding all five at once and hiding all
        // but home keeps each fragment alive, so later tab switches only toggle visibility and
        // keep each fragment's state.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            companionFragment = new CompanionFragment();
            shopFragment = new ShopFragment();
            communityFragment = new CommunityFragment();
            profileFragment = new ProfileFragment();

            fragmentManager.beginTransaction()
                    .add(R.id.nav_host_container, homeFragment, "home")
                    .add(R.id.nav_host_container, companionFragment, "companion")
                    .hide(companionFragment)
                    .add(R.id.nav_host_container, shopFragment, "shop")
                    .hide(shopFragment)
                    .add(R.id.nav_host_container, communityFragment, "community")
                    .hide(communityFragment)
                    .add(R.id.nav_host_container, profileFragment, "profile")
                    .hide(profileFragment)
                    .commit();
        }
        // Home is taken as current here; selectTab(restoredTab) below then hides it and shows the
        // restored tab if the two differ.
        currentFragment = homeFragment;
        // Cleared so the old bundle is not mistaken for a restoration if initView runs again.
        savedState = null;

        // Set up bottom navigation click listeners
        ((android.widget.LinearLayout) binding.homeTab).setOnClickListener(new TabClickListener(this, 0));
        ((android.widget.LinearLayout) binding.companionTab).setOnClickListener(new TabClickListener(this, 1));
        ((android.widget.LinearLayout) binding.shopTab).setOnClickListener(new TabClickListener(this, 2));
        ((android.widget.LinearLayout) binding.communityTab).setOnClickListener(new TabClickListener(this, 3));
        ((android.widget.LinearLayout) binding.profileTab).setOnClickListener(new TabClickListener(this, 4));

        // Apply theme-driven nav bar background + border
        applyNavBarTheme();

        // Set initial state
        selectTab(restoredTab);

        // The nav bar's window insets go to a MainScreenListener; another instance of that class
        // is later passed to the screenshot detector as its callback.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.navBar, new MainScreenListener(this));

        // One-time delayed action
        if (!delayedTaskScheduled) {
            // The flag is set before posting, so a repeated call cannot schedule the action twice;
            // it runs on the root view's handler after 1800 ms.
            delayedTaskScheduled = true;
            ((android.widget.FrameLayout) binding.rootLayout).postDelayed(new DelayedAction(this, 1), 1800);
        }

        // Start screenshot detection if the image permission is granted, otherwise request it
        boolean hasImagePermission = Build.VERSION.SDK_INT >= 33
                ? ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES)
                        == PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
        // The permission checked depends on API level: READ_MEDIA_IMAGES from API 33,
        // READ_EXTERNAL_STORAGE below it.
        if (hasImagePermission) {
            // A detector that is already running is kept rather than replaced, so repeated setup
            // does not start a second one.
            if (screenshotDetector == null || !screenshotDetector.isRunning()) {
                screenshotDetector = new com.obvato.timelandapp.util.ScreenshotDetector();
                screenshotDetector.start(this, new MainScreenListener(this));
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Request code 1001 is matched in onRequestPermissionsResult, which starts the
            // detector if the user grants access.
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            android.Manifest.permission.READ_MEDIA_IMAGES
                    },
                    1001);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    1001);
        }

        ((android.widget.FrameLayout) binding.rootLayout).postDelayed(new DelayedAction(this, 0), 3000);

        // Handle intent that may carry tab navigation info, unless a saved tab was restored
        if (!isRestoration) handleIntentTab(getIntent());
    }

    /**
     * Reads "target_tab" with -1 as the default, so an intent without the extra changes nothing;
     * only 0–4 is accepted, which keeps selectTab's array lookup in range. Example: target_tab 3
     * with community_sub_tab 1 shows the community tab and then asks the community fragment for
     * sub-tab 1; a sub-tab on any other target is ignored.
     */
    public final void handleIntentTab(android.content.Intent intent) {
        if (intent == null) return;
        int targetTab = intent.getIntExtra("target_tab", -1);
        if (targetTab >= 0 && targetTab < 5) {
            selectTab(targetTab);

            // Handle community sub-tab if targeting community
            int subTab = intent.getIntExtra("community_sub_tab", -1);
            if (targetTab == 3 && subTab >= 0 && communityFragment != null) {
                communityFragment.selectSubTab(subTab);
            }
        }
    }

    /**
     * Precondition: initView has completed and position is 0–4; any other index throws
     * ArrayIndexOutOfBoundsException at the array lookup. The order home, companion, shop,
     * community, profile defines the tab indices, and the TabClickListener indices in initView use
     * the same order.
     */
    public final void selectTab(int position) {
        Fragment[] fragments = new Fragment[] {
                homeFragment, companionFragment, shopFragment, communityFragment, profileFragment
        };
        Fragment targetFragment = fragments[position];

        // Hide current and show target
        if (targetFragment != currentFragment) {
            // The transaction is skipped when the target is already shown, but the styling below
            // still runs, so calling selectTab with the current index just refreshes colors after
            // a theme change.
            fragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .show(targetFragment)
                    .commit();
            currentFragment = targetFragment;
        }

        // Update tab icon colors and text styles — theme-aware.
        ThemePalette palette = ThemeManager.getCurrentPalette(this);

        // Colors are read from the palette on each call, so a theme change shows up at the next
        // call.
        int selectedColor = palette.getNavSelectedColor();
        int normalColor = palette.getNavUnselectedColor();

        // All tabs: active vs inactive styling
        ImageView[] icons = new ImageView[] {
                (ImageView) binding.homeIcon, (ImageView) binding.companionIcon, (ImageView) binding.shopIcon,
                (ImageView) binding.communityIcon, (ImageView) binding.profileIcon
        };
        TextView[] texts = new TextView[] {
                binding.homeText, binding.companionText, binding.shopText,
                binding.communityText, binding.profileText
        };

        // icons and texts share the fragments array's index order, so i == position marks the
        // selected tab: full opacity, icon scaled to 104%, bold label and letter spacing 0.04; the
        // rest get alpha 0.78 on icons and 0.82 on labels, normal scale and weight, and spacing
        // 0.06.
        for (int i = 0; i < icons.length; i++) {
            boolean selected = (i == position);
            int tintColor = selected ? selectedColor : normalColor;
            icons[i].setColorFilter(tintColor);
            texts[i].setTextColor(tintColor);
            icons[i].setAlpha(selected ? 1f : 0.78f);
            texts[i].setAlpha(selected ? 1f : 0.82f);
            icons[i].setScaleX(selected ? 1.04f : 1f);
            icons[i].setScaleY(selected ? 1.04f : 1f);
            texts[i].setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            texts[i].setLetterSpacing(selected ? 0.04f : 0.06f);
        }

        // Recorded after the styling, so onSaveInstanceState and onResume see the index whose
        // styling was applied.
        selectedTab = position;
    }

    /**
     * binding is null if initView returned early, so the nav bar theme and tab restyle run only
     * after a full setup; the status bar is themed in either case.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Re-apply tab style and theme when returning from any screen
        if (binding != null) {
            applyNavBarTheme();
            selectTab(selectedTab);
        }
        // Re-apply status bar appearance
        applyStatusBarTheme();
    }

    /**
     * Colors the status bar with the page background and picks light or dark
     * status bar icons to match it.
     */
    public final void applyStatusBarTheme() {
        com.obvato.timelandapp.theme.ThemePalette palette =
                com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this);
        int pageBg = palette.getPageBackgroundColor();
        android.view.Window window = getWindow();
        window.setStatusBarColor(pageBg);
        // Determine if page bg is light or dark for status bar text color
        double lum = androidx.core.graphics.ColorUtils.calculateLuminance(pageBg);
        // calculateLuminance gives relative luminance from 0 to 1; above 0.5 the background counts
        // as light and the status bar gets dark icons. Example: white gives 1.0 and dark icons,
        // while mid grey 0x808080 gives about 0.22 and light icons.
        boolean useDarkIcons = lum > 0.5;
        androidx.core.view.WindowInsetsControllerCompat ic = new androidx.core.view.WindowInsetsControllerCompat(
                window, window.getDecorView());
        ic.setAppearanceLightStatusBars(useDarkIcons);
    }

    /**
     * Needs a non-null binding; it sets the root background and builds a new nav bar drawable on
     * each call, so repeated calls follow the current palette.
     */
    public final void applyNavBarTheme() {
        com.obvato.timelandapp.theme.ThemePalette palette =
                com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this);
        ((android.widget.FrameLayout) binding.rootLayout).setBackgroundColor(palette.getPageBackgroundColor());

        int navBarBackground = palette.getNavBarBackgroundColor();
        // Top of the gradient: the nav bar color lightened 10% towards white (opaque)
        float lighten = 0.10f;
        // Each channel is moved 10% toward 255 and truncated, c × 0.9 + 25.5. Example: rgb(20, 40,
        // 60) gives rgb(43, 61, 79). Color.rgb makes the result fully opaque, so any alpha in the
        // palette color is dropped from this top stop.
        int lightenedTop = android.graphics.Color.rgb(
                (int) (android.graphics.Color.red(navBarBackground) * (1f - lighten) + lighten * 255f),
                (int) (android.graphics.Color.green(navBarBackground) * (1f - lighten) + lighten * 255f),
                (int) (android.graphics.Color.blue(navBarBackground) * (1f - lighten) + lighten * 255f));

        // Vertical gradient from the lightened color at the top to the unchanged palette color at
        // the bottom.
        android.graphics.drawable.GradientDrawable bg =
                new android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[] {
                                lightenedTop,
                                navBarBackground
                        });
        bg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dpToPx(28));
        // The mask clears the border color's alpha byte and the OR sets it to round(0.78 × 255) =
        // 199 (0xC7); & binds tighter than |, so the mask is applied before the new alpha is
        // added. The stroke is 1 dp wide and the corner radius is 28 dp.
        bg.setStroke(dpToPx(1),
                palette.getNavBarBorderColor() & 0x00FFFFFF | (Math.round(0.78f * 255f) << 24));
        binding.navBar.setBackground(bg);
    }

    @Override
    public final void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent; its extras then go
        // through the same tab routing as at launch.
        setIntent(intent);
        handleIntentTab(intent);
    }

    @Override
    public final void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one initView reads back on recreation.
        outState.putInt("active_tab", selectedTab);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (screenshotDetector != null) {
            // Stopped and cleared so no detector outlives this activity instance.
            screenshotDetector.stop();
            screenshotDetector = null;
        }
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // initView reads savedState to decide whether this is a restoration, so it is stored
        // before super.onCreate in case the base class starts view setup there.
        savedState = savedInstanceState;
        // Use the current theme's page background as the window background
        com.obvato.timelandapp.theme.ThemePalette palette =
                com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this);
        // Set before any content exists, so the window shows the theme's page color rather than a
        // default background while the layout is prepared.
        getWindow().setBackgroundDrawable(
                new android.graphics.drawable.ColorDrawable(palette.getPageBackgroundColor()));
        super.onCreate(savedInstanceState);
        // Apply theme-aware status bar
        applyStatusBarTheme();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 matches the request code used in initView; only the first result is checked, since
        // each request asks for a single permission.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission just granted — start the screenshot detector now
                if (screenshotDetector == null || !screenshotDetector.isRunning()) {
                    screenshotDetector = new com.obvato.timelandapp.util.ScreenshotDetector();
                    screenshotDetector.start(this, new MainScreenListener(this));
                }
            }
        }
    }
}
