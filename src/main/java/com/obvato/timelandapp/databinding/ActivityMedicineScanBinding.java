/*
 * Turns the inflated activity_medicine_scan layout into one object holding typed references to its
 * root FrameLayout and 77 child views. Control runs from inflate to bind to the constructor:
 * inflate builds the tree from R.layout.activity_medicine_scan, attaches it to the parent if
 * asked, and hands the root to bind. bind looks up every id in field order, throws at the first id
 * it cannot find, and passes the found views to the constructor in that same order. After
 * construction no field changes, so screen code reads views straight from the public fields and
 * gets the tree through getRoot.
 */
package com.obvato.timelandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;

/** View binding of activity_medicine_scan.xml: its root and the views the screen uses, by id. */
public final class ActivityMedicineScanBinding {

    /**
     * Top of the inflated tree, kept apart from the 77 children; bind casts the inflated root to
     * FrameLayout, so the layout's outermost element must be a FrameLayout or a subclass.
     */
    public final FrameLayout rootView;
    /**
     * Typed as LinearLayout although its id begins with btn, so the layout must declare a
     * LinearLayout or subclass under this id; a Button there would fail the cast in bind.
     */
    public final LinearLayout btnAddPage;
    /**
     * Typed as TextView, which Button and MaterialButton both extend, so any of those classes
     * under this id satisfies the cast.
     */
    public final TextView btnAnalyze;
    /**
     * This and btnHistory are ImageViews, so only ImageView or a subclass such as ImageButton fits
     * these ids.
     */
    public final ImageView btnBack;
    /**
     * The only field typed MaterialButton: a plain Button or AppCompatButton under this id fails
     * the cast, because MaterialButton is their subclass, not their parent.
     */
    public final MaterialButton btnBackgroundLoad;
    public final ImageView btnHistory;
    /**
     * MaterialCardView extends FrameLayout through CardView, so FrameLayout calls work on this
     * field as on cardScanPreview and layoutHealthToggle.
     */
    public final MaterialCardView cardFeatures;
    /**
     * Typed as LinearLayout despite the card prefix, unlike cardFeatures and cardScanPreview; the
     * declared type, not the name, decides what the layout must hold.
     */
    public final LinearLayout cardHeroFileInfo;
    public final FrameLayout cardMedicineSkeleton;
    public final MaterialCardView cardScanPreview;
    /**
     * These four FrameLayout fields and cardMedicineSkeleton accept FrameLayout or any subclass,
     * MaterialCardView included.
     */
    public final FrameLayout frameAddCard;
    public final FrameLayout frameSkeletonCross;
    public final FrameLayout frameSpecBlock1;
    public final FrameLayout frameSpecBlock2;
    /**
     * The feature icons, texts and dividers are numbered only in their ids; no array groups them,
     * so code that walks them must name each field.
     */
    public final ImageView ivFeature1;
    public final ImageView ivFeature2;
    public final ImageView ivFeature3;
    public final ImageView ivHealthIcon;
    public final ImageView ivHeroFileIcon;
    public final ImageView ivHeroViewArrow;
    public final ImageView ivScanPreview;
    public final LinearLayout layoutAiDetecting;
    public final LinearLayout layoutConfidence;
    public final LinearLayout layoutEmptyState;
    /**
     * Bound as a MaterialCardView even though its id starts with layout, so changing the XML
     * element to a LinearLayout would break bind.
     */
    public final MaterialCardView layoutHealthToggle;
    public final LinearLayout layoutHeroBadge;
    public final LinearLayout layoutHeroViewRecord;
    public final LinearLayout layoutLoadingState;
    public final LinearLayout layoutTechIndicators;
    public final LinearLayout layoutThumbnailStrip;
    /**
     * Both progress fields are ProgressBar; the binding sets no progress value or visibility, so
     * they start as the XML declares.
     */
    public final ProgressBar progressAnalysis;
    public final ProgressBar progressHero;
    /**
     * bind sets neither an adapter nor a layout manager on this RecyclerView; anything not
     * declared in the XML must be supplied by the caller.
     */
    public final RecyclerView rvThumbnails;
    /**
     * The checked state comes from the XML at inflate time; the binding attaches no listener, so
     * toggles do nothing until a caller adds one.
     */
    public final SwitchCompat switchHealthProfile;
    public final TextView tvAddPageLabel;
    public final TextView tvAddPagePlus;
    public final TextView tvFeature1;
    public final TextView tvFeature2;
    public final TextView tvFeature3;
    public final TextView tvHealthToggleDesc;
    public final TextView tvHealthToggleLabel;
    public final TextView tvHeroBadgeText;
    public final TextView tvHeroFileName;
    public final TextView tvHeroFileSummary;
    public final TextView tvHeroSubtitle;
    public final TextView tvHeroTitle;
    public final TextView tvHeroViewLabel;
    public final TextView tvImageContext;
    public final TextView tvLoadingStep;
    public final TextView tvQualityHint;
    public final TextView tvToolbarTitle;
    /**
     * Fields typed plain View accept any view class, so for these ids bind can fail only on an
     * absent id, never on a cast.
     */
    public final View viewCornerBL;
    public final View viewCornerBR;
    public final View viewCornerTL;
    public final View viewCornerTR;
    /**
     * The horizontal and vertical cross parts are separate views; showing or hiding one does not
     * affect the other.
     */
    public final View viewCrossH;
    public final View viewCrossV;
    public final View viewFeatureDivider1;
    public final View viewFeatureDivider2;
    public final View viewGradientBg;
    public final View viewHealthIconBg;
    public final View viewHeroDot;
    public final View viewHeroFileIconBg;
    public final View viewPulseDot;
    public final View viewScanLine;
    public final View viewSkeletonBadge;
    public final View viewSkeletonBrand;
    public final View viewSkeletonBrandSub;
    public final View viewSkeletonColorBand;
    public final View viewSkeletonDosage;
    public final View viewSkeletonLine1;
    public final View viewSkeletonLine2;
    public final View viewSkeletonLine3;
    public final View viewSkeletonName;
    /**
     * Spec labels and values pair by number: viewSpecLabel1 with viewSpecValue1, viewSpecLabel2
     * with viewSpecValue2, matching frameSpecBlock1 and frameSpecBlock2.
     */
    public final View viewSpecLabel1;
    public final View viewSpecLabel2;
    public final View viewSpecValue1;
    public final View viewSpecValue2;

    /**
     * Stores each argument in the field of the same name with no null check; bind is the path that
     * guarantees every argument is non-null, so a direct caller must supply non-null views itself.
     */
    public ActivityMedicineScanBinding(FrameLayout rootView, LinearLayout btnAddPage, TextView btnAnalyze, ImageView btnBack, MaterialButton btnBackgroundLoad, ImageView btnHistory, MaterialCardView cardFeatures, LinearLayout cardHeroFileInfo, FrameLayout cardMedicineSkeleton, MaterialCardView cardScanPreview, FrameLayout frameAddCard, FrameLayout frameSkeletonCross, FrameLayout frameSpecBlock1, FrameLayout frameSpecBlock2, ImageView ivFeature1, ImageView ivFeature2, ImageView ivFeature3, ImageView ivHealthIcon, ImageView ivHeroFileIcon, ImageView ivHeroViewArrow, ImageView ivScanPreview, LinearLayout layoutAiDetecting, LinearLayout layoutConfidence, LinearLayout layoutEmptyState, MaterialCardView layoutHealthToggle, LinearLayout layoutHeroBadge, LinearLayout layoutHeroViewRecord, LinearLayout layoutLoadingState, LinearLayout layoutTechIndicators, LinearLayout layoutThumbnailStrip, ProgressBar progressAnalysis, ProgressBar progressHero, RecyclerView rvThumbnails, SwitchCompat switchHealthProfile, TextView tvAddPageLabel, TextView tvAddPagePlus, TextView tvFeature1, TextView tvFeature2, TextView tvFeature3, TextView tvHealthToggleDesc, TextView tvHealthToggleLabel, TextView tvHeroBadgeText, TextView tvHeroFileName, TextView tvHeroFileSummary, TextView tvHeroSubtitle, TextView tvHeroTitle, TextView tvHeroViewLabel, TextView tvImageContext, TextView tvLoadingStep, TextView tvQualityHint, TextView tvToolbarTitle, View viewCornerBL, View viewCornerBR, View viewCornerTL, View viewCornerTR, View viewCrossH, View viewCrossV, View viewFeatureDivider1, View viewFeatureDivider2, View viewGradientBg, View viewHealthIconBg, View viewHeroDot, View viewHeroFileIconBg, View viewPulseDot, View viewScanLine, View viewSkeletonBadge, View viewSkeletonBrand, View viewSkeletonBrandSub, View viewSkeletonColorBand, View viewSkeletonDosage, View viewSkeletonLine1, View viewSkeletonLine2, View viewSkeletonLine3, View viewSkeletonName, View viewSpecLabel1, View viewSpecLabel2, View viewSpecValue1, View viewSpecValue2) {
        // Parameters follow the field order, rootView first and the rest sorted by id name; most
        // neighbours share a type, so swapping two arguments in bind's call would compile and
        // silently bind the wrong view.
        this.rootView = rootView;
        this.btnAddPage = btnAddPage;
        this.btnAnalyze = btnAnalyze;
        this.btnBack = btnBack;
        this.btnBackgroundLoad = btnBackgroundLoad;
        this.btnHistory = btnHistory;
        this.cardFeatures = cardFeatures;
        this.cardHeroFileInfo = cardHeroFileInfo;
        this.cardMedicineSkeleton = cardMedicineSkeleton;
        this.cardScanPreview = cardScanPreview;
        this.frameAddCard = frameAddCard;
        this.frameSkeletonCross = frameSkeletonCross;
        this.frameSpecBlock1 = frameSpecBlock1;
        this.frameSpecBlock2 = frameSpecBlock2;
        this.ivFeature1 = ivFeature1;
        this.ivFeature2 = ivFeature2;
        this.ivFeature3 = ivFeature3;
        this.ivHealthIcon = ivHealthIcon;
        this.ivHeroFileIcon = ivHeroFileIcon;
        this.ivHeroViewArrow = ivHeroViewArrow;
        this.ivScanPreview = ivScanPreview;
        this.layoutAiDetecting = layoutAiDetecting;
        this.layoutConfidence = layoutConfidence;
        this.layoutEmptyState = layoutEmptyState;
        this.layoutHealthToggle = layoutHealthToggle;
        this.layoutHeroBadge = layoutHeroBadge;
        this.layoutHeroViewRecord = layoutHeroViewRecord;
        this.layoutLoadingState = layoutLoadingState;
        this.layoutTechIndicators = layoutTechIndicators;
        this.layoutThumbnailStrip = layoutThumbnailStrip;
        this.progressAnalysis = progressAnalysis;
        this.progressHero = progressHero;
        this.rvThumbnails = rvThumbnails;
        this.switchHealthProfile = switchHealthProfile;
        this.tvAddPageLabel = tvAddPageLabel;
        this.tvAddPagePlus = tvAddPagePlus;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvHealthToggleDesc = tvHealthToggleDesc;
        this.tvHealthToggleLabel = tvHealthToggleLabel;
        this.tvHeroBadgeText = tvHeroBadgeText;
        this.tvHeroFileName = tvHeroFileName;
        this.tvHeroFileSummary = tvHeroFileSummary;
        this.tvHeroSubtitle = tvHeroSubtitle;
        this.tvHeroTitle = tvHeroTitle;
        this.tvHeroViewLabel = tvHeroViewLabel;
        this.tvImageContext = tvImageContext;
        this.tvLoadingStep = tvLoadingStep;
        this.tvQualityHint = tvQualityHint;
        this.tvToolbarTitle = tvToolbarTitle;
        // From here every parameter is a plain View, so for these the compiler cannot catch an
        // argument passed out of order.
        this.viewCornerBL = viewCornerBL;
        this.viewCornerBR = viewCornerBR;
        this.viewCornerTL = viewCornerTL;
        this.viewCornerTR = viewCornerTR;
        this.viewCrossH = viewCrossH;
        this.viewCrossV = viewCrossV;
        this.viewFeatureDivider1 = viewFeatureDivider1;
        this.viewFeatureDivider2 = viewFeatureDivider2;
        this.viewGradientBg = viewGradientBg;
        this.viewHealthIconBg = viewHealthIconBg;
        this.viewHeroDot = viewHeroDot;
        this.viewHeroFileIconBg = viewHeroFileIconBg;
        this.viewPulseDot = viewPulseDot;
        this.viewScanLine = viewScanLine;
        this.viewSkeletonBadge = viewSkeletonBadge;
        this.viewSkeletonBrand = viewSkeletonBrand;
        this.viewSkeletonBrandSub = viewSkeletonBrandSub;
        this.viewSkeletonColorBand = viewSkeletonColorBand;
        this.viewSkeletonDosage = viewSkeletonDosage;
        this.viewSkeletonLine1 = viewSkeletonLine1;
        this.viewSkeletonLine2 = viewSkeletonLine2;
        this.viewSkeletonLine3 = viewSkeletonLine3;
        this.viewSkeletonName = viewSkeletonName;
        this.viewSpecLabel1 = viewSpecLabel1;
        this.viewSpecLabel2 = viewSpecLabel2;
        this.viewSpecValue1 = viewSpecValue1;
        this.viewSpecValue2 = viewSpecValue2;
    }

    /**
     * Returns the inflated root FrameLayout, not the parent passed to inflate, even when inflate
     * attached the tree to that parent.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not turned into
     * LayoutParams and the tree is attached nowhere; the caller adds it, for example by passing
     * getRoot() to setContentView.
     */
    public static ActivityMedicineScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMedicineScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true: the parent, if given,
        // still supplies LayoutParams for the root, and the result stays the inflated root, which
        // inflate with attachToRoot true would replace with the parent.
        View root = inflater.inflate(R.layout.activity_medicine_scan, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws
        // NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id cannot be found, bind throws after the tree has
        // already been added to the parent.
        return bind(root);
    }

    /** Binds the views by id; a missing one is a NullPointerException naming it. */
    public static ActivityMedicineScanBinding bind(View root) {
        // Lookups run in field order and throw at the first absent id, so one exception names only
        // that id; any later absent ids show up one per run as each is restored.
        LinearLayout btnAddPage = root.findViewById(R.id.btnAddPage);
        // findViewById searches root and all its descendants and returns the first match, so if an
        // id appears twice the copy the search meets first is bound.
        if (btnAddPage == null) {
            // getResourceName returns the full package:type/entry name, which is appended to the
            // fixed prefix so the message names the exact id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnAddPage));
        }
        // The assignment casts the found view to TextView; a view of another class under this id
        // throws ClassCastException here, before the null check runs.
        TextView btnAnalyze = root.findViewById(R.id.btnAnalyze);
        if (btnAnalyze == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnAnalyze));
        }
        ImageView btnBack = root.findViewById(R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnBack));
        }
        // A plain Button under this id passes findViewById but fails the MaterialButton cast on
        // assignment.
        MaterialButton btnBackgroundLoad = root.findViewById(R.id.btnBackgroundLoad);
        if (btnBackgroundLoad == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnBackgroundLoad));
        }
        ImageView btnHistory = root.findViewById(R.id.btnHistory);
        if (btnHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnHistory));
        }
        MaterialCardView cardFeatures = root.findViewById(R.id.cardFeatures);
        if (cardFeatures == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cardFeatures));
        }
        // Looked up as a LinearLayout although its id begins with card; the XML element and this
        // type must change together.
        LinearLayout cardHeroFileInfo = root.findViewById(R.id.cardHeroFileInfo);
        if (cardHeroFileInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cardHeroFileInfo));
        }
        // FrameLayout here accepts a MaterialCardView too, since that class extends FrameLayout.
        FrameLayout cardMedicineSkeleton = root.findViewById(R.id.cardMedicineSkeleton);
        if (cardMedicineSkeleton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cardMedicineSkeleton));
        }
        MaterialCardView cardScanPreview = root.findViewById(R.id.cardScanPreview);
        if (cardScanPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cardScanPreview));
        }
        FrameLayout frameAddCard = root.findViewById(R.id.frameAddCard);
        if (frameAddCard == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.frameAddCard));
        }
        FrameLayout frameSkeletonCross = root.findViewById(R.id.frameSkeletonCross);
        if (frameSkeletonCross == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.frameSkeletonCross));
        }
        FrameLayout frameSpecBlock1 = root.findViewById(R.id.frameSpecBlock1);
        if (frameSpecBlock1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.frameSpecBlock1));
        }
        FrameLayout frameSpecBlock2 = root.findViewById(R.id.frameSpecBlock2);
        if (frameSpecBlock2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.frameSpecBlock2));
        }
        // The three feature icons are fetched one by one; adding a fourth means a new field, a new
        // constructor parameter and a new lookup block in this order.
        ImageView ivFeature1 = root.findViewById(R.id.ivFeature1);
        if (ivFeature1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivFeature1));
        }
        ImageView ivFeature2 = root.findViewById(R.id.ivFeature2);
        if (ivFeature2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivFeature2));
        }
        ImageView ivFeature3 = root.findViewById(R.id.ivFeature3);
        if (ivFeature3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivFeature3));
        }
        ImageView ivHealthIcon = root.findViewById(R.id.ivHealthIcon);
        if (ivHealthIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivHealthIcon));
        }
        ImageView ivHeroFileIcon = root.findViewById(R.id.ivHeroFileIcon);
        if (ivHeroFileIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivHeroFileIcon));
        }
        ImageView ivHeroViewArrow = root.findViewById(R.id.ivHeroViewArrow);
        if (ivHeroViewArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivHeroViewArrow));
        }
        // The preview image field is an ImageView; the binding loads no image into it, so it shows
        // only what the XML sets.
        ImageView ivScanPreview = root.findViewById(R.id.ivScanPreview);
        if (ivScanPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivScanPreview));
        }
        LinearLayout layoutAiDetecting = root.findViewById(R.id.layoutAiDetecting);
        if (layoutAiDetecting == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutAiDetecting));
        }
        LinearLayout layoutConfidence = root.findViewById(R.id.layoutConfidence);
        if (layoutConfidence == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutConfidence));
        }
        LinearLayout layoutEmptyState = root.findViewById(R.id.layoutEmptyState);
        if (layoutEmptyState == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutEmptyState));
        }
        // Cast to MaterialCardView, so the element under this id must be MaterialCardView or a
        // subclass; a plain CardView would fail the cast.
        MaterialCardView layoutHealthToggle = root.findViewById(R.id.layoutHealthToggle);
        if (layoutHealthToggle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutHealthToggle));
        }
        LinearLayout layoutHeroBadge = root.findViewById(R.id.layoutHeroBadge);
        if (layoutHeroBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutHeroBadge));
        }
        LinearLayout layoutHeroViewRecord = root.findViewById(R.id.layoutHeroViewRecord);
        if (layoutHeroViewRecord == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutHeroViewRecord));
        }
        LinearLayout layoutLoadingState = root.findViewById(R.id.layoutLoadingState);
        if (layoutLoadingState == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutLoadingState));
        }
        LinearLayout layoutTechIndicators = root.findViewById(R.id.layoutTechIndicators);
        if (layoutTechIndicators == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutTechIndicators));
        }
        LinearLayout layoutThumbnailStrip = root.findViewById(R.id.layoutThumbnailStrip);
        if (layoutThumbnailStrip == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layoutThumbnailStrip));
        }
        // ProgressBar covers both its determinate and indeterminate forms, so this cast passes
        // whichever mode the XML declares.
        ProgressBar progressAnalysis = root.findViewById(R.id.progressAnalysis);
        if (progressAnalysis == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressAnalysis));
        }
        ProgressBar progressHero = root.findViewById(R.id.progressHero);
        if (progressHero == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progressHero));
        }
        // Only a RecyclerView or subclass matches; a ListView under this id would fail the cast.
        RecyclerView rvThumbnails = root.findViewById(R.id.rvThumbnails);
        if (rvThumbnails == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rvThumbnails));
        }
        // SwitchCompat extends CompoundButton, so the platform Switch widget is not a subclass and
        // would fail this cast.
        SwitchCompat switchHealthProfile = root.findViewById(R.id.switchHealthProfile);
        if (switchHealthProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.switchHealthProfile));
        }
        // The add-page label and plus sign are two separate TextViews, each checked on its own.
        TextView tvAddPageLabel = root.findViewById(R.id.tvAddPageLabel);
        if (tvAddPageLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvAddPageLabel));
        }
        TextView tvAddPagePlus = root.findViewById(R.id.tvAddPagePlus);
        if (tvAddPagePlus == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvAddPagePlus));
        }
        TextView tvFeature1 = root.findViewById(R.id.tvFeature1);
        if (tvFeature1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvFeature1));
        }
        TextView tvFeature2 = root.findViewById(R.id.tvFeature2);
        if (tvFeature2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvFeature2));
        }
        TextView tvFeature3 = root.findViewById(R.id.tvFeature3);
        if (tvFeature3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvFeature3));
        }
        TextView tvHealthToggleDesc = root.findViewById(R.id.tvHealthToggleDesc);
        if (tvHealthToggleDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHealthToggleDesc));
        }
        TextView tvHealthToggleLabel = root.findViewById(R.id.tvHealthToggleLabel);
        if (tvHealthToggleLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHealthToggleLabel));
        }
        TextView tvHeroBadgeText = root.findViewById(R.id.tvHeroBadgeText);
        if (tvHeroBadgeText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroBadgeText));
        }
        TextView tvHeroFileName = root.findViewById(R.id.tvHeroFileName);
        if (tvHeroFileName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroFileName));
        }
        TextView tvHeroFileSummary = root.findViewById(R.id.tvHeroFileSummary);
        if (tvHeroFileSummary == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroFileSummary));
        }
        TextView tvHeroSubtitle = root.findViewById(R.id.tvHeroSubtitle);
        if (tvHeroSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroSubtitle));
        }
        TextView tvHeroTitle = root.findViewById(R.id.tvHeroTitle);
        if (tvHeroTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroTitle));
        }
        TextView tvHeroViewLabel = root.findViewById(R.id.tvHeroViewLabel);
        if (tvHeroViewLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvHeroViewLabel));
        }
        TextView tvImageContext = root.findViewById(R.id.tvImageContext);
        if (tvImageContext == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvImageContext));
        }
        TextView tvLoadingStep = root.findViewById(R.id.tvLoadingStep);
        if (tvLoadingStep == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvLoadingStep));
        }
        TextView tvQualityHint = root.findViewById(R.id.tvQualityHint);
        if (tvQualityHint == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvQualityHint));
        }
        TextView tvToolbarTitle = root.findViewById(R.id.tvToolbarTitle);
        if (tvToolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvToolbarTitle));
        }
        // From here every lookup returns plain View, so the implicit cast on assignment cannot
        // fail; only an absent id stops bind.
        View viewCornerBL = root.findViewById(R.id.viewCornerBL);
        if (viewCornerBL == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCornerBL));
        }
        View viewCornerBR = root.findViewById(R.id.viewCornerBR);
        if (viewCornerBR == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCornerBR));
        }
        View viewCornerTL = root.findViewById(R.id.viewCornerTL);
        if (viewCornerTL == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCornerTL));
        }
        View viewCornerTR = root.findViewById(R.id.viewCornerTR);
        if (viewCornerTR == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCornerTR));
        }
        // The horizontal and vertical cross views are looked up as two ids; an absent one fails
        // bind even if the other exists.
        View viewCrossH = root.findViewById(R.id.viewCrossH);
        if (viewCrossH == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCrossH));
        }
        View viewCrossV = root.findViewById(R.id.viewCrossV);
        if (viewCrossV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewCrossV));
        }
        View viewFeatureDivider1 = root.findViewById(R.id.viewFeatureDivider1);
        if (viewFeatureDivider1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewFeatureDivider1));
        }
        View viewFeatureDivider2 = root.findViewById(R.id.viewFeatureDivider2);
        if (viewFeatureDivider2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewFeatureDivider2));
        }
        View viewGradientBg = root.findViewById(R.id.viewGradientBg);
        if (viewGradientBg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewGradientBg));
        }
        View viewHealthIconBg = root.findViewById(R.id.viewHealthIconBg);
        if (viewHealthIconBg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewHealthIconBg));
        }
        View viewHeroDot = root.findViewById(R.id.viewHeroDot);
        if (viewHeroDot == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewHeroDot));
        }
        View viewHeroFileIconBg = root.findViewById(R.id.viewHeroFileIconBg);
        if (viewHeroFileIconBg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewHeroFileIconBg));
        }
        // Looked up even if the screen never shows it; every field is required, so an id dropped
        // from the layout fails bind.
        View viewPulseDot = root.findViewById(R.id.viewPulseDot);
        if (viewPulseDot == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewPulseDot));
        }
        View viewScanLine = root.findViewById(R.id.viewScanLine);
        if (viewScanLine == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewScanLine));
        }
        // Each skeleton part is a separate plain View with its own id; bind checks them one after
        // another, Badge first and Name last.
        View viewSkeletonBadge = root.findViewById(R.id.viewSkeletonBadge);
        if (viewSkeletonBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonBadge));
        }
        View viewSkeletonBrand = root.findViewById(R.id.viewSkeletonBrand);
        if (viewSkeletonBrand == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonBrand));
        }
        View viewSkeletonBrandSub = root.findViewById(R.id.viewSkeletonBrandSub);
        if (viewSkeletonBrandSub == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonBrandSub));
        }
        View viewSkeletonColorBand = root.findViewById(R.id.viewSkeletonColorBand);
        if (viewSkeletonColorBand == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonColorBand));
        }
        View viewSkeletonDosage = root.findViewById(R.id.viewSkeletonDosage);
        if (viewSkeletonDosage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonDosage));
        }
        View viewSkeletonLine1 = root.findViewById(R.id.viewSkeletonLine1);
        if (viewSkeletonLine1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonLine1));
        }
        View viewSkeletonLine2 = root.findViewById(R.id.viewSkeletonLine2);
        if (viewSkeletonLine2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonLine2));
        }
        View viewSkeletonLine3 = root.findViewById(R.id.viewSkeletonLine3);
        if (viewSkeletonLine3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonLine3));
        }
        View viewSkeletonName = root.findViewById(R.id.viewSkeletonName);
        if (viewSkeletonName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSkeletonName));
        }
        // The two spec label and value pairs are four separate ids, each checked, so removing one
        // block from the layout fails bind.
        View viewSpecLabel1 = root.findViewById(R.id.viewSpecLabel1);
        if (viewSpecLabel1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSpecLabel1));
        }
        View viewSpecLabel2 = root.findViewById(R.id.viewSpecLabel2);
        if (viewSpecLabel2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSpecLabel2));
        }
        View viewSpecValue1 = root.findViewById(R.id.viewSpecValue1);
        if (viewSpecValue1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSpecValue1));
        }
        // Last lookup in the sequence; passing this check means all 77 child ids resolved to views
        // of the declared types.
        View viewSpecValue2 = root.findViewById(R.id.viewSpecValue2);
        if (viewSpecValue2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewSpecValue2));
        }
        // The root is cast to FrameLayout only after every child lookup, so a wrong root element
        // surfaces as ClassCastException only once all ids exist; arguments follow the
        // constructor's parameter order exactly.
        return new ActivityMedicineScanBinding((FrameLayout) root, btnAddPage, btnAnalyze, btnBack, btnBackgroundLoad, btnHistory, cardFeatures, cardHeroFileInfo, cardMedicineSkeleton, cardScanPreview, frameAddCard, frameSkeletonCross, frameSpecBlock1, frameSpecBlock2, ivFeature1, ivFeature2, ivFeature3, ivHealthIcon, ivHeroFileIcon, ivHeroViewArrow, ivScanPreview, layoutAiDetecting, layoutConfidence, layoutEmptyState, layoutHealthToggle, layoutHeroBadge, layoutHeroViewRecord, layoutLoadingState, layoutTechIndicators, layoutThumbnailStrip, progressAnalysis, progressHero, rvThumbnails, switchHealthProfile, tvAddPageLabel, tvAddPagePlus, tvFeature1, tvFeature2, tvFeature3, tvHealthToggleDesc, tvHealthToggleLabel, tvHeroBadgeText, tvHeroFileName, tvHeroFileSummary, tvHeroSubtitle, tvHeroTitle, tvHeroViewLabel, tvImageContext, tvLoadingStep, tvQualityHint, tvToolbarTitle, viewCornerBL, viewCornerBR, viewCornerTL, viewCornerTR, viewCrossH, viewCrossV, viewFeatureDivider1, viewFeatureDivider2, viewGradientBg, viewHealthIconBg, viewHeroDot, viewHeroFileIconBg, viewPulseDot, viewScanLine, viewSkeletonBadge, viewSkeletonBrand, viewSkeletonBrandSub, viewSkeletonColorBand, viewSkeletonDosage, viewSkeletonLine1, viewSkeletonLine2, viewSkeletonLine3, viewSkeletonName, viewSpecLabel1, viewSpecLabel2, viewSpecValue1, viewSpecValue2);
    }
}
