/*
 * Checks two actions on a recommendation's detail page against the test backend: adding the whole
 * set to the cart, and favouriting every product in it. Both tests use openFromHistory, which
 * saves a two-item recommendation through the API, opens the history list, clicks its only row and
 * starts the detail page from the intent that click produced. Each test first signs in with its
 * own phone number, because the helper expects the account's history to hold exactly one
 * recommendation.
 */
package com.obvato.timelandapp.ui.recommendation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recommendation's set actions (favourite, add to cart) and the history row that opens one. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationActionsTest {

    /** A recommendation made through the backend, opened from the history list by its row. */
    private static RecommendationDetailActivity openFromHistory() {
        // Two products, the second sold out.
        ScreenDriver.post("api/v1/products/recommendations/save", "{\"overallReason\":\"For tea at night\",\"items\":["
                + "{\"productId\":3,\"quantity\":2},{\"productId\":6,\"quantity\":1}]}", ScreenDriver.token());
        // The save call comes before the history screen starts, so the record exists when the list
        // first loads.
        RecommendationHistoryActivity history = ScreenDriver.start(RecommendationHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendationHistoryActivity.class)).get();
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() == 1);
        // Under Robolectric, a RecyclerView makes no view holders until it is measured and laid
        // out. Without these two calls, findViewHolderForAdapterPosition(0) returns null.
        history.historyList.measure(0, 0);
        history.historyList.layout(0, 0, 1080, 1920);
        history.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), opened.getComponent().getClassName());
        RecommendationDetailActivity detail = ScreenDriver.start(RecommendationDetailActivity.class, opened).get();
        // The detail page loads its products asynchronously. The actions below need them in place
        // first.
        ScreenDriver.until(() -> detail.productsAdapter.getItemCount() > 0);
        return detail;
    }

    @Test
    public void addToCartPutsTheSetInTheCartAndNamesWhatIsSoldOut() {
        ScreenDriver.signIn("13800000311");
        RecommendationDetailActivity detail = openFromHistory();
        detail.addToCartButton.performClick();
        // The test treats the button being enabled again as the sign that the cart request has
        // come back.
        ScreenDriver.until(detail.addToCartButton::isEnabled);
        // Product 3 was saved with quantity 2, and the sold-out product 6 adds nothing, so the
        // cart count is 2.
        assertEquals(2, ScreenDriver.call("GET", "api/v1/shop/cart/count", null, ScreenDriver.token())
                .getAsJsonObject("data").get("totalCount").getAsInt());
        Dialog shown = ShadowDialog.getLatestDialog();
        LinearLayout skipped = shown.findViewById(R.id.llSkippedItems);
        // The result dialog lists each skipped item as one row. Only the sold-out product is
        // expected, and it is checked by its name.
        assertEquals(1, skipped.getChildCount());
        assertEquals("颈椎热敷贴", ((TextView) skipped.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString());
    }

    @Test
    public void favouriteKeepsEveryProductOfTheSet() {
        ScreenDriver.signIn("13800000312");
        RecommendationDetailActivity detail = openFromHistory();
        detail.favoriteButton.performClick();
        // The button being enabled again marks the favourite request as done.
        ScreenDriver.until(detail.favoriteButton::isEnabled);
        JsonArray favourites = ScreenDriver.call("GET", "api/v1/shop/favorites", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("list");
        // Both products are favourited, the sold-out one included, unlike the cart.
        assertEquals(2, favourites.size());
    }
}
