/*
 * Holds the AI report screen's views in final fields, each set once from the constructor argument
 * of the same name. The fields cover loading views (layoutLoading, its rings, icon and texts) and
 * report views (layoutReport with its cards, disclaimer and footer buttons). Nothing is looked up
 * or checked, and a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_ai_report.xml: its root and the views the screen looks up, by id. */
public final class ActivityAiReportBinding {

    /**
     * The first constructor argument. A second ConstraintLayout, root, comes seventeenth, so the
     * two depend on call order.
     */
    public final ConstraintLayout layoutRoot;
    /**
     * After layoutRoot, fields and parameters follow the alphabetical order of their ids, so a new
     * view is slotted in by name in both lists.
     */
    public final ImageButton btnBack;
    public final Button btnBackgroundLoad;
    public final Button btnDone;
    public final Button btnSaveImage;
    public final ImageButton btnShare;
    public final ImageView ivDisclaimerIcon;
    public final ImageView ivLoadingIcon;
    public final LinearLayout layoutAiCard;
    public final LinearLayout layoutDisclaimer;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutHeader;
    /**
     * layoutLoading and layoutReport are both LinearLayouts, as are the card, disclaimer, footer
     * and header containers, so the type gives no check against mixing them up.
     */
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutReport;
    public final LinearLayout layoutScoreCard;
    public final LinearLayout layoutSkinCard;
    public final ConstraintLayout root;
    public final ScrollView scrollContent;
    /**
     * Fourteen TextViews in a row; only their position in the call ties each to its field.
     */
    public final TextView tvAiAssessment;
    public final TextView tvAiTitle;
    public final TextView tvBioAge;
    public final TextView tvComplianceRate;
    public final TextView tvDisclaimer;
    public final TextView tvDoneHint;
    public final TextView tvHeaderTitle;
    public final TextView tvLoadingHint;
    public final TextView tvLoadingPatience;
    public final TextView tvLoadingTip;
    public final TextView tvLoadingTitle;
    public final TextView tvScoreLabel;
    public final TextView tvSkinAnalysis;
    public final TextView tvSkinTitle;
    /**
     * The loading inner view is a FrameLayout, while its two rings are plain Views.
     */
    public final FrameLayout viewLoadingInner;
    public final View viewLoadingRingMiddle;
    public final View viewLoadingRingOuter;

    public ActivityAiReportBinding(ConstraintLayout layoutRoot, ImageButton btnBack,
            Button btnBackgroundLoad, Button btnDone, Button btnSaveImage, ImageButton btnShare,
            ImageView ivDisclaimerIcon, ImageView ivLoadingIcon, LinearLayout layoutAiCard,
            LinearLayout layoutDisclaimer, LinearLayout layoutFooter, LinearLayout layoutHeader,
            LinearLayout layoutLoading, LinearLayout layoutReport, LinearLayout layoutScoreCard,
            LinearLayout layoutSkinCard, ConstraintLayout root, ScrollView scrollContent,
            TextView tvAiAssessment, TextView tvAiTitle, TextView tvBioAge,
            TextView tvComplianceRate, TextView tvDisclaimer, TextView tvDoneHint,
            TextView tvHeaderTitle, TextView tvLoadingHint, TextView tvLoadingPatience,
            TextView tvLoadingTip, TextView tvLoadingTitle, TextView tvScoreLabel,
            TextView tvSkinAnalysis, TextView tvSkinTitle, FrameLayout viewLoadingInner,
            View viewLoadingRingMiddle, View viewLoadingRingOuter) {
        // Thirty-five parameters, one per field and in field order. Each reference is stored
        // unchanged, and since the fields are final no view can be swapped in later.
        this.layoutRoot = layoutRoot;
        this.btnBack = btnBack;
        this.btnBackgroundLoad = btnBackgroundLoad;
        this.btnDone = btnDone;
        this.btnSaveImage = btnSaveImage;
        this.btnShare = btnShare;
        this.ivDisclaimerIcon = ivDisclaimerIcon;
        this.ivLoadingIcon = ivLoadingIcon;
        this.layoutAiCard = layoutAiCard;
        this.layoutDisclaimer = layoutDisclaimer;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutLoading = layoutLoading;
        this.layoutReport = layoutReport;
        this.layoutScoreCard = layoutScoreCard;
        this.layoutSkinCard = layoutSkinCard;
        this.root = root;
        this.scrollContent = scrollContent;
        this.tvAiAssessment = tvAiAssessment;
        this.tvAiTitle = tvAiTitle;
        this.tvBioAge = tvBioAge;
        this.tvComplianceRate = tvComplianceRate;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDoneHint = tvDoneHint;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvLoadingHint = tvLoadingHint;
        this.tvLoadingPatience = tvLoadingPatience;
        this.tvLoadingTip = tvLoadingTip;
        this.tvLoadingTitle = tvLoadingTitle;
        this.tvScoreLabel = tvScoreLabel;
        this.tvSkinAnalysis = tvSkinAnalysis;
        this.tvSkinTitle = tvSkinTitle;
        this.viewLoadingInner = viewLoadingInner;
        this.viewLoadingRingMiddle = viewLoadingRingMiddle;
        this.viewLoadingRingOuter = viewLoadingRingOuter;
    }
}
