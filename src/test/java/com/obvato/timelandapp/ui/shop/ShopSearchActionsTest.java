/*
 * Robolectric tests drive the shop search screen through ScreenDriver: each signs in under its own
 * phone number, opens ShopSearchActivity, acts on its views, then polls with ScreenDriver.until
 * until the screen's fields or the server's own answer show the effect. Server state is read back
 * with ScreenDriver.call and the session token. The history test checks both the list from
 * loadSearchHistory and the server's keyword list through searchesKept.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop search's actions: a result's cart button, a hot word, clearing the history, the
 * results' next page (twenty a page) on scrolling to the end, and the suggestions while typing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchActionsTest {

    /**
     * Counts the keywords the server holds in the signed-in user's search history; callers poll it
     * with until rather than assert once, since the server copy may lag the screen.
     */
    private static int searchesKept() {
        return ScreenDriver.call("GET", "api/v1/shop/search/history", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("keywords").size();
    }

    @Test
    public void resultCartButtonPutsTheProductInTheCart() {
        ScreenDriver.signIn("13751000023");
        ShopSearchActivity page = ScreenDriver.open(ShopSearchActivity.class);
        page.performSearch("枸杞");
        // Waits for exactly one bound result, because findViewHolderForAdapterPosition gives null
        // for a row not yet laid out.
        ScreenDriver.until(() -> page.searchAdapter.getItemCount() == 1);
        page.binding.rvSearchResults.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_to_cart).performClick();
        // One entry in the cart's validItems shows the button's request reached the server, not
        // just the screen.
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("validItems").size() == 1);
    }

    @Test
    public void hotWordIsSearchedAndClearingDropsTheHistoryHereAndOnTheServer() {
        ScreenDriver.signIn("13751000024");
        ShopSearchActivity page = ScreenDriver.open(ShopSearchActivity.class);
        ChipGroup hot = (ChipGroup) page.binding.chipGroupHot;
        ScreenDriver.until(() -> hot.getChildCount() > 0);
        Chip first = (Chip) hot.getChildAt(0);
        first.performClick();
        // The search must finish before query and history are compared, or they may still hold the
        // state from before the tap.
        ScreenDriver.until(() -> !page.loading);
        assertEquals(first.getText().toString(), page.query);
        // The hot word is first in the local history, as the latest search.
        assertEquals(first.getText().toString(), page.loadSearchHistory().get(0));
        ScreenDriver.until(() -> searchesKept() == 1);

        // Refreshes the history section from the stored list so the clear control acts on the
        // search just made.
        ShopSearchActivity.updateHistoryView(page);
        page.binding.tvClearHistory.performClick();
        assertTrue(page.loadSearchHistory().isEmpty());
        // Clearing hides the whole history section, not just its entries.
        assertEquals(View.GONE, ((LinearLayout) page.binding.layoutHistorySection).getVisibility());
        // The server's copy is emptied too, which is seen only after polling.
        ScreenDriver.until(() -> searchesKept() == 0);
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        ScreenDriver.signIn("13762000087");
        List<String> added = new ArrayList<>();
        // Twenty-one matching products are one more than a page, so the first page shows 20 and
        // the next page adds exactly 1.
        for (int i = 0; i < 21; i++) {
            added.add(String.valueOf(ScreenDriver.backend().addProduct(1, "Meadowpage capsules " + i, "Meadowpage", 999.0, 50)));
        }
        ShopSearchActivity page = ScreenDriver.open(ShopSearchActivity.class);
        page.performSearch("Meadowpage");
        ScreenDriver.until(() -> page.searchAdapter.getItemCount() == 20);
        ScreenDriver.scrollDown(page.binding.rvSearchResults);
        ScreenDriver.until(() -> page.searchAdapter.getItemCount() == 21);
        // The ids shown equal the ids added, in order, so the second page is appended after the
        // first with nothing repeated or reordered.
        assertEquals(added, ScreenDriver.shownProducts(page.searchAdapter));
    }

    @Test
    public void typingSuggestsMatchingProductsAndATappedOneIsSearched() {
        ScreenDriver.signIn("13762000093");
        ScreenDriver.backend().addProduct(1, "Brookfern tea", "Brookfern", 99.0, 50);
        ShopSearchActivity page = ScreenDriver.open(ShopSearchActivity.class);
        // Mixed case still matches "Brookfern tea", so suggestions ignore case.
        page.binding.etSearch.setText("brookFERN");
        LinearLayout rows = page.binding.layoutSuggestions;
        ScreenDriver.until(() -> rows.getChildCount() == 1);
        assertEquals("Brookfern tea", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        ScreenDriver.until(() -> !page.loading && page.searchAdapter.getItemCount() == 1);
        // A tapped suggestion searches the product's full name, not the typed text.
        assertEquals("Brookfern tea", page.query);

        // Typing again after results are shown brings the suggestions back and hides the results.
        page.binding.etSearch.setText("brookfern");
        ScreenDriver.until(() -> rows.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.layoutResults.getVisibility());
        rows.getChildAt(0).performClick();
        ScreenDriver.until(() -> !page.loading && page.binding.layoutResults.getVisibility() == View.VISIBLE);
        // Once the new search shows its results, the suggestion rows are hidden again.
        assertEquals(View.GONE, rows.getVisibility());
    }
}
