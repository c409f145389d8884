/*
 * Gives the sleep report screen typed access to its 46 views. The constructor is the only code: it
 * assigns each argument to the final field of the same name, unchanged. It does not inflate, find
 * or validate views, so the caller must already hold every one. Because the fields are final, a
 * built binding always refers to the same views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of activity_sleep_report.xml: its root and the views the screen looks up, by id. */
public final class ActivitySleepReportBinding {

    /**
     * rootLayout and root are both FrameLayout and are passed as separate arguments. The
     * constructor does not compare them, so whether they are one view or two depends on the
     * caller.
     */
    public final FrameLayout rootLayout;
    public final ImageView btnBack;
    /**
     * The three quality Buttons are separate fields. Any rule that only one can be chosen at a
     * time is not enforced by this class.
     */
    public final Button btnQualityBad;
    public final Button btnQualityGood;
    public final Button btnQualityNormal;
    public final ImageView btnShare;
    public final Button btnStartSleepMonitoring;
    public final Button btnSubmitFeedback;
    public final LinearLayout cardAiAnalysis;
    public final LinearLayout cardEventMonitor;
    public final LinearLayout cardStageStats;
    public final LinearLayout cardSubjectiveFeedback;
    /**
     * Each CheckBox carries its own checked state. Reading the two together is left to the caller.
     */
    public final CheckBox cbDeepSleepEnough;
    public final CheckBox cbFrequentAwake;
    /**
     * etFeedbackNote is the only EditText, and so the only field holding user-typed text.
     */
    public final EditText etFeedbackNote;
    /**
     * The four event icons are ImageViews. Each pairs with a tvEvent…Count TextView declared
     * further down.
     */
    public final ImageView iconBruxism;
    public final ImageView iconSleepTalk;
    public final ImageView iconSnore;
    public final ImageView iconTurnover;
    /**
     * layoutScoreRingOuter (a FrameLayout) and viewScoreRingInner (a plain View) are separate
     * fields. Nothing here draws or sizes them.
     */
    public final FrameLayout layoutScoreRingOuter;
    public final FrameLayout root;
    public final TextView tvAiAnalysis;
    public final TextView tvAiTitle;
    public final TextView tvDeepSleepLabel;
    public final TextView tvDeepSleepValue;
    /**
     * The event count TextViews hold only what the layout or caller sets. This class computes no
     * counts.
     */
    public final TextView tvEventBruxismCount;
    public final TextView tvEventSleepTalkCount;
    public final TextView tvEventSnoreCount;
    public final TextView tvEventTitle;
    public final TextView tvEventTurnoverCount;
    public final TextView tvFeedbackStatus;
    public final TextView tvFeedbackTitle;
    /**
     * tvModelVersion is an ordinary TextView; its text comes from the layout or the caller.
     */
    public final TextView tvModelVersion;
    public final TextView tvQualityLabel;
    public final TextView tvReportFooter;
    public final TextView tvReportScore;
    public final TextView tvSleepQualityValue;
    public final TextView tvStageSummary;
    public final TextView tvStageTitle;
    public final TextView tvTitle;
    public final View viewQualityDivider;
    public final View viewScoreRingInner;
    /**
     * The four stage Views are typed only as View. Their size or colour must be set through base
     * View members by other code.
     */
    public final View viewStageDeep;
    public final View viewStageLight;
    public final View viewStageRem;
    public final View viewStageWake;

    /**
     * Takes 46 views in field order, including 19 TextViews, 6 ImageViews, 6 Views and 5 Buttons,
     * with long runs of one type. A swapped pair in such a run compiles but binds the wrong view,
     * for example a count shown under another event's icon. No null check is made.
     */
    public ActivitySleepReportBinding(FrameLayout rootLayout, ImageView btnBack,
            Button btnQualityBad, Button btnQualityGood, Button btnQualityNormal,
            ImageView btnShare, Button btnStartSleepMonitoring, Button btnSubmitFeedback,
            LinearLayout cardAiAnalysis, LinearLayout cardEventMonitor,
            LinearLayout cardStageStats, LinearLayout cardSubjectiveFeedback,
            CheckBox cbDeepSleepEnough, CheckBox cbFrequentAwake, EditText etFeedbackNote,
            ImageView iconBruxism, ImageView iconSleepTalk, ImageView iconSnore,
            ImageView iconTurnover, FrameLayout layoutScoreRingOuter, FrameLayout root,
            TextView tvAiAnalysis, TextView tvAiTitle, TextView tvDeepSleepLabel,
            TextView tvDeepSleepValue, TextView tvEventBruxismCount,
            TextView tvEventSleepTalkCount, TextView tvEventSnoreCount, TextView tvEventTitle,
            TextView tvEventTurnoverCount, TextView tvFeedbackStatus, TextView tvFeedbackTitle,
            TextView tvModelVersion, TextView tvQualityLabel, TextView tvReportFooter,
            TextView tvReportScore, TextView tvSleepQualityValue, TextView tvStageSummary,
            TextView tvStageTitle, TextView tvTitle, View viewQualityDivider,
            View viewScoreRingInner, View viewStageDeep, View viewStageLight, View viewStageRem,
            View viewStageWake) {
        // Each final field is set exactly once, here. A new view needs a field, a constructor
        // parameter and a matching line in this block.
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnQualityBad = btnQualityBad;
        this.btnQualityGood = btnQualityGood;
        this.btnQualityNormal = btnQualityNormal;
        this.btnShare = btnShare;
        this.btnStartSleepMonitoring = btnStartSleepMonitoring;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.cardAiAnalysis = cardAiAnalysis;
        this.cardEventMonitor = cardEventMonitor;
        this.cardStageStats = cardStageStats;
        this.cardSubjectiveFeedback = cardSubjectiveFeedback;
        this.cbDeepSleepEnough = cbDeepSleepEnough;
        this.cbFrequentAwake = cbFrequentAwake;
        this.etFeedbackNote = etFeedbackNote;
        this.iconBruxism = iconBruxism;
        this.iconSleepTalk = iconSleepTalk;
        this.iconSnore = iconSnore;
        this.iconTurnover = iconTurnover;
        this.layoutScoreRingOuter = layoutScoreRingOuter;
        this.root = root;
        this.tvAiAnalysis = tvAiAnalysis;
        this.tvAiTitle = tvAiTitle;
        this.tvDeepSleepLabel = tvDeepSleepLabel;
        this.tvDeepSleepValue = tvDeepSleepValue;
        this.tvEventBruxismCount = tvEventBruxismCount;
        this.tvEventSleepTalkCount = tvEventSleepTalkCount;
        this.tvEventSnoreCount = tvEventSnoreCount;
        this.tvEventTitle = tvEventTitle;
        this.tvEventTurnoverCount = tvEventTurnoverCount;
        this.tvFeedbackStatus = tvFeedbackStatus;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvModelVersion = tvModelVersion;
        this.tvQualityLabel = tvQualityLabel;
        this.tvReportFooter = tvReportFooter;
        this.tvReportScore = tvReportScore;
        this.tvSleepQualityValue = tvSleepQualityValue;
        this.tvStageSummary = tvStageSummary;
        this.tvStageTitle = tvStageTitle;
        this.tvTitle = tvTitle;
        this.viewQualityDivider = viewQualityDivider;
        this.viewScoreRingInner = viewScoreRingInner;
        this.viewStageDeep = viewStageDeep;
        this.viewStageLight = viewStageLight;
        this.viewStageRem = viewStageRem;
        this.viewStageWake = viewStageWake;
    }
}
