/*
 * Bundles the tongue analysis result screen's root ConstraintLayout and the child views the screen
 * works with into public final fields, so callers read a field instead of looking a view up. Every
 * field is set exactly once, in the constructor, from the argument of the same name, and none is
 * reassigned afterwards. The class holds no logic of its own: the screen builds it once and then
 * reads and updates the views through it.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/** View binding of activity_tongue_analysis_result.xml: its root and the views the screen looks up, by id. */
public final class ActivityTongueAnalysisResultBinding {

    /**
     * The top view of the layout, passed first to the constructor; it is a separate
     * ConstraintLayout from contentRoot, which sits inside the same binding.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnAddCheckin;
    /**
     * btnAsk, btnBack and btnSend are plain ImageViews rather than buttons, so a click listener
     * attached to them is what makes them act as buttons.
     */
    public final ImageView btnAsk;
    public final ImageView btnBack;
    /**
     * Declared as a TextView despite its name, so code using it can call only TextView and View
     * methods without a cast.
     */
    public final TextView btnRetry;
    public final ImageView btnSend;
    /**
     * The eight MaterialCardView fields group the screen's sections; hiding a card as a whole is
     * enough to hide its section.
     */
    public final MaterialCardView cardAdvice;
    public final MaterialCardView cardCheckin;
    public final MaterialCardView cardComposer;
    public final MaterialCardView cardFeature;
    public final MaterialCardView cardHero;
    public final MaterialCardView cardQuality;
    public final MaterialCardView cardRisk;
    public final MaterialCardView cardSummary;
    /**
     * The four Chips sit beside the question field and are separate views, each needing its own
     * listener.
     */
    public final Chip chipAskDiet;
    public final Chip chipAskProfile;
    public final Chip chipAskRecheck;
    public final Chip chipAskSleep;
    /**
     * The EditText into which a follow-up question is typed; rvChat shows the conversation.
     */
    public final EditText etQuestion;
    public final ImageView ivTonguePhoto;
    public final LinearLayout layoutComposerContainer;
    public final LinearLayout layoutHeader;
    public final ProgressBar progressCheckin;
    /**
     * Kept apart from root so code can reach the inner content container without walking the view
     * tree.
     */
    public final ConstraintLayout contentRoot;
    public final RecyclerView rvChat;
    /**
     * The remaining TextViews are titles paired with body texts, such as tvRiskTitle with tvRisk,
     * and are filled one by one.
     */
    public final TextView tvAdviceTitle;
    public final TextView tvChatTitle;
    public final TextView tvCheckinSuggestion;
    public final TextView tvCheckinTitle;
    public final TextView tvFeatureLine1;
    public final TextView tvFeatureLine2;
    public final TextView tvFeatureTitle;
    public final TextView tvFollowupLoading;
    public final TextView tvImmediateActions;
    public final TextView tvImmediateTitle;
    public final TextView tvOngoingActions;
    public final TextView tvOngoingTitle;
    public final TextView tvProfileTag;
    public final TextView tvQualityReason;
    public final TextView tvQualityStatus;
    public final TextView tvRecordTime;
    public final TextView tvRisk;
    public final TextView tvRiskSubTitle;
    public final TextView tvRiskTitle;
    public final TextView tvSummary;
    public final TextView tvSummaryTitle;
    public final TextView tvToolbarTitle;
    public final TextView tvWeeklyActions;
    public final TextView tvWeeklyTitle;

    /**
     * Takes one argument per field, in the same order as the field declarations. No argument is
     * checked, so a null passed in stays null in its field until the binding is discarded.
     */
    public ActivityTongueAnalysisResultBinding(ConstraintLayout root, MaterialButton btnAddCheckin, ImageView btnAsk,
            ImageView btnBack, TextView btnRetry, ImageView btnSend, MaterialCardView cardAdvice,
            MaterialCardView cardCheckin, MaterialCardView cardComposer,
            MaterialCardView cardFeature, MaterialCardView cardHero, MaterialCardView cardQuality,
            MaterialCardView cardRisk, MaterialCardView cardSummary, Chip chipAskDiet,
            Chip chipAskProfile, Chip chipAskRecheck, Chip chipAskSleep, EditText etQuestion,
            ImageView ivTonguePhoto, LinearLayout layoutComposerContainer,
            LinearLayout layoutHeader, ProgressBar progressCheckin, ConstraintLayout contentRoot,
            RecyclerView rvChat, TextView tvAdviceTitle, TextView tvChatTitle,
            TextView tvCheckinSuggestion, TextView tvCheckinTitle, TextView tvFeatureLine1,
            TextView tvFeatureLine2, TextView tvFeatureTitle, TextView tvFollowupLoading,
            TextView tvImmediateActions, TextView tvImmediateTitle, TextView tvOngoingActions,
            TextView tvOngoingTitle, TextView tvProfileTag, TextView tvQualityReason,
            TextView tvQualityStatus, TextView tvRecordTime, TextView tvRisk,
            TextView tvRiskSubTitle, TextView tvRiskTitle, TextView tvSummary,
            TextView tvSummaryTitle, TextView tvToolbarTitle, TextView tvWeeklyActions,
            TextView tvWeeklyTitle) {
        // Each assignment copies the argument of the same name into its field; the order has no
        // effect.
        this.root = root;
        this.btnAddCheckin = btnAddCheckin;
        this.btnAsk = btnAsk;
        this.btnBack = btnBack;
        this.btnRetry = btnRetry;
        this.btnSend = btnSend;
        this.cardAdvice = cardAdvice;
        this.cardCheckin = cardCheckin;
        this.cardComposer = cardComposer;
        this.cardFeature = cardFeature;
        this.cardHero = cardHero;
        this.cardQuality = cardQuality;
        this.cardRisk = cardRisk;
        this.cardSummary = cardSummary;
        this.chipAskDiet = chipAskDiet;
        this.chipAskProfile = chipAskProfile;
        this.chipAskRecheck = chipAskRecheck;
        this.chipAskSleep = chipAskSleep;
        this.etQuestion = etQuestion;
        this.ivTonguePhoto = ivTonguePhoto;
        this.layoutComposerContainer = layoutComposerContainer;
        this.layoutHeader = layoutHeader;
        this.progressCheckin = progressCheckin;
        this.contentRoot = contentRoot;
        this.rvChat = rvChat;
        this.tvAdviceTitle = tvAdviceTitle;
        this.tvChatTitle = tvChatTitle;
        this.tvCheckinSuggestion = tvCheckinSuggestion;
        this.tvCheckinTitle = tvCheckinTitle;
        this.tvFeatureLine1 = tvFeatureLine1;
        this.tvFeatureLine2 = tvFeatureLine2;
        this.tvFeatureTitle = tvFeatureTitle;
        this.tvFollowupLoading = tvFollowupLoading;
        this.tvImmediateActions = tvImmediateActions;
        this.tvImmediateTitle = tvImmediateTitle;
        this.tvOngoingActions = tvOngoingActions;
        this.tvOngoingTitle = tvOngoingTitle;
        this.tvProfileTag = tvProfileTag;
        this.tvQualityReason = tvQualityReason;
        this.tvQualityStatus = tvQualityStatus;
        this.tvRecordTime = tvRecordTime;
        this.tvRisk = tvRisk;
        this.tvRiskSubTitle = tvRiskSubTitle;
        this.tvRiskTitle = tvRiskTitle;
        this.tvSummary = tvSummary;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvWeeklyActions = tvWeeklyActions;
        this.tvWeeklyTitle = tvWeeklyTitle;
    }
}
