package databinding;

import android.view.View;

/**
 * The hand-filled view binding of the health questionnaire (activity_health_assessment.xml): the
 * screen makes it and sets each view it looked up. The number names the layout (0: the
 * questionnaire).
 */
public final class ActivityHealthAssessmentBinding {

    public View root;
    public View btnBack;
    public View btnNext;
    public View layoutFooter;
    public View layoutHeader;
    public View layoutOptions;
    public View progressAssessment;
    public View scrollContent;
    public View tvProgress;
    public View tvQuestionNumber;
    public View tvQuestionSubtitle;
    public View tvTip;

    public ActivityHealthAssessmentBinding(int layout) {
    }
}
