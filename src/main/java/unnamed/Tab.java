package unnamed;

/**
 * The main screen's bottom tabs. The order is the one the callers switch on: 0 home, 1 health,
 * 2 community, 3 shop, 4 profile. The label is what the tab bar shows.
 */
public enum Tab {
    HOME("Home"),
    HEALTH("Health"),
    COMMUNITY("Community"),
    SHOP("Shop"),
    PROFILE("Profile");

    public final String label;

    Tab(String label) {
        this.label = label;
    }
}
