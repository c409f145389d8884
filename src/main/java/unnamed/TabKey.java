package unnamed;

/**
 * A tab's own page in the main navigation, beside PageKey's content pages. Two keys of one tab are
 * equal, and the key names the tab.
 */
public final class TabKey implements Keyed {
    public final Tab tab;

    public TabKey(Tab tab) {
        tab.getClass();
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TabKey && this.tab == ((TabKey) other).tab);
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String getKey() {
        return "tab:" + this.tab.name();
    }

    @Override
    public final String toString() {
        return "Tab(tab=" + this.tab + ")";
    }
}
