/*
 * Holds the main screen's root and bottom bar views as final fields: a nav bar and five tabs, each
 * a LinearLayout with its ImageView icon and TextView label. The constructor copies its seventeen
 * arguments by position.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of activity_main.xml: its root and the views the screen looks up, by id. */
public final class ActivityMainBinding {

    public final FrameLayout rootLayout;
    public final LinearLayout navBar;
    /**
     * Each tab is a triple of container, icon and text; highlighting a tab means updating all
     * three of its views and resetting the other tabs, none of which happens here.
     */
    public final LinearLayout communityTab;
    public final ImageView communityIcon;
    public final TextView communityText;
    public final LinearLayout companionTab;
    public final ImageView companionIcon;
    public final TextView companionText;
    public final LinearLayout homeTab;
    public final ImageView homeIcon;
    public final TextView homeText;
    public final LinearLayout profileTab;
    public final ImageView profileIcon;
    public final TextView profileText;
    public final LinearLayout shopTab;
    public final ImageView shopIcon;
    public final TextView shopText;

    /**
     * Tabs are passed in alphabetical order (community, companion, home, profile, shop), each as
     * tab, icon and text, and this is not necessarily their order on screen.
     */
    public ActivityMainBinding(FrameLayout rootLayout, LinearLayout navBar,
            LinearLayout communityTab, ImageView communityIcon, TextView communityText,
            LinearLayout companionTab, ImageView companionIcon, TextView companionText,
            LinearLayout homeTab, ImageView homeIcon, TextView homeText, LinearLayout profileTab,
            ImageView profileIcon, TextView profileText, LinearLayout shopTab, ImageView shopIcon,
            TextView shopText) {
        this.rootLayout = rootLayout;
        this.navBar = navBar;
        this.communityTab = communityTab;
        this.communityIcon = communityIcon;
        this.communityText = communityText;
        this.companionTab = companionTab;
        this.companionIcon = companionIcon;
        this.companionText = companionText;
        this.homeTab = homeTab;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.profileTab = profileTab;
        this.profileIcon = profileIcon;
        this.profileText = profileText;
        this.shopTab = shopTab;
        this.shopIcon = shopIcon;
        this.shopText = shopText;
    }
}
