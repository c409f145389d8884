package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The product page's add-to-cart: a product in stock goes into the cart on the server; a sold-out one's
 * refusal is shown and the cart stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActionsTest {

    /** Signed in as phone, the product's page takes add-to-cart and shows its answer's toast, that text. */
    private static void addToCart(String phone, String productId, String answer) {
        ScreenDriver.signIn(phone);
        ProductDetailActivity page = ScreenDriver.start(ProductDetailActivity.class,
                ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), productId)).get();
        ScreenDriver.until(() -> page.nameText.getText().length() > 0);
        page.addToCartButton.performClick();
        ScreenDriver.until(() -> {
            TextView toast = page.findViewById(R.id.tv_toast_message);
            return toast != null && answer.contentEquals(toast.getText());
        });
    }

    @Test
    public void soldOutProductIsNotAddedAndTheRefusalIsShown() {
        addToCart("13751000022", "6", "库存不足");
        assertEquals(0, ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").get("totalCount").getAsInt());
    }

    @Test
    public void productInStockGoesIntoTheCart() {
        addToCart("13762000096", "2", RuntimeEnvironment.getApplication().getString(R.string.shop_added_to_cart));
        JsonArray cart = ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("validItems");
        assertEquals(1, cart.size());
        assertEquals("2", cart.get(0).getAsJsonObject().get("productId").getAsString());
    }
}
