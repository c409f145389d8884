/*
 * Holds the feedback form's views as final references, which are passed in already found. The
 * class keeps no state and checks nothing.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_submit_feedback.xml: its root and the views the screen looks up, by id. */
public final class SubmitFeedbackBinding {

    public final LinearLayout root;
    public final ImageView btnBack;
    public final MaterialButton btnSubmit;
    /**
     * The four type choices are plain TextViews, not Material chips. Any selected look, or single
     * choice among them, is up to the screen.
     */
    public final TextView chipBug;
    public final TextView chipExperience;
    public final TextView chipFeature;
    public final TextView chipOther;
    public final EditText etContact;
    public final EditText etContent;
    public final LinearLayout layoutHeader;
    /**
     * Nothing in this class ties tvCharCount to an editor; any count it shows is written by the
     * screen.
     */
    public final TextView tvCharCount;
    public final TextView tvContactLabel;
    public final TextView tvContentLabel;
    public final TextView tvMyFeedback;
    public final TextView tvTitle;
    public final TextView tvTypeLabel;
    public final LinearLayout typeContainer;

    public SubmitFeedbackBinding(LinearLayout root, ImageView btnBack, MaterialButton btnSubmit,
            TextView chipBug, TextView chipExperience, TextView chipFeature, TextView chipOther,
            EditText etContact, EditText etContent, LinearLayout layoutHeader, TextView tvCharCount,
            TextView tvContactLabel, TextView tvContentLabel, TextView tvMyFeedback, TextView tvTitle,
            TextView tvTypeLabel, LinearLayout typeContainer) {
        // Positional assignment: chipBug through chipOther, etContact with etContent, and
        // tvCharCount through tvTypeLabel are same-typed runs. A swapped argument compiles and
        // binds the wrong view.
        this.root = root;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.chipBug = chipBug;
        this.chipExperience = chipExperience;
        this.chipFeature = chipFeature;
        this.chipOther = chipOther;
        this.etContact = etContact;
        this.etContent = etContent;
        this.layoutHeader = layoutHeader;
        this.tvCharCount = tvCharCount;
        this.tvContactLabel = tvContactLabel;
        this.tvContentLabel = tvContentLabel;
        this.tvMyFeedback = tvMyFeedback;
        this.tvTitle = tvTitle;
        this.tvTypeLabel = tvTypeLabel;
        this.typeContainer = typeContainer;
    }
}
