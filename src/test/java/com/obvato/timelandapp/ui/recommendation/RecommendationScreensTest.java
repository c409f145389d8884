/*
 * Drives the recommendation screens end to end. A create form with a budget is submitted, and the
 * detail page it starts must show products and an overall reason. The history list must then show
 * the one new record, with its empty view hidden. A second test starts the detail page with no
 * recommendation id in its intent and expects it to finish.
 */
package com.obvato.timelandapp.ui.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendationScreensTest {

    @Test
    public void createdRecommendationOpensAndIsListed() {
        ScreenDriver.signIn("13800000301");
        RecommendationCreateActivity form = ScreenDriver.start(RecommendationCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendationCreateActivity.class)).get();
        form.budgetInput.setText("800");
        form.submitButton.performClick();
        // The form finishes after the server answers, and only then is the detail intent it
        // started read.
        ScreenDriver.until(form::isFinishing);
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), opened.getComponent().getClassName());

        RecommendationDetailActivity detail = ScreenDriver.start(RecommendationDetailActivity.class, opened).get();
        ScreenDriver.until(() -> detail.productsAdapter.getItemCount() > 0);
        // A non-empty overall reason shows the server's answer reached the page.
        assertTrue(detail.overallReasonView.getText().length() > 0);

        RecommendationHistoryActivity history = ScreenDriver.start(RecommendationHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendationHistoryActivity.class)).get();
        // The count is exactly one because this account, signed in only for this test, made only
        // this recommendation.
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() == 1);
        assertEquals(View.GONE, history.emptyView.getVisibility());
    }

    @Test
    public void detailWithoutIdCloses() {
        ScreenDriver.signIn("13800000302");
        RecommendationDetailActivity detail = ScreenDriver.start(RecommendationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendationDetailActivity.class)).get();
        // With no id extra at all, the page is expected to close itself during setup.
        assertTrue(detail.isFinishing());
    }
}
