/*
 * Fills the health archive from a detailed profile response on the UI thread: summary texts, an
 * animated score, the actual age and the latest vital signs. Each field is written only when
 * present, so a missing value leaves whatever the layout already shows. Both error paths end the
 * shimmer and show the content area, then show the message. Everything is skipped once the
 * activity is finishing.
 */
package com.obvato.timelandapp.ui.health;

import android.text.TextUtils;
import android.view.View;

import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

/**
 * The health archive's profile answer: level, score (counted up), trend and ages, the latest
 * heart rate, blood pressure and breathing, suggestions and risks; a failure leaves the dashes and
 * says why.
 */
public final class DetailedProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    private final HealthArchiveActivity activity;

    public DetailedProfileCallback(HealthArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            // Ends the shimmer before checking for data, so a null response still shows the
            // content area instead of an endless loader.
            showContent();
            if (data == null) return;
            DetailedHealthProfileResponse.HealthSummary summary = data.getHealthSummary();
            if (summary != null) {
                // A null or empty level name shows "--", and so do the trend and the age
                // difference below.
                activity.binding.tvHealthLevel.setText(orDash(summary.getHealthLevelName()));
                activity.binding.tvHealthTrend.setText(orDash(summary.getTrendDescription()));
                if (summary.getHealthScore() != null) {
                    // The score is counted up by the activity's animation and only when present;
                    // without a score, the text keeps its earlier value.
                    activity.animateNumber(activity.binding.tvHealthScore, summary.getHealthScore());
                }
                activity.binding.tvAgeDiff.setText(orDash(summary.getAgeDifferenceDescription()));
                if (summary.getHealthSuggestions() != null) {
                    // Puts one suggestion on each line; an empty list gives empty text.
                    activity.binding.tvSuggestions.setText(TextUtils.join("\n", summary.getHealthSuggestions()));
                }
                if (summary.getRiskAlerts() != null) {
                    activity.binding.tvRisks.setText(TextUtils.join("\n", summary.getRiskAlerts()));
                }
            }
            // The actual age sits on the response itself, outside the summary, so it is shown even
            // when the summary is null.
            if (data.getActualAge() != null) {
                activity.binding.tvActualAge.setText(String.valueOf(data.getActualAge()));
            }
            DetailedHealthProfileResponse.LatestMonitoring latest = data.getLatestMonitoring();
            if (latest != null) {
                if (latest.getHeartRate() != null) {
                    activity.binding.tvHeartRate.setText(String.valueOf(latest.getHeartRate()));
                }
                // Both readings are needed; for example, 120 and 80 show as "120/80", and if
                // either is missing the field is left as it was.
                if (latest.getSystolicPressure() != null && latest.getDiastolicPressure() != null) {
                    activity.binding.tvBloodPressure.setText(latest.getSystolicPressure() + "/" + latest.getDiastolicPressure());
                }
                if (latest.getRespiratoryRate() != null) {
                    activity.binding.tvRespiratory.setText(String.valueOf(latest.getRespiratoryRate()));
                }
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        // The code is dropped; only the message is used.
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            showContent();
            // A null message gives no toast, but the content area is still shown.
            if (message != null) activity.showErrorToast(message);
        });
    }

    private void showContent() {
        activity.setShimmerLoading(false);
        activity.binding.scrollContent.setVisibility(View.VISIBLE);
    }

    /**
     * Both null and "" become "--".
     */
    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
