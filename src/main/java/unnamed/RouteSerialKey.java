package unnamed;

/**
 * Value key made of an ItemKey route and a long serial. Both fields are used in equality and
 * hashing.
 */
public final class RouteSerialKey {

    public final ItemKey route;

    public final long serial;

    public RouteSerialKey(ItemKey route, long serial) {
        this.route = route;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RouteSerialKey) {
                RouteSerialKey that = (RouteSerialKey) o;
                // Reference equality short-circuits first. Otherwise the route is compared with
                // equals, which throws if this.route is null.
                if (this.route.equals(that.route) && this.serial == that.serial) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes route.hashCode()*31 + Long.hashCode(serial). For example, route hash 7 and
        // serial 5 give 217 + 5 = 222.
        return Long.hashCode(this.serial) + (this.route.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Entry", not the class name.
        return "Entry(route=" + this.route + ", serial=" + this.serial + ")";
    }
}
