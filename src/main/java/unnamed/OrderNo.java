/*
 * Immutable item key whose identity is just its order number string.
 */
package unnamed;

/** Item key described by an order number. */
public final class OrderNo implements ItemKey {
    public final String orderNo;

    public OrderNo(String orderNo) {
        // getClass rejects a null order number with NullPointerException, so hashCode never meets
        // a null.
        orderNo.getClass();
        this.orderNo = orderNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderNo)) {
            return false;
        }
        OrderNo order = (OrderNo) other;
        // Equality and hashCode both use only orderNo, so equal keys always share a hash.
        if (!Objects2.nullSafeEquals(orderNo, order.orderNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return orderNo.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Order(orderNo=", orderNo, ")");
    }
}
