/*
 * Walks the shop's main screens against the backend, starting each through ScreenDriver.start with
 * an explicit intent and setting up the server through the helpers. It covers: product detail
 * favouriting and adding to the cart; search results and the search history's cap of ten; the
 * cart's select-all; checkout payment polling that stops after fifteen checks; an address added
 * through the region picker and then chosen from the address list; order status tabs; and removing
 * a favourite.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    /**
     * An explicit intent for the given screen class, built on Robolectric's application context.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Only validItems are read, which is what each cart check here needs.
     */
    private static JsonArray cart() {
        return ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token()).getAsJsonObject("data").getAsJsonArray("validItems");
    }

    private static void addToCart(int productId, int quantity) {
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":" + productId + ",\"quantity\":" + quantity + "}", ScreenDriver.token());
    }

    /**
     * Marked default so the checkout preselects it.
     */
    private static void addAddress() {
        ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"Li Hua\",\"receiverPhone\":\"13912345678\",\"province\":\"Province 1\","
                + "\"city\":\"City 1\",\"district\":\"District 1\",\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":true}", ScreenDriver.token());
    }

    @Test
    public void productIsFavouritedAndAddedToTheCart() {
        ScreenDriver.signIn("13800000701");
        ProductDetailActivity page = ScreenDriver.start(ProductDetailActivity.class,
                ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1")).get();
        ScreenDriver.until(() -> page.nameText.getText().length() > 0);
        assertEquals("有货", page.stockBadge.getText().toString());
        page.favoriteButton.performClick();
        // isFavorite turns true only once the toggle's answer has come back.
        ScreenDriver.until(() -> page.isFavorite);
        page.addToCartButton.performClick();
        ScreenDriver.until(() -> cart().size() == 1);
        assertEquals("1", cart().get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void searchListsProductsAndKeepsTheHistory() {
        ScreenDriver.signIn("13800000702");
        ShopSearchActivity page = ScreenDriver.start(ShopSearchActivity.class, intent(ShopSearchActivity.class)).get();
        // The first search term matches a single product, whose id must be "3".
        page.performSearch("枸杞");
        ScreenDriver.until(() -> page.searchAdapter.getItemCount() == 1);
        page.binding.rvSearchResults.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("3", shadowOf(page).getNextStartedActivity().getStringExtra("product_id"));
        String moxa = String.valueOf(ScreenDriver.backend().addProduct(1, "Moxa warming patch", "Hearthleaf", 59.0, 50));
        page.performSearch("moxa");
        // The product added just before is the only result.
        ScreenDriver.until(() -> ScreenDriver.shownProducts(page.searchAdapter).equals(List.of(moxa)));

        // Searches kw0 to kw10, making thirteen searches in all, and then kw5 again. Kept newest
        // first and capped at ten, the history holds kw10 to kw1. The repeated kw5 moves to the
        // front instead of being added twice, giving kw5, kw10, kw9 and so on, while the first
        // search term has long been dropped.
        for (int i = 0; i < 11; i++) {
            page.performSearch("kw" + i);
        }
        page.performSearch("kw5");
        ArrayList<String> history = page.loadSearchHistory();
        assertEquals(10, history.size());
        assertEquals("kw5", history.get(0));
        assertEquals("kw10", history.get(1));
        assertFalse(history.contains("枸杞"));
    }

    @Test
    public void cartTicksAndTotals() {
        ScreenDriver.signIn("13800000703");
        addToCart(1, 1);
        addToCart(3, 2);
        CartActivity page = ScreenDriver.start(CartActivity.class, intent(CartActivity.class)).get();
        ScreenDriver.until(() -> page.cartAdapter.validItems.size() == 2);
        assertEquals(View.VISIBLE, page.bottomBar.getVisibility());

        // Each tick waits for its answer: two select-all calls out at once may reach the server in either order.
        page.selectAllCheckBox.setChecked(true);
        page.selectAllCheckBox.performClick();
        ScreenDriver.until(() -> page.cartAdapter.validItems.stream().noneMatch(i -> i.isSelected()));
        page.selectAllCheckBox.performClick();
        ScreenDriver.until(() -> page.cartAdapter.validItems.stream().allMatch(i -> i.isSelected()));
        page.selectAllCheckBox.performClick();
        ScreenDriver.until(() -> page.cartAdapter.validItems.stream().noneMatch(i -> i.isSelected()));
        // With nothing selected, checkout starts no screen.
        page.checkoutButton.performClick();
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void checkoutStaysUnpaidUntilThePaymentIsMade() {
        ScreenDriver.signIn("13800000704");
        addToCart(2, 1);
        addAddress();
        ActivityController<CheckoutPreviewActivity> controller = ScreenDriver.start(CheckoutPreviewActivity.class,
                intent(CheckoutPreviewActivity.class));
        CheckoutPreviewActivity page = controller.get();
        ScreenDriver.until(() -> page.selectedAddress != null && page.productAdapter.getItemCount() == 1);
        // From 13912345678, the third to seventh digits are masked and the first three and last
        // four are kept.
        assertEquals("139****5678", page.addressPhoneText.getText().toString());

        page.submitButton.performClick();
        ScreenDriver.until(() -> page.awaitingPayment);
        // Nothing is paid, so the poll set off by the resume runs to its limit of fifteen checks
        // and stops, re-enabling submit.
        controller.pause().resume();
        ScreenDriver.until(() -> !page.pollingActive);
        assertEquals(15, page.pollCount);
        assertTrue(page.submitButton.isEnabled());

        // Submit again pays the page's unpaid order; no second order is placed.
        String order = page.orderId;
        page.submitButton.performClick();
        ScreenDriver.until(() -> page.awaitingPayment);
        assertEquals(order, page.orderId);
        assertEquals(1, ScreenDriver.call("GET", "api/v1/orders?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").get("totalItems").getAsInt());
        // Once the order is marked paid, the next resume's poll finds it paid, and the page
        // finishes and opens the order list.
        ScreenDriver.backend().markOrderPaid(page.orderId);
        controller.pause().resume();
        ScreenDriver.until(page::isFinishing);
        assertEquals(OrderListActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newAddressIsSavedAndChosen() {
        ScreenDriver.signIn("13800000705");
        AddAddressActivity form = ScreenDriver.start(AddAddressActivity.class, intent(AddAddressActivity.class)).get();
        form.nameInput.setText("Wang Fang");
        form.phoneInput.setText("13700001111");
        // Opens the region dialog; each pick of its first row loads the next level into the same
        // dialog, so three picks choose province, city and district.
        form.regionContainer.performClick();
        TextView province = firstRow(form);
        province.performClick();
        firstRow(form).performClick();
        firstRow(form).performClick();
        assertEquals("Province 1", form.province);
        form.detailInput.setText("Room 3, No. 12 River Street");
        form.saveButton.performClick();
        ScreenDriver.until(form::isFinishing);
        // The form returns RESULT_OK as it finishes after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // In select mode a tap on a row finishes the list and returns that address's id as
        // address_id.
        AddressListActivity list = ScreenDriver.start(AddressListActivity.class,
                intent(AddressListActivity.class).putExtra("select_mode", true)).get();
        ScreenDriver.until(() -> list.addressAdapter.getItemCount() == 1);
        list.addressList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(list.addressAdapter.items.get(0).getId(),
                shadowOf(list).getResultIntent().getLongExtra("address_id", -1));
    }

    /**
     * Reads the rows of the latest dialog and waits for them to load. It lays them out at 1000 by
     * 1000 so that child views exist, and returns the first; each row must be a TextView.
     */
    private static TextView firstRow(AddAddressActivity form) {
        androidx.recyclerview.widget.RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_regions);
        ScreenDriver.until(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        return (TextView) rows.getChildAt(0);
    }

    @Test
    public void ordersAreFilteredByStatus() {
        ScreenDriver.signIn("13800000706");
        addToCart(4, 1);
        addAddress();
        // The default address id is read back so the order can be placed from the cart by API.
        long addressId = ScreenDriver.call("GET", "api/v1/addresses/default", null, ScreenDriver.token())
                .getAsJsonObject("data").get("id").getAsLong();
        ScreenDriver.post("api/v1/orders/from-cart", "{\"items\":[{\"productId\":4,\"quantity\":1}],\"addressId\":" + addressId + "}",
                ScreenDriver.token());
        OrderListActivity page = ScreenDriver.start(OrderListActivity.class, intent(OrderListActivity.class)).get();
        ScreenDriver.until(() -> page.orderAdapter.items.size() == 1);
        // The only order is pending, so the paid tab comes up empty.
        page.paidTab.performClick();
        ScreenDriver.until(() -> !page.loading && page.emptyLayout.getVisibility() == View.VISIBLE);
        page.pendingTab.performClick();
        ScreenDriver.until(() -> !page.loading && page.orderAdapter.items.size() == 1);
        // The pending tab filters on status 0.
        assertEquals(Integer.valueOf(0), page.statusFilter);
    }

    @Test
    public void favouritesListAndDropProducts() {
        ScreenDriver.signIn("13800000707");
        ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"5\"}", ScreenDriver.token());
        FavoritesActivity page = ScreenDriver.start(FavoritesActivity.class, intent(FavoritesActivity.class)).get();
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 1);
        // The heart button on the only favourite removes it, and the list falls back to its empty
        // state.
        page.favoritesList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_favorite).performClick();
        ScreenDriver.until(() -> page.emptyState.getVisibility() == View.VISIBLE);
    }
}
