/*
 * Receives the AI answer for today's palm suggestion. Success caches the trimmed text with today's
 * date and shows it. Failure shows a fixed string and caches nothing. Both paths post their view
 * changes through runOnUiThread and share show(), which hides the loading bar and reveals the
 * suggestion text.
 */
package handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.obvato.timelandapp.data.repository.PalmAiRepository;
import com.obvato.timelandapp.ui.companion.PalmHomeActivity;

/**
 * Today's palm suggestion from the AI: shown in brackets and kept for the day (date and text in
 * preferences). On failure the suggestion card says none is ready.
 */
public class DailySuggestionCallback implements PalmAiRepository.SingleQuestionCallback {

    public final PalmHomeActivity activity;
    public final SharedPreferences preferences;
    public final String today;

    public DailySuggestionCallback(PalmHomeActivity activity, SharedPreferences preferences, String today) {
        this.activity = activity;
        this.preferences = preferences;
        this.today = today;
    }

    @Override
    public void onSuccess(String answer) {
        // A null answer becomes an empty string, which is still cached and shown wrapped in
        // brackets.
        String suggestion = answer != null ? answer.trim() : "";
        // Date and text are written in one edit, so they are stored as a pair; apply() writes them
        // in the background.
        preferences.edit().putString("palm_daily_suggestion_date", today)
                .putString("palm_daily_suggestion", suggestion).apply();
        activity.runOnUiThread(() -> show(PalmHomeActivity.wrapInBrackets(suggestion)));
    }

    @Override
    public void onFailure(String error) {
        activity.runOnUiThread(() -> show(activity.getString(com.obvato.timelandapp.R.string.palm_home_no_suggestion)));
    }

    private void show(String text) {
        // The posted work may run after the screen is gone; the views are then left alone, though
        // the preferences were already written.
        if (activity.isDestroyed()) return;
        activity.binding.pbSuggestionLoading.setVisibility(View.GONE);
        activity.binding.tvDailySuggestion.setVisibility(View.VISIBLE);
        activity.binding.tvDailySuggestion.setText(text);
    }
}
