/*
 * Keeps the health profile setup screen's views in final fields: two selectable cards with icons,
 * a birthday row, a ProgressBar, and several TextViews. The constructor is the only code and
 * copies its twenty-four arguments unchanged, matched by position.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_health_profile_setup.xml: its root and the views the screen uses, by id. */
public final class ActivityHealthProfileSetupBinding {

    /**
     * rootView and mainLayout (further down) are both ConstraintLayout and come from separate
     * parameters; nothing here ties them together.
     */
    public final ConstraintLayout rootView;
    public final ImageButton btnBack;
    public final Button btnContinue;
    /**
     * Both cards are plain LinearLayouts, so any selected look, such as background or state, has
     * to be applied by whoever holds them.
     */
    public final LinearLayout cardFemale;
    public final LinearLayout cardMale;
    public final FrameLayout femaleIconBg;
    public final ImageView ivCalendar;
    public final ImageView ivFemaleIcon;
    public final ImageView ivMaleIcon;
    public final LinearLayout layoutBirthday;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutHeader;
    public final FrameLayout maleIconBg;
    /**
     * setProgress is clamped to the range 0..max, so with a max of 100 a value of 150 shows as
     * full and -5 shows as empty.
     */
    public final ProgressBar progressStep;
    public final ConstraintLayout mainLayout;
    public final TextView tvBirthdayLabel;
    /**
     * A TextView, so the value shown changes only when code sets its text; it takes no keyboard
     * input by default.
     */
    public final TextView tvBirthdayValue;
    public final TextView tvFemale;
    public final TextView tvGenderLabel;
    public final TextView tvMale;
    public final TextView tvPrivacy;
    public final TextView tvStep;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Twenty-four parameters by position, with runs of the same type such as six TextViews at the
     * end, so a swapped pair compiles but shows text in the wrong place.
     */
    public ActivityHealthProfileSetupBinding(ConstraintLayout rootView, ImageButton btnBack, Button btnContinue, LinearLayout cardFemale, LinearLayout cardMale, FrameLayout femaleIconBg, ImageView ivCalendar, ImageView ivFemaleIcon, ImageView ivMaleIcon, LinearLayout layoutBirthday, LinearLayout layoutFooter, LinearLayout layoutHeader, FrameLayout maleIconBg, ProgressBar progressStep, ConstraintLayout mainLayout, TextView tvBirthdayLabel, TextView tvBirthdayValue, TextView tvFemale, TextView tvGenderLabel, TextView tvMale, TextView tvPrivacy, TextView tvStep, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.cardFemale = cardFemale;
        this.cardMale = cardMale;
        this.femaleIconBg = femaleIconBg;
        this.ivCalendar = ivCalendar;
        this.ivFemaleIcon = ivFemaleIcon;
        this.ivMaleIcon = ivMaleIcon;
        this.layoutBirthday = layoutBirthday;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.maleIconBg = maleIconBg;
        this.progressStep = progressStep;
        this.mainLayout = mainLayout;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvBirthdayValue = tvBirthdayValue;
        this.tvFemale = tvFemale;
        this.tvGenderLabel = tvGenderLabel;
        this.tvMale = tvMale;
        this.tvPrivacy = tvPrivacy;
        this.tvStep = tvStep;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
