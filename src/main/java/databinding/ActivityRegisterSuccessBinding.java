/*
 * Holds the registration success screen's views behind typed fields. The constructor stores each
 * argument in the final field of the same name, with no inflation, lookup or checks, so the caller
 * provides every view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_register_success.xml: its root and the views the screen looks up, by id. */
public final class ActivityRegisterSuccessBinding {

    /**
     * rootView and layoutRoot are both ConstraintLayout and are passed separately. The constructor
     * does not check whether they are the same view.
     */
    public final ConstraintLayout rootView;
    public final ImageButton btnBack;
    /**
     * btnStartAssessment is a Button, while btnBack is an ImageButton, so the two expose different
     * widget APIs.
     */
    public final Button btnStartAssessment;
    public final ImageView ivHeroIcon;
    public final ImageView ivLock;
    public final LinearLayout layoutActions;
    public final FrameLayout layoutHeroIcon;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutTopBar;
    public final ConstraintLayout layoutRoot;
    public final TextView tvDescription;
    public final TextView tvHeader;
    public final TextView tvPrivacy;
    public final TextView tvSkip;
    public final TextView tvSubtitle;
    public final View vPulseGlow;

    /**
     * Arguments must follow the field order. Several adjacent parameters share a type, such as the
     * five TextViews near the end, so a swap compiles silently. Null is stored as given.
     */
    public ActivityRegisterSuccessBinding(ConstraintLayout rootView, ImageButton btnBack,
            Button btnStartAssessment, ImageView ivHeroIcon, ImageView ivLock,
            LinearLayout layoutActions, FrameLayout layoutHeroIcon, LinearLayout layoutPrivacy,
            LinearLayout layoutTopBar, ConstraintLayout layoutRoot, TextView tvDescription,
            TextView tvHeader, TextView tvPrivacy, TextView tvSkip, TextView tvSubtitle,
            View vPulseGlow) {
        // Each final field is set only here.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnStartAssessment = btnStartAssessment;
        this.ivHeroIcon = ivHeroIcon;
        this.ivLock = ivLock;
        this.layoutActions = layoutActions;
        this.layoutHeroIcon = layoutHeroIcon;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutTopBar = layoutTopBar;
        this.layoutRoot = layoutRoot;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
        this.tvPrivacy = tvPrivacy;
        this.tvSkip = tvSkip;
        this.tvSubtitle = tvSubtitle;
        this.vPulseGlow = vPulseGlow;
    }
}
