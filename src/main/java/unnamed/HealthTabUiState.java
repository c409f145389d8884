/*
 * Holds one immutable snapshot of a tab screen: a session status, the current page, busy flags, a
 * set of items being checked in, and one optional state object per sub-flow. A change always
 * builds a new instance. copy merges replacement values under a bit mask, and forPage uses it to
 * move to another page. forPage keeps only the sub-flow states whose steps the target page
 * includes and resets the page-specific fields. findItem and currentSpec only read nested data
 * from the current snapshot. equals, hashCode and toString walk the fields in declaration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HealthTabUiState {

    /**
     * Must be non-null: copy checks it, hashCode dereferences it, and equals compares it by
     * identity.
     */
    public final SessionState status;
    public final HealthTab tab;
    public final boolean refreshing;
    /**
     * Must be non-null. It decides which questionnaire currentSpec returns and which sub-flow
     * states forPage keeps.
     */
    public final StepType2 page;
    public final String message;
    /**
     * On a page change forPage resets loading to false, but it carries refreshing and submitting
     * over from the old state.
     */
    public final boolean loading;
    public final boolean submitting;
    /**
     * Must be non-null, because copy checks it before building. It is compared and hashed as a
     * whole set, and forPage always keeps the current set.
     */
    public final Set checkingIn;
    /**
     * The fields from here through reach, and also steward, stewarding and conduct, are null while
     * their flow is not active. forPage keeps or rebuilds each one only when the target page
     * includes its step.
     */
    public final BaselineFlow baseline;
    public final ProposalInfo proposal;
    public final ActionDetailFlow detail;
    public final CannotDoInput cannotDo;
    public final CalendarFlowState calendar;
    public final MidReviewFlow midReview;
    public final ReplacementOption retest;
    public final ComparisonRequest comparison;
    public final NextStageFlow nextStage;
    public final EndState stageOptions;
    public final HistoryFlow history;
    public final DimensionFlow dimension;
    public final PlanMessageSection messages;
    public final ReachFlow reach;
    /**
     * forPage carries this and unreadMessages over unchanged, whatever the target page.
     */
    public final PlanHistoryItem closedStage;
    public final Long unreadMessages;
    public final StewardFlow steward;
    /**
     * Unlike most sub-flow states, forPage does not keep this one as is; it replaces it with
     * stewarding.create(page) for the new page.
     */
    public final ContextFactory stewarding;
    public final ConductFlow conduct;
    /**
     * Must be non-null: the no-argument constructor supplies new StewardEntry(false, false,
     * false), and forPage keeps the current one.
     */
    public final StewardEntry stewardEntry;
    /**
     * Survives forPage only when the target page is DIRECTION; any other target clears it.
     */
    public final GoalCategory pendingDirection;
    /**
     * Must be non-null; hashCode dereferences it and forPage always keeps the current value.
     */
    public final PlanUiState steps;

    /**
     * Stores the arguments exactly as given and checks nothing. copy is where the non-null rule
     * for status, page, checkingIn, stewardEntry and steps is enforced.
     */
    public HealthTabUiState(SessionState status, HealthTab tab, boolean refreshing, StepType2 page, String message, boolean loading, boolean submitting, Set checkingIn, BaselineFlow baseline, ProposalInfo proposal, ActionDetailFlow detail, CannotDoInput cannotDo, CalendarFlowState calendar, MidReviewFlow midReview, ReplacementOption retest, ComparisonRequest comparison, NextStageFlow nextStage, EndState stageOptions, HistoryFlow history, DimensionFlow dimension, PlanMessageSection messages, ReachFlow reach, PlanHistoryItem closedStage, Long unreadMessages, StewardFlow steward, ContextFactory stewarding, ConductFlow conduct, StewardEntry stewardEntry, GoalCategory pendingDirection, PlanUiState steps) {
        this.status = status;
        this.tab = tab;
        this.refreshing = refreshing;
        this.page = page;
        this.message = message;
        this.loading = loading;
        this.submitting = submitting;
        this.checkingIn = checkingIn;
        this.baseline = baseline;
        this.proposal = proposal;
        this.detail = detail;
        this.cannotDo = cannotDo;
        this.calendar = calendar;
        this.midReview = midReview;
        this.retest = retest;
        this.comparison = comparison;
        this.nextStage = nextStage;
        this.stageOptions = stageOptions;
        this.history = history;
        this.dimension = dimension;
        this.messages = messages;
        this.reach = reach;
        this.closedStage = closedStage;
        this.unreadMessages = unreadMessages;
        this.steward = steward;
        this.stewarding = stewarding;
        this.conduct = conduct;
        this.stewardEntry = stewardEntry;
        this.pendingDirection = pendingDirection;
        this.steps = steps;
    }

    /**
     * Bits are counted from 0 in the argument order after state: status is bit 0 (1), tab bit 1
     * (2), refreshing bit 2 (4), and so on up to steps at bit 29 (536870912). Example: mask 5
     * keeps status and refreshing from state and takes every other field from the arguments, so
     * null arguments become null fields unless their bit is set.
     */
    public static HealthTabUiState copy(HealthTabUiState state, SessionState status, HealthTab tab, boolean refreshing, StepType2 page, String message, boolean loading, boolean submitting, LinkedHashSet checkingIn, BaselineFlow baseline, ProposalInfo proposal, ActionDetailFlow detail, CannotDoInput cannotDo, CalendarFlowState calendar, MidReviewFlow midReview, ReplacementOption retest, ComparisonRequest comparison, NextStageFlow nextStage, EndState stageOptions, HistoryFlow history, DimensionFlow dimension, PlanMessageSection messages, ReachFlow reach, PlanHistoryItem closedStage, Long unreadMessages, StewardFlow steward, ContextFactory stewarding, ConductFlow conduct, StewardEntry stewardEntry, GoalCategory pendingDirection, PlanUiState steps, int mask) {
        // Each set bit of the mask keeps the current value of the matching field
        SessionState newStatus = (mask & 1) != 0 ? state.status : status;
        HealthTab newTab = (mask & 2) != 0 ? state.tab : tab;
        boolean newRefreshing = (mask & 4) != 0 ? state.refreshing : refreshing;
        StepType2 newPage = (mask & 8) != 0 ? state.page : page;
        String newMessage = (mask & 16) != 0 ? state.message : message;
        boolean newLoading = (mask & 32) != 0 ? state.loading : loading;
        boolean newSubmitting = (mask & 64) != 0 ? state.submitting : submitting;
        Set newCheckingIn = (mask & 128) != 0 ? state.checkingIn : checkingIn;
        BaselineFlow newBaseline = (mask & 256) != 0 ? state.baseline : baseline;
        ProposalInfo newProposal = (mask & 512) != 0 ? state.proposal : proposal;
        ActionDetailFlow newDetail = (mask & 1024) != 0 ? state.detail : detail;
        CannotDoInput newCannotDo = (mask & 2048) != 0 ? state.cannotDo : cannotDo;
        CalendarFlowState newCalendar = (mask & 4096) != 0 ? state.calendar : calendar;
        MidReviewFlow newMidReview = (mask & 8192) != 0 ? state.midReview : midReview;
        ReplacementOption newRetest = (mask & 16384) != 0 ? state.retest : retest;
        ComparisonRequest newComparison = (mask & 32768) != 0 ? state.comparison : comparison;
        NextStageFlow newNextStage = (mask & 65536) != 0 ? state.nextStage : nextStage;
        EndState newStageOptions = (mask & 131072) != 0 ? state.stageOptions : stageOptions;
        HistoryFlow newHistory = (mask & 262144) != 0 ? state.history : history;
        DimensionFlow newDimension = (mask & 524288) != 0 ? state.dimension : dimension;
        PlanMessageSection newMessages = (mask & 1048576) != 0 ? state.messages : messages;
        ReachFlow newReach = (mask & 2097152) != 0 ? state.reach : reach;
        PlanHistoryItem newClosedStage = (mask & 4194304) != 0 ? state.closedStage : closedStage;
        Long newUnreadMessages = (mask & 8388608) != 0 ? state.unreadMessages : unreadMessages;
        StewardFlow newSteward = (mask & 16777216) != 0 ? state.steward : steward;
        ContextFactory newStewarding = (mask & 33554432) != 0 ? state.stewarding : stewarding;
        ConductFlow newConduct = (mask & 67108864) != 0 ? state.conduct : conduct;
        StewardEntry newStewardEntry = (mask & 134217728) != 0 ? state.stewardEntry : stewardEntry;
        GoalCategory newPendingDirection = (mask & 268435456) != 0 ? state.pendingDirection : pendingDirection;
        PlanUiState newSteps = (mask & 536870912) != 0 ? state.steps : steps;
        // The getClass calls serve as null checks. If state, or the merged status, page,
        // checkingIn, stewardEntry or steps, is null, a NullPointerException is thrown before any
        // instance is built.
        state.getClass();
        newStatus.getClass();
        newPage.getClass();
        newCheckingIn.getClass();
        newStewardEntry.getClass();
        newSteps.getClass();
        return new HealthTabUiState(newStatus, newTab, newRefreshing, newPage, newMessage, newLoading, newSubmitting, newCheckingIn, newBaseline, newProposal, newDetail, newCannotDo, newCalendar, newMidReview, newRetest, newComparison, newNextStage, newStageOptions, newHistory, newDimension, newMessages, newReach, newClosedStage, newUnreadMessages, newSteward, newStewarding, newConduct, newStewardEntry, newPendingDirection, newSteps);
    }

    /**
     * Returns the first action whose id equals itemId, scanning the plan's action list in order.
     * It returns null when there is no tab, no plan data, no action list or no matching id.
     */
    public final ItemEntry findItem(String itemId) {
        // itemId must be non-null; getClass throws a NullPointerException otherwise.
        itemId.getClass();
        HealthTab tab = this.tab;
        if (tab != null) {
            // The plan data is cast to AppConfig, so a payload of any other type makes the cast
            // throw a ClassCastException instead of returning null.
            AppConfig plan = (AppConfig) tab.plan.data;
            if (plan != null) {
                ReplacementContent actions = plan.actions;
                if (actions != null) {
                    Iterator iterator = actions.items.iterator();
                    while (iterator.hasNext()) {
                        Object action = iterator.next();
                        // Each action's id is dereferenced, so a null id in the list would throw
                        // here.
                        if (((ItemEntry) action).id.equals(itemId)) {
                            return (ItemEntry) action;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Picks the questionnaire of the flow that owns the current page and returns null when that
     * flow's state is absent.
     */
    public final QuestionSet currentSpec() {
        // The cases match on enum ordinals: 10 reads retest, 13 reads nextStage, and every other
        // page falls back to baseline. Reordering the StepType2 constants therefore changes the
        // result.
        switch (this.page.ordinal()) {
            case 10:
                ReplacementOption option = this.retest;
                if (option != null) {
                    return option.questionnaire;
                }
                return null;
            case 13:
                NextStageFlow next = this.nextStage;
                if (next != null) {
                    return next.questionnaire;
                }
                return null;
            default:
                BaselineFlow baseline2 = this.baseline;
                if (baseline2 != null) {
                    return baseline2.questionnaire;
                }
                return null;
        }
    }

    /**
     * Builds the state for moving to page2 with notice as the message. Each sub-flow state is kept
     * as is, rebuilt through its own copy method, or dropped to null, depending on which steps
     * page2.includes reports.
     */
    public final HealthTabUiState forPage(StepType2 page2, String notice) {
        // page2 must be non-null; getClass throws a NullPointerException otherwise.
        page2.getClass();
        GoalCategory dir = page2 == StepType2.DIRECTION ? this.pendingDirection : null;
        BaselineFlow existingBaseline = this.baseline;
        BaselineFlow baselineCopy = null;
        // If the target includes the baseline step but not its questionnaire, the baseline is
        // passed through BaselineFlow.copy with null arguments and mask 15 rather than kept as is.
        // Retest, next stage and history below follow the same two-level pattern.
        if (existingBaseline != null && page2.includes(StepType2.BASELINE)) {
            baselineCopy = page2.includes(StepType2.QUESTIONNAIRE) ? existingBaseline : BaselineFlow.copy(existingBaseline, null, null, null, 15);
        }
        // These single-level flows are kept by reference when both the state exists and the target
        // includes their step; otherwise they become null.
        ProposalInfo proposalCopy = (this.proposal != null && page2.includes(StepType2.PROPOSAL)) ? this.proposal : null;
        ActionDetailFlow detailCopy = (this.detail != null && page2.includes(StepType2.ACTION_DETAIL)) ? this.detail : null;
        CannotDoInput cannotDoCopy = (this.cannotDo != null && page2.includes(StepType2.CANNOT_DO)) ? this.cannotDo : null;
        CalendarFlowState calendarCopy = (this.calendar != null && page2.includes(StepType2.CALENDAR)) ? this.calendar : null;
        MidReviewFlow midReviewCopy = (this.midReview != null && page2.includes(StepType2.MID_REVIEW)) ? this.midReview : null;
        ReplacementOption existingRetest = this.retest;
        ReplacementOption retestCopy = null;
        if (existingRetest != null && page2.includes(StepType2.RETEST)) {
            retestCopy = page2.includes(StepType2.RETEST_QUESTIONNAIRE) ? existingRetest : ReplacementOption.copy(existingRetest, null, null, null, null, null, 55);
        }
        ComparisonRequest comparisonCopy = (this.comparison != null && page2.includes(StepType2.COMPARISON)) ? this.comparison : null;
        NextStageFlow existingNextStage = this.nextStage;
        NextStageFlow nextStageCopy = null;
        if (existingNextStage != null && page2.includes(StepType2.NEXT_STAGE)) {
            nextStageCopy = page2.includes(StepType2.NEXT_STAGE_QUESTIONNAIRE) ? existingNextStage : NextStageFlow.copy(existingNextStage, null, null, null, null, 63);
        }
        EndState stageOptionsCopy = (this.stageOptions != null && page2.includes(StepType2.STAGE_OPTIONS)) ? this.stageOptions : null;
        HistoryFlow existingHistory = this.history;
        HistoryFlow historyCopy = null;
        if (existingHistory != null && page2.includes(StepType2.HISTORY)) {
            historyCopy = page2.includes(StepType2.HISTORY_DETAIL) ? existingHistory : HistoryFlow.copy(existingHistory, null, null, null, null, null, 7);
        }
        DimensionFlow dimensionCopy = (this.dimension != null && page2.includes(StepType2.DIMENSION)) ? this.dimension : null;
        PlanMessageSection messagesCopy = (this.messages != null && page2.includes(StepType2.MESSAGES)) ? this.messages : null;
        ReachFlow reachCopy = (this.reach != null && page2.includes(StepType2.REACH)) ? this.reach : null;
        StewardFlow existingSteward = this.steward;
        StewardFlow stewardCopy = null;
        if (existingSteward != null && page2.includes(StepType2.STEWARD)) {
            stewardCopy = existingSteward;
            // The switch uses the ordinals of page2. For ordinals 22 to 25 the steward state is
            // rebuilt through StewardFlow.copy with masks 63, 79, 399 and 527. Ordinals 22, 23 and
            // 25 also pass a new ShareDraft(7, null), while 24 passes null for it. Any other
            // included page keeps the steward state unchanged.
            switch (page2.ordinal()) {
                case 22:
                    stewardCopy = StewardFlow.copy(existingSteward, null, null, null, false, null, null, false, null, new ShareDraft(7, null), null, 63);
                    break;
                case 23:
                    stewardCopy = StewardFlow.copy(existingSteward, null, null, null, false, null, null, false, null, new ShareDraft(7, null), null, 79);
                    break;
                case 24:
                    stewardCopy = StewardFlow.copy(existingSteward, null, null, null, false, null, null, false, null, null, null, 399);
                    break;
                case 25:
                    stewardCopy = StewardFlow.copy(existingSteward, null, null, null, false, null, null, false, null, new ShareDraft(7, null), null, 527);
                    break;
                default:
                    break;
            }
        }
        // A new stewarding state is created for the target page rather than reused, but only when
        // one already exists and the page includes STEWARDING.
        ContextFactory stewardingCopy = (this.stewarding != null && page2.includes(StepType2.STEWARDING)) ? this.stewarding.create(page2) : null;
        ConductFlow conductCopy = (this.conduct != null && page2.includes(StepType2.STEWARDING_CONDUCT)) ? this.conduct : null;
        // Mask 683671751 sets bits 0, 1, 2, 6, 7, 22, 23, 27 and 29. So status, tab, refreshing,
        // submitting, checkingIn, closedStage, unreadMessages, stewardEntry and steps come from
        // this state. Everything else takes the arguments: page2, notice, loading false, the
        // computed sub-flow states and dir.
        return copy(this, null, null, false, page2, notice, false, false, null, baselineCopy, proposalCopy, detailCopy, cannotDoCopy, calendarCopy, midReviewCopy, retestCopy, comparisonCopy, nextStageCopy, stageOptionsCopy, historyCopy, dimensionCopy, messagesCopy, reachCopy, null, null, stewardCopy, stewardingCopy, conductCopy, null, dir, null, 683671751);
    }

    /**
     * Returns false at the first field that differs. status, page and pendingDirection are
     * compared by identity, the booleans directly, and every other field through
     * Equality.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthTabUiState)) {
            return false;
        }
        HealthTabUiState that = (HealthTabUiState) other;
        if (this.status != that.status) {
            return false;
        }
        if (!Equality.areEqual(this.tab, that.tab)) {
            return false;
        }
        if (this.refreshing != that.refreshing) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        if (!Equality.areEqual(this.message, that.message)) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (this.submitting != that.submitting) {
            return false;
        }
        if (!Equality.areEqual(this.checkingIn, that.checkingIn)) {
            return false;
        }
        if (!Equality.areEqual(this.baseline, that.baseline)) {
            return false;
        }
        if (!Equality.areEqual(this.proposal, that.proposal)) {
            return false;
        }
        if (!Equality.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Equality.areEqual(this.cannotDo, that.cannotDo)) {
            return false;
        }
        if (!Equality.areEqual(this.calendar, that.calendar)) {
            return false;
        }
        if (!Equality.areEqual(this.midReview, that.midReview)) {
            return false;
        }
        if (!Equality.areEqual(this.retest, that.retest)) {
            return false;
        }
        if (!Equality.areEqual(this.comparison, that.comparison)) {
            return false;
        }
        if (!Equality.areEqual(this.nextStage, that.nextStage)) {
            return false;
        }
        if (!Equality.areEqual(this.stageOptions, that.stageOptions)) {
            return false;
        }
        if (!Equality.areEqual(this.history, that.history)) {
            return false;
        }
        if (!Equality.areEqual(this.dimension, that.dimension)) {
            return false;
        }
        if (!Equality.areEqual(this.messages, that.messages)) {
            return false;
        }
        if (!Equality.areEqual(this.reach, that.reach)) {
            return false;
        }
        if (!Equality.areEqual(this.closedStage, that.closedStage)) {
            return false;
        }
        if (!Equality.areEqual(this.unreadMessages, that.unreadMessages)) {
            return false;
        }
        if (!Equality.areEqual(this.steward, that.steward)) {
            return false;
        }
        if (!Equality.areEqual(this.stewarding, that.stewarding)) {
            return false;
        }
        if (!Equality.areEqual(this.conduct, that.conduct)) {
            return false;
        }
        if (!Equality.areEqual(this.stewardEntry, that.stewardEntry)) {
            return false;
        }
        if (this.pendingDirection != that.pendingDirection) {
            return false;
        }
        if (!Equality.areEqual(this.steps, that.steps)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as (accumulator + field hash) * 31; a null field adds
     * 0. status, page, stewardEntry and steps are dereferenced without a null check, which relies
     * on the non-null rule enforced in copy. checkingIn is folded in through HashUtils.combineSet.
     */
    @Override
    public final int hashCode() {
        int result = this.status.hashCode() * 31;
        int result2 = HashUtils.combineBoolean((result + (this.tab == null ? 0 : this.tab.hashCode())) * 31, 31, this.refreshing);
        int result3 = (this.page.hashCode() + result2) * 31;
        int result4 = HashUtils.combineBoolean(HashUtils.combineBoolean((result3 + (this.message == null ? 0 : this.message.hashCode())) * 31, 31, this.loading), 31, this.submitting);
        int result5 = HashUtils.combineSet(this.checkingIn, result4, 31);
        int result6 = (result5 + (this.baseline == null ? 0 : this.baseline.hashCode())) * 31;
        int result7 = (result6 + (this.proposal == null ? 0 : this.proposal.hashCode())) * 31;
        int result8 = (result7 + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        int result9 = (result8 + (this.cannotDo == null ? 0 : this.cannotDo.hashCode())) * 31;
        int result10 = (result9 + (this.calendar == null ? 0 : this.calendar.hashCode())) * 31;
        int result11 = (result10 + (this.midReview == null ? 0 : this.midReview.hashCode())) * 31;
        int result12 = (result11 + (this.retest == null ? 0 : this.retest.hashCode())) * 31;
        int result13 = (result12 + (this.comparison == null ? 0 : this.comparison.hashCode())) * 31;
        int result14 = (result13 + (this.nextStage == null ? 0 : this.nextStage.hashCode())) * 31;
        int result15 = (result14 + (this.stageOptions == null ? 0 : this.stageOptions.hashCode())) * 31;
        int result16 = (result15 + (this.history == null ? 0 : this.history.hashCode())) * 31;
        // Only the dimension's value field is hashed here, not the dimension object itself.
        int result17 = (result16 + (this.dimension == null ? 0 : this.dimension.value.hashCode())) * 31;
        int result18 = (result17 + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        int result19 = (result18 + (this.reach == null ? 0 : this.reach.hashCode())) * 31;
        int result20 = (result19 + (this.closedStage == null ? 0 : this.closedStage.hashCode())) * 31;
        int result21 = (result20 + (this.unreadMessages == null ? 0 : this.unreadMessages.hashCode())) * 31;
        int result22 = (result21 + (this.steward == null ? 0 : this.steward.hashCode())) * 31;
        int result23 = (result22 + (this.stewarding == null ? 0 : this.stewarding.hashCode())) * 31;
        int result24 = (result23 + (this.conduct == null ? 0 : this.conduct.hashCode())) * 31;
        int result25 = (this.stewardEntry.hashCode() + result24) * 31;
        int result26 = (result25 + (this.pendingDirection == null ? 0 : this.pendingDirection.hashCode())) * 31;
        // The last field, steps, is added without a final multiplication by 31.
        return this.steps.hashCode() + result26;
    }

    /**
     * Produces HealthTabUiState(status=..., ...) with the fields in declaration order, closed by a
     * parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthTabUiState(status=");
        sb.append(this.status);
        sb.append(", tab=");
        sb.append(this.tab);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", message=");
        // The message, the loading label and flag, and the submitting label are written through
        // DebugStrings.appendWithFlag, so the next line appends only the submitting value.
        DebugStrings.appendWithFlag(this.message, ", loading=", ", submitting=", sb, this.loading);
        sb.append(this.submitting);
        sb.append(", checkingIn=");
        sb.append(this.checkingIn);
        sb.append(", baseline=");
        sb.append(this.baseline);
        sb.append(", proposal=");
        sb.append(this.proposal);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", cannotDo=");
        sb.append(this.cannotDo);
        sb.append(", calendar=");
        sb.append(this.calendar);
        sb.append(", midReview=");
        sb.append(this.midReview);
        sb.append(", retest=");
        sb.append(this.retest);
        sb.append(", comparison=");
        sb.append(this.comparison);
        sb.append(", nextStage=");
        sb.append(this.nextStage);
        sb.append(", stageOptions=");
        sb.append(this.stageOptions);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", dimension=");
        sb.append(this.dimension);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", reach=");
        sb.append(this.reach);
        sb.append(", closedStage=");
        sb.append(this.closedStage);
        sb.append(", unreadMessages=");
        sb.append(this.unreadMessages);
        sb.append(", steward=");
        sb.append(this.steward);
        sb.append(", stewarding=");
        sb.append(this.stewarding);
        sb.append(", conduct=");
        sb.append(this.conduct);
        sb.append(", stewardEntry=");
        sb.append(this.stewardEntry);
        sb.append(", pendingDirection=");
        sb.append(this.pendingDirection);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Sets up the starting state: status IDLE, page OVERVIEW and all flags false. checkingIn is
     * EmptyList2.INSTANCE, every sub-flow is null, stewardEntry is a new StewardEntry(false,
     * false, false) and steps is a new PlanUiState. This gives non-null values to every field that
     * hashCode dereferences.
     */
    public HealthTabUiState() {
        this(SessionState.IDLE, null, false, StepType2.OVERVIEW, null, false, false, EmptyList2.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new StewardEntry(false, false, false), null, new PlanUiState());
    }
}
