/*
 * Gives screen code typed, ready-made references to every id'd view of the tongue diagnosis
 * layout, so it needs no findViewById calls of its own. An instance comes from inflate, which
 * inflates the layout resource and passes its root to bind, or from bind directly when the tree
 * already exists. bind casts the root to ConstraintLayout and runs the private constructor, which
 * fills the fields once, in declaration order, through find. The first id that cannot be found
 * stops construction with a NullPointerException naming the resource, so every view field that
 * find fills is non-null in a built binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvato.timelandapp.R;
import viewbinding.ViewFinder;

/** View binding of activity_tongue_diagnosis.xml, as Android's view binding generates it: the root and each view with an id. */
public final class ActivityTongueDiagnosisBinding {

    /**
     * Root of the bound tree, kept private and handed out through getRoot; it is the view a caller
     * passes to setContentView, or the one already added to the parent given to inflate.
     */
    private final ConstraintLayout rootView;
    /**
     * Not looked up: the constructor assigns the root itself, so this is always the same object as
     * rootView and costs no id search.
     */
    public final ConstraintLayout rootLayout;
    public final View viewTopGlow;
    public final LinearLayout layoutHeader;
    public final ImageView btnBack;
    public final TextView tvToolbarTitle;
    public final LinearLayout layoutHomeContent;
    public final View viewHeroGlow;
    public final MaterialCardView cardHeroIcon;
    public final ImageView ivHeroIcon;
    public final TextView tvWelcome;
    public final MaterialCardView cardTrustInfo;
    public final ImageView ivTrustPrivacy;
    public final TextView tvTrustPrivacy;
    public final ImageView ivTrustTime;
    public final TextView tvTrustTime;
    public final ImageView ivTrustDimension;
    public final TextView tvTrustDimension;
    public final MaterialCardView cardDetect;
    public final ImageView ivDetectIcon;
    public final TextView tvDetectText;
    public final MaterialCardView cardHistory;
    public final ImageView ivHistoryIcon;
    public final TextView tvHistoryText;
    public final MaterialCardView cardReport;
    public final ImageView ivReportIcon;
    public final TextView tvReportText;
    public final MaterialCardView cardProfile;
    public final TextView tvProfileTitle;
    public final TextView tvProfileDesc;
    public final TextView tvSelectedPhotoStatus;
    public final SwitchMaterial switchProfile;
    public final TextView tvCommonQuestionLabel;
    public final MaterialCardView cardFaq;
    public final TextView tvFaqTitle;
    public final TextView tvFaqDesc;
    public final ImageView ivFaqArrow;
    public final TextView tvScienceLabel;
    public final MaterialCardView cardScience1;
    public final FrameLayout iconScience1Bg;
    public final ImageView ivScience1;
    public final TextView tvScience1;
    public final MaterialCardView cardScience2;
    public final FrameLayout iconScience2Bg;
    public final ImageView ivScience2;
    public final TextView tvScience2;
    public final MaterialCardView cardScience3;
    public final FrameLayout iconScience3Bg;
    public final ImageView ivScience3;
    public final TextView tvScience3;
    public final LinearLayout layoutAnalysisContent;
    public final TextView tvInlineQaHint;
    public final RecyclerView rvInlineQa;
    public final LinearLayout layoutComposerContainer;
    public final TextView tvComposerModeTip;
    public final MaterialCardView cardComposer;
    public final ImageView btnComposerAdd;
    public final EditText etQuestion;
    public final ImageView btnComposerAction;
    public final FrameLayout layoutLoading;
    public final MaterialCardView cardLoading;
    public final ProgressBar progressLoading;
    public final TextView tvLoadingText;
    public final TextView btnBackgroundLoad;

    /**
     * Private, so bind is the only way to build one. It needs a fully inflated tree, because each
     * find call throws at the first absent id and no field after that one is ever assigned.
     */
    private ActivityTongueDiagnosisBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        // find infers its return type from the field being assigned, so if the view under an id is
        // of another class than the field, the unchecked cast surfaces here as a
        // ClassCastException rather than later at first use.
        this.viewTopGlow = find(rootView, R.id.viewTopGlow);
        this.layoutHeader = find(rootView, R.id.layoutHeader);
        this.btnBack = find(rootView, R.id.btnBack);
        this.tvToolbarTitle = find(rootView, R.id.tvToolbarTitle);
        this.layoutHomeContent = find(rootView, R.id.layoutHomeContent);
        this.viewHeroGlow = find(rootView, R.id.viewHeroGlow);
        this.cardHeroIcon = find(rootView, R.id.cardHeroIcon);
        this.ivHeroIcon = find(rootView, R.id.ivHeroIcon);
        this.tvWelcome = find(rootView, R.id.tvWelcome);
        this.cardTrustInfo = find(rootView, R.id.cardTrustInfo);
        this.ivTrustPrivacy = find(rootView, R.id.ivTrustPrivacy);
        this.tvTrustPrivacy = find(rootView, R.id.tvTrustPrivacy);
        this.ivTrustTime = find(rootView, R.id.ivTrustTime);
        this.tvTrustTime = find(rootView, R.id.tvTrustTime);
        this.ivTrustDimension = find(rootView, R.id.ivTrustDimension);
        this.tvTrustDimension = find(rootView, R.id.tvTrustDimension);
        this.cardDetect = find(rootView, R.id.cardDetect);
        this.ivDetectIcon = find(rootView, R.id.ivDetectIcon);
        this.tvDetectText = find(rootView, R.id.tvDetectText);
        this.cardHistory = find(rootView, R.id.cardHistory);
        this.ivHistoryIcon = find(rootView, R.id.ivHistoryIcon);
        this.tvHistoryText = find(rootView, R.id.tvHistoryText);
        this.cardReport = find(rootView, R.id.cardReport);
        this.ivReportIcon = find(rootView, R.id.ivReportIcon);
        this.tvReportText = find(rootView, R.id.tvReportText);
        this.cardProfile = find(rootView, R.id.cardProfile);
        this.tvProfileTitle = find(rootView, R.id.tvProfileTitle);
        this.tvProfileDesc = find(rootView, R.id.tvProfileDesc);
        this.tvSelectedPhotoStatus = find(rootView, R.id.tvSelectedPhotoStatus);
        this.switchProfile = find(rootView, R.id.switchProfile);
        this.tvCommonQuestionLabel = find(rootView, R.id.tvCommonQuestionLabel);
        this.cardFaq = find(rootView, R.id.cardFaq);
        this.tvFaqTitle = find(rootView, R.id.tvFaqTitle);
        this.tvFaqDesc = find(rootView, R.id.tvFaqDesc);
        this.ivFaqArrow = find(rootView, R.id.ivFaqArrow);
        this.tvScienceLabel = find(rootView, R.id.tvScienceLabel);
        this.cardScience1 = find(rootView, R.id.cardScience1);
        this.iconScience1Bg = find(rootView, R.id.iconScience1Bg);
        this.ivScience1 = find(rootView, R.id.ivScience1);
        this.tvScience1 = find(rootView, R.id.tvScience1);
        this.cardScience2 = find(rootView, R.id.cardScience2);
        this.iconScience2Bg = find(rootView, R.id.iconScience2Bg);
        this.ivScience2 = find(rootView, R.id.ivScience2);
        this.tvScience2 = find(rootView, R.id.tvScience2);
        this.cardScience3 = find(rootView, R.id.cardScience3);
        this.iconScience3Bg = find(rootView, R.id.iconScience3Bg);
        this.ivScience3 = find(rootView, R.id.ivScience3);
        this.tvScience3 = find(rootView, R.id.tvScience3);
        this.layoutAnalysisContent = find(rootView, R.id.layoutAnalysisContent);
        this.tvInlineQaHint = find(rootView, R.id.tvInlineQaHint);
        this.rvInlineQa = find(rootView, R.id.rvInlineQa);
        this.layoutComposerContainer = find(rootView, R.id.layoutComposerContainer);
        this.tvComposerModeTip = find(rootView, R.id.tvComposerModeTip);
        this.cardComposer = find(rootView, R.id.cardComposer);
        this.btnComposerAdd = find(rootView, R.id.btnComposerAdd);
        this.etQuestion = find(rootView, R.id.etQuestion);
        this.btnComposerAction = find(rootView, R.id.btnComposerAction);
        this.layoutLoading = find(rootView, R.id.layoutLoading);
        this.cardLoading = find(rootView, R.id.cardLoading);
        this.progressLoading = find(rootView, R.id.progressLoading);
        this.tvLoadingText = find(rootView, R.id.tvLoadingText);
        // Last lookup; getting past it means every listed id was present with a class that fits
        // its field.
        this.btnBackgroundLoad = find(rootView, R.id.btnBackgroundLoad);
    }

    /**
     * Returns the stored root on every call; nothing is inflated or looked up again.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, so the root comes back detached and its layout_
     * attributes are not turned into layout params until the caller adds it somewhere.
     */
    public static ActivityTongueDiagnosisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTongueDiagnosisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false here: with true, inflate returns the parent instead of the layout's
        // root, and bind would then cast and search the wrong view. A non-null parent still lets
        // the root get proper layout params.
        View root = inflater.inflate(R.layout.activity_tongue_diagnosis, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException; because the root is added before bind, a lookup failure below
        // leaves the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; any other class fails the cast with ClassCastException
     * before a single id is looked up.
     */
    public static ActivityTongueDiagnosisBinding bind(View rootView) {
        return new ActivityTongueDiagnosisBinding((ConstraintLayout) rootView);
    }

    /**
     * The cast is unchecked because T is erased at runtime; the real type check is the one the
     * compiler inserts where the caller stores the result into a typed field.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // Searches under rootView through ViewFinder; only a null result is treated as missing.
        View view = ViewFinder.findChildViewById(id, rootView);
        if (view == null) {
            // getResourceName returns the full package:type/name form, so the message tells which
            // id of the layout is absent rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only with a non-null view, which is what makes every field filled by find
        // non-null.
        return (T) view;
    }
}
