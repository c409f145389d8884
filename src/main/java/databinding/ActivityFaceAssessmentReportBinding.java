/*
 * Stores the report screen's views as final fields, among them a CircleProgressView from the app's
 * own ui.view package. The constructor is the only code and copies each of its twenty-one
 * arguments unchanged, matched by position.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.obvato.timelandapp.ui.view.CircleProgressView;

/** View binding of activity_face_assessment_report.xml: its root and the views the screen uses, by id. */
public final class ActivityFaceAssessmentReportBinding {

    /**
     * rootView and rootLayout (further down) are both ConstraintLayout from separate parameters;
     * nothing here checks that they are the same view.
     */
    public final ConstraintLayout rootView;
    public final ImageButton btnBack;
    public final ImageButton btnShare;
    public final Button btnStartLife;
    /**
     * A custom view type; how it accepts and draws progress is defined in CircleProgressView, not
     * here.
     */
    public final CircleProgressView circleProgress;
    public final ImageView aiIcon;
    public final LinearLayout aiCardLayout;
    public final LinearLayout layoutBottom;
    /**
     * The container for the comparison tag; comparisonTag below is the TextView and is a separate
     * field.
     */
    public final LinearLayout comparisonTagLayout;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutHero;
    public final ConstraintLayout rootLayout;
    public final TextView aiAssessment;
    public final TextView aiCardTitle;
    public final TextView bioAge;
    public final TextView comparisonTag;
    public final TextView complianceLabel;
    public final TextView complianceValue;
    public final TextView evaluating;
    public final TextView headerTitle;
    /**
     * Plain View, so only generic properties such as visibility or background can be changed
     * without a cast.
     */
    public final View vRingDivider;

    /**
     * Parameter order differs from a strict grouping by type: the two ConstraintLayout arguments
     * are first and twelfth, and eight TextViews come in a row, so a swapped argument compiles but
     * binds the wrong view.
     */
    public ActivityFaceAssessmentReportBinding(ConstraintLayout rootView, ImageButton btnBack, ImageButton btnShare, Button btnStartLife, CircleProgressView circleProgress, ImageView aiIcon, LinearLayout aiCardLayout, LinearLayout layoutBottom, LinearLayout comparisonTagLayout, LinearLayout layoutHeader, LinearLayout layoutHero, ConstraintLayout rootLayout, TextView aiAssessment, TextView aiCardTitle, TextView bioAge, TextView comparisonTag, TextView complianceLabel, TextView complianceValue, TextView evaluating, TextView headerTitle, View vRingDivider) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.btnStartLife = btnStartLife;
        this.circleProgress = circleProgress;
        this.aiIcon = aiIcon;
        this.aiCardLayout = aiCardLayout;
        this.layoutBottom = layoutBottom;
        this.comparisonTagLayout = comparisonTagLayout;
        this.layoutHeader = layoutHeader;
        this.layoutHero = layoutHero;
        this.rootLayout = rootLayout;
        this.aiAssessment = aiAssessment;
        this.aiCardTitle = aiCardTitle;
        this.bioAge = bioAge;
        this.comparisonTag = comparisonTag;
        this.complianceLabel = complianceLabel;
        this.complianceValue = complianceValue;
        this.evaluating = evaluating;
        this.headerTitle = headerTitle;
        this.vRingDivider = vRingDivider;
    }
}
