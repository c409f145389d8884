package unnamed;

/**
 * A route of a page's own navigation stack (NavigationStack), such as the shop's store, voucher or
 * order pages; the stack's entries pair one with a serial (RouteSerialKey).
 */
public interface ItemKey {
}
