/*
 * Gives callers typed, direct access to the medicine image preview screen's views instead of
 * repeated lookups. Its only behaviour is the constructor, which copies each argument into the
 * final field of the same name. Nothing is inflated, looked up or checked here, so the caller must
 * already hold every view before building the binding. Because the fields are public and final,
 * any code holding the binding can read each view but never swap it for another.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of activity_medicine_image_preview.xml: its root and the views the screen uses, by id. */
public final class ActivityMedicineImagePreviewBinding {

    /**
     * Root of the layout, typed as ConstraintLayout, so a root of any other type cannot be passed
     * in.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    /**
     * The confirm, enhance and retake actions are LinearLayout containers, not Button types.
     * Button-specific methods are therefore unavailable on them without a cast. Each has a
     * matching iv…Icon and tv…Label field below.
     */
    public final LinearLayout btnConfirm;
    public final LinearLayout btnEnhance;
    public final LinearLayout btnRetake;
    public final MaterialCardView cardPreview;
    public final FrameLayout framePreview;
    public final ImageView ivConfirmIcon;
    public final ImageView ivEnhanceIcon;
    /**
     * ivPreview and ivPreviewEnhanced are two separate ImageViews, and the binding keeps both.
     * Which image shows, or whether both show, is left entirely to the caller.
     */
    public final ImageView ivPreview;
    public final ImageView ivPreviewEnhanced;
    public final ImageView ivQualityIcon;
    public final ImageView ivRetakeIcon;
    public final LinearLayout layoutActions;
    public final TextView tvConfirmLabel;
    public final TextView tvEnhanceLabel;
    public final TextView tvPoweredBy;
    public final TextView tvQualityDetail;
    public final TextView tvQualityStatus;
    public final TextView tvRetakeLabel;
    public final TextView tvTitle;
    /**
     * The five viewScan fields are typed only as View, so without a cast only base View members
     * such as visibility, alpha and translation are reachable.
     */
    public final View viewScanBeam;
    public final View viewScanCornerBR;
    public final View viewScanCornerTL;
    public final View viewScanGlow;
    public final View viewScanLine;

    /**
     * Parameters follow the field order, and many neighbours share a type: seven ImageViews, seven
     * TextViews, five Views and four LinearLayouts. Swapping two of the same type still compiles
     * but wires the wrong view. No argument is checked, so a null leaves its field null for the
     * binding's whole lifetime.
     */
    public ActivityMedicineImagePreviewBinding(ConstraintLayout rootView, ImageView btnBack, LinearLayout btnConfirm, LinearLayout btnEnhance, LinearLayout btnRetake, MaterialCardView cardPreview, FrameLayout framePreview, ImageView ivConfirmIcon, ImageView ivEnhanceIcon, ImageView ivPreview, ImageView ivPreviewEnhanced, ImageView ivQualityIcon, ImageView ivRetakeIcon, LinearLayout layoutActions, TextView tvConfirmLabel, TextView tvEnhanceLabel, TextView tvPoweredBy, TextView tvQualityDetail, TextView tvQualityStatus, TextView tvRetakeLabel, TextView tvTitle, View viewScanBeam, View viewScanCornerBR, View viewScanCornerTL, View viewScanGlow, View viewScanLine) {
        // Because the fields are final, these assignments are the only place they can be set.
        // Adding a view means adding a field, a constructor parameter and an assignment together.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnEnhance = btnEnhance;
        this.btnRetake = btnRetake;
        this.cardPreview = cardPreview;
        this.framePreview = framePreview;
        this.ivConfirmIcon = ivConfirmIcon;
        this.ivEnhanceIcon = ivEnhanceIcon;
        this.ivPreview = ivPreview;
        this.ivPreviewEnhanced = ivPreviewEnhanced;
        this.ivQualityIcon = ivQualityIcon;
        this.ivRetakeIcon = ivRetakeIcon;
        this.layoutActions = layoutActions;
        this.tvConfirmLabel = tvConfirmLabel;
        this.tvEnhanceLabel = tvEnhanceLabel;
        this.tvPoweredBy = tvPoweredBy;
        this.tvQualityDetail = tvQualityDetail;
        this.tvQualityStatus = tvQualityStatus;
        this.tvRetakeLabel = tvRetakeLabel;
        this.tvTitle = tvTitle;
        this.viewScanBeam = viewScanBeam;
        this.viewScanCornerBR = viewScanCornerBR;
        this.viewScanCornerTL = viewScanCornerTL;
        this.viewScanGlow = viewScanGlow;
        this.viewScanLine = viewScanLine;
    }
}
