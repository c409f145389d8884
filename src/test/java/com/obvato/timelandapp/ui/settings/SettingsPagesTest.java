/*
 * Opens each settings screen with Robolectric after setUp starts the test backend, then reads
 * bound views and adapters directly. The legal page chooses its title from the type given to
 * createIntent and shows the privacy policy when started without one. The help center test moves
 * from the category list to one category's FAQ items and then to the empty-state entry when a
 * search matches nothing. The insights test writes one active insight through the repository,
 * waits for the list to show it, taps it and idles the main looper before checking that the list
 * is empty.
 */
package com.obvato.timelandapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import faq.EmptyStateItem;
import faq.FaqCategory;
import faq.FaqItem;

/** The settings pages: legal documents by type, help center filtering, about, and health insights. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
    }

    @Test
    public void legalDocumentShowsTheAgreementOrThePrivacyPolicy() {
        // Type 1 gives the user agreement title; the second page below, built with no extras, gets
        // the privacy policy, so that is the default.
        LegalDocumentActivity agreement = Robolectric.buildActivity(LegalDocumentActivity.class,
                LegalDocumentActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        assertEquals(agreement.getString(R.string.user_agreement_title), agreement.binding.g.getText().toString());
        LegalDocumentActivity privacy = Robolectric.buildActivity(LegalDocumentActivity.class).setup().get();
        assertEquals(privacy.getString(R.string.privacy_policy_title), privacy.binding.g.getText().toString());
    }

    @Test
    public void helpCenterFiltersByCategoryAndSearch() {
        // Before any category is chosen, the list opens with a category entry.
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        assertTrue(activity.adapter.items.get(0) instanceof FaqCategory);
        // The view at index 2 selects the "health" category, after which the list holds FAQ items
        // instead of categories.
        activity.categoryViews.get(2).performClick();
        assertEquals("health", activity.selectedCategory);
        assertTrue(activity.adapter.items.get(0) instanceof FaqItem);
        ((EditText) activity.binding.etSearch).setText("no such question");
        // Wrapping the first entry's class in a one-element list checks that the unmatched search
        // leaves the empty-state item at the top.
        assertEquals(Collections.singletonList(EmptyStateItem.class),
                Collections.singletonList(activity.adapter.items.get(0).getClass()));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is the settings_version format filled with "1.0", so the check also
        // proves the format argument was applied.
        assertEquals(activity.getString(R.string.settings_version, "1.0"), activity.binding.tvVersion.getText().toString());
    }

    @Test
    public void insightsListShowsActiveInsightsAndDismissesATappedOne() throws Exception {
        // The repository has to be initialised with the application before upsertInsights can
        // write anything.
        HealthInsightRepository.getInstance().init(RuntimeEnvironment.getApplication());
        HealthInsightEntity insight = new HealthInsightEntity();
        insight.setSourceType("sleep");
        insight.setSourceRecordId("s1");
        insight.setSourceDate("2026-12-14");
        insight.setCategory("sleep");
        insight.setValue("5.5");
        insight.setSeverity("warning");
        insight.setUpdatedAt(System.currentTimeMillis());
        insight.setInsightKey("short_sleep");
        insight.setHumanReadable("Sleep under six hours");
        // The insight is written with an active status, which is what the list is expected to
        // show.
        insight.setStatus("active");
        HealthInsightRepository.getInstance().upsertInsights(Collections.singletonList(insight));
        HealthInsightsActivity activity = Robolectric.buildActivity(HealthInsightsActivity.class).setup().get();
        Screens.waitFor(() -> activity.adapter.getItemCount() == 1);
        // A 320x400 measure and layout lets the RecyclerView bind its first row so there is a view
        // to click.
        activity.insightsList.measure(0, 0);
        activity.insightsList.layout(0, 0, 320, 400);
        activity.insightsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs the work posted by the tap before the count and the empty
        // view are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, activity.emptyView.getVisibility());
    }
}
