/*
 * Holds five untyped argument slots, a kind code and a flags value, and on invoke renders the
 * composable that the kind selects. Each typed constructor fixes the kind and puts every argument
 * in the slot its case reads, sometimes out of parameter order, while the general constructor
 * takes the kind directly. invoke gets the Composer and an Integer, casts the slots back to the
 * target's parameter types, passes a flags value through BitOps.spreadBits and returns the Unit
 * instance. All fields are final, so one instance can be invoked again and again with the same
 * arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Snapshot;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

// Calls one of several UI functions, chosen by kind, with the stored arguments.
public final class DispatchingFunction
    implements BinaryOperation
{

    /**
     * Read by position in invoke; which argument sits in which slot differs by kind, so a
     * constructor and its case have to agree on the layout.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Chooses the switch branch in invoke: 0 to 23 each have a case, and any other value, such as
     * the 24 set by the PrimaryMetric constructor, goes to the default branch.
     */
    public final int kind;
    /**
     * Handed to BitOps.spreadBits, usually with its low bit set first; case 9 instead passes it
     * through unchanged as an extra argument.
     */
    public final int flags;

    /**
     * i becomes flags and j becomes kind, in that order, so swapping them picks a different case
     * without any error. The slots are stored untyped and only cast in invoke, where a wrong type
     * throws ClassCastException.
     */
    public DispatchingFunction(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, int i, int j)
    {
        kind = j;
        first = obj;
        second = obj1;
        third = obj2;
        fourth = obj3;
        fifth = obj4;
        flags = i;
    }

    /**
     * Kind 13: the lambda goes in second although it is the fifth parameter, because case 13
     * passes second last to SleepCard.
     */
    public DispatchingFunction(ThemeState first, SpringSpecs third, ShortClock fourth, LongClock fifth, ContentLambda second, int flags)
    {
        kind = 13;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // The fields are copied to locals for the casts below; cases 5, 10 and 22 still read some
        // slots through this, which gives the same values.
        int i = kind;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns this one Unit instance, so a caller gets nothing back beyond the
        // effect of composing.
        Unit unit = UnitValue.INSTANCE;
        switch(i)
        {
        case 0:
            {
                PreviewScope previewscope = (PreviewScope)first;
                ContentLambda contentlambda = (ContentLambda)second;
                Gate gate = (Gate)fourth;
                Modifier modifier2 = (Modifier)fifth;
                ContentLambda contentlambda1 = (ContentLambda)third;
                // obj must be the Composer and obj1 a non-null Integer; the Integer is only
                // dereferenced and then dropped, so a null throws NullPointerException before
                // anything is rendered.
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Passes the slots in the order first, second, fourth, fifth, third. Like most
                // cases it sets the low bit before spreading, so flags 6 becomes spreadBits(7).
                CameraPreviewEffect.render(previewscope, contentlambda, gate, modifier2, contentlambda1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 1:
            {
                String s = (String)first;
                Modifier modifier2 = (Modifier)fifth;
                String s1 = (String)second;
                Integer integer = (Integer)third;
                PanelStyle panelstyle = (PanelStyle)fourth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                InfoPanels.InfoPanel(s, modifier2, s1, integer, panelstyle, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 2:
            {
                SectionScope sectionscope = (SectionScope)first;
                String s = (String)second;
                StateHolder5 stateholder5 = (StateHolder5)third;
                String s1 = (String)fourth;
                Callback0 callback0 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // The slots go through in stored order, with the section scope from first leading.
                ChannelLabels.ChannelLabel(sectionscope, s, stateholder5, s1, callback0, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 3:
            {
                DetailState detailstate = (DetailState)first;
                CommentDraft commentdraft = (CommentDraft)second;
                Callback0 callback0 = (Callback0)third;
                Callback1 callback1 = (Callback1)fourth;
                Callback1 callback1_1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Case 4 below uses the same slot layout and differs only in the state type cast
                // from first and the function it calls.
                CommunityScreens.renderCommentSection(detailstate, commentdraft, callback0, callback1, callback1_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 4:
            {
                CommentPanelState commentpanelstate = (CommentPanelState)first;
                CommentDraft commentdraft = (CommentDraft)second;
                Callback0 callback0 = (Callback0)third;
                Callback1 callback1 = (Callback1)fourth;
                Callback1 callback1_1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                CommunityScreens.renderCommentPanel(commentpanelstate, commentdraft, callback0, callback1, callback1_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 5:
            {
                ContentLambda contentlambda = (ContentLambda)second;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Kind 5 calls the stored lambda itself with first, third, fourth and fifth.
                // Unlike the other cases, the low bit is set after spreading, so flags 6 gives
                // spreadBits(6) | 1 rather than spreadBits(7).
                int j1 = BitOps.spreadBits(flags) | 1;
                contentlambda.invoke(this.first, this.third, this.fourth, this.fifth, uicomposer, j1);
                return unit;
            }

        case 6:
            {
                EntryState entrystate = (EntryState)first;
                Callback0 callback0 = (Callback0)second;
                Callback1 callback1 = (Callback1)third;
                Callback0 callback0_1 = (Callback0)fourth;
                Callback1 callback1_1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Cases 6 and 7 share entry state, the first callback and the Callback1 in third,
                // but case 7 reads a DialogConfig from fourth where case 6 reads a second
                // Callback0.
                EntryScreens.EntryScreen(entrystate, callback0, callback1, callback0_1, callback1_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 7:
            {
                EntryState entrystate = (EntryState)first;
                Callback0 callback0 = (Callback0)second;
                Callback1 callback1 = (Callback1)third;
                DialogConfig dialogconfig = (DialogConfig)fourth;
                Callback1 callback1_1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                EntryDialogs.EntryDialog(entrystate, callback0, callback1, dialogconfig, callback1_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 8:
            {
                HeartRateHistoryState heartratehistorystate = (HeartRateHistoryState)first;
                ZoneId zoneid = (ZoneId)second;
                Instant instant = (Instant)third;
                Callback0 callback0 = (Callback0)fourth;
                Callback0 callback0_1 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // The ZoneId in second and the Instant in third pass straight through; case 23
                // holds the same pair one slot later, in third and fourth.
                HeartRateHistoryKt.HeartRateHistory(heartratehistorystate, zoneid, instant, callback0, callback0_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 9:
            {
                DetailStepScreen detailstepscreen = (DetailStepScreen)first;
                String s = (String)second;
                String s1 = (String)third;
                String s2 = (String)fourth;
                Integer integer = (Integer)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Case 9 does not spread the flags field; it always passes spreadBits(3511) and
                // then hands flags over unchanged as the last argument.
                DetailScreens.DetailStepCard(detailstepscreen, s, s1, s2, integer, uicomposer, BitOps.spreadBits(3511), this.flags);
                return unit;
            }

        case 10:
            {
                SettingItem settingitem = (SettingItem)first;
                Boolean flag = (Boolean)third;
                SettingRowStyle settingrowstyle = (SettingRowStyle)fourth;
                Callback1 callback1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                int j1 = BitOps.spreadBits(flags | 1);
                // second is passed without a cast, so SettingRow gets it as an Object and its type
                // is not checked here.
                SettingRows.SettingRow(settingitem, this.second, flag, settingrowstyle, callback1, uicomposer, j1);
                return unit;
            }

        case 11:
            {
                DraftFormState draftformstate = (DraftFormState)first;
                M03Snapshot snapshot = (M03Snapshot)second;
                M03Definition definition = (M03Definition)third;
                DraftFormActions draftformactions = (DraftFormActions)fourth;
                Callback0 callback0 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                DraftFormUi.DraftForm(draftformstate, snapshot, definition, draftformactions, callback0, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 12:
            {
                OverviewState overviewstate = (OverviewState)first;
                OverviewFilter overviewfilter = (OverviewFilter)second;
                Callback0 callback0 = (Callback0)third;
                Callback0 callback0_1 = (Callback0)fourth;
                Callback0 callback0_2 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                OverviewScreens.OverviewScreen(overviewstate, overviewfilter, callback0, callback0_1, callback0_2, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 13:
            {
                ThemeState themestate = (ThemeState)first;
                SpringSpecs springspecs = (SpringSpecs)third;
                ShortClock shortclock = (ShortClock)fourth;
                LongClock longclock = (LongClock)fifth;
                ContentLambda contentlambda = (ContentLambda)second;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // The lambda read from second is passed last, after the two clocks, matching the
                // kind 13 constructor.
                SleepCardKt.SleepCard(themestate, springspecs, shortclock, longclock, contentlambda, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 14:
            {
                SectionScope sectionscope = (SectionScope)first;
                MembershipStatus membershipstatus = (MembershipStatus)second;
                StateHolder5 stateholder5 = (StateHolder5)third;
                Callback0 callback0 = (Callback0)fourth;
                Callback0 callback0_1 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                MembershipComposables.MembershipStatusNotice(sectionscope, membershipstatus, stateholder5, callback0, callback0_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 15:
            {
                String s = (String)first;
                StateHolder5 stateholder5 = (StateHolder5)second;
                String s1 = (String)third;
                Callback0 callback0 = (Callback0)fourth;
                Modifier modifier2 = (Modifier)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                ActionButtonsKt.TextActionButton(s, stateholder5, s1, callback0, modifier2, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 16:
            {
                PreviewCardState previewcardstate = (PreviewCardState)first;
                List list = (List)second;
                Float float1 = (Float)third;
                Float float2 = (Float)fourth;
                ComposableLambda10 composablelambda10 = (ComposableLambda10)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).intValue();
                // Cases 16 and 18 unbox obj1 with intValue instead of calling getClass; a null
                // still throws NullPointerException, and the value is still dropped.
                PhotoAnalysisScreensKt.PreviewCard(previewcardstate, list, float1, float2, composablelambda10, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 17:
            {
                PhotoUiState photouistate = (PhotoUiState)first;
                PhotoAnalysisState photoanalysisstate = (PhotoAnalysisState)third;
                ContentLambda contentlambda = (ContentLambda)second;
                ReportViewModel reportviewmodel = (ReportViewModel)fourth;
                Callback0 callback0 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // third is passed before second here, so the analysis state comes ahead of the
                // lambda.
                PhotoReportUi.reportPage(photouistate, photoanalysisstate, contentlambda, reportviewmodel, callback0, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 18:
            {
                ReportArchiveUiState reportarchiveuistate = (ReportArchiveUiState)first;
                Callback0 callback0 = (Callback0)second;
                Callback0 callback0_1 = (Callback0)third;
                Callback0 callback0_2 = (Callback0)fourth;
                Callback1 callback1 = (Callback1)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).intValue();
                ReportComposables.TrendSection(reportarchiveuistate, callback0, callback0_1, callback0_2, callback1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 19:
            {
                DiaryUiState diaryuistate = (DiaryUiState)first;
                DiaryViewModel diaryviewmodel = (DiaryViewModel)second;
                Callback0 callback0 = (Callback0)third;
                Callback1 callback1 = (Callback1)fourth;
                Callback0 callback0_1 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                HealthReportScreens.reportBody(diaryuistate, diaryviewmodel, callback0, callback1, callback0_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 20:
            {
                String s = (String)first;
                String s1 = (String)second;
                String s2 = (String)third;
                Callback0 callback0 = (Callback0)fourth;
                Modifier modifier2 = (Modifier)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                UiComponentsKt.sectionCard(s, s1, s2, callback0, modifier2, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 21:
            {
                SectionScope sectionscope = (SectionScope)first;
                ActionItem actionitem = (ActionItem)second;
                Callback0 callback0 = (Callback0)third;
                Callback1 callback1 = (Callback1)fourth;
                Callback0 callback0_1 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Calls the TextActionButton of ActionContent, which takes a section scope and an
                // item; case 15 calls the one in ActionButtonsKt with two strings.
                ActionContent.TextActionButton(sectionscope, actionitem, callback0, callback1, callback0_1, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        case 22:
            {
                AnimationTarget animationtarget = (AnimationTarget)first;
                AnimationConfig animationconfig = (AnimationConfig)second;
                AnimationBody animationbody = (AnimationBody)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                int j1 = BitOps.spreadBits(flags | 1);
                // third and fourth reach ApplyAnimation without a cast, between the config and the
                // body.
                AnimationEffects.ApplyAnimation(animationtarget, animationconfig, this.third, this.fourth, animationbody, uicomposer, j1);
                return unit;
            }

        case 23:
            {
                StepsSummaryState stepssummarystate = (StepsSummaryState)first;
                StepsGoal stepsgoal = (StepsGoal)second;
                ZoneId zoneid = (ZoneId)third;
                Instant instant = (Instant)fourth;
                Callback0 callback0 = (Callback0)fifth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                StepComponents.StepsSummary(stepssummarystate, stepsgoal, zoneid, instant, callback0, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }

        default:
            {
                PrimaryMetric primarymetric = (PrimaryMetric)first;
                SyncStatus syncstatus = (SyncStatus)second;
                String s = (String)third;
                Modifier modifier2 = (Modifier)fifth;
                Callback0 callback0 = (Callback0)fourth;
                Composer uicomposer = (Composer)obj;
                ((Integer)obj1).getClass();
                // Casts the slots for the PrimaryMetric layout, so a kind outside 0 to 24 reaching
                // this branch with other slot types throws ClassCastException; the Modifier from
                // fifth goes before the callback from fourth.
                DeviceDetailScreen.SyncSectionItem(primarymetric, syncstatus, s, modifier2, callback0, uicomposer, BitOps.spreadBits(flags | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 5: second must hold the ContentLambda, since case 5 casts only that slot and calls it
     * with the other four.
     */
    public DispatchingFunction(ContentLambda second, Object first, Object third, Object fourth, Object fifth, int flags)
    {
        kind = 5;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 9: flags comes from the last parameter, and case 9 forwards it as the trailing argument
     * of DetailStepCard.
     */
    public DispatchingFunction(DetailStepScreen first, String second, String third, String fourth, Integer fifth, int i, int flags)
    {
        kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 17: the lambda goes in second and the analysis state in third, the layout case 17
     * reads.
     */
    public DispatchingFunction(PhotoUiState first, PhotoAnalysisState third, ContentLambda second, ReportViewModel fourth, Callback0 fifth, int flags)
    {
        kind = 17;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 0 layout: Gate in fourth, Modifier in fifth, and the second lambda in third.
     */
    public DispatchingFunction(PreviewScope first, ContentLambda second, Gate fourth, Modifier fifth, ContentLambda third, int flags)
    {
        kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Kind 24 has no case of its own and lands in the default branch; the Modifier goes in fifth
     * and the callback in fourth.
     */
    public DispatchingFunction(PrimaryMetric first, SyncStatus second, String third, Modifier fifth, Callback0 fourth, int flags)
    {
        kind = 24;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 1 layout. The Modifier goes in fifth even though it is the second parameter.
     */
    public DispatchingFunction(String first, Modifier fifth, String second, Integer third, PanelStyle fourth, int flags)
    {
        kind = 1;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
