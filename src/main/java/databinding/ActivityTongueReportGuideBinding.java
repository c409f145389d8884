/*
 * Holds final references to the report guide screen's views, set once by a positional constructor
 * that stores each argument without any lookup or check. Its root is kept in rootView, while a
 * second ConstraintLayout arrives separately as layoutRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of activity_tongue_report_guide.xml: its root and the views the screen looks up, by id. */
public final class ActivityTongueReportGuideBinding {

    /**
     * Filled from the constructor's first parameter, named root there; nothing links it to
     * layoutRoot, which is its own argument.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final MaterialCardView cardCoating;
    public final MaterialCardView cardColor;
    public final MaterialCardView cardDisclaimer;
    public final MaterialCardView cardIntro;
    public final MaterialCardView cardShape;
    public final LinearLayout layoutHeader;
    public final ConstraintLayout layoutRoot;
    public final TextView tvCoatingDesc;
    public final TextView tvCoatingTitle;
    public final TextView tvColorDesc;
    public final TextView tvColorTitle;
    public final TextView tvDisclaimerDesc;
    public final TextView tvDisclaimerTitle;
    public final TextView tvIntro;
    public final TextView tvShapeDesc;
    public final TextView tvShapeTitle;
    public final TextView tvToolbarTitle;

    /**
     * The five cards and the ten TextViews come in same-typed runs, with each Desc before its
     * Title, so a swapped pair such as tvColorTitle and tvColorDesc compiles and puts each text in
     * the other view; call sites must follow this order.
     */
    public ActivityTongueReportGuideBinding(ConstraintLayout root, ImageView btnBack,
            MaterialCardView cardCoating, MaterialCardView cardColor,
            MaterialCardView cardDisclaimer, MaterialCardView cardIntro,
            MaterialCardView cardShape, LinearLayout layoutHeader, ConstraintLayout layoutRoot,
            TextView tvCoatingDesc, TextView tvCoatingTitle, TextView tvColorDesc,
            TextView tvColorTitle, TextView tvDisclaimerDesc, TextView tvDisclaimerTitle,
            TextView tvIntro, TextView tvShapeDesc, TextView tvShapeTitle,
            TextView tvToolbarTitle) {
        // Stored as passed; a null here is only noticed when a caller first uses the field.
        this.rootView = root;
        this.btnBack = btnBack;
        this.cardCoating = cardCoating;
        this.cardColor = cardColor;
        this.cardDisclaimer = cardDisclaimer;
        this.cardIntro = cardIntro;
        this.cardShape = cardShape;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.tvCoatingDesc = tvCoatingDesc;
        this.tvCoatingTitle = tvCoatingTitle;
        this.tvColorDesc = tvColorDesc;
        this.tvColorTitle = tvColorTitle;
        this.tvDisclaimerDesc = tvDisclaimerDesc;
        this.tvDisclaimerTitle = tvDisclaimerTitle;
        this.tvIntro = tvIntro;
        this.tvShapeDesc = tvShapeDesc;
        this.tvShapeTitle = tvShapeTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
