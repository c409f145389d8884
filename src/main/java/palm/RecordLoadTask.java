/*
 * Loads one palm analysis record and its follow-up chat from Room on the calling thread, parses
 * the stored JSON result with the activity's Gson, then posts to the main handler to fill the
 * result page. Views are touched only inside the posted block, where show fills the page section
 * by section. Each list-backed section is cleared or hidden when its data is null or empty. With
 * no record or no parsed result, an error toast is shown and the page closes.
 */
package palm;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.PalmFollowupEntity;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads the palm record of the result page (kind 0) from Room off the main thread and shows it:
 * photo, energy glow, constitution, hand side, summary and date, the zone map and cards, risk
 * signals, advice, acupressure points, check-in tasks, sources and the saved follow-up chat.
 * Sections without data are hidden. A record that is not stored closes the page.
 */
public class RecordLoadTask implements Runnable {

    public final PalmAnalysisResultActivityV2 activity;
    public final int kind;

    public RecordLoadTask(PalmAnalysisResultActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDatabase db = AppDatabase.getInstance(activity);
        PalmRecordEntity record = db.palmRecordDao().getById(activity.recordId);
        // result stays null when the record is missing or has no stored JSON, so the single null
        // check later covers both cases.
        PalmAnalysisResult result = record != null && record.getResultJson() != null
                ? activity.gson.fromJson(record.getResultJson(), PalmAnalysisResult.class) : null;
        // Follow-ups are queried only for an existing record. When there is none they stay null,
        // which show never sees, because a missing record also means a null result.
        List<PalmFollowupEntity> followups = record != null
                ? db.palmFollowupDao().getByRecordId(activity.recordId) : null;
        activity.mainHandler.post(() -> {
            // The page may have closed while the queries ran, so its views are left alone in that
            // case.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (result == null) {
                activity.showErrorToast(activity.getString(R.string.unknown_error));
                activity.finish();
                return;
            }
            show(record, result, followups);
        });
    }

    private void show(PalmRecordEntity record, PalmAnalysisResult result, List<PalmFollowupEntity> followups) {
        // Set first so the share button, which ignores taps while palmResult is null, works once
        // the page is filled.
        activity.palmResult = result;
        // A non-empty remote URL wins over the local file path. With neither, the photo view keeps
        // what it had.
        String image = record.getImageUrl() != null && !record.getImageUrl().isEmpty()
                ? record.getImageUrl() : record.getImagePath();
        if (image != null && !image.isEmpty()) {
            Glide.with(activity).load(image.startsWith("http") ? image : new File(image)).centerCrop().into(activity.palmPhoto);
        }
        PalmFeatureSummary features = result.getPalmFeatures();
        String temperature = features != null ? features.getTemperatureHint() : null;
        // This is the default glow colour. The temperature hint is checked against two pairs of
        // characters, and the first pair that matches picks the other colour. A null hint or no
        // match keeps the default.
        int glow = 0x33FFD54F;
        if (temperature != null && (temperature.contains("寒") || temperature.contains("冷"))) glow = 0x3300E5FF;
        else if (temperature != null && (temperature.contains("热") || temperature.contains("火"))) glow = 0x44FF3D00;
        activity.energyGlow.setBackgroundColor(glow);
        activity.constitutionText.setText(result.getConstitutionHint() != null ? result.getConstitutionHint() : "");
        // The analysis result's hand side wins over the record's. Any value other than "right",
        // null included, shows the left-hand label.
        String side = result.getHandSide() != null ? result.getHandSide() : record.getHandSide();
        activity.handSideText.setText("right".equals(side) ? R.string.palm_hand_right : R.string.palm_hand_left);
        activity.summaryText.setText(result.getPalmAnalysis() != null ? result.getPalmAnalysis() : "");
        activity.dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.getCreatedAt())));

        // With no feature summary, the zone map and cards are left as they were rather than
        // cleared.
        if (features != null) {
            activity.zoneMap.heartStatus = features.getHeartZone();
            activity.zoneMap.liverStatus = features.getLiverZone();
            activity.zoneMap.spleenStatus = features.getSpleenZone();
            activity.zoneMap.kidneyStatus = features.getKidneyZone();
            activity.zoneMap.invalidate();
            ZoneCardAdapter adapter = activity.zoneAdapter;
            // The four cards are rebuilt in a fixed order, and selectedIndex is reset so a stale
            // selection from an earlier load is not highlighted.
            adapter.items.clear();
            adapter.items.add(new ZoneCardAdapter.Item("心肺区", "heart", features.getHeartZone()));
            adapter.items.add(new ZoneCardAdapter.Item("肝胆区", "liver", features.getLiverZone()));
            adapter.items.add(new ZoneCardAdapter.Item("脾胃区", "spleen", features.getSpleenZone()));
            adapter.items.add(new ZoneCardAdapter.Item("肾区", "kidney", features.getKidneyZone()));
            adapter.selectedIndex = -1;
            adapter.notifyDataSetChanged();
        }

        // Sizes below are dp times density: at density 2.0 the padding and corner radius are 24px,
        // the stroke 2px and the bottom margin 16px.
        float density = activity.getResources().getDisplayMetrics().density;
        int textColor = activity.palette != null ? activity.palette.getTextSecondaryColor() : 0xFF5A716A;
        List<String> risks = result.getRiskSignals();
        // Old risk rows are removed before new ones are added, so a rebuild adds no duplicates.
        // The card hides when the list is null or empty.
        activity.layoutRiskItems.removeAllViews();
        if (risks != null && !risks.isEmpty()) {
            activity.addBulletItems(activity.layoutRiskItems, risks, 0xFF5D4037, density);
        }
        activity.riskCard.setVisibility(risks != null && !risks.isEmpty() ? View.VISIBLE : View.GONE);

        // Both lists are always set, which also clears stale text, and the advice card shows when
        // any of the three parts has content.
        boolean diet = setList(activity.dietAdviceText, result.getDietAdvice());
        boolean lifestyle = setList(activity.lifestyleAdviceText, result.getLifestyleAdvice());
        boolean medical = result.getMedicalAdvice() != null && !result.getMedicalAdvice().isEmpty();
        activity.medicalAdviceText.setText(medical ? result.getMedicalAdvice() : "");
        activity.medicalAdviceText.setVisibility(medical ? View.VISIBLE : View.GONE);
        activity.adviceCard.setVisibility(diet || lifestyle || medical ? View.VISIBLE : View.GONE);

        List<PalmAnalysisResult.AcupressureAdvice> points = result.getAcupressureAdvice();
        activity.layoutAcupressureCards.removeAllViews();
        if (points != null) {
            for (PalmAnalysisResult.AcupressureAdvice point : points) {
                TextView card = new TextView(activity);
                card.setText("【" + point.getAcupoint() + "】\n" + point.getLocation() + "\n"
                        + point.getEfficacy() + "\n" + point.getInstruction());
                card.setTextColor(textColor);
                int pad = (int) (12 * density);
                card.setPadding(pad, pad, pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(12 * density);
                // The AND caps the alpha byte: an opaque primary 0xFF1A6B5A becomes 0x331A6B5A,
                // while the RGB part is kept.
                bg.setStroke((int) density, activity.palette != null ? activity.palette.getPrimaryColor() & 0x33FFFFFF : 0x331A6B5A);
                card.setBackground(bg);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) (8 * density);
                activity.layoutAcupressureCards.addView(card, lp);
            }
        }
        activity.acupressureCard.setVisibility(points != null && !points.isEmpty() ? View.VISIBLE : View.GONE);

        List<PalmAnalysisResult.CheckinTaskItem> tasks = result.getCheckinTasks();
        activity.checkinCard.setVisibility(tasks != null && !tasks.isEmpty() ? View.VISIBLE : View.GONE);
        // A new list adapter is built on each load. With no tasks the card is hidden and the
        // previous list is left in place.
        if (tasks != null && !tasks.isEmpty()) {
            adapters.ChatAdapter taskList = new adapters.ChatAdapter(4);
            for (PalmAnalysisResult.CheckinTaskItem task : tasks) {
                taskList.items.add(task.getDescription() != null && !task.getDescription().isEmpty()
                        ? "• " + task.getTitle() + "  " + task.getDescription() : "• " + task.getTitle());
            }
            taskList.palette = activity.palette;
            activity.checkinList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
            activity.checkinList.setAdapter(taskList);
        }

        if (result.getCitations() != null && !result.getCitations().isEmpty()) {
            activity.citationsCard.setVisibility(View.VISIBLE);
            activity.citationAdapter.setCitations(result.getCitations());
        } else {
            activity.citationsCard.setVisibility(View.GONE);
        }

        // Follow-ups are converted in the order the DAO returns them. An empty history leaves the
        // chat adapter untouched.
        if (followups != null && !followups.isEmpty()) {
            List<ChatMessage> messages = new ArrayList<>();
            for (PalmFollowupEntity followup : followups) {
                messages.add(new ChatMessage(followup.getRole(), followup.getContent(), followup.getTimestamp()));
            }
            activity.chatAdapter.setMessages(messages);
        }
    }

    /**
     * Puts the items one per line, each trimmed and prefixed "· ", and returns whether anything
     * was shown. For example, "rest " and "walk" become the two lines "· rest" and "· walk", and
     * the result is true. A null or empty list clears the view and returns false.
     */
    private static boolean setList(TextView view, List<String> items) {
        if (items == null || items.isEmpty()) {
            view.setText("");
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (String item : items) {
            if (text.length() > 0) text.append("\n");
            text.append("· ").append(item.trim());
        }
        view.setText(text.toString());
        return true;
    }
}
