/*
 * Implements one callback whose invoke branches on the kind number fixed at construction and
 * applies the stored $key string to the input. Most kinds set $key as the description on a
 * Builder. Others check $key against allowed values while copying a ConstitutionDraft, pull a
 * 16-digit number out of a regex match, update invite binding on a ProfileState, delete a
 * checkpoint file for a session, accept receipts only for the operation $key names, test a prefix,
 * or parse and check a recovery envelope. Branches that return no value of their own end with
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OperationHandler implements SuspendFunction1 {
    /**
     * Selects the branch taken in invoke; it never changes after construction, so one instance
     * always handles the same kind of input.
     */
    public final int $r8$classId;
    /**
     * The string every branch applies; kinds 12 and 14 allow it to be null and check for that.
     */
    public final String $key;

    /**
     * Always builds kind 19, the branch that expects a FileCache and removes the checkpoint whose
     * session id equals key.
     */
    public OperationHandler(CheckpointStore store, String key) {
        this.$r8$classId = 19;
        this.$key = key;
    }

    /**
     * Values outside 0 to 28 reach the default branch, which sets key as the Builder's
     * description.
     */
    public OperationHandler(String key, int classId) {
        this.$r8$classId = classId;
        this.$key = key;
    }

    @Override
    public final Object invoke(Object input) {
        // Every throwable from a branch, checked or not, goes through rethrow and leaves invoke as
        // itself, without wrapping.
        try {
            switch (this.$r8$classId) {
                case 0: {
                    Builder builder = (Builder) input;
                    // Kind 0 also sets role 5 after the description; kinds 27 and 28 add a heading
                    // or role 3 in the same way.
                    StateActions.setDescription(builder, this.$key);
                    StateActions.setRole(builder, 5);
                    break;
                }
                case 1: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 2: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 3: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 4: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 5: {
                    Builder builder = (Builder) input;
                    // Splits key with Strings.segments, joins the pieces with single spaces and
                    // puts a fixed prefix in front; if segments gave "1234" and "5678", the
                    // description would be the prefix followed by "1234 5678".
                    StateActions.setDescription(builder, "券码 ".concat(CollectionUtils.joinToString(Strings.segments(this.$key), " ", null, null, null, 62)));
                    break;
                }
                case 6: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 7: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 8: {
                    ConstitutionDraft constitutionDraft = (ConstitutionDraft) input;
                    // Kind 8 accepts only these three literal statuses; any other key fails with
                    // "Failed requirement." and nothing is copied.
                    Set statuses = ArrayUtils.toSet(new String[]{"CONFIRMED_18_64", "OUTSIDE_RANGE", "UNCONFIRMED"});
                    String status = this.$key;
                    if (statuses.contains(status)) {
                        return ConstitutionDraft.copy$default(constitutionDraft, status, false, null, null, null, 62);
                    }
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                case 9: {
                    ConstitutionDraft constitutionDraft = (ConstitutionDraft) input;
                    // Kind 9 checks key against ConstitutionProtocol.CONFIRMATION_STATUSES and
                    // passes it in the last argument slot of the copy.
                    Set set = ConstitutionProtocol.CONFIRMATION_STATUSES;
                    String confirmationStatus = this.$key;
                    if (set.contains(confirmationStatus)) {
                        return ConstitutionDraft.copy$default(constitutionDraft, null, false, null, null, confirmationStatus, 31);
                    }
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                case 10: {
                    ConstitutionDraft constitutionDraft = (ConstitutionDraft) input;
                    Set set = ConstitutionProtocol.BRANCH_CODES;
                    String branchCode = this.$key;
                    if (set.contains(branchCode)) {
                        // Switching to a different branch code than the draft's questionScope
                        // drops answers Q017 and Q018. For example, moving from scope A to B with
                        // answers for Q016, Q017 and Q018 keeps only Q016; keeping the same scope
                        // keeps all of them.
                        boolean sameScope = branchCode.equals(constitutionDraft.questionScope);
                        Map answers = constitutionDraft.answersByKey;
                        return ConstitutionDraft.copy$default(constitutionDraft, null, false, branchCode, !sameScope ? DimensionBuilder.minusKey("Q018", DimensionBuilder.minusKey("Q017", answers)) : answers, null, 35);
                    }
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                case 11: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 12: {
                    Builder builder = (Builder) input;
                    String text = this.$key;
                    // A null key leaves the builder untouched.
                    if (text != null) {
                        StateActions.setDescription(builder, text);
                    }
                    break;
                }
                case 13: {
                    RegexMatch regexMatch = (RegexMatch) input;
                    String text = this.$key;
                    // Here key is the whole searched text, and getOrNull yields null when the
                    // match touches either end, so a match at the very start or end still passes
                    // the neighbour test.
                    Character before = Strings.getOrNull(text, regexMatch.getRange().first - 1);
                    Character after = Strings.getOrNull(text, regexMatch.getRange().last + 1);
                    String matched = regexMatch.getValue();
                    StringBuilder sb = new StringBuilder();
                    int length = matched.length();
                    for (int index = 0; index < length; index++) {
                        char ch = matched.charAt(index);
                        // The range '0' up to but not including ':' is exactly the ASCII digits
                        // '0' to '9', so separators such as spaces or dashes are dropped.
                        if ('0' <= ch && ch < ':') {
                            sb.append(ch);
                        }
                    }
                    String digits = sb.toString();
                    if (digits.length() == 16) {
                        if (digits.length() != 0) {
                            // Accepts only exactly 16 digits that do not start with '0' and that
                            // have no digit just before or after the match. "4111-1111-1111-1111"
                            // gives "4111111111111111", but the same match preceded by '7' in key
                            // gives null.
                            if (digits.charAt(0) != '0' && !CharChecks.isDigit(before) && !CharChecks.isDigit(after)) {
                                return digits;
                            }
                        } else {
                            ErrorHelper.noSuchElement("Char sequence is empty.");
                        }
                    }
                    return null;
                }
                case 14: {
                    ProfileState profileState = (ProfileState) input;
                    String ownCode = profileState.canonicalDentistId;
                    String code = this.$key;
                    // The code is bound only when present and different from the profile's
                    // canonicalDentistId; otherwise boundCode stays null and one of two error
                    // texts is set, one for a missing code and one for the profile's own code.
                    String boundCode = code != null && !code.equals(ownCode) ? code : null;
                    String error = null;
                    if (code == null) {
                        error = "未识别到晴川邀请二维码。";
                    } else if (code.equals(ownCode)) {
                        error = "不能绑定自己的邀请码。";
                    }
                    // The copy always switches to InviteKind.INVITATION and writes both error and
                    // boundCode, so an earlier error is cleared on success and an earlier bound
                    // code is cleared on failure.
                    return ProfileState.copy$default(profileState, null, null, null, false, null, false, null, 0L, InviteKind.INVITATION, false, error, null, null, false, null, null, null, null, null, boundCode, null, null, false, null, false, false, false, 133692159);
                }
                case 15: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 16: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 17: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 18:
                    StateActions.setDescription((Builder) input, this.$key);
                    break;
                case 19: {
                    FileCache fileCache = (FileCache) input;
                    Object parsed;
                    // A read or parse failure becomes a FailureResult and is treated like a
                    // missing checkpoint, so an unreadable file is left in place rather than
                    // raising.
                    try {
                        String content = fileCache.read();
                        parsed = content != null ? SessionEvaluator.parseSession(content) : null;
                    } catch (Throwable th) {
                        parsed = new FailureResult(th);
                    }
                    SleepCheckpoint sleepCheckpoint = (SleepCheckpoint) (parsed instanceof FailureResult ? null : parsed);
                    // Deletes the file only when the stored session id equals key exactly; a
                    // checkpoint for any other session is kept.
                    if (sleepCheckpoint != null && sleepCheckpoint.sessionId.equals(this.$key)) {
                        fileCache.delete();
                    }
                    break;
                }
                case 20: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 21: {
                    JsonObjectReader jsonObjectReader = (JsonObjectReader) input;
                    ConsentResult consentResult = ReceiptParser.parseConsentResult(jsonObjectReader);
                    // Kinds 21 and 22 compare operationId case-sensitively and fail with "receipt
                    // for another operation" on a mismatch, so a receipt is returned only for the
                    // operation key names.
                    if (consentResult.operationId.equals(this.$key)) {
                        return consentResult;
                    }
                    Unreachable.fail("receipt for another operation");
                    return null;
                }
                case 22: {
                    JsonObjectReader jsonObjectReader = (JsonObjectReader) input;
                    ActionResult actionResult = ReceiptParser.parseActionResult(jsonObjectReader);
                    if (actionResult.operationId.equals(this.$key)) {
                        return actionResult;
                    }
                    Unreachable.fail("receipt for another operation");
                    return null;
                }
                case 23: {
                    String text = (String) input;
                    // Returns a Boolean telling whether the input text begins with key, with false
                    // passed as the third argument.
                    return StringExtensionsKt.startsWith(text, this.$key, false);
                }
                case 24: {
                    byte[] bytes = (byte[]) input;
                    SleepPayloadParser sleepPayloadParser = SleepPayloadParser.instance;
                    String operationId = this.$key;
                    JsonObjectReader envelope = SleepPayloadParser.unwrapEnvelope(bytes);
                    // All nine keys must be present before any value is read; actionKind must then
                    // equal SOURCE_PREFERENCE.
                    envelope.requireKeys("requestedOperationId", "actionKind", "state", "appliedScopeEpoch", "appliedRevision", "appliedAction", "currentScopeState", "currentScopeEpoch", "reason");
                    envelope.checkConstant("actionKind", "SOURCE_PREFERENCE");
                    String requestedOperationId = envelope.getSafeString("requestedOperationId");
                    String stateName = envelope.getString(256, "state");
                    RecoveryState recoveryState = null;
                    // Enum names are matched by exact, case-sensitive comparison in declaration
                    // order; a name matching no constant fails with "state unknown" followed by
                    // that name.
                    RecoveryState[] recoveryStates = RecoveryState.values();
                    int stateCount = recoveryStates.length;
                    int stateIndex = 0;
                    while (true) {
                        if (stateIndex >= stateCount) {
                            break;
                        }
                        RecoveryState candidate = recoveryStates[stateIndex];
                        if (Objects2.areEqual(candidate.name(), stateName)) {
                            recoveryState = candidate;
                            break;
                        }
                        stateIndex++;
                    }
                    if (recoveryState == null) {
                        Unreachable.fail("state unknown ".concat(stateName));
                        return null;
                    }
                    // appliedScopeEpoch is optional with a lower bound of 1 and appliedRevision
                    // optional with a lower bound of 0, both capped at 9007199254740991;
                    // currentScopeEpoch below uses the same limits as appliedScopeEpoch.
                    Long appliedScopeEpoch = envelope.getOptionalLong("appliedScopeEpoch", 1L, 9007199254740991L);
                    Long appliedRevision = envelope.getOptionalLong("appliedRevision", 0L, 9007199254740991L);
                    String appliedActionName = envelope.getOptionalString(256, "appliedAction");
                    AppliedAction appliedAction = null;
                    // An absent appliedAction stays null, but a present name that matches no
                    // constant fails.
                    if (appliedActionName != null) {
                        AppliedAction[] appliedActions = AppliedAction.values();
                        int actionCount = appliedActions.length;
                        int actionIndex = 0;
                        while (true) {
                            if (actionIndex >= actionCount) {
                                break;
                            }
                            AppliedAction candidate = appliedActions[actionIndex];
                            if (Objects2.areEqual(candidate.name(), appliedActionName)) {
                                appliedAction = candidate;
                                break;
                            }
                            actionIndex++;
                        }
                        if (appliedAction == null) {
                            Unreachable.fail("appliedAction unknown ".concat(appliedActionName));
                            return null;
                        }
                    }
                    String scopeStateName = envelope.getString(256, "currentScopeState");
                    ScopeState scopeState = null;
                    ScopeState[] scopeStates = ScopeState.values();
                    int scopeCount = scopeStates.length;
                    int scopeIndex = 0;
                    while (true) {
                        if (scopeIndex >= scopeCount) {
                            break;
                        }
                        ScopeState candidate = scopeStates[scopeIndex];
                        if (Objects2.areEqual(candidate.name(), scopeStateName)) {
                            scopeState = candidate;
                            break;
                        }
                        scopeIndex++;
                    }
                    if (scopeState == null) {
                        Unreachable.fail("currentScopeState unknown ".concat(scopeStateName));
                        return null;
                    }
                    Long currentScopeEpoch = envelope.getOptionalLong("currentScopeEpoch", 1L, 9007199254740991L);
                    // The plan is built before the operation id and field rules are checked; it is
                    // returned only if every check below passes.
                    RecoveryPlan recoveryPlan = new RecoveryPlan(requestedOperationId, recoveryState, appliedScopeEpoch, appliedRevision, appliedAction, scopeState, currentScopeEpoch);
                    String reason = envelope.getOptionalString(128, "reason");
                    // Unlike kinds 21 and 22, the requested operation id here is compared ignoring
                    // case.
                    if (!requestedOperationId.equalsIgnoreCase(operationId)) {
                        Unreachable.fail("recovery for another operation");
                        return null;
                    }
                    List appliedFields = CollectionsUtil.listOf(appliedScopeEpoch, appliedRevision, appliedAction);
                    // Ordinal 0 needs all three applied values present and no reason; ordinal 1
                    // needs all three absent and no reason; ordinal 2 needs all three absent and a
                    // reason. For example, ordinal 2 with reason "x" and appliedRevision 5 fails
                    // with "BLOCKED fields"; any other ordinal fails through unexpected.
                    switch (recoveryState.ordinal()) {
                        case 0:
                            if (!appliedFields.isEmpty()) {
                                Iterator it = appliedFields.iterator();
                                while (it.hasNext()) {
                                    if (it.next() == null) {
                                        Unreachable.fail("APPLIED fields");
                                        return null;
                                    }
                                }
                            }
                            if (reason != null) {
                                Unreachable.fail("APPLIED fields");
                                return null;
                            }
                            break;
                        case 1:
                            if (!appliedFields.isEmpty()) {
                                Iterator it2 = appliedFields.iterator();
                                while (it2.hasNext()) {
                                    if (it2.next() != null) {
                                        Unreachable.fail("NOT_FOUND fields");
                                        return null;
                                    }
                                }
                            }
                            if (reason != null) {
                                Unreachable.fail("NOT_FOUND fields");
                                return null;
                            }
                            break;
                        case 2:
                            if (!appliedFields.isEmpty()) {
                                Iterator it3 = appliedFields.iterator();
                                while (it3.hasNext()) {
                                    if (it3.next() != null) {
                                        Unreachable.fail("BLOCKED fields");
                                        return null;
                                    }
                                }
                            }
                            if (reason == null) {
                                Unreachable.fail("BLOCKED fields");
                                return null;
                            }
                            break;
                        default:
                            Unreachable.unexpected();
                            return null;
                    }
                    // A scope epoch must be present exactly when currentScopeState is not NONE:
                    // NONE with epoch 3 fails, and a non-NONE state with no epoch fails too.
                    if ((recoveryPlan.currentScopeState == ScopeState.NONE) == (recoveryPlan.currentScopeEpoch == null)) {
                        return recoveryPlan;
                    }
                    Unreachable.fail("recovery scope epoch");
                    return null;
                }
                case 25: {
                    Builder builder = (Builder) input;
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 26: {
                    Builder builder = (Builder) input;
                    ReadableRecord[] records = StateActions.properties;
                    // Writes key straight into TextStyleKeys.stateDescription with builder.set
                    // instead of going through StateActions.setDescription.
                    builder.set(TextStyleKeys.stateDescription, this.$key);
                    break;
                }
                case 27: {
                    Builder builder = (Builder) input;
                    // The heading is applied before the description.
                    StateActions.setHeading(builder);
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                case 28: {
                    Builder builder = (Builder) input;
                    StateActions.setRole(builder, 3);
                    StateActions.setDescription(builder, this.$key);
                    break;
                }
                default:
                    StateActions.setDescription((Builder) input, this.$key);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
