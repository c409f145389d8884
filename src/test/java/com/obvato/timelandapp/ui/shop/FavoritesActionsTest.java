/*
 * Drives FavoritesActivity, with favourites set up on the server by the toggle endpoint before the
 * page opens. The cart and the opened product are checked through the server and through the
 * intent the page starts. Paging is checked by favouriting eleven freshly added products and
 * comparing the adapter's order with the order in which they were added. A user with no favourites
 * shows the empty state, and its button hands off through ScreenDriver.assertLeftForTab.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A favourite's card: its cart button puts it in the cart, a tap opens the product; pull-to-refresh
 * shows a new favourite; scrolling to the end loads the next page (ten a page); with none, the way
 * to the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActionsTest {

    @Test
    public void favouriteGoesToTheCartAndOpensItsProduct() {
        ScreenDriver.signIn("13751000019");
        // Toggling a product that is not yet a favourite adds it; here the product id is sent as a
        // string.
        ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"8\"}", ScreenDriver.token());
        FavoritesActivity page = ScreenDriver.open(FavoritesActivity.class);
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 1);
        // One card view serves both clicks below: its cart button, then the card itself.
        View card = page.favoritesList.findViewHolderForAdapterPosition(0).itemView;

        card.findViewById(R.id.btn_add_to_cart).performClick();
        // The add goes through the server in the background, so the cart is polled until it holds
        // the line.
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("validItems").size() == 1);
        assertEquals(8, ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token()).getAsJsonObject("data")
                .getAsJsonArray("validItems").get(0).getAsJsonObject().get("productId").getAsInt());

        card.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id travels as a string extra named product_id.
        assertEquals("8", next.getStringExtra("product_id"));
    }

    @Test
    public void refreshShowsAFavouriteAddedElsewhere() {
        ScreenDriver.signIn("13762000026");
        ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"3\"}", ScreenDriver.token());
        FavoritesActivity page = ScreenDriver.open(FavoritesActivity.class);
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 1);

        // The second favourite is added behind the page's back, so only the pull-to-refresh can
        // bring it in.
        ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"5\"}", ScreenDriver.token());
        ScreenDriver.pull(page.swipeRefresh);
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 2);
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        ScreenDriver.signIn("13762000086");
        List<String> added = new ArrayList<>();
        // Eleven favourites against a page of ten leaves exactly one for the second page; each id
        // is put at the front, so added ends up newest first.
        for (int i = 0; i < 11; i++) {
            added.add(0, String.valueOf(ScreenDriver.backend().addProduct(2, "Hillside tea " + i, "Hillside", 999.0, 50)));
            ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"" + added.get(0) + "\"}", ScreenDriver.token());
        }
        FavoritesActivity page = ScreenDriver.open(FavoritesActivity.class);
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 10);
        ScreenDriver.scrollDown(page.favoritesList);
        // Reaching eleven shows that scrolling fetched the second page and appended it rather than
        // replacing the first.
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 11);
        // Newest first, the oldest favourite after the first page's ten.
        assertEquals(added, page.favoritesAdapter.products.stream().map(ProductResponse::getId).collect(Collectors.toList()));
    }

    @Test
    public void noFavouritesGoesToTheShopTab() {
        // A freshly signed-in user with no favourites, so the empty state shows.
        ScreenDriver.signIn("1376200002905");
        FavoritesActivity page = ScreenDriver.open(FavoritesActivity.class);
        ScreenDriver.until(() -> page.emptyState.getVisibility() == View.VISIBLE);
        page.browseButton.performClick();
        ScreenDriver.assertLeftForTab(page, 2);
    }
}
