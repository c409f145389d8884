/*
 * A single function-reference class serves many bound targets: id picks a branch of invoke, and
 * receiver supplies the object that branch acts on. Branches 0 to 5 and 8 to 12 turn a JSON
 * element into a domain value, 6 and 7 forward a continuation to MerchantApi, and 13 builds a
 * litre quantity. The rest pass user input to view models, several through compare-and-set loops
 * on a MutableStateFlow. The secondary constructors fix the target and reference name for logout,
 * openDetail and select.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.obvato.android.onboarding.M02Need;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class OnboardingAction extends FunctionRef implements SuspendFunction1 {
    /**
     * Selects the branch of invoke; any value not matched by a case falls to the default branch.
     */
    public final int id;

    /**
     * The last argument becomes id; the others are passed to FunctionRef in a different order from
     * the one they arrive in.
     */
    public OnboardingAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.id = i3;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (kind) {
            case 0: {
                // Case 0 builds a MemberProfile. requireElement fetches card and segments from
                // member before they are checked to be an object and an array.
                JsonObject member = PurchaseJsonReader.asObject((JsonElement2) obj, "member");
                JsonObject card = PurchaseJsonReader.asObject(PurchaseJsonReader.requireElement(member, "card"), "card");
                MemberCard memberCard = new MemberCard(PurchaseJsonReader.readInt(card, "level"), PurchaseJsonReader.readInt(card, "stars"),
                        PurchaseJsonReader.readAmount(card, "consumption"), PurchaseJsonReader.readBoolean(card, "repeatBuyer"),
                        PurchaseJsonReader.readBoolean(card, "frozen"));
                boolean subscriptionFrozen = PurchaseJsonReader.readBoolean(member, "subscriptionFrozen");
                boolean everPaid = PurchaseJsonReader.readBoolean(member, "everPaid");
                JsonArray segmentArray = PurchaseJsonReader.asArray(PurchaseJsonReader.requireElement(member, "segments"), "segments");
                ArrayList segments = new ArrayList(ListUtils.sizeHint(segmentArray));
                ArrayList items = segmentArray.items;
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    JsonObject segment = PurchaseJsonReader.asObject((JsonElement2) items.get(index), "segments");
                    String segmentId = PurchaseJsonReader.readString(segment, "id");
                    String kindName = PurchaseJsonReader.readString(segment, "kind");
                    SegmentKind segmentKind = null;
                    // The JSON name is matched against the enum constants, but UNKNOWN itself is
                    // never chosen here. Any name without a match, such as a misspelt kind, also
                    // ends up as UNKNOWN below, and segment status follows the same rule.
                    for (SegmentKind candidate : SegmentKind.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), kindName) && !candidate.equals(SegmentKind.UNKNOWN)) {
                            segmentKind = candidate;
                            break;
                        }
                    }
                    if (segmentKind == null) {
                        segmentKind = SegmentKind.UNKNOWN;
                    }
                    String offerId = PurchaseJsonReader.readString(segment, "offerId");
                    String benefitId = PurchaseJsonReader.readString(segment, "benefitId");
                    Amount paid = PurchaseJsonReader.readAmount(segment, "paid");
                    Instant startsAt = PurchaseJsonReader.readInstant(segment, "startsAt");
                    Instant endsAt = PurchaseJsonReader.readInstant(segment, "endsAt");
                    int months = PurchaseJsonReader.readInt(segment, "months");
                    String statusName = PurchaseJsonReader.readString(segment, "status");
                    SegmentStatus segmentStatus = null;
                    for (SegmentStatus candidate : SegmentStatus.values()) {
                        if (Objects2.nullSafeEquals(candidate.name(), statusName) && !candidate.equals(SegmentStatus.UNKNOWN)) {
                            segmentStatus = candidate;
                            break;
                        }
                    }
                    if (segmentStatus == null) {
                        segmentStatus = SegmentStatus.UNKNOWN;
                    }
                    // planCode is read with the optional reader, unlike the other segment strings.
                    String planCode = PurchaseJsonReader.readOptionalString(segment, "planCode");
                    MemberSegment memberSegment = new MemberSegment(segmentId, segmentKind, offerId, benefitId, paid, startsAt, endsAt, months, segmentStatus, planCode);
                    // A segment whose end is not after its start, equal instants included, rejects
                    // the whole member: JsonErrors.invalid is called for endsAt and the branch
                    // returns null and no profile. The segment is constructed before this check,
                    // so its constructor receives the unchecked dates.
                    if (!endsAt.isAfter(startsAt)) {
                        JsonErrors.invalid("endsAt");
                        return null;
                    }
                    segments.add(memberSegment);
                }
                return new MemberProfile(memberCard, subscriptionFrozen, everPaid, segments);
            }
            case 1: {
                // Case 1 maps every element of the activations array through
                // ContractParser.parseSubscription and keeps the array order.
                JsonArray activations = ContractParser.asArray((JsonElement2) obj, "activations");
                ArrayList arrayList = new ArrayList(ListUtils.sizeHint(activations));
                ArrayList items = activations.items;
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    arrayList.add(ContractParser.parseSubscription(ContractParser.asObject((JsonElement2) items.get(index), "activations")));
                }
                return arrayList;
            }
            case 2: {
                JsonObject printed = ContractParser.asObject((JsonElement2) obj, "printedRedemption");
                // The four ids are read only to require that they are present; their values are
                // discarded, and so is redeemedAt below.
                for (String field : (List<String>) ListUtils.listOf(new String[]{"batchId", "codeId", "benefitId", "segmentId"})) {
                    ContractParser.readRequiredString(printed, field);
                }
                int months = ContractParser.readInt(printed, "months");
                Instant startsAt = ContractParser.readRequiredInstant(printed, "startsAt");
                Instant endsAt = ContractParser.readRequiredInstant(printed, "endsAt");
                ContractParser.readRequiredInstant(printed, "redeemedAt");
                // months must lie in 1 to 120 and endsAt must follow startsAt. For example, 12
                // months with a forward range passes, while 0, 121 or an end equal to the start
                // reports printedRedemption as invalid.
                if (1 <= months && months < 121 && endsAt.isAfter(startsAt)) {
                    // Recorded as ChannelType.DIRECT with a null second field and the parsed
                    // dates.
                    return new CodeRedemption(ChannelType.DIRECT, null, months, startsAt, endsAt);
                }
                JsonErrors.invalid("printedRedemption");
                return null;
            }
            case 3: {
                JsonObject redemption = ContractParser.asObject((JsonElement2) obj, "redemption");
                int months = ContractParser.readInt(redemption, "months");
                // Unlike case 2, zero months is accepted here; only negative counts are rejected.
                if (months < 0) {
                    JsonErrors.invalid("months");
                    return null;
                }
                String kindName = ContractParser.readRequiredString(redemption, "kind");
                ChannelType channelType = null;
                for (ChannelType candidate : ChannelType.values()) {
                    if (Objects2.nullSafeEquals(candidate.name(), kindName) && !candidate.equals(ChannelType.UNKNOWN)) {
                        channelType = candidate;
                        break;
                    }
                }
                if (channelType == null) {
                    channelType = ChannelType.UNKNOWN;
                }
                // No dates are carried: both instant fields are null, and activationNo comes from
                // the plain string reader.
                return new CodeRedemption(channelType, ContractParser.readString(redemption, "activationNo"), months, null, null);
            }
            case 4:
                return ContractParser.parseReview(ContractParser.asObject((JsonElement2) obj, "review"));
            case 5: {
                // Case 5 builds a RecurringSigning. firstChargeAt goes through the optional
                // reader, and a status with no matching name becomes ProcessStatus.UNKNOWN.
                JsonObject signing = PurchaseJsonReader.asObject((JsonElement2) obj, "signing");
                String agreementId = PurchaseJsonReader.readString(signing, "agreementId");
                String mandateNo = PurchaseJsonReader.readString(signing, "mandateNo");
                String statusName = PurchaseJsonReader.readString(signing, "status");
                ProcessStatus processStatus = null;
                for (ProcessStatus candidate : ProcessStatus.values()) {
                    if (Objects2.nullSafeEquals(candidate.name(), statusName) && !candidate.equals(ProcessStatus.UNKNOWN)) {
                        processStatus = candidate;
                        break;
                    }
                }
                if (processStatus == null) {
                    processStatus = ProcessStatus.UNKNOWN;
                }
                return new RecurringSigning(agreementId, mandateNo, processStatus, PurchaseJsonReader.readOptionalInstant(signing, "firstChargeAt"));
            }
            case 6:
                // Cases 6 and 7 hand the incoming continuation to MerchantApi and return whatever
                // load or reload returns, including a suspension marker.
                return ((MerchantApi) obj2).load((Continuation) obj);
            case 7:
                return ((MerchantApi) obj2).reload((Continuation) obj);
            // Cases 8 to 12 null-check the element and then use two parsers: 8 and 10 call
            // parseRecord, while 9, 11 and 12 call parseAlternate.
            case 8:
                ((JsonElement2) obj).getClass();
                return PaymentParser.parseRecord((JsonElement2) obj);
            case 9:
                ((JsonElement2) obj).getClass();
                return PaymentParser.parseAlternate((JsonElement2) obj);
            case 10:
                ((JsonElement2) obj).getClass();
                return PaymentParser.parseRecord((JsonElement2) obj);
            case 11:
                ((JsonElement2) obj).getClass();
                return PaymentParser.parseAlternate((JsonElement2) obj);
            case 12:
                ((JsonElement2) obj).getClass();
                return PaymentParser.parseAlternate((JsonElement2) obj);
            case 13:
                // The number is widened to double and wrapped in liters; the UnitFactory receiver
                // is only null-checked.
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitFactory) obj2).getClass();
                return new ScaledQuantity(doubleValue, VolumeUnit.LITERS);
            // Case 14 forwards the throwable to the receiver's onError and returns Unit.
            case 14:
                ((BaseAction) obj2).onError((Throwable) obj);
                return unit;
            case 15: {
                String text = (String) obj;
                text.getClass();
                ConsentViewModel viewModel = (ConsentViewModel) obj2;
                // Input is dropped while the view model is locked.
                if (!viewModel.locked) {
                    MutableStateFlow stateFlow = viewModel.state;
                    Object value;
                    M03State next;
                    // Read, copy and compareAndSet repeat until no other writer changed the state
                    // in between, so a concurrent update is never overwritten by a copy made from
                    // a stale value.
                    do {
                        value = stateFlow.getValue();
                        M03State current = (M03State) value;
                        // Text longer than 24000 characters takes the first copy, which passes a
                        // fixed message string and not the text. A length of exactly 24000 still
                        // goes to the merge branch.
                        if (text.length() > 24000) {
                            next = M03State.copy(current, null, null, null, null, null, false,
                                    "\u5185\u5bb9\u8fc7\u957f\uff0c\u8bf7\u5206\u6761\u6574\u7406\u540e\u518d\u586b\u5199",
                                    false, null, false, null, null, null, false, 65471);
                        } else {
                            // Otherwise the text is passed to copy along with the result of
                            // mergeLines over it and the current listEntries.
                            next = M03State.copy(current, null, null, null, null, ConsentViewModel.mergeLines(text, current.listEntries), false, null, false, null, false, null, text, null, false, 57263);
                        }
                    } while (!stateFlow.compareAndSet(value, next));
                }
                return unit;
            }
            case 16: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConsentViewModel viewModel = (ConsentViewModel) obj2;
                if (!viewModel.locked) {
                    MutableStateFlow stateFlow = viewModel.state;
                    Object value;
                    M03State next;
                    do {
                        value = stateFlow.getValue();
                        // Case 16 uses the same retry loop, and the incoming boolean is the only
                        // value taken from the input.
                        next = M03State.copy((M03State) value, null, null, null, null, null, false, null, false, null, false, null, null, null, booleanValue, 32703);
                    } while (!stateFlow.compareAndSet(value, next));
                }
                return unit;
            }
            case 17:
                ((ConsentViewModel) obj2).setContent((String) obj);
                return unit;
            case 18: {
                String text = (String) obj;
                ConsentViewModel viewModel = (ConsentViewModel) obj2;
                if (!viewModel.locked) {
                    viewModel.selectItem(text);
                }
                return unit;
            }
            // Cases 19, 20, 27 and 28 all call logout with the boolean, so several ids reach the
            // same method.
            case 19:
                ((OnboardingViewModel) obj2).logout(((Boolean) obj).booleanValue());
                return unit;
            case 20:
                ((OnboardingViewModel) obj2).logout(((Boolean) obj).booleanValue());
                return unit;
            case 21:
                ((OnboardingViewModel2) obj2).updateCustomNeed((String) obj);
                return unit;
            case 22:
                ((OnboardingViewModel2) obj2).setNeed((M02Need) obj);
                return unit;
            case 23: {
                String text = (String) obj;
                text.getClass();
                OnboardingViewModel2 viewModel = (OnboardingViewModel2) obj2;
                // The locked flag is read from the public uiState flow, while writes go to
                // mutableState.
                if (!((OnboardingUiState) viewModel.uiState.flow.getValue()).locked) {
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    OnboardingUiState next;
                    do {
                        value = stateFlow.getValue();
                        // The text goes through StringLimits.take with a limit of 1000 before it
                        // is copied into the state.
                        next = OnboardingUiState.copyState((OnboardingUiState) value, null, null, null, StringLimits.take(1000, text), null, null, false, false, false, null, 1015);
                    } while (!stateFlow.compareAndSet(value, next));
                }
                return unit;
            }
            case 24:
                ((OnboardingViewModel2) obj2).updateCompanionName((String) obj);
                return unit;
            case 25: {
                OnboardingViewModel2 viewModel = (OnboardingViewModel2) obj2;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (!((OnboardingUiState) viewModel.uiState.flow.getValue()).locked) {
                    MutableStateFlow stateFlow = viewModel.mutableState;
                    Object value;
                    OnboardingUiState next;
                    do {
                        value = stateFlow.getValue();
                        // Case 25 copies the incoming boolean into the state behind the same lock
                        // check and retry loop.
                        next = OnboardingUiState.copyState((OnboardingUiState) value, null, null, null, null, null, null, false, booleanValue2, false, null, 895);
                    } while (!stateFlow.compareAndSet(value, next));
                }
                return unit;
            }
            case 26: {
                HomeArticle article = (HomeArticle) obj;
                article.getClass();
                HealthRecordViewModel viewModel = (HealthRecordViewModel) obj2;
                MutableStateFlow stateFlow = viewModel.state;
                // Case 26 writes once through updateState and does not loop, putting the article
                // into a copy of the current value.
                stateFlow.updateState(null, HealthRecordState.copy((HealthRecordState) stateFlow.getValue(), null, false, null, null, article, false, 471));
                return unit;
            }
            case 27:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((OnboardingViewModel) obj2).logout(booleanValue3);
                return unit;
            case 28:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                ((OnboardingViewModel) obj2).logout(booleanValue4);
                return unit;
            // Any other id, including 29 from the SearchViewModel constructor, passes the string
            // to select on the SearchViewModel receiver.
            default:
                ((SearchViewModel) obj2).select((String) obj);
                return unit;
        }
    }

    /**
     * The caller supplies id, and only ids 19, 20, 27 and 28 make invoke call logout on this
     * receiver.
     */
    public OnboardingAction(OnboardingViewModel viewModel, int id) {
        super(1, 0, OnboardingViewModel.class, viewModel, "logout", "logout(Z)V");
        this.id = id;
    }

    /**
     * Fixes id 26, the branch that stores the article in the health-record state.
     */
    public OnboardingAction(HealthRecordViewModel healthRecordViewModel) {
        super(1, 0, HealthRecordViewModel.class, healthRecordViewModel, "openDetail", "openDetail(Lcom/obvato/android/home/HomeArticle;)V");
        this.id = 26;
    }

    public OnboardingAction(SearchViewModel searchViewModel) {
        super(1, 0, SearchViewModel.class, searchViewModel, "select", "select(Ljava/lang/String;)V");
        this.id = 29;
    }
}
