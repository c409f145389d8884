/*
 * Turns one argument into a result by switching on functionId, using the receiver object given to
 * the constructor. Most branches read a JsonObject through static helpers of HealthTabMapper or
 * HumanStewardMapper and build a model object from it. The other branches update steward-share
 * state, map an exception to a message, convert a number to a distance, label a weekday or start a
 * coroutine. Parsing follows one pattern throughout: a missing required field throws invalidField,
 * enum names are matched against values() with a fallback, and optional dates swallow parse
 * errors. Any throwable leaves invoke unchecked through rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;

// One of several bound functions; functionId selects which one invoke runs.
public final class SourceFetcher extends FunctionRef implements SuspendFunction1 {
    /**
     * Fixed at construction and read once per invoke call to choose the switch branch; 0 to 28
     * each have their own case, and any other value, negative ones included, falls to the default
     * branch that parses settings.
     */
    public final int functionId;

    /**
     * The arguments are passed on to FunctionRef in a different order from this constructor's own.
     * The receiver given here is what invoke later reads as this.receiver and casts to the type
     * its branch needs, so a receiver of the wrong type fails with a ClassCastException only when
     * invoke runs, not here.
     */
    public SourceFetcher(int arity, Object receiver, Class declaringClass, String funName, String signature, int flags, int functionId) {
        super(arity, flags, declaringClass, receiver, funName, signature);
        this.functionId = functionId;
    }

    /**
     * Builds a PlanOutcome: the summary object is required and parsed with parsePlanSummary, every
     * actionFacts entry goes through parseActionFact, the two day counts are filtered and
     * endedEarly is reduced to a plain boolean. Reached from invoke when functionId is 26, so any
     * InvalidFieldException thrown here leaves invoke through rethrowUnchecked.
     */
    private final Object parseSummary(Object p0) throws InvalidFieldException {
        JsonObject json = (JsonObject) p0;
        // Calling getClass on the argument throws NullPointerException for a null JsonObject
        // before any field is read; the same call on the receiver below checks the bound receiver
        // the same way.
        json.getClass();
        ((HealthTabMapper) this.receiver).getClass();
        JsonElement2 summaryElement = HealthTabMapper.getNonNullMember(json, "summary");
        JsonObject summaryJson;
        // A summary member that getNonNullMember does not return leaves summaryJson null, and the
        // check below then reports the field as invalid instead of passing null to
        // parsePlanSummary.
        if (summaryElement != null) {
            summaryJson = HealthTabMapper.asObject(summaryElement);
        } else {
            summaryJson = null;
        }
        if (summaryJson == null) {
            throw HealthTabMapper.invalidField("summary");
        }
        PlanSummary summary = HealthTabMapper.parsePlanSummary(summaryJson);
        Iterable factElements = HealthTabMapper.getArrayField(json, "actionFacts");
        // sizeHint only sets the list's starting capacity; the loop below decides the actual
        // contents and keeps the element order.
        ArrayList facts = new ArrayList<>(MembershipOrderUiKt.sizeHint(factElements));
        for (JsonElement2 factElement : (Iterable<JsonElement2>) factElements) {
            HealthTabMapper mapper = HealthTabMapper.INSTANCE;
            facts.add(HealthTabMapper.parseActionFact(HealthTabMapper.asObject(factElement)));
        }
        Integer extendedValue = HealthTabMapper.getIntField(json, "extendedDays");
        // Negative values are dropped to null while zero is kept: extendedDays of 3 stays 3, 0
        // stays 0, and -1 becomes null. pausedDays below uses the same rule.
        Integer extendedDays = extendedValue != null && extendedValue.intValue() >= 0 ? extendedValue : null;
        Integer pausedValue = HealthTabMapper.getIntField(json, "pausedDays");
        Integer pausedDays = pausedValue != null && pausedValue.intValue() >= 0 ? pausedValue : null;
        // endedEarly is true only when getBooleanField returns Boolean.TRUE; any other result,
        // including an absent field, gives false.
        boolean endedEarly = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(json, "endedEarly"), Boolean.TRUE);
        return new PlanOutcome(summary, facts, extendedDays, pausedDays, endedEarly);
    }

    /**
     * Builds a Proposal, reached from invoke when functionId is 27. The action limits, proposalNo,
     * direction and the selected array are required; alternatives, continuable and excluded are
     * optional lists; the membership object only supplies branch and canStart.
     */
    private final Object parseProposal(Object p0) throws InvalidFieldException {
        JsonObject json = (JsonObject) p0;
        json.getClass();
        ((HealthTabMapper) this.receiver).getClass();
        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
        // membership is optional. When it is missing, branchName stays null so the branch falls
        // back to UNKNOWN, and canStart is false.
        JsonElement2 membershipElement = HealthTabMapper.getNonNullMember(json, "membership");
        JsonObject membershipJson;
        if (membershipElement != null) {
            membershipJson = HealthTabMapper.asObject(membershipElement);
        } else {
            membershipJson = null;
        }
        int maxActions = HealthTabMapper.getRequiredInt(json, "maxActions");
        int defaultActions = HealthTabMapper.getRequiredInt(json, "defaultActions");
        // Accepts only 1 to 3 for maxActions and 1 up to maxActions for defaultActions. For
        // example max 3 with default 2 passes, while max 4, default 0, or max 2 with default 3
        // each throw. Every failure is reported against maxActions, even when only defaultActions
        // is out of range.
        if (1 > maxActions || maxActions >= 4 || 1 > defaultActions || defaultActions > maxActions) {
            throw HealthTabMapper.invalidField("maxActions");
        }
        String proposalNo = HealthTabMapper.getStringField(json, "proposalNo");
        if (proposalNo == null) {
            throw HealthTabMapper.invalidField("proposalNo");
        }
        String direction = HealthTabMapper.getStringField(json, "direction");
        if (direction == null) {
            throw HealthTabMapper.invalidField("direction");
        }
        // selected has to be present as an array node, or parsing stops here. The alternatives,
        // continuable and excluded lists further down come through getArrayField and carry no such
        // check in this method.
        JsonArray selectedArray = HealthTabMapper.getArrayNodeField(json, "selected");
        if (selectedArray == null) {
            throw HealthTabMapper.invalidField("selected");
        }
        ArrayList selected = new ArrayList<>(MembershipOrderUiKt.sizeHint(selectedArray));
        // Walks the backing element list by index. The getClass call on each element turns a null
        // entry into a NullPointerException before parseProposalAction sees it.
        ArrayList selectedElements = selectedArray.elements;
        int size = selectedElements.size();
        int index = 0;
        while (index < size) {
            Object element = selectedElements.get(index);
            index++;
            JsonElement2 selectedElement = (JsonElement2) element;
            selectedElement.getClass();
            selected.add(HealthTabMapper.parseProposalAction(HealthTabMapper.asObject(selectedElement)));
        }
        Iterable alternativeElements = HealthTabMapper.getArrayField(json, "alternatives");
        ArrayList alternatives = new ArrayList<>(MembershipOrderUiKt.sizeHint(alternativeElements));
        for (JsonElement2 alternativeElement : (Iterable<JsonElement2>) alternativeElements) {
            alternatives.add(HealthTabMapper.parseProposalAction(HealthTabMapper.asObject(alternativeElement)));
        }
        String safetyNotice = HealthTabMapper.getStringField(json, "safetyNotice");
        String branchName = membershipJson != null ? HealthTabMapper.getStringField(membershipJson, "branch") : null;
        MembershipBranch branch = null;
        // Linear scan comparing each constant's name() with the text, so the match is exact and
        // case-sensitive. A text that matches no constant leaves branch null, which is then
        // replaced with UNKNOWN.
        for (MembershipBranch candidate : MembershipBranch.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), branchName)) {
                branch = candidate;
                break;
            }
        }
        MembershipBranch membershipBranch = branch == null ? MembershipBranch.UNKNOWN : branch;
        // canStart needs both a membership object and a canStart value of Boolean.TRUE; anything
        // else gives false.
        boolean canStart = membershipJson != null ? Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(membershipJson, "canStart"), Boolean.TRUE) : false;
        Integer totalValue = HealthTabMapper.getIntField(json, "totalDays");
        // Unlike the day counts in parseSummary, totalDays must be strictly positive: 14 stays 14,
        // but 0 or -5 become null.
        Integer totalDays = totalValue != null && totalValue.intValue() > 0 ? totalValue : null;
        String basedOnPlanNo = HealthTabMapper.getStringField(json, "basedOnPlanNo");
        Iterable continuableElements = HealthTabMapper.getArrayField(json, "continuable");
        ArrayList continuable = new ArrayList<>(MembershipOrderUiKt.sizeHint(continuableElements));
        for (JsonElement2 continuableElement : (Iterable<JsonElement2>) continuableElements) {
            continuable.add(HealthTabMapper.parseProposalAction(HealthTabMapper.asObject(continuableElement)));
        }
        Iterable excludedElements = HealthTabMapper.getArrayField(json, "excluded");
        ArrayList excluded = new ArrayList<>(MembershipOrderUiKt.sizeHint(excludedElements));
        // Each excluded entry must carry templateKey and title, or the whole proposal fails. A
        // reason text that names no ExclusionReason constant is stored as ExclusionReason.UNKNOWN
        // instead of failing.
        for (JsonElement2 excludedElement : (Iterable<JsonElement2>) excludedElements) {
            JsonObject excludedJson = HealthTabMapper.asObject(excludedElement);
            String templateKey = HealthTabMapper.getStringField(excludedJson, "templateKey");
            if (templateKey == null) {
                throw HealthTabMapper.invalidField("templateKey");
            }
            String title = HealthTabMapper.getStringField(excludedJson, "title");
            if (title == null) {
                throw HealthTabMapper.invalidField("title");
            }
            String reasonName = HealthTabMapper.getStringField(excludedJson, "reason");
            ExclusionReason reason = null;
            for (ExclusionReason candidate : ExclusionReason.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), reasonName)) {
                    reason = candidate;
                    break;
                }
            }
            if (reason == null) {
                reason = ExclusionReason.UNKNOWN;
            }
            excluded.add(new ExcludedAction(templateKey, title, reason));
        }
        // Positional constructor call: the order here must follow Proposal's parameter order. Note
        // that maxActions and defaultActions sit between alternatives and safetyNotice.
        return new Proposal(proposalNo, direction, selected, alternatives, maxActions, defaultActions, safetyNotice, membershipBranch, canStart, totalDays, basedOnPlanNo, continuable, excluded);
    }

    /**
     * Builds a Questionnaire, reached from invoke when functionId is 28. key, version and the
     * questions array are required. Each question needs id, title and at least one option string.
     * An empty questions array is accepted and yields a questionnaire with no questions.
     */
    private final Object parseQuestions(Object p0) throws InvalidFieldException {
        JsonObject json = (JsonObject) p0;
        json.getClass();
        ((HealthTabMapper) this.receiver).getClass();
        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
        String key = HealthTabMapper.getStringField(json, "key");
        if (key == null) {
            throw HealthTabMapper.invalidField("key");
        }
        int version = HealthTabMapper.getRequiredInt(json, "version");
        JsonArray questionArray = HealthTabMapper.getArrayNodeField(json, "questions");
        if (questionArray == null) {
            throw HealthTabMapper.invalidField("questions");
        }
        ArrayList questions = new ArrayList<>(MembershipOrderUiKt.sizeHint(questionArray));
        ArrayList questionElements = questionArray.elements;
        int size = questionElements.size();
        int index = 0;
        while (index < size) {
            Object element = questionElements.get(index);
            index++;
            JsonElement2 questionElement = (JsonElement2) element;
            questionElement.getClass();
            JsonObject questionJson = HealthTabMapper.asObject(questionElement);
            String id = HealthTabMapper.getStringField(questionJson, "id");
            if (id == null) {
                throw HealthTabMapper.invalidField("id");
            }
            String title = HealthTabMapper.getStringField(questionJson, "title");
            if (title == null) {
                throw HealthTabMapper.invalidField("title");
            }
            // Each question's options member must be an array node; each entry is read with
            // asString, in order.
            JsonArray optionArray = HealthTabMapper.getArrayNodeField(questionJson, "options");
            if (optionArray == null) {
                throw HealthTabMapper.invalidField("options");
            }
            ArrayList options = new ArrayList<>(MembershipOrderUiKt.sizeHint(optionArray));
            ArrayList optionElements = optionArray.elements;
            int optionCount = optionElements.size();
            int optionIndex = 0;
            while (optionIndex < optionCount) {
                Object option = optionElements.get(optionIndex);
                optionIndex++;
                JsonElement2 optionElement = (JsonElement2) option;
                optionElement.getClass();
                options.add(HealthTabMapper.asString(optionElement));
            }
            // The options array can be present yet empty; that case is rejected too and reported
            // as options, so every Question built here has at least one option.
            if (options.isEmpty()) {
                throw HealthTabMapper.invalidField("options");
            }
            questions.add(new Question(id, title, options));
        }
        // The constructor takes version before key, the reverse of the order in which they were
        // read.
        return new Questionnaire(version, key, questions);
    }

    /**
     * Dispatches on functionId, with p0 cast to whatever type the chosen branch expects. Branches
     * return their parsed object, Unit.INSTANCE, a message string or null. A wrong argument type
     * fails with ClassCastException inside the try and is rethrown unchanged.
     */
    @Override
    public final Object invoke(Object p0) {
        try {
            int id = this.functionId;
            // These UNKNOWN defaults are read on every call, whichever branch runs; only the
            // parsing branches use them as fallbacks when an enum name does not match.
            PlanStatus unknownPlanStatus = PlanStatus.UNKNOWN;
            LoadState9 unknownReviewStatus = LoadState9.UNKNOWN;
            CompletionStatus unknownCompletion = CompletionStatus.UNKNOWN;
            Object receiver = this.receiver;
            switch (id) {
                // Starts sharing with the human steward currently held in the controller's state.
                // fieldValue must be non-null, and nothing happens unless the current state holds
                // a steward whose payload is non-null.
                case 0: {
                    String fieldValue = (String) p0;
                    fieldValue.getClass();
                    StewardShareController controller = (StewardShareController) receiver;
                    controller.getClass();
                    TaggedWrapper taggedWrapper = controller.stateHolder;
                    ContextFactory shareHumanSteward = taggedWrapper.getCurrentState().humanSteward;
                    // Two guards in a row: a missing steward and a steward with a null payload
                    // both skip the update. In either case the branch still returns Unit.
                    if (shareHumanSteward != null) {
                        if (shareHumanSteward.payload == null) {
                            shareHumanSteward = null;
                        }
                        if (shareHumanSteward != null) {
                            // The state update carrying fieldValue is applied before startSharing
                            // is called, and both run only when the guards pass.
                            taggedWrapper.updateState(new StewardShareUpdate(shareHumanSteward, fieldValue, 0));
                            controller.startSharing();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Sets the toggle from the Boolean argument unless the current state is busy.
                // While busy, the request is dropped rather than queued, and the branch returns
                // Unit either way.
                case 1: {
                    // Unboxing here throws NullPointerException if p0 is a null Boolean.
                    boolean enabled = (Boolean) p0;
                    TaggedWrapper taggedWrapper2 = ((StewardShareController) receiver).stateHolder;
                    if (!taggedWrapper2.getCurrentState().busy) {
                        taggedWrapper2.updateState(new StewardToggleUpdate(enabled, 0));
                    }
                    return Unit.INSTANCE;
                }
                // Maps an exception to one of four fixed message strings, or to null when no
                // specific message applies. The string returned on the last line is shared by two
                // routes: a ReceiptRejectedException that fails the consent test and an
                // ApiException with code 11035 or 11036.
                case 2: {
                    Exception exc = (Exception) p0;
                    exc.getClass();
                    ((HealthTabViewModel) receiver).getClass();
                    if (exc instanceof ReceiptRejectedException) {
                        Rejection rejection = ((ReceiptRejectedException) exc).rejection;
                        // The consent message is returned only when consent is required and the
                        // status is not POLICY_UNAVAILABLE. Otherwise control leaves this if and
                        // falls through to the final return below.
                        if (rejection.consentRequired && rejection.consentStatus != ConsentStatus.POLICY_UNAVAILABLE) {
                            return "\u4fdd\u5b58\u65b9\u5411\u524d\uff0c\u9700\u8981\u4f60\u5148\u540c\u610f\u5173\u6ce8\u65b9\u5411\u7684\u7528\u9014\u8bf4\u660e";
                        }
                    } else {
                        boolean isApiException = exc instanceof ApiException;
                        // The membership list is built on each call. contains compares boxed
                        // Integers by equals, so the int code is matched by value.
                        if (!isApiException || !ArrayUtils.asList(new Integer[]{11035, 11036}).contains(((ApiException) exc).code)) {
                            // Codes 11034, 11037 and 11016 each pick their own message; 11034
                            // reuses the same text as the consent case above.
                            if (isApiException && ((ApiException) exc).code == 11034) {
                                return "\u4fdd\u5b58\u65b9\u5411\u524d\uff0c\u9700\u8981\u4f60\u5148\u540c\u610f\u5173\u6ce8\u65b9\u5411\u7684\u7528\u9014\u8bf4\u660e";
                            }
                            if (isApiException && ((ApiException) exc).code == 11037) {
                                return "\u5173\u6ce8\u65b9\u5411\u7684\u7528\u9014\u8bf4\u660e\u6709\u66f4\u65b0\uff0c\u8bf7\u91cd\u65b0\u9605\u8bfb\u5e76\u786e\u8ba4";
                            }
                            if (isApiException && ((ApiException) exc).code == 11016) {
                                return "\u8fd9\u91cc\u521a\u521a\u6709\u66f4\u65b0\uff0c\u8bf7\u770b\u4e00\u4e0b\u518d\u9009";
                            }
                            // Any other ApiException code, and any exception that is neither kind,
                            // yields null.
                            return null;
                        }
                    }
                    return "\u9009\u65b9\u5411\u6682\u65f6\u8fd8\u6ca1\u5f00\u653e\uff0c\u5f00\u653e\u540e\u518d\u6765\u9009";
                }
                // Builds an AppConfig for the current plan. planNo, title and revision are
                // required. Inside today, localDate and each action's actionNo, templateKey,
                // templateVersion and title are required, as is each recentDays date. Unknown enum
                // names fall back to UNKNOWN constants. The optional dates startDate,
                // plannedEndDate, pausedSince and the mid review's dueDate become null when
                // unparsable.
                case 3: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    HealthTabMapper healthTabMapper = (HealthTabMapper) receiver;
                    HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                    healthTabMapper.getClass();
                    String planNo = HealthTabMapper.getStringField(json, "planNo");
                    if (planNo == null) {
                        throw HealthTabMapper.invalidField("planNo");
                    }
                    String planStatusName = HealthTabMapper.getStringField(json, "planStatus");
                    PlanStatus planStatus = null;
                    for (PlanStatus candidate : PlanStatus.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), planStatusName)) {
                            planStatus = candidate;
                            break;
                        }
                    }
                    // Without a matching name, including a missing planStatus field, the status is
                    // PlanStatus.UNKNOWN rather than an error.
                    if (planStatus == null) {
                        planStatus = unknownPlanStatus;
                    }
                    String title = HealthTabMapper.getStringField(json, "title");
                    if (title == null) {
                        throw HealthTabMapper.invalidField("title");
                    }
                    // day and totalDays are passed through as read, with no range filtering,
                    // unlike the positive-only totalDays in other branches.
                    Integer day = HealthTabMapper.getIntField(json, "day");
                    Integer totalDays = HealthTabMapper.getIntField(json, "totalDays");
                    LocalDate startDate = null;
                    // Catching both InvalidFieldException and RuntimeException means a malformed
                    // startDate only clears this one value instead of failing the whole parse.
                    try {
                        String startDateText = HealthTabMapper.getStringField(json, "startDate");
                        startDate = startDateText != null ? HealthTabMapper.parseLocalDate(startDateText) : null;
                    } catch (InvalidFieldException | RuntimeException ignored) {
                    }
                    LocalDate plannedEndDate = null;
                    try {
                        String plannedEndText = HealthTabMapper.getStringField(json, "plannedEndDate");
                        plannedEndDate = plannedEndText != null ? HealthTabMapper.parseLocalDate(plannedEndText) : null;
                    } catch (InvalidFieldException | RuntimeException ignored) {
                    }
                    String timeZone = HealthTabMapper.getStringField(json, "timeZone");
                    Integer extendedDays = HealthTabMapper.getIntField(json, "extendedDays");
                    Integer pausedDays = HealthTabMapper.getIntField(json, "pausedDays");
                    boolean restartSuggested = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(json, "restartSuggested"), Boolean.TRUE);
                    // midReview is optional. When it is present, its status falls back to the
                    // UNKNOWN review status and its dueDate to null on any read or parse failure.
                    JsonElement2 midReviewElement = HealthTabMapper.getNonNullMember(json, "midReview");
                    JsonObject midReviewJson;
                    if (midReviewElement != null) {
                        midReviewJson = HealthTabMapper.asObject(midReviewElement);
                    } else {
                        midReviewJson = null;
                    }
                    MidReview midReview;
                    if (midReviewJson != null) {
                        String reviewStatusName = HealthTabMapper.getStringField(midReviewJson, "status");
                        LoadState9 reviewStatus = null;
                        for (LoadState9 candidate : LoadState9.values()) {
                            if (Objects2.nullSafeEquals(candidate.name(), reviewStatusName)) {
                                reviewStatus = candidate;
                                break;
                            }
                        }
                        if (reviewStatus == null) {
                            reviewStatus = unknownReviewStatus;
                        }
                        LocalDate dueDate;
                        try {
                            String dueDateText = HealthTabMapper.getStringField(midReviewJson, "dueDate");
                            if (dueDateText != null) {
                                dueDate = HealthTabMapper.parseLocalDate(dueDateText);
                            } else {
                                dueDate = null;
                            }
                        } catch (InvalidFieldException | RuntimeException ignored) {
                            dueDate = null;
                        }
                        midReview = new MidReview(reviewStatus, dueDate);
                    } else {
                        midReview = null;
                    }
                    // revision is required and must come back as a Long; a missing value throws
                    // invalidField("revision").
                    Long longField = HealthTabMapper.getLongField(json, "revision");
                    if (longField == null) {
                        throw HealthTabMapper.invalidField("revision");
                    }
                    long revision = longField;
                    // today is optional, but once it is present its localDate is required and is
                    // parsed without a catch, so a malformed date there fails the whole AppConfig.
                    JsonElement2 todayElement = HealthTabMapper.getNonNullMember(json, "today");
                    JsonObject todayJson;
                    if (todayElement != null) {
                        todayJson = HealthTabMapper.asObject(todayElement);
                    } else {
                        todayJson = null;
                    }
                    ReplacementContent today;
                    if (todayJson != null) {
                        String localDateText = HealthTabMapper.getStringField(todayJson, "localDate");
                        if (localDateText == null) {
                            throw HealthTabMapper.invalidField("localDate");
                        }
                        // The getClass call on the parsed LocalDate throws NullPointerException if
                        // parseLocalDate ever returns null.
                        LocalDate localDate = HealthTabMapper.parseLocalDate(localDateText);
                        localDate.getClass();
                        Iterable actionElements = HealthTabMapper.getArrayField(todayJson, "actions");
                        ArrayList actions = new ArrayList<>(MembershipOrderUiKt.sizeHint(actionElements));
                        for (JsonElement2 actionElement : (Iterable<JsonElement2>) actionElements) {
                            JsonObject actionJson = HealthTabMapper.asObject(actionElement);
                            String actionNo = HealthTabMapper.getStringField(actionJson, "actionNo");
                            if (actionNo == null) {
                                throw HealthTabMapper.invalidField("actionNo");
                            }
                            String templateKey = HealthTabMapper.getStringField(actionJson, "templateKey");
                            if (templateKey == null) {
                                throw HealthTabMapper.invalidField("templateKey");
                            }
                            int templateVersion = HealthTabMapper.getRequiredInt(actionJson, "templateVersion");
                            String actionTitle = HealthTabMapper.getStringField(actionJson, "title");
                            if (actionTitle == null) {
                                throw HealthTabMapper.invalidField("title");
                            }
                            String when = HealthTabMapper.getStringField(actionJson, "when");
                            String checkInModeName = HealthTabMapper.getStringField(actionJson, "checkInMode");
                            // An unrecognised or missing checkInMode becomes
                            // ReportSource2.UNKNOWN, so every action carries a non-null mode.
                            ReportSource2 checkInMode = null;
                            for (ReportSource2 candidate : ReportSource2.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), checkInModeName)) {
                                    checkInMode = candidate;
                                    break;
                                }
                            }
                            if (checkInMode == null) {
                                checkInMode = ReportSource2.UNKNOWN;
                            }
                            // Three outcomes are kept apart here: no todayResult field gives null,
                            // a name matching a CompletionStatus gives that constant, and an
                            // unmatched name gives the UNKNOWN completion status.
                            String todayResultName = HealthTabMapper.getStringField(actionJson, "todayResult");
                            CompletionStatus todayResult;
                            if (todayResultName != null) {
                                todayResult = null;
                                for (CompletionStatus candidate : CompletionStatus.values()) {
                                    if (Objects2.nullSafeEquals(candidate.name(), todayResultName)) {
                                        todayResult = candidate;
                                        break;
                                    }
                                }
                                if (todayResult == null) {
                                    todayResult = unknownCompletion;
                                }
                            } else {
                                todayResult = null;
                            }
                            String actionStatusName = HealthTabMapper.getStringField(actionJson, "status");
                            // A missing or unmatched status becomes SyncState2.UNKNOWN, so every
                            // action has a non-null status.
                            SyncState2 actionStatus = null;
                            for (SyncState2 candidate : SyncState2.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), actionStatusName)) {
                                    actionStatus = candidate;
                                    break;
                                }
                            }
                            if (actionStatus == null) {
                                actionStatus = SyncState2.UNKNOWN;
                            }
                            JsonElement2 executionElement = HealthTabMapper.getNonNullMember(actionJson, "execution");
                            // When there is no execution member, parseHowTo receives null, and how
                            // that case is handled is left to parseHowTo.
                            HowTo execution = HealthTabMapper.parseHowTo(executionElement != null ? HealthTabMapper.asObject(executionElement) : null);
                            actions.add(new ItemEntry(actionNo, templateKey, templateVersion, actionTitle, when, checkInMode, todayResult, actionStatus, execution));
                        }
                        today = new ReplacementContent(localDate, actions);
                    } else {
                        today = null;
                    }
                    // pausedSince follows the same swallow-on-failure rule as startDate and
                    // plannedEndDate.
                    LocalDate pausedSince = null;
                    try {
                        String pausedSinceText = HealthTabMapper.getStringField(json, "pausedSince");
                        pausedSince = pausedSinceText != null ? HealthTabMapper.parseLocalDate(pausedSinceText) : null;
                    } catch (InvalidFieldException | RuntimeException ignored) {
                    }
                    // comparison is produced by callOrNull running a JsonParseTask over the same
                    // json, and the result is cast to Comparison.
                    Comparison comparison = (Comparison) HealthTabMapper.callOrNull(new JsonParseTask(json, 4));
                    Iterable recentElements = HealthTabMapper.getArrayField(json, "recentDays");
                    ArrayList recentDays = new ArrayList<>(MembershipOrderUiKt.sizeHint(recentElements));
                    for (JsonElement2 recentElement : (Iterable<JsonElement2>) recentElements) {
                        JsonObject recentJson = HealthTabMapper.asObject(recentElement);
                        String dateText = HealthTabMapper.getStringField(recentJson, "date");
                        if (dateText == null) {
                            throw HealthTabMapper.invalidField("date");
                        }
                        // Unlike the optional dates, each recent day's date is parsed outside any
                        // catch, so one bad entry fails the whole call.
                        LocalDate date = HealthTabMapper.parseLocalDate(dateText);
                        date.getClass();
                        String resultName = HealthTabMapper.getStringField(recentJson, "result");
                        DayResult result = null;
                        for (DayResult candidate : DayResult.values()) {
                            if (Objects2.nullSafeEquals(candidate.name(), resultName)) {
                                result = candidate;
                                break;
                            }
                        }
                        if (result == null) {
                            // An unmatched or missing day result becomes DayResult.UNKNOWN.
                            result = DayResult.UNKNOWN;
                        }
                        recentDays.add(new RecentDay(date, result));
                    }
                    // Positional AppConfig constructor call; the argument order here must follow
                    // its parameter list.
                    return new AppConfig(planNo, planStatus, title, day, totalDays, startDate, plannedEndDate, timeZone, extendedDays, pausedDays, restartSuggested, midReview,
                            revision, today, pausedSince, comparison, recentDays);
                }
                // Accepts any Number, converts it to a double number of meters and wraps it with
                // Distances.ofMeters. Cases 5 and 6 do exactly the same work.
                case 4: {
                    double meters = ((Number) p0).doubleValue();
                    ((Distances) receiver).getClass();
                    return Distances.ofMeters(meters);
                }
                case 5: {
                    double meters = ((Number) p0).doubleValue();
                    ((Distances) receiver).getClass();
                    return Distances.ofMeters(meters);
                }
                case 6: {
                    double meters = ((Number) p0).doubleValue();
                    ((Distances) receiver).getClass();
                    return Distances.ofMeters(meters);
                }
                // Maps each DayOfWeek to a fixed label string, one per day.
                case 7: {
                    DayOfWeek it2 = (DayOfWeek) p0;
                    it2.getClass();
                    ((WatchStatusFormatter) receiver).getClass();
                    String dayLabel;
                    switch (it2) {
                        case MONDAY:
                            dayLabel = "\u5468\u4e00";
                            break;
                        case TUESDAY:
                            dayLabel = "\u5468\u4e8c";
                            break;
                        case WEDNESDAY:
                            dayLabel = "\u5468\u4e09";
                            break;
                        case THURSDAY:
                            dayLabel = "\u5468\u56db";
                            break;
                        case FRIDAY:
                            dayLabel = "\u5468\u4e94";
                            break;
                        case SATURDAY:
                            dayLabel = "\u5468\u516d";
                            break;
                        case SUNDAY:
                            dayLabel = "\u5468\u65e5";
                            break;
                        // All seven DayOfWeek constants have their own case above. The default
                        // calls Unreachable.fail, and the null assigned afterwards only gives
                        // dayLabel a value on that path.
                        default:
                            Unreachable.fail();
                            dayLabel = null;
                            break;
                    }
                    return dayLabel;
                }
                // Here p0 is the caller's Continuation, which is what makes this function
                // suspendable. The CoroutineBody bound to the ServiceBridge runs in withContext on
                // ThemeSource.INSTANCE.dispatcher. Following Kotlin's suspend convention, the
                // value returned may be the suspension marker instead of a final result.
                case 8: {
                    Continuation continuation = (Continuation) p0;
                    ServiceBridge manager = (ServiceBridge) receiver;
                    manager.getClass();
                    DefaultDispatcher dispatcher = IoDispatcher2.DEFAULT;
                    return CoroutineLauncher.withContext(ThemeSource.INSTANCE.dispatcher, new CoroutineBody(manager, null), continuation);
                }
                // Delegates to HumanStewardMapper.parseSteward; case 19 does the same.
                case 9: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    return HumanStewardMapper.parseSteward(json);
                }
                // Builds a ViewHistory page. items is required, and each item needs a parsable
                // viewedAt Instant. viewer, shareNo and itemLabel are optional non-blank strings,
                // and the cursor for the next page is taken as a non-blank string.
                case 10: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    HumanStewardMapper mapper = HumanStewardMapper.INSTANCE;
                    JsonArray itemArray = HumanStewardMapper.getArray(json, "items");
                    if (itemArray == null) {
                        throw HumanStewardMapper.invalidField("items");
                    }
                    ArrayList records = new ArrayList<>(MembershipOrderUiKt.sizeHint(itemArray));
                    ArrayList itemElements = itemArray.elements;
                    int size = itemElements.size();
                    int index = 0;
                    while (index < size) {
                        Object element = itemElements.get(index);
                        index++;
                        JsonElement2 itemElement = (JsonElement2) element;
                        itemElement.getClass();
                        JsonObject itemJson = HumanStewardMapper.asObject(itemElement);
                        String viewedAtText = HumanStewardMapper.getString(itemJson, "viewedAt");
                        if (viewedAtText == null) {
                            throw HumanStewardMapper.invalidField("viewedAt");
                        }
                        Instant viewedAt = HumanStewardMapper.parseInstant(viewedAtText);
                        viewedAt.getClass();
                        String viewer = HumanStewardMapper.getNonBlankString(itemJson, "viewer");
                        String viewKindName = HumanStewardMapper.getString(itemJson, "viewKind");
                        ViewKind viewKind = null;
                        // UNKNOWN is skipped during the scan, so an item whose text is UNKNOWN, an
                        // unmatched text and a missing field all end up as ViewKind.UNKNOWN
                        // through the fallback below.
                        for (ViewKind candidate : ViewKind.values()) {
                            if (Objects2.nullSafeEquals(candidate.name(), viewKindName) && !candidate.equals(ViewKind.UNKNOWN)) {
                                viewKind = candidate;
                                break;
                            }
                        }
                        ViewKind user = viewKind == null ? ViewKind.UNKNOWN : viewKind;
                        String itemKindName = HumanStewardMapper.getString(itemJson, "itemKind");
                        SettingsPage setting;
                        // itemKind separates absence from mismatch: a missing field gives null,
                        // while a present but unmatched name gives SettingsPage.UNKNOWN.
                        if (itemKindName != null) {
                            SettingsPage match = null;
                            for (SettingsPage candidate : SettingsPage.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), itemKindName) && !candidate.equals(SettingsPage.UNKNOWN)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            setting = match != null ? match : SettingsPage.UNKNOWN;
                        } else {
                            setting = null;
                        }
                        String shareNo = HumanStewardMapper.getNonBlankString(itemJson, "shareNo");
                        String itemLabel = HumanStewardMapper.getNonBlankString(itemJson, "itemLabel");
                        // Labels longer than 64 characters are dropped entirely rather than cut
                        // short: a 64-character label is kept and a 65-character one becomes null.
                        String label = itemLabel != null && itemLabel.length() <= 64 ? itemLabel : null;
                        records.add(new ViewRecord(viewedAt, viewer, user, setting, shareNo, label));
                    }
                    String nextCursor = HumanStewardMapper.getNonBlankString(json, "nextCursor");
                    return new ViewHistory(nextCursor, records);
                }
                // Builds an ActionDetail. The optional howTo supplies what, when and duration. The
                // optional retest supplies labels with blank ones removed. Each source entry
                // contributes its guide when non-blank. templateKey, version and title are
                // required, but they are checked only after these lists have been read.
                case 11: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                    JsonElement2 howToElement = HealthTabMapper.getNonNullMember(json, "howTo");
                    JsonObject howToJson;
                    if (howToElement != null) {
                        howToJson = HealthTabMapper.asObject(howToElement);
                    } else {
                        howToJson = null;
                    }
                    JsonElement2 retestElement = HealthTabMapper.getNonNullMember(json, "retest");
                    JsonObject retestJson;
                    if (retestElement != null) {
                        retestJson = HealthTabMapper.asObject(retestElement);
                    } else {
                        retestJson = null;
                    }
                    Iterable retestLabels;
                    if (retestJson != null) {
                        Iterable labelElements = HealthTabMapper.getArrayField(retestJson, "labels");
                        ArrayList parsedLabels = new ArrayList<>(MembershipOrderUiKt.sizeHint(labelElements));
                        retestLabels = parsedLabels;
                        for (JsonElement2 labelElement : (Iterable<JsonElement2>) labelElements) {
                            parsedLabels.add(HealthTabMapper.asString(labelElement));
                        }
                    } else {
                        retestLabels = null;
                    }
                    // A missing retest becomes an empty list, so the filter loop below runs over
                    // nothing and labels ends up empty rather than null.
                    Iterable labelSource = retestLabels == null ? EmptyList.INSTANCE : retestLabels;
                    ArrayList labels = new ArrayList<>();
                    for (Object label : labelSource) {
                        // Each label is cast back to String for the blank check; only non-blank
                        // labels are copied, in their original order.
                        if (!Strings.isBlank((String) label)) {
                            labels.add(label);
                        }
                    }
                    Iterable sourceElements = HealthTabMapper.getArrayField(json, "source");
                    ArrayList guides = new ArrayList<>();
                    for (JsonElement2 sourceElement : (Iterable<JsonElement2>) sourceElements) {
                        String guide = HealthTabMapper.getStringField(HealthTabMapper.asObject(sourceElement), "guide");
                        // Null and blank guides are both treated as missing, so sources without a
                        // usable guide simply add nothing.
                        if (guide == null || Strings.isBlank(guide)) {
                            guide = null;
                        }
                        if (guide != null) {
                            guides.add(guide);
                        }
                    }
                    String templateKey = HealthTabMapper.getStringField(json, "templateKey");
                    if (templateKey == null) {
                        throw HealthTabMapper.invalidField("templateKey");
                    }
                    int requiredInt = HealthTabMapper.getRequiredInt(json, "version");
                    String titles = HealthTabMapper.getStringField(json, "title");
                    if (titles == null) {
                        throw HealthTabMapper.invalidField("title");
                    }
                    String what = howToJson != null ? HealthTabMapper.getStringField(howToJson, "what") : null;
                    String when = howToJson != null ? HealthTabMapper.getStringField(howToJson, "when") : null;
                    String duration = howToJson != null ? HealthTabMapper.getStringField(howToJson, "duration") : null;
                    String why = HealthTabMapper.getStringField(json, "why");
                    String doneText = HealthTabMapper.getStringField(json, "doneText");
                    String safetyNotice = HealthTabMapper.getStringField(json, "safetyNotice");
                    String checkInModeName = HealthTabMapper.getStringField(json, "checkInMode");
                    ReportSource2 checkInMode = null;
                    for (ReportSource2 candidate : ReportSource2.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), checkInModeName)) {
                            checkInMode = candidate;
                            break;
                        }
                    }
                    // A missing or unmatched checkInMode becomes ReportSource2.UNKNOWN.
                    ReportSource2 mode = checkInMode == null ? ReportSource2.UNKNOWN : checkInMode;
                    return new ActionDetail(templateKey, requiredInt, titles, what, when, duration, why, doneText, labels, guides, safetyNotice, mode);
                }
                // Delegates to HealthTabMapper.parseOptionPicker.
                case 12: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    return HealthTabMapper.parseOptionPicker(json);
                }
                // Builds a PlanCalendar. planNo and the days array are required. Each day needs a
                // localDate, its day number is kept only when positive, its marks are reduced to a
                // set, and each of its actions needs an actionNo. totalDays is kept only when
                // positive.
                case 13: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                    String planNo = HealthTabMapper.getStringField(json, "planNo");
                    if (planNo == null) {
                        throw HealthTabMapper.invalidField("planNo");
                    }
                    String timeZone = HealthTabMapper.getStringField(json, "timeZone");
                    JsonArray dayArray = HealthTabMapper.getArrayNodeField(json, "days");
                    if (dayArray == null) {
                        throw HealthTabMapper.invalidField("days");
                    }
                    ArrayList days = new ArrayList<>(MembershipOrderUiKt.sizeHint(dayArray));
                    ArrayList dayElements = dayArray.elements;
                    int size = dayElements.size();
                    int index = 0;
                    while (index < size) {
                        Object element = dayElements.get(index);
                        index++;
                        JsonElement2 dayElement = (JsonElement2) element;
                        dayElement.getClass();
                        JsonObject dayJson = HealthTabMapper.asObject(dayElement);
                        Integer dayNumber = HealthTabMapper.getIntField(dayJson, "day");
                        // Non-positive day numbers are cleared: 1 stays 1, while 0 or -2 become
                        // null.
                        if (dayNumber == null || dayNumber.intValue() <= 0) {
                            dayNumber = null;
                        }
                        String localDateText = HealthTabMapper.getStringField(dayJson, "localDate");
                        if (localDateText == null) {
                            throw HealthTabMapper.invalidField("localDate");
                        }
                        LocalDate localDate = HealthTabMapper.parseLocalDate(localDateText);
                        localDate.getClass();
                        // Each mark is read as a string and matched to a DayMark; unmatched names
                        // become UNKNOWN at this stage.
                        Iterable markElements = HealthTabMapper.getArrayField(dayJson, "marks");
                        ArrayList marks = new ArrayList<>(MembershipOrderUiKt.sizeHint(markElements));
                        for (JsonElement2 markElement : (Iterable<JsonElement2>) markElements) {
                            String markName = HealthTabMapper.asString(markElement);
                            DayMark mark = null;
                            for (DayMark candidate : DayMark.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), markName)) {
                                    mark = candidate;
                                    break;
                                }
                            }
                            if (mark == null) {
                                mark = DayMark.UNKNOWN;
                            }
                            marks.add(mark);
                        }
                        // Unrecognised marks are parsed as UNKNOWN and then left out of the set.
                        LinkedHashSet markSet = SetUtils.minus(CollectionUtils.toSet(marks), DayMark.UNKNOWN);
                        Iterable actionElements = HealthTabMapper.getArrayField(dayJson, "actions");
                        ArrayList actions = new ArrayList<>(MembershipOrderUiKt.sizeHint(actionElements));
                        for (JsonElement2 actionElement : (Iterable<JsonElement2>) actionElements) {
                            JsonObject actionJson = HealthTabMapper.asObject(actionElement);
                            String actionNo = HealthTabMapper.getStringField(actionJson, "actionNo");
                            if (actionNo == null) {
                                throw HealthTabMapper.invalidField("actionNo");
                            }
                            String resultName = HealthTabMapper.getStringField(actionJson, "result");
                            CompletionStatus result;
                            // A missing result stays null, while an unmatched one becomes the
                            // UNKNOWN completion status, the same split as todayResult in case 3.
                            if (resultName != null) {
                                result = null;
                                for (CompletionStatus candidate : CompletionStatus.values()) {
                                    if (Objects2.nullSafeEquals(candidate.name(), resultName)) {
                                        result = candidate;
                                        break;
                                    }
                                }
                                if (result == null) {
                                    result = unknownCompletion;
                                }
                            } else {
                                result = null;
                            }
                            actions.add(new DayActionResult(actionNo, result));
                        }
                        days.add(new CalendarDay(dayNumber, localDate, markSet, actions));
                    }
                    Integer totalValue = HealthTabMapper.getIntField(json, "totalDays");
                    // Same positive-only rule as the day numbers: 30 stays 30, while 0 becomes
                    // null.
                    Integer totalDays = totalValue == null || totalValue.intValue() <= 0 ? null : totalValue;
                    return new PlanCalendar(planNo, timeZone, days, totalDays);
                }
                // Delegates to HumanStewardMapper.parseState; case 20 does the same.
                case 14: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    return HumanStewardMapper.parseState(json);
                }
                // Builds CannotDoOptions. adjustmentNo and the options array are required, and
                // each option needs templateKey, version and title. An empty options array is
                // accepted here, unlike the option lists in parseQuestions.
                case 15: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    String label = HealthTabMapper.getStringField(json, "adjustmentNo");
                    if (label == null) {
                        throw HealthTabMapper.invalidField("adjustmentNo");
                    }
                    JsonArray optionArray = HealthTabMapper.getArrayNodeField(json, "options");
                    if (optionArray == null) {
                        throw HealthTabMapper.invalidField("options");
                    }
                    ArrayList context = new ArrayList<>(MembershipOrderUiKt.sizeHint(optionArray));
                    ArrayList optionElements = optionArray.elements;
                    int size = optionElements.size();
                    int index = 0;
                    while (index < size) {
                        Object element = optionElements.get(index);
                        index++;
                        JsonElement2 optionElement = (JsonElement2) element;
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        optionElement.getClass();
                        JsonObject opt = HealthTabMapper.asObject(optionElement);
                        String templateKey = HealthTabMapper.getStringField(opt, "templateKey");
                        if (templateKey == null) {
                            throw HealthTabMapper.invalidField("templateKey");
                        }
                        int version = HealthTabMapper.getRequiredInt(opt, "version");
                        String title = HealthTabMapper.getStringField(opt, "title");
                        if (title == null) {
                            throw HealthTabMapper.invalidField("title");
                        }
                        String kindName = HealthTabMapper.getStringField(opt, "kind");
                        FallbackStrategy fallbackStrategy;
                        // A missing kind defaults to FallbackStrategy.SWAP, while a kind that
                        // matches no constant becomes FallbackStrategy.UNKNOWN.
                        if (kindName != null) {
                            fallbackStrategy = null;
                            for (FallbackStrategy candidate : FallbackStrategy.values()) {
                                if (Objects2.nullSafeEquals(candidate.name(), kindName)) {
                                    fallbackStrategy = candidate;
                                    break;
                                }
                            }
                            if (fallbackStrategy == null) {
                                fallbackStrategy = FallbackStrategy.UNKNOWN;
                            }
                        } else {
                            fallbackStrategy = FallbackStrategy.SWAP;
                        }
                        context.add(new ReplacementOption2(templateKey, version, title, fallbackStrategy));
                    }
                    String message = HealthTabMapper.getStringField(json, "message");
                    String safetyNotice = HealthTabMapper.getStringField(json, "safetyNotice");
                    // The adjustmentNo value, held in label, goes first, followed by message and
                    // safetyNotice, with the options list last.
                    return new CannotDoOptions(label, message, safetyNotice, context);
                }
                // Builds a ReplacementChange from one action's check-in result. actionNo,
                // localDate, result and planRevision are all required. streak is optional and only
                // supplies doneDaysThisWeek.
                case 16: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    String actionNo = HealthTabMapper.getStringField(json, "actionNo");
                    if (actionNo == null) {
                        throw HealthTabMapper.invalidField("actionNo");
                    }
                    String localDateText = HealthTabMapper.getStringField(json, "localDate");
                    if (localDateText == null) {
                        throw HealthTabMapper.invalidField("localDate");
                    }
                    LocalDate localDate = HealthTabMapper.parseLocalDate(localDateText);
                    localDate.getClass();
                    String resultName = HealthTabMapper.getStringField(json, "result");
                    // Unlike the optional result in cases 3 and 13, a missing result here is an
                    // error, while an unmatched name still becomes the UNKNOWN completion status.
                    if (resultName == null) {
                        throw HealthTabMapper.invalidField("result");
                    }
                    CompletionStatus result = null;
                    for (CompletionStatus candidate : CompletionStatus.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), resultName)) {
                            result = candidate;
                            break;
                        }
                    }
                    CompletionStatus completion = result == null ? unknownCompletion : result;
                    Long longField = HealthTabMapper.getLongField(json, "planRevision");
                    if (longField == null) {
                        throw HealthTabMapper.invalidField("planRevision");
                    }
                    long revision = longField;
                    JsonElement2 streakElement = HealthTabMapper.getNonNullMember(json, "streak");
                    JsonObject streakJson;
                    if (streakElement != null) {
                        streakJson = HealthTabMapper.asObject(streakElement);
                    } else {
                        streakJson = null;
                    }
                    // doneDaysThisWeek is null when streak is missing, and otherwise passed on
                    // without a range check.
                    Integer doneDaysThisWeek = streakJson != null ? HealthTabMapper.getIntField(streakJson, "doneDaysThisWeek") : null;
                    return new ReplacementChange(actionNo, localDate, completion, revision, doneDaysThisWeek);
                }
                // Parses the whole object as a DetailedReport; case 18 applies the same parser to
                // a nested comparison object instead.
                case 17: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    return HealthTabMapper.parseDetailedReport(json);
                }
                // Builds a PlanComparison. The plan status and revision come from the optional
                // plan object, and the report from the optional comparison object. The report is
                // dropped to null whenever its parsing throws an InvalidFieldException or a
                // RuntimeException.
                case 18: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    JsonElement2 planElement = HealthTabMapper.getNonNullMember(json, "plan");
                    JsonObject planJson;
                    if (planElement != null) {
                        planJson = HealthTabMapper.asObject(planElement);
                    } else {
                        planJson = null;
                    }
                    String statusName;
                    // The status prefers plan.status and falls back to plan.planStatus only when
                    // status is missing. For example, a plan with only planStatus uses that value,
                    // while a plan with neither falls to the UNKNOWN plan status.
                    if (planJson == null || (statusName = HealthTabMapper.getStringField(planJson, "status")) == null) {
                        if (planJson != null) {
                            statusName = HealthTabMapper.getStringField(planJson, "planStatus");
                        } else {
                            statusName = null;
                        }
                    }
                    PlanStatus planStatus = null;
                    for (PlanStatus candidate : PlanStatus.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), statusName)) {
                            planStatus = candidate;
                            break;
                        }
                    }
                    PlanStatus plan = planStatus == null ? unknownPlanStatus : planStatus;
                    // revision is optional here, unlike the required revision in case 3.
                    Long revision = planJson != null ? HealthTabMapper.getLongField(planJson, "revision") : null;
                    DetailedReport report;
                    try {
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        JsonObject comparison = HealthTabMapper.getObjectField(json, "comparison");
                        if (comparison != null) {
                            report = HealthTabMapper.parseDetailedReport(comparison);
                        } else {
                            report = null;
                        }
                    } catch (InvalidFieldException | RuntimeException ignored) {
                        report = null;
                    }
                    return new PlanComparison(plan, revision, report);
                }
                case 19: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    return HumanStewardMapper.parseSteward(json);
                }
                case 20: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    return HumanStewardMapper.parseState(json);
                }
                case 21: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    // Builds a PlanList: every item is parsed with parsePlanSummary, in order.
                    Iterable itemElements = HealthTabMapper.getArrayField(json, "items");
                    ArrayList plans = new ArrayList<>(MembershipOrderUiKt.sizeHint(itemElements));
                    for (JsonElement2 itemElement : (Iterable<JsonElement2>) itemElements) {
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        plans.add(HealthTabMapper.parsePlanSummary(HealthTabMapper.asObject(itemElement)));
                    }
                    String cursor = HealthTabMapper.getStringField(json, "nextCursor");
                    // A blank cursor is treated like a missing one, so callers only see null or a
                    // usable cursor.
                    String nextCursor = cursor == null || Strings.isBlank(cursor) ? null : cursor;
                    return new PlanList(nextCursor, plans);
                }
                case 22: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HumanStewardMapper) receiver).getClass();
                    // linkNo is required. contactedAt is optional and becomes null both when it is
                    // missing and when it fails to parse as an Instant.
                    String linkNo = HumanStewardMapper.getString(json, "linkNo");
                    if (linkNo == null) {
                        throw HumanStewardMapper.invalidField("linkNo");
                    }
                    Instant contactedAt;
                    try {
                        HumanStewardMapper mapper = HumanStewardMapper.INSTANCE;
                        String contactedAtText = HumanStewardMapper.getString(json, "contactedAt");
                        if (contactedAtText != null) {
                            contactedAt = HumanStewardMapper.parseInstant(contactedAtText);
                        } else {
                            contactedAt = null;
                        }
                    } catch (InvalidFieldException | RuntimeException ignored) {
                        contactedAt = null;
                    }
                    return new StewardContacted(linkNo, contactedAt);
                }
                // Builds a PlanMessagePage. items is required, and each message needs messageNo
                // and title. Unmatched events become StageReviewState.UNKNOWN, and a blank body
                // becomes null. Only a parse-free createdAt is kept. The page's nextCursor is
                // blank-filtered and its unreadCount is kept only when non-negative.
                case 23: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                    JsonArray itemArray = HealthTabMapper.getArrayNodeField(json, "items");
                    if (itemArray == null) {
                        throw HealthTabMapper.invalidField("items");
                    }
                    ArrayList messages = new ArrayList<>(MembershipOrderUiKt.sizeHint(itemArray));
                    ArrayList itemElements = itemArray.elements;
                    int size = itemElements.size();
                    int index = 0;
                    while (index < size) {
                        Object element = itemElements.get(index);
                        index++;
                        JsonElement2 itemElement = (JsonElement2) element;
                        itemElement.getClass();
                        JsonObject message = HealthTabMapper.asObject(itemElement);
                        String messageNo = HealthTabMapper.getStringField(message, "messageNo");
                        if (messageNo == null) {
                            throw HealthTabMapper.invalidField("messageNo");
                        }
                        String eventName = HealthTabMapper.getStringField(message, "event");
                        StageReviewState state = null;
                        for (StageReviewState candidate : StageReviewState.values()) {
                            if (Objects2.nullSafeEquals(candidate.name(), eventName)) {
                                state = candidate;
                                break;
                            }
                        }
                        if (state == null) {
                            state = StageReviewState.UNKNOWN;
                        }
                        String title = HealthTabMapper.getStringField(message, "title");
                        if (title == null) {
                            throw HealthTabMapper.invalidField("title");
                        }
                        String bodyText = HealthTabMapper.getStringField(message, "body");
                        String body = bodyText != null && !Strings.isBlank(bodyText) ? bodyText : null;
                        String planNo = HealthTabMapper.getStringField(message, "planNo");
                        Instant createdAt = null;
                        try {
                            HealthTabMapper instance = HealthTabMapper.INSTANCE;
                            String createdAtText = HealthTabMapper.getStringField(message, "createdAt");
                            createdAt = createdAtText != null ? HealthTabMapper.parseInstant(createdAtText) : null;
                        } catch (InvalidFieldException | RuntimeException ignored) {
                        }
                        Instant readAt;
                        // readAt has three outcomes: an absent member gives null, a readable value
                        // gives that Instant, and anything else gives Instant.EPOCH.
                        if (HealthTabMapper.getNonNullMember(message, "readAt") == null) {
                            readAt = null;
                        } else {
                            readAt = null;
                            try {
                                HealthTabMapper instance = HealthTabMapper.INSTANCE;
                                String readAtText = HealthTabMapper.getStringField(message, "readAt");
                                // The invalidField thrown for a non-string readAt is caught by
                                // this block's own catch, so it leads to the EPOCH fallback rather
                                // than failing the page.
                                if (readAtText == null) {
                                    throw HealthTabMapper.invalidField("readAt");
                                }
                                readAt = HealthTabMapper.parseInstant(readAtText);
                            } catch (InvalidFieldException | RuntimeException ignored) {
                            }
                            // A present but unreadable readAt still marks the message as read.
                            if (readAt == null) {
                                readAt = Instant.EPOCH;
                            }
                        }
                        Boolean stale = null;
                        // Any failure reading stale is swallowed, and only Boolean.TRUE marks a
                        // message as stale.
                        try {
                            HealthTabMapper instance = HealthTabMapper.INSTANCE;
                            stale = HealthTabMapper.getBooleanField(message, "stale");
                        } catch (InvalidFieldException | RuntimeException ignored) {
                        }
                        boolean isStale = Objects2.nullSafeEquals(stale, Boolean.TRUE);
                        messages.add(new PlanMessage(messageNo, state, title, body, planNo, createdAt, readAt, isStale));
                    }
                    String cursor = HealthTabMapper.getStringField(json, "nextCursor");
                    String nextCursor = cursor == null || Strings.isBlank(cursor) ? null : cursor;
                    Long unreadValue = HealthTabMapper.getLongField(json, "unreadCount");
                    // Negative counts are dropped to null while zero is kept: 0 stays 0 and -1
                    // becomes null.
                    Long unreadCount = unreadValue == null || unreadValue.longValue() < 0L ? null : unreadValue;
                    return new PlanMessagePage(messages, nextCursor, unreadCount);
                }
                // Builds MidReviewContent. Only actionNo inside each perAction entry is required.
                // The counts are passed through unchecked, except cannotDoCount, which must be
                // non-negative. The dates that fail to parse become null.
                case 24: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    String statusName = HealthTabMapper.getStringField(json, "status");
                    LoadState9 reviewStatus = null;
                    for (LoadState9 candidate : LoadState9.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), statusName)) {
                            reviewStatus = candidate;
                            break;
                        }
                    }
                    // A missing or unmatched status becomes the UNKNOWN review status.
                    LoadState9 status = reviewStatus == null ? unknownReviewStatus : reviewStatus;
                    Integer doneDays = HealthTabMapper.getIntField(json, "doneDays");
                    Integer elapsedDays = HealthTabMapper.getIntField(json, "elapsedDays");
                    Iterable perActionElements = HealthTabMapper.getArrayField(json, "perAction");
                    ArrayList perAction = new ArrayList<>(MembershipOrderUiKt.sizeHint(perActionElements));
                    for (JsonElement2 perActionElement : (Iterable<JsonElement2>) perActionElements) {
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        JsonObject actionJson = HealthTabMapper.asObject(perActionElement);
                        String actionNo = HealthTabMapper.getStringField(actionJson, "actionNo");
                        if (actionNo == null) {
                            throw HealthTabMapper.invalidField("actionNo");
                        }
                        Integer actionDoneDays = HealthTabMapper.getIntField(actionJson, "doneDays");
                        Integer missedDays = HealthTabMapper.getIntField(actionJson, "missedDays");
                        Integer noRecordDays = HealthTabMapper.getIntField(actionJson, "noRecordDays");
                        perAction.add(new ItemOffset(actionNo, actionDoneDays, missedDays, noRecordDays));
                    }
                    String message = HealthTabMapper.getStringField(json, "message");
                    boolean suggestEasier = Objects2.nullSafeEquals(HealthTabMapper.getBooleanField(json, "suggestEasier"), Boolean.TRUE);
                    LocalDate dueDate = null;
                    try {
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        String dueDateText = HealthTabMapper.getStringField(json, "dueDate");
                        dueDate = dueDateText != null ? HealthTabMapper.parseLocalDate(dueDateText) : null;
                    } catch (InvalidFieldException | RuntimeException ignored) {
                    }
                    Integer cannotDoValue = HealthTabMapper.getIntField(json, "cannotDoCount");
                    // cannotDoCount follows the non-negative rule: 0 is kept and -1 becomes null.
                    Integer cannotDoCount = cannotDoValue != null && cannotDoValue.intValue() >= 0 ? cannotDoValue : null;
                    String copyKey = HealthTabMapper.getStringField(json, "copyKey");
                    String choiceName = HealthTabMapper.getStringField(json, "choice");
                    // Unlike the other enum lookups in this method, choice has no UNKNOWN
                    // fallback: a missing or unmatched name leaves choice null.
                    ReviewChoice choice = null;
                    for (ReviewChoice candidate : ReviewChoice.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), choiceName)) {
                            choice = candidate;
                            break;
                        }
                    }
                    Instant acknowledgedAt = null;
                    try {
                        HealthTabMapper mapper = HealthTabMapper.INSTANCE;
                        String acknowledgedAtText = HealthTabMapper.getStringField(json, "acknowledgedAt");
                        acknowledgedAt = acknowledgedAtText != null ? HealthTabMapper.parseInstant(acknowledgedAtText) : null;
                    } catch (InvalidFieldException | RuntimeException ignored) {
                    }
                    Long planRevision = HealthTabMapper.getLongField(json, "planRevision");
                    return new MidReviewContent(status, doneDays, elapsedDays, perAction, message, suggestEasier, dueDate, cannotDoCount, copyKey, choice, acknowledgedAt, planRevision);
                }
                // Delegates to HealthTabMapper.parseBaseline.
                case 25: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    return HealthTabMapper.parseBaseline(json);
                }
                case 26:
                    return parseSummary(p0);
                case 27:
                    return parseProposal(p0);
                case 28:
                    return parseQuestions(p0);
                // Any functionId without its own case, including negative ones, parses settings
                // through HealthTabMapper.parseSettings.
                default: {
                    JsonObject json = (JsonObject) p0;
                    json.getClass();
                    ((HealthTabMapper) receiver).getClass();
                    return HealthTabMapper.parseSettings(json);
                }
            }
        } catch (Throwable thrown) {
            // Catches every throwable, errors and unchecked exceptions included, and rethrows the
            // same object. The throw in front never completes; it only lets the branch end in a
            // throw as far as Java's flow rules are concerned.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates unchanged, even a checked InvalidFieldException that invoke does not declare.
        throw (T) thrown;
    }
}
