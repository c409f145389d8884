/*
 * Gives the health archive screen typed references to its views. inflate inflates the layout
 * resource and hands the root to bind, which looks up each required id under that root and throws
 * as soon as one is absent; only after all are found does it cast the root to LinearLayout and
 * pass root and views to the constructor. The constructor is also public and stores its arguments
 * without checks, so a binding built directly skips what bind guarantees.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvato.timelandapp.R;

/** View binding of activity_health_archive.xml: its root and the views the screen uses, by id. */
public final class HealthArchiveBinding {

    /**
     * The layout's root, returned by getRoot; bind fills it with the root itself, cast, not with a
     * looked-up child.
     */
    public final LinearLayout rootView;
    public final LinearLayout btnAiAssessment;
    public final ImageView btnBack;
    public final LinearLayout btnMonitoring;
    public final LinearLayout btnQuestionnaire;
    public final LinearLayout cardHero;
    public final LinearLayout cardMonitoring;
    public final ImageView ivActionAi;
    public final ImageView ivActionMonitoring;
    public final ImageView ivActionQuestionnaire;
    public final LinearLayout layoutToolbar;
    public final ScrollView scrollContent;
    /**
     * The view under shimmer_container must be a ShimmerFrameLayout or a subclass, or bind fails
     * with ClassCastException.
     */
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView tvActualAge;
    public final TextView tvAgeDiff;
    public final TextView tvBloodPressure;
    public final TextView tvHealthLevel;
    public final TextView tvHealthScore;
    public final TextView tvHealthTrend;
    public final TextView tvHeartRate;
    public final TextView tvRespiratory;
    public final TextView tvRisks;
    public final TextView tvSuggestions;
    public final TextView tvToolbarTitle;
    /**
     * The accent views are typed as plain View, so any view class under these ids satisfies the
     * lookup.
     */
    public final View viewAccentActions;
    public final View viewAccentHealth;
    public final View viewAccentMonitoring;
    public final View viewAccentRisks;
    public final View viewAccentSuggestions;

    /**
     * Stores each argument as given; unlike bind it checks nothing, so nulls passed here only fail
     * when a field is first used.
     */
    public HealthArchiveBinding(LinearLayout rootView, LinearLayout btnAiAssessment, ImageView btnBack, LinearLayout btnMonitoring, LinearLayout btnQuestionnaire, LinearLayout cardHero, LinearLayout cardMonitoring, ImageView ivActionAi, ImageView ivActionMonitoring, ImageView ivActionQuestionnaire, LinearLayout layoutToolbar, ScrollView scrollContent, ShimmerFrameLayout shimmerContainer, TextView tvActualAge, TextView tvAgeDiff, TextView tvBloodPressure, TextView tvHealthLevel, TextView tvHealthScore, TextView tvHealthTrend, TextView tvHeartRate, TextView tvRespiratory, TextView tvRisks, TextView tvSuggestions, TextView tvToolbarTitle, View viewAccentActions, View viewAccentHealth, View viewAccentMonitoring, View viewAccentRisks, View viewAccentSuggestions) {
        this.rootView = rootView;
        this.btnAiAssessment = btnAiAssessment;
        this.btnBack = btnBack;
        this.btnMonitoring = btnMonitoring;
        this.btnQuestionnaire = btnQuestionnaire;
        this.cardHero = cardHero;
        this.cardMonitoring = cardMonitoring;
        this.ivActionAi = ivActionAi;
        this.ivActionMonitoring = ivActionMonitoring;
        this.ivActionQuestionnaire = ivActionQuestionnaire;
        this.layoutToolbar = layoutToolbar;
        this.scrollContent = scrollContent;
        this.shimmerContainer = shimmerContainer;
        this.tvActualAge = tvActualAge;
        this.tvAgeDiff = tvAgeDiff;
        this.tvBloodPressure = tvBloodPressure;
        this.tvHealthLevel = tvHealthLevel;
        this.tvHealthScore = tvHealthScore;
        this.tvHealthTrend = tvHealthTrend;
        this.tvHeartRate = tvHeartRate;
        this.tvRespiratory = tvRespiratory;
        this.tvRisks = tvRisks;
        this.tvSuggestions = tvSuggestions;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewAccentActions = viewAccentActions;
        this.viewAccentHealth = viewAccentHealth;
        this.viewAccentMonitoring = viewAccentMonitoring;
        this.viewAccentRisks = viewAccentRisks;
        this.viewAccentSuggestions = viewAccentSuggestions;
    }

    /**
     * Returns the stored root; no lookup happens here.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent, no attach: the root comes back detached, its layout_ attributes not yet turned
     * into layout params.
     */
    public static HealthArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HealthArchiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so inflate returns the layout's root, not the parent;
        // bind needs the root, and a non-null parent still gives it layout params.
        View root = inflater.inflate(R.layout.activity_health_archive, parent, false);
        // parent must be non-null when attachToParent is true; the root is added before bind, so
        // if a lookup then fails the root stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views by id; a missing one is a NullPointerException naming it. */
    public static HealthArchiveBinding bind(View root) {
        // findViewById checks root itself and then its descendants, and the declared local type
        // sets the return type, so a view of another class under this id throws ClassCastException
        // at this assignment, before the null check.
        LinearLayout btnAiAssessment = root.findViewById(R.id.btn_ai_assessment);
        if (btnAiAssessment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_ai_assessment));
        }
        // Lookups run in alphabetical order of id; when several ids are absent, the message names
        // the first in this order, e.g. with both btn_back and tv_risks absent it names btn_back.
        ImageView btnBack = root.findViewById(R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_back));
        }
        LinearLayout btnMonitoring = root.findViewById(R.id.btn_monitoring);
        if (btnMonitoring == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_monitoring));
        }
        LinearLayout btnQuestionnaire = root.findViewById(R.id.btn_questionnaire);
        if (btnQuestionnaire == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_questionnaire));
        }
        LinearLayout cardHero = root.findViewById(R.id.card_hero);
        if (cardHero == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.card_hero));
        }
        LinearLayout cardMonitoring = root.findViewById(R.id.card_monitoring);
        if (cardMonitoring == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.card_monitoring));
        }
        ImageView ivActionAi = root.findViewById(R.id.iv_action_ai);
        if (ivActionAi == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_action_ai));
        }
        ImageView ivActionMonitoring = root.findViewById(R.id.iv_action_monitoring);
        if (ivActionMonitoring == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_action_monitoring));
        }
        ImageView ivActionQuestionnaire = root.findViewById(R.id.iv_action_questionnaire);
        if (ivActionQuestionnaire == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_action_questionnaire));
        }
        LinearLayout layoutToolbar = root.findViewById(R.id.layout_toolbar);
        if (layoutToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_toolbar));
        }
        // scroll_content must be a ScrollView or a subclass; a NestedScrollView does not extend
        // ScrollView, so using one under this id would fail the cast.
        ScrollView scrollContent = root.findViewById(R.id.scroll_content);
        if (scrollContent == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.scroll_content));
        }
        ShimmerFrameLayout shimmerContainer = root.findViewById(R.id.shimmer_container);
        if (shimmerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.shimmer_container));
        }
        TextView tvActualAge = root.findViewById(R.id.tv_actual_age);
        if (tvActualAge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_actual_age));
        }
        TextView tvAgeDiff = root.findViewById(R.id.tv_age_diff);
        if (tvAgeDiff == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_age_diff));
        }
        TextView tvBloodPressure = root.findViewById(R.id.tv_blood_pressure);
        if (tvBloodPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_blood_pressure));
        }
        TextView tvHealthLevel = root.findViewById(R.id.tv_health_level);
        if (tvHealthLevel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_health_level));
        }
        // Each check must stay right after its lookup: the constructor call at the end passes
        // these locals straight through, so a dropped check would let a null reach a field.
        TextView tvHealthScore = root.findViewById(R.id.tv_health_score);
        if (tvHealthScore == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_health_score));
        }
        TextView tvHealthTrend = root.findViewById(R.id.tv_health_trend);
        if (tvHealthTrend == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_health_trend));
        }
        TextView tvHeartRate = root.findViewById(R.id.tv_heart_rate);
        if (tvHeartRate == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_heart_rate));
        }
        TextView tvRespiratory = root.findViewById(R.id.tv_respiratory);
        if (tvRespiratory == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_respiratory));
        }
        TextView tvRisks = root.findViewById(R.id.tv_risks);
        if (tvRisks == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_risks));
        }
        TextView tvSuggestions = root.findViewById(R.id.tv_suggestions);
        if (tvSuggestions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_suggestions));
        }
        TextView tvToolbarTitle = root.findViewById(R.id.tv_toolbar_title);
        if (tvToolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_toolbar_title));
        }
        // From here on the locals are declared as View, so these checks only test that the id is
        // present; no particular class is required.
        View viewAccentActions = root.findViewById(R.id.view_accent_actions);
        if (viewAccentActions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_accent_actions));
        }
        View viewAccentHealth = root.findViewById(R.id.view_accent_health);
        if (viewAccentHealth == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_accent_health));
        }
        View viewAccentMonitoring = root.findViewById(R.id.view_accent_monitoring);
        if (viewAccentMonitoring == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_accent_monitoring));
        }
        View viewAccentRisks = root.findViewById(R.id.view_accent_risks);
        if (viewAccentRisks == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_accent_risks));
        }
        View viewAccentSuggestions = root.findViewById(R.id.view_accent_suggestions);
        if (viewAccentSuggestions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_accent_suggestions));
        }
        // Reached only after every lookup succeeded, so no binding is built half filled; the root
        // cast runs last, so a root that is not a LinearLayout fails with ClassCastException only
        // after all ids were found. Arguments must follow the constructor's parameter order
        // exactly, since many neighbours share a type.
        return new HealthArchiveBinding((LinearLayout) root, btnAiAssessment, btnBack, btnMonitoring, btnQuestionnaire, cardHero, cardMonitoring, ivActionAi, ivActionMonitoring, ivActionQuestionnaire, layoutToolbar, scrollContent, shimmerContainer, tvActualAge, tvAgeDiff, tvBloodPressure, tvHealthLevel, tvHealthScore, tvHealthTrend, tvHeartRate, tvRespiratory, tvRisks, tvSuggestions, tvToolbarTitle, viewAccentActions, viewAccentHealth, viewAccentMonitoring, viewAccentRisks, viewAccentSuggestions);
    }
}
