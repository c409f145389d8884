/*
 * Carries a product id and a quantity; neither value is checked here.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body of adding a product to the cart. */
public class AddToCartRequest {
    private long productId;
    private int quantity;

    /**
     * Leaves productId and quantity at 0 until the setters run.
     */
    public AddToCartRequest() {
    }

    public AddToCartRequest(long productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
