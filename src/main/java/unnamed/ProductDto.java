package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the mall's catalog as MallApi.searchProducts answers it. No file holds it; only what
 * built callers read is here: its id, LoadMoreCoroutine's key for dropping a product that a page
 * repeats. The JSON key "productId" is the one the mall's other product references give it
 * (MallProductRef, MallAssistantCard); its excluded readers call it getProductId().
 */
public final class ProductDto {
    @SerializedName("productId")
    private String productId;

    /** The product's id: one product per key in a result list. */
    public final String key() {
        return this.productId;
    }
}
