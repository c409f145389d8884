/*
 * Turns JSON trees into activation, checkout, payment and device-contract values, validating each
 * field as it is read. The public parse methods descend through nested objects with asObject and
 * asArray, and read leaves through the read helpers, which all resolve members via findMember.
 * Every rejected field is passed by name to ParseErrors.fail, and the helper then returns null, 0
 * or false. Status-like codes are matched against enum constant names, and an unrecognized code
 * maps to that enum's UNKNOWN instead of failing. Optional fields come from the readers without
 * "Required" in their names and stay null when absent.
 */
package unnamed;

import kotlin.text.Regex;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContractParser {
    /**
     * Kotlin's Regex.matches needs the whole text to match: an optional minus sign, an integer
     * part with no leading zeros, and an optional fraction with at least one digit; "12.50" and
     * "0.5" pass, while "012", "1." and ".5" do not.
     */
    public static final Regex DECIMAL_PATTERN = new Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?");
    /**
     * Matches 1 to 32 characters drawn from ASCII letters, digits, dot, underscore and hyphen, and
     * the whole text must match.
     */
    public static final Regex ID_PATTERN = new Regex("[A-Za-z0-9._-]{1,32}");
    public static final ContractParser instance = new ContractParser();

    /**
     * Reads an activation: product and status are required codes, the device offer terms are
     * needed only for DEVICE_RECURRING, both month counts must be present non-negative integers,
     * and price, expiresAt and checkoutNo may be absent.
     */
    public static Activation parseActivation(JsonObject jsonObj) {
        String productCode = readRequiredString(jsonObj, "product");
        ActivationProduct product = ActivationProduct.UNKNOWN;
        // Names are compared exactly, case included; a code that matches no constant, or the
        // literal "UNKNOWN", leaves product as UNKNOWN without reporting an error.
        for (ActivationProduct candidate : ActivationProduct.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), productCode) && !candidate.equals(ActivationProduct.UNKNOWN)) {
                product = candidate;
                break;
            }
        }
        // The device member is optional in general; when present it must be an object, or asObject
        // reports "device".
        JsonElement deviceElement = findMember(jsonObj, "device");
        DeviceOffer offer = deviceElement != null ? parseOffer(asObject(deviceElement, "device")) : null;
        // A recurring device product has to carry its offer terms
        if (product == ActivationProduct.DEVICE_RECURRING && offer == null) {
            ParseErrors.fail("device");
            return null;
        }
        // readInt already reports a missing or non-integer count, and on failure returns 0, which
        // passes the sign checks below; those checks add the sign rule, so -1 fails while 0 is
        // accepted.
        int membershipMonths = readInt(jsonObj, "membershipMonths");
        int giftMonths = readInt(jsonObj, "giftMonths");
        if (membershipMonths < 0) {
            ParseErrors.fail("membershipMonths");
            return null;
        }
        if (giftMonths < 0) {
            ParseErrors.fail("giftMonths");
            return null;
        }
        String activationNo = readRequiredString(jsonObj, "activationNo");
        String statusCode = readRequiredString(jsonObj, "status");
        ActivationStatus status = ActivationStatus.UNKNOWN;
        for (ActivationStatus candidate : ActivationStatus.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), statusCode) && !candidate.equals(ActivationStatus.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        String partnerName = readRequiredString(jsonObj, "partnerName");
        Money price = readMoney(jsonObj, "price");
        Instant expiresAt = readInstant(jsonObj, "expiresAt");
        // checkoutNo may be absent, but when present it must be a non-empty string, because
        // readString rejects "".
        String checkoutNo = readString(jsonObj, "checkoutNo");
        return new Activation(activationNo, product, status, partnerName, price, membershipMonths, giftMonths, expiresAt, checkoutNo, offer);
    }

    /**
     * When expectedContractNo is non-null, the parsed contractNo must equal it exactly; passing
     * null skips the check.
     */
    public static DeviceContract parseDeviceContract(JsonElement json, String expectedContractNo) {
        DeviceContract c = parseContract(asObject(json, "device"));
        if (expectedContractNo != null && !c.contractNo.equals(expectedContractNo)) {
            ParseErrors.fail("contractNo");
            return null;
        }
        return c;
    }

    public static Checkout parseCheckout(JsonElement json, String expectedCheckoutNo) {
        JsonObject jsonObj = asObject(json, "checkout");
        String checkoutNo = readRequiredString(jsonObj, "checkoutNo");
        String activationNo = readRequiredString(jsonObj, "activationNo");
        String statusCode = readRequiredString(jsonObj, "status");
        OrderPaymentStatus status = OrderPaymentStatus.UNKNOWN;
        for (OrderPaymentStatus candidate : OrderPaymentStatus.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), statusCode) && !candidate.equals(OrderPaymentStatus.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        Money amount = readRequiredMoney(jsonObj, "amount");
        Instant expiresAt = readRequiredInstant(jsonObj, "expiresAt");
        JsonElement paymentElement = findMember(jsonObj, "payment");
        PaymentRecord payment = paymentElement != null ? parsePayment(asObject(paymentElement, "payment")) : null;
        // The checkout is built before the number check, so a mismatch with expectedCheckoutNo
        // discards an otherwise complete result; a null expectation accepts any number.
        Checkout checkout = new Checkout(checkoutNo, activationNo, status, amount, expiresAt, payment);
        if (expectedCheckoutNo != null && !checkoutNo.equals(expectedCheckoutNo)) {
            ParseErrors.fail("checkoutNo");
            return null;
        }
        return checkout;
    }

    /**
     * Reads a payment record. The "scene" value is stored as the gateway, and the launchParameters
     * object is required and may hold only JSON string values.
     */
    public static PaymentRecord parsePayment(JsonObject jsonObj) {
        String paymentNo = readRequiredString(jsonObj, "paymentNo");
        String statusCode = readRequiredString(jsonObj, "status");
        SessionState2 status = SessionState2.UNKNOWN;
        for (SessionState2 candidate : SessionState2.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), statusCode) && !candidate.equals(SessionState2.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        String gateway = readRequiredString(jsonObj, "scene");
        // asObject reports "launchParameters" when the member is absent, null or not an object.
        Set<Map.Entry<String, JsonElement>> entries = asObject(findMember(jsonObj, "launchParameters"), "launchParameters").members.entrySet();
        // The map is sized from the entry count through MapCapacity.forSize, but never below 16;
        // the LinkedHashMap keeps the parameters in the order the entry set yields them.
        int capacity = MapCapacity.forSize(ListUtils.sizeHint(entries));
        Map<String, String> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry<String, JsonElement> entry : entries) {
            String key = entry.getKey();
            JsonElement element = entry.getValue();
            // Only a string primitive is accepted, and an empty string counts; a number, boolean,
            // array or object fails with the key appended, so a numeric entry named "amount" is
            // reported as "launchParameters.amount".
            String value = (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) ? element.getAsString() : null;
            if (value == null) {
                ParseErrors.fail(StringConcat.join("launchParameters.", key));
                return null;
            }
            params.put(key, value);
        }
        return new PaymentRecord(paymentNo, status, gateway, params);
    }

    /**
     * Requires a JSON boolean; an absent or null member, or any other type including the strings
     * "true" and "false", reports the key and yields false.
     */
    public static boolean readBoolean(JsonObject jsonObj, String key) {
        JsonElement element = findMember(jsonObj, key);
        if (element == null || !(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Boolean)) {
            ParseErrors.fail(key);
            return false;
        }
        return element.g();
    }

    /**
     * Several JSON keys differ from the fields they fill: qualifyingCount feeds validCycles,
     * nextCycle feeds nextCycleIndex, returnDueAt feeds returnDeadline, and serialNo feeds the
     * device serial.
     */
    public static DeviceContract parseContract(JsonObject jsonObj) {
        String contractNo = readRequiredString(jsonObj, "contractNo");
        String statusCode = readRequiredString(jsonObj, "status");
        RentalStatus status = RentalStatus.UNKNOWN;
        for (RentalStatus candidate : RentalStatus.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), statusCode) && !candidate.equals(RentalStatus.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        String deviceSerialNo = readRequiredString(jsonObj, "serialNo");
        String partnerName = readRequiredString(jsonObj, "partnerName");
        Instant signedAt = readRequiredInstant(jsonObj, "signedAt");
        Money firstPeriodPrice = readRequiredMoney(jsonObj, "firstPeriodPrice");
        boolean firstPeriodIsIntro = readBoolean(jsonObj, "firstPeriodIsIntro");
        Money regularPrice = readRequiredMoney(jsonObj, "regularPrice");
        Money depositAmount = readRequiredMoney(jsonObj, "depositAmount");
        // The four cycle counters must be present non-negative integers; readRequiredInt reports a
        // value such as -2.
        int ownershipCycles = readRequiredInt(jsonObj, "ownershipCycles");
        int validCycles = readRequiredInt(jsonObj, "qualifyingCount");
        int remainingCycles = readRequiredInt(jsonObj, "remainingCycles");
        int nextCycleIndex = readRequiredInt(jsonObj, "nextCycle");
        // Unlike signedAt, nextChargeAt may be absent and then stays null.
        Instant nextChargeAt = readInstant(jsonObj, "nextChargeAt");
        ArrearsInfo arrears = null;
        JsonElement arrearsElement = findMember(jsonObj, "arrears");
        if (arrearsElement != null) {
            JsonObject arrearsObj = asObject(arrearsElement, "arrears");
            Instant since = readRequiredInstant(arrearsObj, "since");
            Instant until = readRequiredInstant(arrearsObj, "until");
            // The arrears window must have positive length: an until equal to since is rejected
            // just like an until before since, and both are reported as "arrears.until".
            if (!until.isAfter(since)) {
                ParseErrors.fail("arrears.until");
                return null;
            }
            arrears = new ArrearsInfo(readRequiredInt(arrearsObj, "cycle"), since, until, readRequiredMoney(arrearsObj, "amount"));
        }
        Instant returnDeadline = readInstant(jsonObj, "returnDueAt");
        Instant ownedAt = readInstant(jsonObj, "ownedAt");
        DeviceDeposit deposit = null;
        JsonElement depositElement = findMember(jsonObj, "deposit");
        if (depositElement != null) {
            JsonObject depositObj = asObject(depositElement, "deposit");
            String depositNo = readRequiredString(depositObj, "depositNo");
            String depositStatusCode = readRequiredString(depositObj, "status");
            PaymentStatus depositStatus = PaymentStatus.UNKNOWN;
            for (PaymentStatus candidate : PaymentStatus.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), depositStatusCode) && !candidate.equals(PaymentStatus.UNKNOWN)) {
                    depositStatus = candidate;
                    break;
                }
            }
            // Inside the deposit, only depositNo, status and amount are required; the deduct and
            // refund amounts, deductBasis and settledAt stay null when absent, and deductBasis may
            // be an empty string.
            deposit = new DeviceDeposit(depositNo, depositStatus, readRequiredMoney(depositObj, "amount"), readMoney(depositObj, "deductAmount"), readMoney(depositObj, "refundAmount"), readStringOrNull(depositObj, "deductBasis"), readInstant(depositObj, "settledAt"));
        }
        ReturnRecord returnRecord = null;
        JsonElement returnedElement = findMember(jsonObj, "returned");
        if (returnedElement != null) {
            JsonObject returnedObj = asObject(returnedElement, "returned");
            String returnNo = readRequiredString(returnedObj, "returnNo");
            String receiptStatusCode = readRequiredString(returnedObj, "status");
            ReceiptStatus receiptStatus = ReceiptStatus.UNKNOWN;
            for (ReceiptStatus candidate : ReceiptStatus.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), receiptStatusCode) && !candidate.equals(ReceiptStatus.UNKNOWN)) {
                    receiptStatus = candidate;
                    break;
                }
            }
            Instant receivedAt = readRequiredInstant(returnedObj, "receivedAt");
            String receiptResultCode = readRequiredString(returnedObj, "receiptResult");
            DecisionResult receiptResult = DecisionResult.UNKNOWN;
            for (DecisionResult candidate : DecisionResult.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), receiptResultCode) && !candidate.equals(DecisionResult.UNKNOWN)) {
                    receiptResult = candidate;
                    break;
                }
            }
            // An absent or null receipt note becomes "", so the record built here never receives a
            // null receiptNote; a present empty string is kept as it is.
            String receiptNote = readStringOrNull(returnedObj, "receiptNote");
            if (receiptNote == null) {
                receiptNote = "";
            }
            JsonElement photoRefsElement = findMember(returnedObj, "photoRefs");
            // An absent photoRefs falls back to EmptyListU.EMPTY_LIST_U; a present member must be
            // an array that passes readStringList.
            List<String> photoRefs = photoRefsElement != null ? readStringList(asArray(photoRefsElement, "photoRefs"), "photoRefs") : null;
            List photoRefList = photoRefs == null ? EmptyListU.EMPTY_LIST_U : photoRefs;
            // inspectionResult has three outcomes: absent leaves null, a recognized code maps to
            // its constant, and any other non-empty code maps to UNKNOWN.
            String inspectionResultCode = readString(returnedObj, "inspectionResult");
            DecisionResult inspectionResult = null;
            if (inspectionResultCode != null) {
                inspectionResult = DecisionResult.UNKNOWN;
                for (DecisionResult candidate : DecisionResult.values()) {
                    if (Objects2.nullSafeEquals(candidate.name(), inspectionResultCode) && !candidate.equals(DecisionResult.UNKNOWN)) {
                        inspectionResult = candidate;
                        break;
                    }
                }
            }
            Money deductAmount = readMoney(returnedObj, "deductAmount");
            String deductBasis = readStringOrNull(returnedObj, "deductBasis");
            Instant inspectedAt = readInstant(returnedObj, "inspectedAt");
            returnRecord = new ReturnRecord(returnNo, receiptStatus, receivedAt, receiptResult, receiptNote, photoRefList, inspectionResult, deductAmount, deductBasis, inspectedAt);
        }
        // reviews, cycles and cancelNotice are required arrays; an empty array is accepted and
        // gives an empty list, while an absent member is reported by asArray.
        JsonArray reviewsArray = asArray(findMember(jsonObj, "reviews"), "reviews");
        List<DeviceReview> reviews = new ArrayList<>(ListUtils.sizeHint(reviewsArray));
        for (JsonElement element : reviewsArray.elements) {
            reviews.add(parseReview(asObject(element, "reviews")));
        }
        JsonArray cyclesArray = asArray(findMember(jsonObj, "cycles"), "cycles");
        List<CycleRecord> cycles = new ArrayList<>(ListUtils.sizeHint(cyclesArray));
        for (JsonElement element : cyclesArray.elements) {
            // A non-object entry is reported as "cycles", but field errors inside an entry use the
            // bare key, such as "amount", with no array name or index.
            JsonObject obj = asObject(element, "cycles");
            int cycle = readRequiredInt(obj, "cycle");
            String kindCode = readRequiredString(obj, "kind");
            CycleKind kind = CycleKind.UNKNOWN;
            for (CycleKind candidate : CycleKind.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), kindCode) && !candidate.equals(CycleKind.UNKNOWN)) {
                    kind = candidate;
                    break;
                }
            }
            Money amount = readRequiredMoney(obj, "amount");
            Instant paidAt = readRequiredInstant(obj, "paidAt");
            String cycleStatusCode = readRequiredString(obj, "status");
            PaymentStatus3 cycleStatus = PaymentStatus3.UNKNOWN;
            for (PaymentStatus3 candidate : PaymentStatus3.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), cycleStatusCode) && !candidate.equals(PaymentStatus3.UNKNOWN)) {
                    cycleStatus = candidate;
                    break;
                }
            }
            // counted must be a JSON boolean; if it is missing, the failure is reported and the
            // value reads as false.
            boolean counted = readBoolean(obj, "counted");
            cycles.add(new CycleRecord(cycle, kind, amount, paidAt, cycleStatus, counted));
        }
        // The three permission flags are required booleans; a missing one reports its key and
        // reads as false.
        boolean canCancel = readBoolean(jsonObj, "canCancel");
        boolean canPayArrears = readBoolean(jsonObj, "canPayArrears");
        boolean canRequestReview = readBoolean(jsonObj, "canRequestReview");
        List<String> cancelNotice = readStringList(asArray(findMember(jsonObj, "cancelNotice"), "cancelNotice"), "cancelNotice");
        // openCheckoutNo, nextChargeAmount and both compensation fields are optional and stay null
        // when absent.
        String openCheckoutNo = readString(jsonObj, "openCheckoutNo");
        Money nextChargeAmount = readMoney(jsonObj, "nextChargeAmount");
        Instant compensatedAt = readInstant(jsonObj, "compensatedAt");
        Money compensatedAmount = readMoney(jsonObj, "compensatedAmount");
        return new DeviceContract(contractNo, status, deviceSerialNo, partnerName, signedAt, firstPeriodPrice, firstPeriodIsIntro, regularPrice, depositAmount, ownershipCycles, validCycles, remainingCycles, nextCycleIndex, nextChargeAt, arrears, returnDeadline, ownedAt, deposit, returnRecord, reviews, cycles, canCancel, canPayArrears, canRequestReview, cancelNotice, openCheckoutNo, nextChargeAmount, compensatedAt, compensatedAmount);
    }

    /**
     * Reads one review entry: a missing reason becomes "", decisionResult is null when absent and
     * UNKNOWN when unrecognized, and the decision deduct, basis and time are optional.
     */
    public static DeviceReview parseReview(JsonObject jsonObj) {
        String reviewNo = readRequiredString(jsonObj, "reviewNo");
        String statusCode = readRequiredString(jsonObj, "status");
        ReviewStatus status = ReviewStatus.UNKNOWN;
        for (ReviewStatus candidate : ReviewStatus.values()) {
            if (Objects2.nullSafeEquals(candidate.name(), statusCode) && !candidate.equals(ReviewStatus.UNKNOWN)) {
                status = candidate;
                break;
            }
        }
        String reason = readStringOrNull(jsonObj, "reason");
        if (reason == null) {
            reason = "";
        }
        Instant requestedAt = readRequiredInstant(jsonObj, "requestedAt");
        String decisionCode = readString(jsonObj, "decisionResult");
        DecisionResult decision = null;
        if (decisionCode != null) {
            decision = DecisionResult.UNKNOWN;
            for (DecisionResult candidate : DecisionResult.values()) {
                if (Objects2.nullSafeEquals(candidate.name(), decisionCode) && !candidate.equals(DecisionResult.UNKNOWN)) {
                    decision = candidate;
                    break;
                }
            }
        }
        DeviceReview review = new DeviceReview(reviewNo, status, reason, requestedAt, decision, readMoney(jsonObj, "decisionDeduct"), readStringOrNull(jsonObj, "decisionBasis"), readInstant(jsonObj, "decidedAt"));
        return review;
    }

    /**
     * All four money amounts and the three integer terms are required, and introEligible and
     * signable must both be JSON booleans.
     */
    public static DeviceOffer parseOffer(JsonObject jsonObj) {
        Money firstPeriodPrice = readRequiredMoney(jsonObj, "firstPeriodPrice");
        boolean introEligible = readBoolean(jsonObj, "introEligible");
        Money regularPrice = readRequiredMoney(jsonObj, "regularPrice");
        Money depositAmount = readRequiredMoney(jsonObj, "depositAmount");
        Money firstPaymentTotal = readRequiredMoney(jsonObj, "firstPaymentTotal");
        return new DeviceOffer(firstPeriodPrice, introEligible, regularPrice, depositAmount, firstPaymentTotal, readRequiredInt(jsonObj, "ownershipCycles"), readRequiredInt(jsonObj, "returnDays"), readRequiredInt(jsonObj, "arrearsGraceDays"), readBoolean(jsonObj, "signable"));
    }

    /**
     * Returns the element as an object; when it is null or another JSON type, fieldName is
     * reported and null is returned, so callers pass the name to be blamed.
     */
    public static JsonObject asObject(JsonElement element, String fieldName) {
        if (element == null || !(element instanceof JsonObject)) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return element.getAsJsonObject();
    }

    /**
     * Returns the element as an array; when it is null or another JSON type, fieldName is reported
     * and null is returned.
     */
    public static JsonArray asArray(JsonElement element, String fieldName) {
        if (element == null || !(element instanceof JsonArray)) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return element.getAsJsonArray();
    }

    // Treats an explicit JSON null the same as a missing member
    public static JsonElement findMember(JsonPayload jsonObj, String fieldName) {
        JsonElement value = jsonObj.w(fieldName);
        if (value == null || (value instanceof JsonNull)) {
            return null;
        }
        return value;
    }

    /**
     * readString lets an absent member through as null; this wrapper turns that case into a
     * reported failure.
     */
    public static String readRequiredString(JsonPayload jsonObj, String fieldName) {
        String value = readString(jsonObj, fieldName);
        if (value == null) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return value;
    }

    public static String readString(JsonPayload jsonObj, String fieldName) {
        JsonElement element = findMember(jsonObj, fieldName);
        if (element == null) {
            return null;
        }
        // Only a string of length one or more is returned, so "" fails here while readStringOrNull
        // accepts it; whitespace such as " " passes, since only the length is checked.
        if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String) || element.getAsString().length() <= 0) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return element.getAsString();
    }

    /**
     * Same checks as readString except that an empty string is kept, so callers can tell "" apart
     * from absence.
     */
    public static String readStringOrNull(JsonObject jsonObj, String fieldName) {
        JsonElement element = findMember(jsonObj, fieldName);
        if (element == null) {
            return null;
        }
        if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String)) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return element.getAsString();
    }

    /**
     * Absence is reported here; malformed text has already been reported by readInstant.
     */
    public static Instant readRequiredInstant(JsonPayload jsonObj, String fieldName) {
        Instant instant = readInstant(jsonObj, fieldName);
        if (instant == null) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return instant;
    }

    public static Instant readInstant(JsonPayload jsonObj, String fieldName) {
        JsonElement element = findMember(jsonObj, fieldName);
        if (element == null) {
            return null;
        }
        if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String)) {
            ParseErrors.fail(fieldName);
            return null;
        }
        try {
            // Text that Instant.parse rejects is reported under fieldName instead of letting the
            // DateTimeParseException propagate.
            return Instant.parse(element.getAsString());
        } catch (DateTimeParseException e) {
            ParseErrors.fail(fieldName);
            return null;
        }
    }

    /**
     * Adds the non-negative rule to readInt: -3 is reported and 0 is returned, so callers see 0
     * for every failure.
     */
    public static int readRequiredInt(JsonObject jsonObj, String fieldName) {
        int value = readInt(jsonObj, fieldName);
        if (value < 0) {
            ParseErrors.fail(fieldName);
            return 0;
        }
        return value;
    }

    public static int readInt(JsonObject jsonObj, String fieldName) {
        JsonElement element = findMember(jsonObj, fieldName);
        // The primitive must hold a Number, so a numeric string such as "7" is rejected, and so is
        // an absent member.
        if (element == null || !(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Number)) {
            ParseErrors.fail(fieldName);
            return 0;
        }
        try {
            // The number's text goes through BigDecimal so that intValueExact can reject anything
            // that is not an exact int: text "7" or "7.0" gives 7, while "7.5" and "3000000000"
            // are reported.
            BigDecimal number = new BigDecimal(element.getAsString());
            return number.intValueExact();
        } catch (ArithmeticException e) {
            ParseErrors.fail(fieldName);
            return 0;
        } catch (NumberFormatException e2) {
            ParseErrors.fail(fieldName);
            return 0;
        }
    }

    // Every entry has to be a non-blank string, otherwise the whole list is rejected
    public static ArrayList<String> readStringList(JsonArray jsonArray, String fieldName) {
        // An empty array gives an empty list; at the first bad entry, the partial result is
        // dropped and null is returned.
        ArrayList<String> result = new ArrayList<>(ListUtils.sizeHint(jsonArray));
        for (JsonElement element : jsonArray.elements) {
            JsonElement candidate = element;
            if ((candidate instanceof JsonPrimitive) && candidate.getAsJsonPrimitive().value instanceof String) {
                // Strings that TextChecks.isBlank flags, and entries that are not strings, both
                // fall through to the failure below.
                if (TextChecks.isBlank(candidate.getAsString())) {
                    candidate = null;
                }
            } else {
                candidate = null;
            }
            if (candidate != null) {
                String content = candidate.getAsString();
                if (content != null) {
                    result.add(content);
                    continue;
                }
            }
            ParseErrors.fail(fieldName);
            return null;
        }
        return result;
    }

    /**
     * An absent money member is optional and returns null; a present one must be an object whose
     * "amount" is a decimal string and whose "currency" is three uppercase letters, as in
     * {"amount":"12.50","currency":"USD"}.
     */
    public static Money readMoney(JsonObject jsonObj, String fieldName) {
        JsonElement element = findMember(jsonObj, fieldName);
        if (element == null) {
            return null;
        }
        JsonObject moneyObj = asObject(element, fieldName);
        JsonElement amount = findMember(moneyObj, "amount");
        // A JSON number is refused here, so amounts arrive as text and BigDecimal keeps the exact
        // digits given; this failure is reported as "<field>.amount".
        if (amount == null || !(amount instanceof JsonPrimitive) || !(amount.getAsJsonPrimitive().value instanceof String)) {
            ParseErrors.fail(fieldName.concat(".amount"));
            return null;
        }
        String currency = readRequiredString(moneyObj, "currency");
        // Only A to Z are allowed, so "usd" or "US1" is reported as "<field>.currency".
        if (!RegexMatch.matches("[A-Z]{3}", currency)) {
            ParseErrors.fail(fieldName.concat(".currency"));
            return null;
        }
        String amountText = amount.getAsString();
        // Pattern and sign failures are reported under the bare field name, not "<field>.amount".
        if (!DECIMAL_PATTERN.matches(amountText)) {
            ParseErrors.fail(fieldName);
            return null;
        }
        BigDecimal value = new BigDecimal(amountText);
        // "-1.00" passes the pattern but is refused here; "-0" has signum 0 and is accepted as
        // zero.
        if (value.signum() < 0) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return new Money(value, currency);
    }

    /**
     * Same as readMoney, except that an absent member is also reported.
     */
    public static Money readRequiredMoney(JsonObject jsonObj, String fieldName) {
        Money money = readMoney(jsonObj, fieldName);
        if (money == null) {
            ParseErrors.fail(fieldName);
            return null;
        }
        return money;
    }
}
