/*
 * Signs a user in, sends one heart-rate measurement of 72 through the repository, then opens the
 * history screen and checks that both pager pages list it. The setup blocks until the repository
 * callback writes into a one-element array, so the measurement is stored before the activity
 * loads. The test calls measure and layout itself with fixed sizes, so that the pager and its
 * lists have a size and bind rows.
 */
package com.obvato.timelandapp.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.request.HeartRateMonitoringRequest;
import com.obvato.timelandapp.data.repository.HeartRateMonitoringRepository;
import com.obvato.timelandapp.ui.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The heart-rate history: a measurement sent from the device shows on the latest page and on the seven days' page. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateHistoryTest {

    @Before
    public void setUp() throws Exception {
        // The returned backend is not kept. Only the effect of this call is needed, and it comes
        // before signing in.
        TestBackend.get();
        SignedIn.as("13900000401");
        // This is a one-element array so the anonymous callback can write a result the setup can
        // read. It stays null until a callback runs, and that is what the wait below checks.
        String[] sent = new String[1];
        HeartRateMonitoringRepository.getInstance().submitHeartRateMonitoring(new HeartRateMonitoringRequest(72),
                new HeartRateMonitoringRepository.HeartRateCallback<com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse>() {
                    @Override public void onSuccess(com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse data) { sent[0] = "ok"; }
                    // The error code goes into the string, so a failed assertion shows, for
                    // example, "error 401" rather than a bare mismatch.
                    @Override public void onError(int code, String message) { sent[0] = "error " + code; }
                    @Override public void onFailure(String message) { sent[0] = "failure"; }
                });
        Screens.waitFor(() -> sent[0] != null);
        // Any answer other than success fails the setup here, so the tests never run against an
        // empty history.
        assertEquals("ok", sent[0]);
    }

    @Test
    public void latestMeasurementsAreListed() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // when they are looked up.
        HeartRateHistoryActivity history = Robolectric.buildActivity(HeartRateHistoryActivity.class).setup().get();
        TabLayout tabs = history.findViewById(R.id.tab_layout);
        // There are two tabs: position 0 holds the latest measurements and position 1 the seven
        // days' list, and these are the two pages read below.
        assertEquals(2, tabs.getTabCount());
        ViewPager2 pager = history.findViewById(R.id.view_pager);
        // Zero specs followed by a fixed 1080 by 1800 layout give the pager a size. Without it,
        // findViewByPosition below can find no page.
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 1800);
        // ViewPager2 holds its pages in a RecyclerView that is its first child. Each page here is
        // itself a RecyclerView of records.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView records = (RecyclerView) pages.getLayoutManager().findViewByPosition(0);
        // Measure and layout are repeated on every poll because the records arrive asynchronously
        // and a RecyclerView adds children only when it is laid out.
        Screens.waitFor(() -> {
            records.measure(0, 0);
            records.layout(0, 0, 1080, 1800);
            return records.getChildCount() > 0;
        });
        TextView values = records.getChildAt(0).findViewById(R.id.tvRecordValues);
        // The row's text is passed as the message, so a failure shows what was listed instead of
        // 72.
        assertTrue(values.getText().toString(), values.getText().toString().contains("72"));

        // Today's measurement is within the last seven days.
        pager.setCurrentItem(1, false);
        // Each poll lays out the pager again and looks up page 1 again, because that page may not
        // exist until a layout after the switch. A null page just means "try again".
        Screens.waitFor(() -> {
            pager.measure(0, 0);
            pager.layout(0, 0, 1080, 1800);
            RecyclerView week = (RecyclerView) pages.getLayoutManager().findViewByPosition(1);
            if (week == null) return false;
            week.measure(0, 0);
            week.layout(0, 0, 1080, 1800);
            return week.getChildCount() > 0 && ((TextView) week.getChildAt(0).findViewById(R.id.tvRecordValues)).getText().toString().contains("72");
        });
    }
}
