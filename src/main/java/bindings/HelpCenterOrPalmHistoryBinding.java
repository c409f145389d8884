package bindings;

import android.view.View;

/**
 * The hand-filled view binding of the help center (activity_help_center.xml): the screen makes it
 * and sets each view it looked up. The number names the layout (0: the help center; the palm
 * history, activity_palm_history.xml, passes 0 too and fills the fields after tvTitle).
 */
public final class HelpCenterOrPalmHistoryBinding {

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
    public View root;
    public View backButton;
    public View compareButton;
    public View goDetectButton;
    public View emptyIcon;
    public View emptyState;
    public View header;
    public View container;
    public View historyList;
    public View emptyDesc;
    public View emptyTitle;
    public View toolbarTitle;

    public HelpCenterOrPalmHistoryBinding(int layout) {
    }
}
