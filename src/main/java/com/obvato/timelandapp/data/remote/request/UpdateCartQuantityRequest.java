/*
 * Holds the cart item id and the new quantity sent when a cart line's count changes.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body of changing the quantity of a cart item. */
public class UpdateCartQuantityRequest {
    private long cartItemId;
    private int quantity;

    /**
     * Leaves both fields at zero, so a caller using this constructor must set them afterward.
     */
    public UpdateCartQuantityRequest() {
    }

    /**
     * Fills both fields in one step; quantity is taken as given, with no range check.
     */
    public UpdateCartQuantityRequest(long cartItemId, int quantity) {
        this.cartItemId = cartItemId;
        this.quantity = quantity;
    }

    public long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
