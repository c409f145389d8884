/*
 * Adapter that turns a two-argument call into one of 21 composable calls, chosen by switchId. It
 * stores four untyped slots, a boolean and an int mask. invoke casts the slots to the types the
 * chosen composable needs and passes flag and a changed value from vcc.m. The constructors differ
 * only in parameter order and in whether switchId is given or fixed, so the order in which a
 * caller passes values decides which slot each one lands in.
 */
package unnamed;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class DispatchLambda4 implements by2 {
    /**
     * The four slots hold arguments of different types for each switchId. invoke reads them
     * through the casts in each case, so a constructor must place each value in the slot that case
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * flag is forwarded unchanged to every branch, though its position in the call differs from
     * branch to branch.
     */
    public final boolean flag;
    /**
     * Branches other than 4 and 5 OR mask with 1 before passing it to vcc.m. Branches 4 and 5 pass
     * mask on as a separate last argument.
     */
    public final int mask;
    /**
     * Selects the branch in invoke. Any value outside 0 to 19 runs the default branch.
     */
    public final int switchId;

    /**
     * Fixes switchId to 8, the ComparisonRow branch, with three Strings in the first slots and the
     * HealthPlanArt in the fourth.
     */
    public DispatchLambda4(String first, String second, String third, HealthPlanArt fourth, boolean flag, int mask) {
        super();
        this.switchId = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.mask = mask;
    }

    /**
     * value must be an Composer and value2 an Integer. The int goes to invoke but is never read there;
     * the flags come from mask instead.
     */
    @Override
    public Object n(Object value, Object value2) {
        // Every case makes the same call, so only the switch inside invoke decides what happens.
        switch(this.switchId){
            case 0:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;
            case 1:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 2:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 3:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 4:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 5:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 6:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 7:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 8:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 9:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 10:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 11:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 12:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 13:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 14:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;

            case 15:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;

            case 16:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;
            case 17:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 18:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;


            case 19:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;

            default:
                this.invoke((Composer)value, ((Integer)value2).intValue());
                return Unit.INSTANCE;
        }

    }

    /**
     * The four general constructors take switchId explicitly and differ only in where the boolean
     * sits among the parameters. Slot values always go in first-to-fourth order.
     */
    public DispatchLambda4(boolean flag, Object first, Object second, Object third, Object fourth, int mask, int switchId){
        super();
        this.switchId = switchId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }
    public DispatchLambda4(Object first, Object second, boolean flag, Object third, Object fourth, int mask, int switchId){
        super();
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }

    public DispatchLambda4(Object first, Object second, Object third, boolean flag, Object fourth, int mask, int switchId){
        super();
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.mask = mask;
    }
    public DispatchLambda4(Object first, boolean flag, Object second, Object third, Object fourth, int mask,int switchId){
        super();
        this.switchId = switchId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }
    /**
     * Fixes switchId to 5, the FlowRunner.render branch. The value given as mask is passed through
     * unchanged as that call's last argument.
     */
    public DispatchLambda4(lx2 first, qa4 second, String third, Modifier fourth, boolean flag, int modifier, int mask){
        super();
        this.switchId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.mask = mask;
    }
    /**
     * Fixes switchId to 4, the ActionRow branch, with three lx2 values in the first slots and the
     * String in the fourth.
     */
    public DispatchLambda4(boolean flag,lx2 first, lx2 second, lx2 third, String fourth, int modifier, int mask){
        super();
        this.switchId = 4;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }
    /**
     * Fixes switchId to 12. The lx2 goes into the fourth slot and the StateHolder5 into the third,
     * which is where case 12 reads them from.
     */
    public DispatchLambda4(String first, String second, boolean flag, lx2 fourth, StateHolder5 third, int mask){
        super();
        this.switchId = 12;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.mask = mask;
    }
    public final void invoke(Composer composer, int changed) {
        switch(this.switchId){
            // Each branch computes its changed value just before the call. With mask 6, branches
            // other than 4 and 5 pass vcc.m(7). Case 0 passes flag third, between the
            // RecoveryOutcome and the StateHolder5.
            case 0:
                ColumnScope columnScope = (ColumnScope)this.first;
                RecoveryOutcome uiState = (RecoveryOutcome)this.second;
                StateHolder5 viewModel = (StateHolder5)this.third;
                RecoveryAction onViewModelInitialied = (RecoveryAction)this.fourth;
                int changedFlags = vcc.m(this.mask | 1);
                ChannelScreensKt.ChannelCodeError(columnScope, uiState, this.flag, viewModel, onViewModelInitialied, composer, changedFlags);
                break;
            // In this branch changedFlags comes first and the composer third, unlike most
            // branches, where the composer sits just before the flags.
            case 1:

                String title = (String)this.first;
                String desc = (String)this.second;
                final lx2 content = (lx2)this.third;
                    String leftText = (String)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                LogTag.showActionChip(changedFlags, content, composer, title, desc, leftText, this.flag);
                break;
            // flag is the second argument, between the Modifier and the StepLabel.
            case 2:
                Modifier iconRes = (Modifier)this.first;
                StepLabel title1 = (StepLabel)this.second;
                StepColors desc1 = (StepColors)this.third;
                final lx2 leftText1 = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                StepCardsKt.StepCard(iconRes, this.flag, title1, desc1, leftText1, composer, changedFlags);
                break;
            // Uses the same argument layout as case 1: flags first, composer third, and the
            // Modifier placed before the two Strings.
            case 3:
                String title2 = (String)this.first;
                String desc2 = (String)this.second;
                final lx2 action = (lx2)this.third;
                Modifier icon = (Modifier)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                CommunityComposablesKt.LoadingState(changedFlags, action, composer, icon, title2, desc2, this.flag);
                break;
            // The changed value ignores mask here and is vcc.m(1), and mask itself follows as the
            // last argument.
            case 4:
                lx2 iconRes1 = (lx2)this.first;
                lx2 title3 = (lx2)this.second;
                lx2 desc3 = (lx2)this.third;
                String leftText2 = (String)this.fourth;
                changedFlags = vcc.m(1);
                ActionRowsKt.ActionRow(this.flag, iconRes1, title3, desc3, leftText2, composer, changedFlags, this.mask);
                break;
            // Follows the same pattern as case 4: vcc.m(1) for the changed value and mask passed
            // last.
            case 5:
                lx2 iconRes2 = (lx2)this.first;
                qa4 title4 = (qa4)this.second;
                String desc4 = (String)this.third;
                Modifier primaryAction = (Modifier)this.fourth;
                changedFlags = vcc.m(1);
                FlowRunner.render(iconRes2, title4, desc4, primaryAction, this.flag, composer, changedFlags, this.mask);
                break;
            // Cases 6 and 7 share a layout: two data slots, then flag, then the two lx2 callbacks.
            case 6:
                    String feedbackId = (String)this.first;
                    FeedbackViewModel feedbackViewModel = (FeedbackViewModel)this.second;
                    final lx2 onBack = (lx2)this.third;
                    final lx2 navigateToDetail = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                FeedbackComposables.FeedbackDetailScreen(feedbackId, feedbackViewModel, this.flag, onBack, navigateToDetail, composer, changedFlags);
                break;
            case 7:
                 AppealUiState uiState1 = (AppealUiState)this.first;
                FeedbackViewModel viewModel1 = (FeedbackViewModel)this.second;
                final lx2 onBack1 = (lx2)this.third;
                final lx2 navigateToDetail1 = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                FeedbackComposables.FeedbackScreen(uiState1, viewModel1, this.flag, onBack1, navigateToDetail1, composer, changedFlags);
                break;
            // All four slots are cast inline, with the HealthPlanArt taken from the fourth slot.
            case 8:
                changedFlags = vcc.m(this.mask | 1);
                HealthComparisonComponents.ComparisonRow((String)this.first, (String)this.second, (String)this.third, (HealthPlanArt)this.fourth, this.flag, composer, changedFlags);
                break;
            // Unlike case 8, the HealthPlanArt sits in the third slot, and flag comes before the
            // lx2.
            case 9:
                 final String result = (String)this.first;
                final String duration = (String)this.second;
                 HealthPlanArt vitalColor = (HealthPlanArt)this.third;
                 lx2 vitalIcon = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                VitalRowsKt.VitalRow(result, duration, vitalColor, this.flag, vitalIcon, composer, changedFlags);
                break;
            // flag is passed second, directly after the FineSettingsState.
            case 10:
                changedFlags = vcc.m(this.mask | 1);
                SettingsUiHelpers.StatusSection((FineSettingsState)this.first, this.flag, (HryFineSettingsActions)this.second, (lx2)this.third, (String)this.fourth, composer, changedFlags);
                break;
            // flag follows the three data slots and comes before the dismiss lx2.
            case 11:
                 String title5 = (String)this.first;
                String message1 = (String)this.second;
                 IconType2 primaryAction1 = (IconType2)this.third;
                 lx2 dismissAction = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                BundleUtils.renderMessage(title5, message1, primaryAction1, this.flag, dismissAction, composer, changedFlags);
                break;
            // The fourth slot is read before the third and passed ahead of it, which matches the
            // slots the fixed-switchId constructor fills.
            case 12:
                 String title6 = (String)this.first;
                String message2 = (String)this.second;
                 lx2 dismissAction1 = (lx2)this.fourth;
                 StateHolder5 secondaryAction = (StateHolder5)this.third;
                changedFlags = vcc.m(this.mask | 1);
                ColorUtils.ShowNoticeDialog(title6, message2, this.flag, dismissAction1, secondaryAction, composer, changedFlags);
                break;
            // flag sits between subtitle and label, so the call order differs from the slot order.
            case 13:
                String title7 = (String)this.first;
                String subtitle = (String)this.second;
                String label = (String)this.third;
                nx2 onCheckedChange = (nx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                PhotoConsentUi.consentRow(title7, subtitle, this.flag, label, onCheckedChange, composer, changedFlags);
                break;
            // The nx2 from the fourth slot is passed after flag.
            case 14:
                OverviewRequest request = (OverviewRequest)this.first;
                PortraitResult portrait = (PortraitResult)this.second;
                String showToolbar = (String)this.third;
                nx2 navController = (nx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                HealthRecordUiKt2.showRecordItem(request, portrait, showToolbar, this.flag, navController, composer, changedFlags);
                break;
            // Here the third slot holds a by2, not an lx2.
            case 15:
                 lx2 title8 = (lx2)this.first;
                 lx2 desc5 = (lx2)this.second;
                 by2 navigateForward = (by2)this.third;
                 String navigateBackward = (String)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                ReportComposables.BackfillDialog(title8, desc5, navigateForward, this.flag, navigateBackward, composer, changedFlags);
                break;
            // flag comes first, ahead of all four slots.
            case 16:
                 lx2 content1 = (lx2)this.first;
                 RingState ring = (RingState)this.second;
                 bg8 button = (bg8)this.third;
                 ComposableLambda10 background = (ComposableLambda10)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                RingButtonsKt.RingButton(this.flag, content1, ring, button, background, composer, changedFlags);
                break;
            // flag is the second argument, after the ArchiveDetailState.
            case 17:
                ArchiveDetailState title9 = (ArchiveDetailState)this.first;
                lx2 savePending = (lx2)this.second;
                lx2 onBack2 = (lx2)this.third;
                lx2 navigateBackward1 = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                HeartRateRecordScreens.showRecordDetail(title9, this.flag, savePending, onBack2, navigateBackward1, composer, changedFlags);
                break;
            // flag comes after the three data slots and before the nx2 click handler.
            case 18:
                 GenderType genderType = (GenderType)this.first;
                final GenderState genderState = (GenderState)this.second;
                 String optionLabel = (String)this.third;
                 nx2 onClick = (nx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                PhotoGuideScreensKt.OptionItem(genderType, genderState, optionLabel, this.flag, onClick, composer, changedFlags);
                break;
            // flag is second, and the three callbacks follow in slot order.
            case 19:
                 WatchDataUiState title10 = (WatchDataUiState)this.first;
                 nx2 onRangeSelected = (nx2)this.second;
                 lx2 onResyncData = (lx2)this.third;
                 lx2 modifier = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                ReportScreens2.renderReportRecords(title10, this.flag, onRangeSelected, onResyncData, modifier, composer, changedFlags);
                break;
            // Reached for any switchId outside 0 to 19, for example 20 or -1. The Device2 sits in
            // the first slot and flag is passed second.
            default:
                Device2 uiState2 = (Device2)this.first;
                lx2 onDeviceClick = (lx2)this.second;
                lx2 onDisconnect = (lx2)this.third;
                lx2 onSync = (lx2)this.fourth;
                changedFlags = vcc.m(this.mask | 1);
                ReportScreens.SyncStatusContent(uiState2, this.flag, onDeviceClick, onDisconnect, onSync, composer, changedFlags);
        }

    }
}
