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

    @Test
    public void soldOutProductIsNotAddedAndTheRefusalIsShown() {
        ScreenDriver.signIn("13751000022");
        ProductDetailActivity page = ScreenDriver.start(ProductDetailActivity.class,
                ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "6")).get();
        ScreenDriver.until(() -> page.nameText.getText().length() > 0);
        page.addToCartButton.performClick();
        ScreenDriver.until(() -> {
            TextView toast = page.findViewById(R.id.tv_toast_message);
            return toast != null && "库存不足".contentEquals(toast.getText());
        });
        assertEquals(0, ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").get("totalCount").getAsInt());
    }

    @Test
    public void productInStockGoesIntoTheCart() {
        ScreenDriver.signIn("13762000096");
        ProductDetailActivity page = ScreenDriver.start(ProductDetailActivity.class,
                ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "2")).get();
        ScreenDriver.until(() -> page.nameText.getText().length() > 0);
        page.addToCartButton.performClick();
        ScreenDriver.until(() -> {
            TextView toast = page.findViewById(R.id.tv_toast_message);
            return toast != null && page.getString(R.string.shop_added_to_cart).contentEquals(toast.getText());
        });
        JsonArray cart = ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("validItems");
        assertEquals(1, cart.size());
        assertEquals("2", cart.get(0).getAsJsonObject().get("productId").getAsString());
    }
}
