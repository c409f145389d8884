package unnamed;

/**
 * A shop page (browse, orders, addresses, favourites, cart) opened over the main navigation. Equal
 * when the pages are.
 */
public final class ShopProductContent implements ContentTarget {
    public final NavigationTab page;

    public ShopProductContent(NavigationTab page) {
        page.getClass();
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShopProductContent && this.page == ((ShopProductContent) obj).page);
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Shop(page=" + this.page + ")";
    }
}
