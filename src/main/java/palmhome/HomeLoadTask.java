/*
 * Queries the database for the most recent palm record on whatever thread runs it, parses the
 * stored JSON with Gson, and posts the view updates back with runOnUiThread. The card's tag is the
 * state shared with HomeClickListener: it is set to the record id here, or cleared when there is
 * no record.
 */
package palmhome;

import android.view.View;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.ui.companion.PalmHomeActivityV2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Loads the latest palm record (kind 0) off the main thread for the palm home (v2): its date and
 * constitution summary fill the latest-result card, which keeps the record id for a tap; without
 * records the card is hidden.
 */
public class HomeLoadTask implements Runnable {

    public final PalmHomeActivityV2 activity;
    public final int kind;

    public HomeLoadTask(PalmHomeActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The query blocks, so run() belongs on a background thread, and only the lambda below
        // touches views.
        PalmRecordEntity latest = AppDatabase.getInstance(activity).palmRecordDao().getLatest();
        PalmAnalysisResult result = null;
        if (latest != null && latest.getResultJson() != null) {
            // If the JSON is malformed, result stays null and the card still shows, with the date
            // and an empty summary.
            try {
                result = new Gson().fromJson(latest.getResultJson(), PalmAnalysisResult.class);
            } catch (Exception ignored) {
            }
        }
        // The lambda can only capture effectively final locals, and result is reassigned above, so
        // a final copy is made here.
        PalmAnalysisResult shown = result;
        activity.runOnUiThread(() -> {
            // The activity may have been closed while the query ran, and its views are then left
            // alone.
            if (activity.isDestroyed()) return;
            if (latest == null) {
                activity.latestResultCard.setVisibility(View.GONE);
                // Clearing the tag stops a later tap from opening a record that was shown before.
                activity.latestResultCard.setTag(null);
                return;
            }
            activity.latestResultCard.setVisibility(View.VISIBLE);
            activity.latestResultCard.setTag(latest.getRecordId());
            // createdAt is read as epoch milliseconds and shown in the device's time zone as
            // year-month-day hours:minutes.
            activity.latestDateView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(latest.getCreatedAt())));
            String summary = shown != null ? shown.getConstitutionHint() : null;
            activity.latestSummaryView.setText(summary != null ? summary : "");
        });
    }
}
