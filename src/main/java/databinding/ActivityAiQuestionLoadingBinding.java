/*
 * Carries the views of four unrelated screens in one class, with one constructor per screen and
 * one public, non-final field per view id across all four. A constructor fills only its own
 * screen's fields and leaves the rest null. Code that holds this binding may therefore read only
 * the fields its constructor set. The fields root and rootLayout are the only ones written by more
 * than one constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared under one name by four screens (sleep monitoring, health profile setup, AI question loading, bio-age detection): each screen's constructor takes its layout's root and views by id; a field that two layouts type differently is a plain View there.
 */
public class ActivityAiQuestionLoadingBinding {

    /**
     * Typed View because it receives a FrameLayout from the sleep monitoring and AI question
     * loading constructors and a LinearLayout from the bio-age one; the health profile constructor
     * leaves it null.
     */
    public View rootLayout;
    /**
     * The sleep monitoring screen's fields start here and run through viewOuterRing, in that
     * constructor's parameter order.
     */
    public TextView btnExitMonitoring;
    public ImageButton btnMusic;
    public ImageView iconAlarm;
    public ImageView iconBattery;
    public ImageView iconBedtime;
    public ImageView iconTip;
    public LinearLayout layoutMusicMenu;
    /**
     * Typed View since it takes a FrameLayout or a ConstraintLayout. The bio-age constructor never
     * sets it, so it stays null on that screen, whose first argument goes to rootLayout instead.
     */
    public View root;
    public TextView optionBreeze;
    public TextView optionMeditation;
    public TextView optionRain;
    public TextView optionWaves;
    public ProgressBar progressMonitoring;
    public TextView tvAlarmTime;
    public TextView tvClock;
    public TextView tvLiveConfidence;
    public TextView tvLiveStage;
    public TextView tvMonitoringLabel;
    public TextView tvMonitoringStatus;
    public TextView tvTip;
    public View viewCenterDot;
    public View viewInnerRing;
    public View viewOuterRing;
    /**
     * The health profile setup fields begin here. This btnBack is an ImageButton belonging only to
     * that screen, separate from the bio-age screen's ivBack.
     */
    public ImageButton btnBack;
    public Button btnContinue;
    public LinearLayout cardFemale;
    public LinearLayout cardMale;
    public FrameLayout femaleIconBg;
    public ImageView ivCalendar;
    public ImageView ivFemaleIcon;
    public ImageView ivMaleIcon;
    public LinearLayout layoutBirthday;
    public LinearLayout layoutFooter;
    public LinearLayout layoutHeader;
    public FrameLayout maleIconBg;
    public ProgressBar progressStep;
    /**
     * Set only by the health profile constructor, which also passes a ConstraintLayout as root.
     * The two are separate parameters of the same type, so their order in the call decides which
     * view lands where.
     */
    public ConstraintLayout mainLayout;
    public TextView tvBirthdayLabel;
    public TextView tvBirthdayValue;
    public TextView tvFemale;
    public TextView tvGenderLabel;
    public TextView tvMale;
    public TextView tvPrivacy;
    public TextView tvStep;
    public TextView tvSubtitle;
    public TextView tvTitle;
    /**
     * The AI question loading fields begin here. Its phase views come in three numbered sets of
     * icon, layout, progress bar and text, each held in separate fields.
     */
    public ImageView ivAiIcon;
    public ImageView ivPhase1Icon;
    public ImageView ivPhase2Icon;
    public ImageView ivPhase3Icon;
    public LinearLayout layoutPhase1;
    public LinearLayout layoutPhase2;
    public LinearLayout layoutPhase3;
    public ProgressBar pbPhase1;
    public ProgressBar pbPhase2;
    public ProgressBar pbPhase3;
    public TextView tvLabCredit;
    public TextView tvLoadingSubtitle;
    public TextView tvLoadingTitle;
    public TextView tvPatienceHint;
    public TextView tvPhase1;
    public TextView tvPhase2;
    public TextView tvPhase3;
    public TextView tvTipContent;
    public TextView tvTipsLabel;
    /**
     * A FrameLayout, unlike the two pulse rings beside it, which are plain views.
     */
    public FrameLayout viewInnerCircle;
    public View viewPulseRingMiddle;
    public View viewPulseRingOuter;
    /**
     * The bio-age detection fields begin here and end with viewStepLine; the start control is
     * typed LinearLayout, not Button.
     */
    public LinearLayout btnStart;
    public LinearLayout heroContainer;
    public ImageView ivBack;
    public ImageView ivMore;
    public ImageView ivPrivacyIcon;
    public ImageView ivTimeIcon;
    public LinearLayout privacyContainer;
    public LinearLayout toolbarContainer;
    public TextView tvFlowTitle;
    public TextView tvHeroSubtitle;
    public TextView tvHeroTitle;
    public TextView tvPrivacyText;
    public TextView tvStartLabel;
    public TextView tvStep1Status;
    public TextView tvStep1Title;
    public TextView tvStep2Status;
    public TextView tvStep2Title;
    public TextView tvTagOfficial;
    public TextView tvTimeEstimate;
    public TextView tvToolbarTitle;
    public View viewStep1Circle;
    public View viewStep2Circle;
    public View viewStepLine;

    /** The views of SleepMonitoringActivity. */
    public ActivityAiQuestionLoadingBinding(FrameLayout rootLayout, TextView btnExitMonitoring,
            ImageButton btnMusic, ImageView iconAlarm, ImageView iconBattery,
            ImageView iconBedtime, ImageView iconTip, LinearLayout layoutMusicMenu,
            FrameLayout root, TextView optionBreeze, TextView optionMeditation,
            TextView optionRain, TextView optionWaves, ProgressBar progressMonitoring,
            TextView tvAlarmTime, TextView tvClock, TextView tvLiveConfidence,
            TextView tvLiveStage, TextView tvMonitoringLabel, TextView tvMonitoringStatus,
            TextView tvTip, View viewCenterDot, View viewInnerRing, View viewOuterRing) {
        // Every constructor takes 24 parameters, so Java picks among them only by the static types
        // of the arguments. The first two parameter types differ for each of the four, which keeps
        // a call with typed views unambiguous.
        this.rootLayout = rootLayout;
        this.btnExitMonitoring = btnExitMonitoring;
        this.btnMusic = btnMusic;
        this.iconAlarm = iconAlarm;
        this.iconBattery = iconBattery;
        this.iconBedtime = iconBedtime;
        this.iconTip = iconTip;
        this.layoutMusicMenu = layoutMusicMenu;
        // root is assigned here from the ninth parameter, not the first; both are FrameLayouts, so
        // swapping them in a call would go unnoticed.
        this.root = root;
        this.optionBreeze = optionBreeze;
        this.optionMeditation = optionMeditation;
        this.optionRain = optionRain;
        this.optionWaves = optionWaves;
        this.progressMonitoring = progressMonitoring;
        this.tvAlarmTime = tvAlarmTime;
        this.tvClock = tvClock;
        this.tvLiveConfidence = tvLiveConfidence;
        this.tvLiveStage = tvLiveStage;
        this.tvMonitoringLabel = tvMonitoringLabel;
        this.tvMonitoringStatus = tvMonitoringStatus;
        this.tvTip = tvTip;
        this.viewCenterDot = viewCenterDot;
        this.viewInnerRing = viewInnerRing;
        this.viewOuterRing = viewOuterRing;
    }

    /** The views of HealthProfileSetupActivity. */
    public ActivityAiQuestionLoadingBinding(ConstraintLayout root, ImageButton btnBack,
            Button btnContinue, LinearLayout cardFemale, LinearLayout cardMale,
            FrameLayout femaleIconBg, ImageView ivCalendar, ImageView ivFemaleIcon,
            ImageView ivMaleIcon, LinearLayout layoutBirthday, LinearLayout layoutFooter,
            LinearLayout layoutHeader, FrameLayout maleIconBg, ProgressBar progressStep,
            ConstraintLayout mainLayout, TextView tvBirthdayLabel, TextView tvBirthdayValue,
            TextView tvFemale, TextView tvGenderLabel, TextView tvMale, TextView tvPrivacy,
            TextView tvStep, TextView tvSubtitle, TextView tvTitle) {
        // The health profile constructor writes root but never rootLayout, so rootLayout stays
        // null for that screen.
        this.root = root;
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

    /** The views of AiQuestionLoadingActivity. */
    public ActivityAiQuestionLoadingBinding(FrameLayout rootLayout, ImageView ivAiIcon,
            ImageView ivPhase1Icon, ImageView ivPhase2Icon, ImageView ivPhase3Icon,
            LinearLayout layoutPhase1, LinearLayout layoutPhase2, LinearLayout layoutPhase3,
            ProgressBar pbPhase1, ProgressBar pbPhase2, ProgressBar pbPhase3, FrameLayout root,
            TextView tvLabCredit, TextView tvLoadingSubtitle, TextView tvLoadingTitle,
            TextView tvPatienceHint, TextView tvPhase1, TextView tvPhase2, TextView tvPhase3,
            TextView tvTipContent, TextView tvTipsLabel, FrameLayout viewInnerCircle,
            View viewPulseRingMiddle, View viewPulseRingOuter) {
        this.rootLayout = rootLayout;
        this.ivAiIcon = ivAiIcon;
        this.ivPhase1Icon = ivPhase1Icon;
        this.ivPhase2Icon = ivPhase2Icon;
        this.ivPhase3Icon = ivPhase3Icon;
        this.layoutPhase1 = layoutPhase1;
        this.layoutPhase2 = layoutPhase2;
        this.layoutPhase3 = layoutPhase3;
        this.pbPhase1 = pbPhase1;
        this.pbPhase2 = pbPhase2;
        this.pbPhase3 = pbPhase3;
        // As in the sleep monitoring constructor, two FrameLayouts arrive here, rootLayout first
        // and root twelfth, and the call's order alone tells them apart.
        this.root = root;
        this.tvLabCredit = tvLabCredit;
        this.tvLoadingSubtitle = tvLoadingSubtitle;
        this.tvLoadingTitle = tvLoadingTitle;
        this.tvPatienceHint = tvPatienceHint;
        this.tvPhase1 = tvPhase1;
        this.tvPhase2 = tvPhase2;
        this.tvPhase3 = tvPhase3;
        this.tvTipContent = tvTipContent;
        this.tvTipsLabel = tvTipsLabel;
        this.viewInnerCircle = viewInnerCircle;
        this.viewPulseRingMiddle = viewPulseRingMiddle;
        this.viewPulseRingOuter = viewPulseRingOuter;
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
        // The bio-age constructor writes rootLayout but not root, the reverse of the health
        // profile one.
        this.rootLayout = rootLayout;
        this.btnStart = btnStart;
        this.heroContainer = heroContainer;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivPrivacyIcon = ivPrivacyIcon;
        this.ivTimeIcon = ivTimeIcon;
        this.privacyContainer = privacyContainer;
        this.toolbarContainer = toolbarContainer;
        this.tvFlowTitle = tvFlowTitle;
        this.tvHeroSubtitle = tvHeroSubtitle;
        this.tvHeroTitle = tvHeroTitle;
        this.tvPrivacyText = tvPrivacyText;
        this.tvStartLabel = tvStartLabel;
        this.tvStep1Status = tvStep1Status;
        this.tvStep1Title = tvStep1Title;
        this.tvStep2Status = tvStep2Status;
        this.tvStep2Title = tvStep2Title;
        this.tvTagOfficial = tvTagOfficial;
        this.tvTimeEstimate = tvTimeEstimate;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewStep1Circle = viewStep1Circle;
        this.viewStep2Circle = viewStep2Circle;
        this.viewStepLine = viewStepLine;
    }
}
