/*
 * Runs once a tongue record has loaded and renders it onto TongueAnalysisResultActivity's binding,
 * then asks the repository for the record's saved follow-ups and appends them to the chat. Every
 * step runs through runOnUiThread, and rendering is skipped when the page is already closing. show
 * stores the record as activity.historyItem, which the check-in button needs, and sets
 * followupReady only after everything else is filled. A null record or result, like a load
 * failure, shows an error toast and closes the page.
 */
package chat;

import android.view.View;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.model.tongue.TongueFeatureSummary;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;

import java.io.File;
import java.util.List;

import tongue.ChatMessage;

/**
 * Fills the tongue result page from the loaded record: photo, time, image quality, features,
 * summary, risks and the three action lists, then the check-in suggestions, and finally the
 * follow-up chat saved for the record. A record that cannot be loaded closes the page.
 */
public class RecordDetailCallback implements TongueDiagnosisRepository.TongueCallback<TongueHistoryItem> {

    public final TongueAnalysisResultActivity activity;

    public RecordDetailCallback(TongueAnalysisResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TongueHistoryItem item) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (item == null || item.getResult() == null) {
                // Treated as a failure, so the page shows the unknown-error text and finishes
                // rather than staying blank.
                onFailure(activity.getString(R.string.unknown_error));
                return;
            }
            show(item);
            // Requested only after show, so saved follow-ups are appended after the record's own
            // content is in place.
            activity.tongueRepository.getFollowupsByRecordId(item.getRecordId(),
                    new TongueDiagnosisRepository.TongueCallback<List<TongueFollowupEntity>>() {
                        @Override
                        public void onSuccess(List<TongueFollowupEntity> followups) {
                            activity.runOnUiThread(() -> showFollowups(followups));
                        }

                        // A failed load leaves the chat empty; the page itself stays open.
                        @Override
                        public void onFailure(String message) {
                        }
                    });
        });
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> {
            activity.showErrorToast(message);
            activity.finish();
        });
    }

    private void show(TongueHistoryItem item) {
        activity.historyItem = item;
        TongueAnalysisResult r = item.getResult();
        bindings.ActivityTongueAnalysisResultBinding b = activity.binding;
        String imagePath = item.getImagePath();
        if (imagePath != null && !imagePath.isEmpty()) {
            // Paths starting with http load as a URL; anything else is read as a local file.
            Glide.with(activity).load(imagePath.startsWith("http") ? imagePath : new File(imagePath))
                    .centerCrop().into(b.ivTonguePhoto);
        }
        b.tvRecordTime.setText(TongueAnalysisResultActivity.valueOrPending(item.getCreatedAt()));
        // Shown when either the record or its result is flagged as profile enhanced.
        b.tvProfileTag.setVisibility(item.isProfileEnhanced() || r.isProfileEnhanced() ? View.VISIBLE : View.GONE);

        TongueAnalysisResult.ImageQuality quality = r.getImageQuality();
        b.tvQualityStatus.setText(TongueAnalysisResultActivity.valueOrPending(quality != null ? quality.getStatus() : null));
        String reason = quality != null ? quality.getReason() : null;
        // An empty or missing quality reason falls back to the retake suggestion; e.g. reason ""
        // with a suggestion set shows the suggestion, and with neither the line is blank.
        if ((reason == null || reason.isEmpty()) && r.getRetakeSuggestion() != null) reason = r.getRetakeSuggestion();
        b.tvQualityReason.setText(reason != null ? reason : "");

        TongueFeatureSummary features = r.getTongueFeatures();
        if (features != null) {
            // Two lines joined with " · ": colour and body, then coating colour, thickness and
            // moisture, each value passed through valueOrPending.
            b.tvFeatureLine1.setText(TongueAnalysisResultActivity.valueOrPending(features.getTongueColor())
                    + " · " + TongueAnalysisResultActivity.valueOrPending(features.getTongueBody()));
            b.tvFeatureLine2.setText(TongueAnalysisResultActivity.valueOrPending(features.getCoatingColor())
                    + " · " + TongueAnalysisResultActivity.valueOrPending(features.getCoatingThickness())
                    + " · " + TongueAnalysisResultActivity.valueOrPending(features.getMoisture()));
        } else {
            // Without features the first line shows only the valueOrPending result for null and
            // the second is cleared.
            b.tvFeatureLine1.setText(TongueAnalysisResultActivity.valueOrPending(null));
            b.tvFeatureLine2.setText("");
        }
        b.tvSummary.setText(TongueAnalysisResultActivity.valueOrPending(r.getTongueAnalysis()));
        b.tvRiskSubTitle.setText(r.getConstitutionHint() != null ? r.getConstitutionHint() : "");
        // The same none text is handed to each of the four bullet lists.
        String none = activity.getString(R.string.tongue_result_none);
        b.tvRisk.setText(TongueAnalysisResultActivity.formatBulletList(none, r.getRiskSignals()));
        b.tvImmediateActions.setText(TongueAnalysisResultActivity.formatBulletList(none, r.getImmediateActions()));
        b.tvWeeklyActions.setText(TongueAnalysisResultActivity.formatBulletList(none, r.getWeeklyActions()));
        b.tvOngoingActions.setText(TongueAnalysisResultActivity.formatBulletList(none, r.getOngoingActions()));

        // Check-in suggestions are built from this result before they are rendered.
        activity.buildCheckinItems(r);
        TongueAnalysisResultActivity.renderCheckinSuggestions(activity);
        activity.followupReady = true;
    }

    private void showFollowups(List<TongueFollowupEntity> followups) {
        // Saved messages are added only to an empty chat, so a chat already holding messages isn't
        // given a second copy of the history.
        if (followups == null || followups.isEmpty() || !activity.chatMessages.isEmpty()) return;
        for (TongueFollowupEntity followup : followups) {
            // Role "user" makes a user bubble; any other role, null included, makes a reply.
            ChatMessage message = new ChatMessage("user".equals(followup.getRole()), followup.getContent());
            activity.chatMessages.add(message);
            activity.adapter.addMessage(message);
        }
    }
}
