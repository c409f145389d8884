package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The same shared view binding as {@link databinding.ActivityAiQuestionLoadingBinding}, under the name these screens import. */
public class ActivityAiQuestionLoadingBinding extends databinding.ActivityAiQuestionLoadingBinding {

    /** The views of AiQuestionLoadingActivity. */
    public ActivityAiQuestionLoadingBinding(FrameLayout rootLayout, ImageView ivAiIcon,
            ImageView ivPhase1Icon, ImageView ivPhase2Icon, ImageView ivPhase3Icon,
            LinearLayout layoutPhase1, LinearLayout layoutPhase2, LinearLayout layoutPhase3,
            ProgressBar pbPhase1, ProgressBar pbPhase2, ProgressBar pbPhase3, FrameLayout root,
            TextView tvLabCredit, TextView tvLoadingSubtitle, TextView tvLoadingTitle,
            TextView tvPatienceHint, TextView tvPhase1, TextView tvPhase2, TextView tvPhase3,
            TextView tvTipContent, TextView tvTipsLabel, FrameLayout viewInnerCircle,
            View viewPulseRingMiddle, View viewPulseRingOuter) {
        super(rootLayout, ivAiIcon, ivPhase1Icon, ivPhase2Icon, ivPhase3Icon, layoutPhase1, layoutPhase2, layoutPhase3, pbPhase1, pbPhase2, pbPhase3, root, tvLabCredit, tvLoadingSubtitle, tvLoadingTitle, tvPatienceHint, tvPhase1, tvPhase2, tvPhase3, tvTipContent, tvTipsLabel, viewInnerCircle, viewPulseRingMiddle, viewPulseRingOuter);
    }

    /** The views of BioAgeDetectionActivity. */
    public ActivityAiQuestionLoadingBinding(LinearLayout rootLayout, LinearLayout btnStart,
            LinearLayout heroContainer, ImageView ivBack, ImageView ivMore,
            ImageView ivPrivacyIcon, ImageView ivTimeIcon, LinearLayout privacyContainer,
            LinearLayout toolbarContainer, TextView tvFlowTitle, TextView tvHeroSubtitle,
            TextView tvHeroTitle, TextView tvPrivacyText, TextView tvStartLabel,
            TextView tvStep1Status, TextView tvStep1Title, TextView tvStep2Status,
            TextView tvStep2Title, TextView tvTagOfficial, TextView tvTimeEstimate,
            TextView tvToolbarTitle, View viewStep1Circle, View viewStep2Circle,
            View viewStepLine) {
        super(rootLayout, btnStart, heroContainer, ivBack, ivMore, ivPrivacyIcon, ivTimeIcon, privacyContainer, toolbarContainer, tvFlowTitle, tvHeroSubtitle, tvHeroTitle, tvPrivacyText, tvStartLabel, tvStep1Status, tvStep1Title, tvStep2Status, tvStep2Title, tvTagOfficial, tvTimeEstimate, tvToolbarTitle, viewStep1Circle, viewStep2Circle, viewStepLine);
    }
}
