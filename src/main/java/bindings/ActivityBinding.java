package bindings;

import android.view.View;

/**
 * The hand-filled view binding of the help center (activity_help_center.xml): the screen makes it
 * and sets each view it looked up. The number names the layout (0: the help center).
 */
public final class ActivityBinding {

    public View rootLayout;
    public View btnBack;
    public View etSearch;
    public View headerShadow;
    public View ivSearchClear;
    public View ivSearchIcon;
    public View layoutCategories;
    public View layoutHeader;
    public View layoutSearchBar;
    public View rvFaq;
    public View scrollCategories;
    public View tvTitle;

    public ActivityBinding(int layout) {
    }
}
