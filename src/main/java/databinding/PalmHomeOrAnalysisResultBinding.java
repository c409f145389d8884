/*
 * Carries the views of two screens in one mutable class. Each constructor fills only its own
 * screen's fields and leaves the rest null, so which fields are usable depends on which
 * constructor built the object. Both constructors write three fields: btnBack, layoutHeader and
 * rootLayout. The result constructor takes btnBack as an ImageButton, which fits the ImageView
 * field because ImageButton extends ImageView. Fields are public and not final, so a screen may
 * also replace any reference later.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.obvato.timelandapp.ui.companion.PalmHeatmapView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * View binding shared under one name by the palm home and palm result screens: each screen's constructor takes its layout's root and views by id; a field that the two layouts type differently is a plain View there.
 */
public class PalmHomeOrAnalysisResultBinding {

    /**
     * Fields from here through viewConnector are set only by the home constructor. On an object
     * built by the result constructor each one stays null, so reading tvLastSummary there, for
     * example, throws a NullPointerException on first use.
     */
    public ConstraintLayout mainContentLayout;
    public ImageView btnBack;
    public ImageView btnInfo;
    public MaterialButton btnStartDiagnosis;
    public TextView btnViewAll;
    public MaterialCardView cardDailySuggestion;
    public MaterialCardView cardHowTo;
    public MaterialCardView cardLastResult;
    public ImageView ivLastThumb;
    public ImageView ivStep2Icon;
    public ImageView ivStep3Icon;
    public ImageView ivSuggestionIcon;
    public LinearLayout layoutBottom;
    public LinearLayout layoutEmpty;
    public LinearLayout layoutHeader;
    public FrameLayout layoutStep1;
    public FrameLayout layoutStep2;
    public FrameLayout layoutStep3;
    public ProgressBar pbSuggestionLoading;
    /**
     * Set by both constructors. The home constructor passes it separately from mainContentLayout;
     * the result constructor passes it as its first argument, alongside rootView.
     */
    public ConstraintLayout rootLayout;
    public LinearLayout sectionLastResult;
    public TextView tvBadge1;
    public TextView tvBadge2;
    public TextView tvDailySuggestion;
    public TextView tvHeroTitle;
    public TextView tvLastDate;
    public TextView tvLastStatusBadge;
    public TextView tvLastSummary;
    public View viewAccentBar;
    public View viewConnector;
    /**
     * Fields from here to the end are set only by the result constructor and stay null on a home
     * binding.
     */
    public TextView btnRetry;
    public FrameLayout btnSend;
    public MaterialCardView cardActions;
    public MaterialCardView cardAcupressure;
    public MaterialCardView cardFeatures;
    public MaterialCardView cardHero;
    public Chip chipAskDiet;
    public Chip chipAskLines;
    public Chip chipAskMassage;
    public EditText etQuestion;
    public ImageView ivPalmPhoto;
    public LinearLayout layoutComposerContainer;
    public LinearLayout layoutZoneCards;
    /**
     * A custom view from the companion package. Its drawing lives there; this class only holds the
     * reference.
     */
    public PalmHeatmapView palmHeatmap;
    public ConstraintLayout rootView;
    /**
     * The chat list. Like any RecyclerView, it shows nothing until the screen gives it an adapter
     * and a layout manager.
     */
    public RecyclerView rvChat;
    public NestedScrollView scrollContent;
    public TextView tvActions;
    public TextView tvAcupressure;
    public TextView tvAnalysisSummary;
    public TextView tvChatTitle;
    public TextView tvConstitution;
    public TextView tvConstitutionTitle;
    public TextView tvToolbarTitle;
    public TextView tvZones;
    public View viewEnergyGlow;

    /** The views of PalmHomeActivity. */
    public PalmHomeOrAnalysisResultBinding(ConstraintLayout mainContentLayout, ImageView btnBack,
            ImageView btnInfo, MaterialButton btnStartDiagnosis, TextView btnViewAll,
            MaterialCardView cardDailySuggestion, MaterialCardView cardHowTo,
            MaterialCardView cardLastResult, ImageView ivLastThumb, ImageView ivStep2Icon,
            ImageView ivStep3Icon, ImageView ivSuggestionIcon, LinearLayout layoutBottom,
            LinearLayout layoutEmpty, LinearLayout layoutHeader, FrameLayout layoutStep1,
            FrameLayout layoutStep2, FrameLayout layoutStep3, ProgressBar pbSuggestionLoading,
            ConstraintLayout rootLayout, LinearLayout sectionLastResult, TextView tvBadge1,
            TextView tvBadge2, TextView tvDailySuggestion, TextView tvHeroTitle,
            TextView tvLastDate, TextView tvLastStatusBadge, TextView tvLastSummary,
            View viewAccentBar, View viewConnector) {
        // Assigns by position. The home argument list has many same-typed neighbours: three
        // MaterialCardViews in a row, ivStep2Icon with ivStep3Icon, layoutStep1 through
        // layoutStep3, and seven consecutive TextViews from tvBadge1. Swapping two of these
        // compiles and attaches the wrong view. Result-only fields such as rvChat and etQuestion
        // are not touched and remain null.
        this.mainContentLayout = mainContentLayout;
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.btnStartDiagnosis = btnStartDiagnosis;
        this.btnViewAll = btnViewAll;
        this.cardDailySuggestion = cardDailySuggestion;
        this.cardHowTo = cardHowTo;
        this.cardLastResult = cardLastResult;
        this.ivLastThumb = ivLastThumb;
        this.ivStep2Icon = ivStep2Icon;
        this.ivStep3Icon = ivStep3Icon;
        this.ivSuggestionIcon = ivSuggestionIcon;
        this.layoutBottom = layoutBottom;
        this.layoutEmpty = layoutEmpty;
        this.layoutHeader = layoutHeader;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.pbSuggestionLoading = pbSuggestionLoading;
        this.rootLayout = rootLayout;
        this.sectionLastResult = sectionLastResult;
        this.tvBadge1 = tvBadge1;
        this.tvBadge2 = tvBadge2;
        this.tvDailySuggestion = tvDailySuggestion;
        this.tvHeroTitle = tvHeroTitle;
        this.tvLastDate = tvLastDate;
        this.tvLastStatusBadge = tvLastStatusBadge;
        this.tvLastSummary = tvLastSummary;
        this.viewAccentBar = viewAccentBar;
        this.viewConnector = viewConnector;
    }

    /** The views of PalmAnalysisResultActivity. */
    public PalmHomeOrAnalysisResultBinding(ConstraintLayout rootLayout, ImageButton btnBack,
            TextView btnRetry, FrameLayout btnSend, MaterialCardView cardActions,
            MaterialCardView cardAcupressure, MaterialCardView cardFeatures,
            MaterialCardView cardHero, Chip chipAskDiet, Chip chipAskLines, Chip chipAskMassage,
            EditText etQuestion, ImageView ivPalmPhoto, LinearLayout layoutComposerContainer,
            LinearLayout layoutHeader, LinearLayout layoutZoneCards, PalmHeatmapView palmHeatmap,
            ConstraintLayout rootView, RecyclerView rvChat, NestedScrollView scrollContent,
            TextView tvActions, TextView tvAcupressure, TextView tvAnalysisSummary,
            TextView tvChatTitle, TextView tvConstitution, TextView tvConstitutionTitle,
            TextView tvToolbarTitle, TextView tvZones, View viewEnergyGlow) {
        // The same positional rule applies here. cardActions through cardHero are four
        // MaterialCardViews in a row, the three chips are adjacent, and tvActions through tvZones
        // are eight TextViews, so the order at the call site must match exactly. Home-only fields
        // such as btnStartDiagnosis and tvLastSummary are not touched and remain null.
        this.rootLayout = rootLayout;
        // btnBack arrives as an ImageButton and widens to the ImageView field, so code reading it
        // back sees only ImageView methods unless it casts.
        this.btnBack = btnBack;
        this.btnRetry = btnRetry;
        this.btnSend = btnSend;
        this.cardActions = cardActions;
        this.cardAcupressure = cardAcupressure;
        this.cardFeatures = cardFeatures;
        this.cardHero = cardHero;
        this.chipAskDiet = chipAskDiet;
        this.chipAskLines = chipAskLines;
        this.chipAskMassage = chipAskMassage;
        this.etQuestion = etQuestion;
        this.ivPalmPhoto = ivPalmPhoto;
        this.layoutComposerContainer = layoutComposerContainer;
        this.layoutHeader = layoutHeader;
        this.layoutZoneCards = layoutZoneCards;
        this.palmHeatmap = palmHeatmap;
        this.rootView = rootView;
        this.rvChat = rvChat;
        this.scrollContent = scrollContent;
        this.tvActions = tvActions;
        this.tvAcupressure = tvAcupressure;
        this.tvAnalysisSummary = tvAnalysisSummary;
        this.tvChatTitle = tvChatTitle;
        this.tvConstitution = tvConstitution;
        this.tvConstitutionTitle = tvConstitutionTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvZones = tvZones;
        this.viewEnergyGlow = viewEnergyGlow;
    }
}
