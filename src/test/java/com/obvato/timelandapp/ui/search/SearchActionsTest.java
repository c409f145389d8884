/*
 * Drives the unified search screen through user actions under Robolectric. Each test signs in with
 * its own number and opens the screen through open, then types, taps suggestions, presses the
 * keyboard's search key, or taps history rows and the clear controls. Assertions check which
 * layouts are visible, the history read back through loadSearchHistory, and the shop fragment's
 * adapter, which is polled with ScreenDriver.until because results arrive asynchronously.
 */
package com.obvato.timelandapp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The unified search's own actions: typed suggestions, the keyboard's search, history rows, clearing, a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchActionsTest {

    /**
     * Builds the launch intent explicitly, hands it to ScreenDriver.start and returns the created
     * activity.
     */
    private static UnifiedSearchActivity open() {
        return ScreenDriver.start(UnifiedSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnifiedSearchActivity.class)).get();
    }

    @Test
    public void typedWordSuggestsAProductWhoseResultOpensItsPage() {
        ScreenDriver.signIn("13800000811");
        UnifiedSearchActivity page = open();
        page.binding.etSearch.setText("枸杞");
        // Suggestion rows are added after the text change, so the test polls until at least one
        // exists instead of asserting at once.
        ScreenDriver.until(() -> page.binding.layoutSuggestions.getChildCount() > 0);
        // Hot words that match come first, then the products' names.
        int rows = page.binding.layoutSuggestions.getChildCount();
        // Taking the last row picks the product name, which follows any matching hot words above
        // it.
        TextView suggestion = (TextView) page.binding.layoutSuggestions.getChildAt(rows - 1);
        assertEquals("红枣枸杞茶", suggestion.getText().toString());
        suggestion.performClick();
        assertEquals(View.VISIBLE, page.binding.layoutResults.getVisibility());
        // Tapping a suggestion both shows results and records exactly that text as the one history
        // entry.
        assertEquals(List.of("红枣枸杞茶"), page.loadSearchHistory());
        ScreenDriver.until(() -> page.shopFragment.adapter.getItemCount() == 1);

        RecyclerView results = page.shopFragment.getView().findViewById(R.id.rv_results);
        // Measuring and laying out a 1080x1920 area makes the RecyclerView bind its first row;
        // without it findViewHolderForAdapterPosition has no holder to return.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product id travels as a string extra, so it is compared with "3" rather than a
        // number.
        assertEquals("3", product.getStringExtra("product_id"));
    }

    @Test
    public void keyboardSearchIsKeptAsHistoryThatCanBeSearchedAgainAndCleared() {
        ScreenDriver.signIn("13800000812");
        UnifiedSearchActivity page = open();
        page.binding.etSearch.setText("人参");
        // onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's search key.
        page.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("人参"), page.loadSearchHistory());
        ScreenDriver.until(() -> page.shopFragment.adapter.getItemCount() == 1);

        // Clearing the field brings back the initial scroll view, where the history rows are
        // listed.
        page.binding.ivClear.performClick();
        assertEquals(View.VISIBLE, page.binding.scrollInitial.getVisibility());
        // Tapping the first history row refills the field with its word and runs the search again.
        page.binding.layoutHistoryItems.getChildAt(0).performClick();
        assertEquals("人参", page.binding.etSearch.getText().toString());
        assertEquals(View.VISIBLE, page.binding.layoutResults.getVisibility());

        page.binding.ivClear.performClick();
        // The field is cleared again first because the clear-history control is on the initial
        // view, not the results.
        page.binding.tvClearHistory.performClick();
        assertTrue(page.loadSearchHistory().isEmpty());
        assertEquals(View.GONE, page.binding.layoutHistorySection.getVisibility());
    }
}
