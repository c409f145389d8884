/*
 * Gathers the views of three screens into one class with a constructor each; a constructor fills
 * its own screen's fields and leaves every other field null. A few fields are shared. btnBack,
 * layoutHeader and tvToolbarTitle are written by both the questionnaire and tongue guide
 * constructors, and rootLayout by the tongue guide and search constructors. The value of such a
 * field therefore depends on which constructor built the object.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding shared under one name by three screens (AI questionnaire, tongue shoot guide, unified search): each screen's constructor takes its layout's root and views by id; a field that two layouts type differently is a plain View there.
 */
public class ActivityAiQuestionnaireBinding {

    /**
     * Set only by the questionnaire constructor, which also takes a second ConstraintLayout, root;
     * the two are told apart by position alone.
     */
    public ConstraintLayout rootView;
    /**
     * Typed ImageView because the questionnaire constructor passes an ImageButton, which is an
     * ImageView, and the tongue guide passes a plain ImageView, so both fit without a plain View
     * field.
     */
    public ImageView btnBack;
    public Button btnNext;
    public ImageView ivAiBadgeIcon;
    public LinearLayout layoutAiBadge;
    public LinearLayout layoutFooter;
    public LinearLayout layoutHeader;
    public LinearLayout layoutOptions;
    public LinearLayout layoutTip;
    public ProgressBar progressBar;
    public ConstraintLayout root;
    public ScrollView scrollContent;
    public TextView tvAiBadge;
    public TextView tvProgress;
    public TextView tvQuestionTitle;
    public TextView tvTip;
    public TextView tvToolbarTitle;
    /**
     * The tongue guide fields begin here. contentRoot is that constructor's first argument, and
     * its other ConstraintLayout goes to rootLayout.
     */
    public ConstraintLayout contentRoot;
    public MaterialButton btnDone;
    public MaterialCardView cardTip1;
    public MaterialCardView cardTip2;
    public MaterialCardView cardTip3;
    /**
     * Typed View because the tongue guide constructor gives it a ConstraintLayout and the search
     * constructor a LinearLayout; the questionnaire constructor leaves it null.
     */
    public View rootLayout;
    public TextView tvGuideIntro;
    public TextView tvTip1Desc;
    public TextView tvTip1Title;
    public TextView tvTip2Desc;
    public TextView tvTip2Title;
    public TextView tvTip3Desc;
    public TextView tvTip3Title;
    /**
     * The unified search fields begin here and end with viewPager. Its back control is ivBack, not
     * the shared btnBack, which stays null for this screen.
     */
    public ChipGroup chipGroupHot;
    public EditText etSearch;
    public ImageView ivBack;
    public ImageView ivClear;
    public LinearLayout layoutHistoryItems;
    public LinearLayout layoutHistorySection;
    public LinearLayout layoutResults;
    public LinearLayout layoutSuggestions;
    public ScrollView scrollInitial;
    public TabLayout tabLayout;
    public TextView tvCancel;
    public TextView tvClearHistory;
    public TextView tvHistoryTitle;
    public TextView tvHotTitle;
    public ViewPager2 viewPager;

    /** The views of AiQuestionnaireActivity. */
    public ActivityAiQuestionnaireBinding(ConstraintLayout rootView, ImageButton btnBack,
            Button btnNext, ImageView ivAiBadgeIcon, LinearLayout layoutAiBadge,
            LinearLayout layoutFooter, LinearLayout layoutHeader, LinearLayout layoutOptions,
            LinearLayout layoutTip, ProgressBar progressBar, ConstraintLayout root,
            ScrollView scrollContent, TextView tvAiBadge, TextView tvProgress,
            TextView tvQuestionTitle, TextView tvTip, TextView tvToolbarTitle) {
        // The constructors differ in length or in first parameter type. This one has 17
        // parameters; the other two have 16 and start with a ConstraintLayout and a LinearLayout.
        // The overload is therefore fixed by the call's argument count and types.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.ivAiBadgeIcon = ivAiBadgeIcon;
        this.layoutAiBadge = layoutAiBadge;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutOptions = layoutOptions;
        this.layoutTip = layoutTip;
        this.progressBar = progressBar;
        // root here is the eleventh argument; nothing but its position keeps it apart from
        // rootView.
        this.root = root;
        this.scrollContent = scrollContent;
        this.tvAiBadge = tvAiBadge;
        this.tvProgress = tvProgress;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvTip = tvTip;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /** The views of TongueShootGuideActivity. */
    public ActivityAiQuestionnaireBinding(ConstraintLayout contentRoot, ImageView btnBack,
            MaterialButton btnDone, MaterialCardView cardTip1, MaterialCardView cardTip2,
            MaterialCardView cardTip3, LinearLayout layoutHeader, ConstraintLayout rootLayout,
            TextView tvGuideIntro, TextView tvTip1Desc, TextView tvTip1Title, TextView tvTip2Desc,
            TextView tvTip2Title, TextView tvTip3Desc, TextView tvTip3Title,
            TextView tvToolbarTitle) {
        this.contentRoot = contentRoot;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.cardTip1 = cardTip1;
        this.cardTip2 = cardTip2;
        this.cardTip3 = cardTip3;
        this.layoutHeader = layoutHeader;
        this.rootLayout = rootLayout;
        this.tvGuideIntro = tvGuideIntro;
        this.tvTip1Desc = tvTip1Desc;
        this.tvTip1Title = tvTip1Title;
        this.tvTip2Desc = tvTip2Desc;
        this.tvTip2Title = tvTip2Title;
        this.tvTip3Desc = tvTip3Desc;
        this.tvTip3Title = tvTip3Title;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /** The views of UnifiedSearchActivity. */
    public ActivityAiQuestionnaireBinding(LinearLayout rootLayout, ChipGroup chipGroupHot,
            EditText etSearch, ImageView ivBack, ImageView ivClear,
            LinearLayout layoutHistoryItems, LinearLayout layoutHistorySection,
            LinearLayout layoutResults, LinearLayout layoutSuggestions, ScrollView scrollInitial,
            TabLayout tabLayout, TextView tvCancel, TextView tvClearHistory,
            TextView tvHistoryTitle, TextView tvHotTitle, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.chipGroupHot = chipGroupHot;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.layoutHistoryItems = layoutHistoryItems;
        this.layoutHistorySection = layoutHistorySection;
        this.layoutResults = layoutResults;
        this.layoutSuggestions = layoutSuggestions;
        this.scrollInitial = scrollInitial;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvClearHistory = tvClearHistory;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
        this.viewPager = viewPager;
    }
}
