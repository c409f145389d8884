package unnamed;

public enum NavigationTab {
    BROWSE,
    ORDERS,
    ADDRESSES,
    FAVORITES,
    CART;

    NavigationTab() {
    }
}
