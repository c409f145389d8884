/*
 * Validates purchase JSON and turns it into plan, order and payment objects. Small readers each
 * fetch one field. lookupValue treats a missing key and a JSON null alike, the readOptional
 * methods return null in that case, and the required variants report that null. parsePlan,
 * parseOrder and parseSubscriptionPayment read their fields in a fixed order, build the value
 * object, and then apply cross-field rules before returning it. Failures go through
 * Preconditions2.reportInvalid with the field's key; when that call returns, the reader gives back
 * null, false or 0.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PurchaseJsonReader {

    public static final PurchaseJsonReader INSTANCE = new PurchaseJsonReader();

    /**
     * Describes an optional minus, an integer part that is either 0 or a digit from 1 to 9
     * followed by digits, and an optional dot with at least one digit after it; there is no
     * exponent and no plus sign.
     */
    public static final RegexWrapper NUMBER_PATTERN =
            new RegexWrapper("-?(0|[1-9][0-9]*)(\\.[0-9]+)?");

    public static final RegexWrapper ID_PATTERN = new RegexWrapper("[A-Za-z0-9._-]{1,32}");

    /**
     * Required form of readOptionalString. A missing or JSON-null field is reported here. A
     * present but invalid value is reported inside readOptionalString and then again here, because
     * both paths leave null.
     */
    public static String readString(JsonRecord value, String field) {
        String result = readOptionalString(value, field);
        if (result != null) {
            return result;
        }
        Preconditions2.reportInvalid(field);
        return null;
    }

    /**
     * Accepts only a primitive that passes the String check and is non-empty. A number, a boolean
     * or an empty string is reported, while an absent key or a JSON null returns null with no
     * report.
     */
    public static String readOptionalString(JsonRecord value, String field) {
        String result = null;
        JsonElement2 element = lookupValue(value, field);
        if (element != null) {
            if (element instanceof JsonPrimitive
                    && element.asJsonPrimitive().a instanceof String
                    && element.asString().length() > 0) {
                result = element.asString();
            } else {
                Preconditions2.reportInvalid(field);
            }
        }
        return result;
    }

    /**
     * A missing boolean reports the key and falls back to false. A non-boolean value is reported
     * once inside readOptionalBoolean and once more here.
     */
    public static boolean readBoolean(JsonRecord value, String field) {
        Boolean result = readOptionalBoolean(value, field);
        if (result != null) {
            return result;
        }
        Preconditions2.reportInvalid(field);
        return false;
    }

    /**
     * Any null from readOptionalInstant, whether the field was absent or could not be parsed, is
     * reported under the same key.
     */
    public static Instant readInstant(JsonRecord value, String field) {
        Instant result = readOptionalInstant(value, field);
        if (result != null) {
            return result;
        }
        Preconditions2.reportInvalid(field);
        return null;
    }

    /** Returns the value under the key, or null when it is missing or a JSON null. */
    public static JsonElement2 lookupValue(JsonRecord obj, String key) {
        JsonElement2 value = obj.w(key);
        if (value == null || value instanceof JsonNull2) {
            value = null;
        }
        return value;
    }

    /**
     * A string that Instant.parse rejects is caught and reported, and a non-string value is
     * reported as well; both cases leave the result null.
     */
    public static Instant readOptionalInstant(JsonRecord obj, String key) {
        Instant result = null;
        JsonElement2 element = lookupValue(obj, key);
        if (element != null) {
            if (element instanceof JsonPrimitive && element.asJsonPrimitive().a instanceof String) {
                try {
                    result = Instant.parse(element.asString());
                } catch (DateTimeParseException e) {
                    Preconditions2.reportInvalid(key);
                }
            } else {
                Preconditions2.reportInvalid(key);
            }
        }
        return result;
    }

    /**
     * A present value must be a JSON object, which asObject checks, and parseMoney then uses the
     * outer key as the prefix for nested error keys.
     */
    public static Money readOptionalMoney(JsonRecord obj, String key) {
        Money result;
        JsonElement2 element = lookupValue(obj, key);
        if (element != null) {
            result = parseMoney(asObject(element, key), key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Unlike readOptionalMoney, an absent value is reported here; invalid nested content has
     * already been reported inside parseMoney.
     */
    public static Money readMoney(JsonRecord obj, String key) {
        Money result = readOptionalMoney(obj, key);
        if (result != null) {
            return result;
        }
        Preconditions2.reportInvalid(key);
        return null;
    }

    /**
     * Reads an object that holds the amount as text and the currency as three uppercase letters.
     * The amount must be a JSON string, not a JSON number: {"amount":"9.99","currency":"USD"}
     * passes, while {"amount":9.99,...} is reported as key.amount. Checks run in this order:
     * amount type, currency, number shape, sign. The first failure stops parsing.
     */
    public static Money parseMoney(JsonRecord obj, String key) {
        JsonElement2 amount = lookupValue(obj, "amount");
        if (amount == null
                || !(amount instanceof JsonPrimitive)
                || !(amount.asJsonPrimitive().a instanceof String)) {
            Preconditions2.reportInvalid(key.concat(".amount"));
            return null;
        }

        // readString reports a missing currency under the plain key currency, before the format
        // check can report key.currency.
        String currency = readString(obj, "currency");
        if (!TextUtils4.matchesRegex("[A-Z]{3}", currency)) {
            Preconditions2.reportInvalid(key.concat(".currency"));
            return null;
        }

        String text = amount.asString();
        RegexWrapper pattern = NUMBER_PATTERN;
        if (!(pattern.matches3(text))) {
            Preconditions2.reportInvalid(key);
            return null;
        }

        // BigDecimal keeps the scale of the text, so "9.90" has scale 2 and "9.9" has scale 1.
        BigDecimal value = new BigDecimal(text);
        // The pattern allows a leading minus, so negative values are rejected here. "-0.50" has
        // signum -1 and is reported, while "-0" parses to zero with signum 0 and is accepted.
        if (value.signum() < 0) {
            Preconditions2.reportInvalid(key);
            return null;
        }
        return new Money(value, currency);
    }

    /**
     * Accepts only a primitive that passes the Number check, then converts it through BigDecimal
     * so that intValueExact can refuse lossy values. 12.0 gives 12, while 12.5 and 3000000000
     * throw ArithmeticException and are reported. Every failure leaves the result at 0, so a
     * caller range check such as months > 0 in parsePlan also sees the failure.
     */
    public static int readInt(JsonRecord obj, String key) {
        int intValue = 0;
        JsonElement2 element = lookupValue(obj, key);
        BigDecimal value;
        if (element != null
                && element instanceof JsonPrimitive
                && element.asJsonPrimitive().a instanceof Number) {
            try {
                value = new BigDecimal(element.asString());
                intValue = value.intValueExact();
            } catch (ArithmeticException e) {
                Preconditions2.reportInvalid(key);
            } catch (NumberFormatException e) {
                Preconditions2.reportInvalid(key);
            }
        } else {
            Preconditions2.reportInvalid(key);
        }

        return intValue;
    }

    /**
     * Returns the element as an array only when it is one; null or any other type is reported
     * under the given key.
     */
    public static JsonArrayNode asArray(JsonElement element, String key) {
        if (element != null && element instanceof JsonArrayNode) {
            return element.asJsonArray();
        }
        Preconditions2.reportInvalid(key);
        return null;
    }

    /**
     * Used for nested objects such as terms, offer, amount and launchParameters. A null element,
     * which lookupValue returns for an absent key or a JSON null, is reported under the given key.
     */
    public static JsonMap asObject(JsonElement element, String key) {
        if (element != null && element instanceof JsonRecord) {
            return element.asJsonObject();
        }
        Preconditions2.reportInvalid(key);
        return null;
    }

    /**
     * Only a primitive that passes the Boolean check is returned. The string "true" or the number
     * 1 is reported and gives null.
     */
    public static Boolean readOptionalBoolean(JsonRecord obj, String key) {
        Boolean result = null;
        JsonElement2 element = lookupValue(obj, key);
        if (element != null) {
            if (element instanceof JsonPrimitive && element.asJsonPrimitive().a instanceof Boolean) {
                result = element.asBoolean();
                return result;
            }

            Preconditions2.reportInvalid(key);
        }

        return result;
    }

    /**
     * Reads every plan field first, applies the pairing rules, and returns the Entry only when all
     * rules hold. A non-positive months value stops parsing before any later field is read.
     */
    public static Entry parsePlan(JsonRecord obj) {
        Entry result = null;
        String id = readString(obj, "id");
        String planCode = readOptionalString(obj, "planCode");
        int months = readInt(obj, "months");
        // readInt returns 0 for a missing or invalid months value, so this branch also catches
        // those cases and reports months a second time.
        if (months <= 0) {
            Preconditions2.reportInvalid("months");
        } else {
            Money price = readMoney(obj, "price");
            Money introductoryPrice = readOptionalMoney(obj, "introductoryPrice");
            boolean recurring = readBoolean(obj, "recurring");
            String benefitId = readString(obj, "benefitId");
            Instant effectiveAt = readInstant(obj, "effectiveAt");
            String disclosureId = readOptionalString(obj, "disclosureId");
            String disclosureVersion = readOptionalString(obj, "disclosureVersion");
            Boolean introEligible = readOptionalBoolean(obj, "introEligible");
            // The JSON key is firstPeriodPrice, and its value is stored as firstChargeAmount.
            Money firstChargeAmount = readOptionalMoney(obj, "firstPeriodPrice");
            Entry entry =
                    new Entry(
                            id,
                            planCode,
                            months,
                            price,
                            introductoryPrice,
                            recurring,
                            benefitId,
                            effectiveAt,
                            disclosureId,
                            disclosureVersion,
                            introEligible,
                            firstChargeAmount);
            // Disclosure id and version, and intro eligibility and first period price, come in pairs.
            boolean missingDisclosureId = disclosureId == null;
            boolean missingDisclosureVersion = disclosureVersion == null;

            // Example: disclosureId present and disclosureVersion absent gives false != true, so
            // disclosureId is reported and null is returned. Both present or both absent passes.
            if (missingDisclosureId != missingDisclosureVersion) {
                Preconditions2.reportInvalid(
                        "disclosureId");
            } else {
                boolean missingIntroEligible = introEligible == null;
                boolean missingFirstCharge = firstChargeAmount == null;

                // A mismatch between introEligible and firstPeriodPrice is always reported under
                // introEligible, whichever side is missing.
                if (missingIntroEligible != missingFirstCharge) {
                    Preconditions2.reportInvalid("introEligible");
                } else {
                    result = entry;
                }
            }
        }

        return result;
    }

    /**
     * Order fields sit at the top level, price terms sit under terms, and the plan sits under
     * terms.offer. The quote is built from terms before the top-level status and timestamps are
     * read.
     */
    public static SubscriptionOrder parseOrder(JsonRecord obj) {
        SubscriptionOrder result = null;
        JsonRecord terms = asObject(lookupValue(obj, "terms"), "terms");
        String orderNo = readString(obj, "orderNo");
        Entry plan = parsePlan(asObject(lookupValue(terms, "offer"), "offer"));
        Money payable = readMoney(terms, "payable");
        String refundRuleId = readString(terms, "refundRuleId");
        String agreementId = readOptionalString(terms, "agreementId");
        int cycle = readInt(terms, "cycle");
        boolean introductory = readBoolean(terms, "introductory");
        Instant chargeAt = readOptionalInstant(terms, "chargeAt");
        String supersededBy = readOptionalString(terms, "supersededBy");
        SubscriptionQuote quote =
                new SubscriptionQuote(
                        plan,
                        payable,
                        refundRuleId,
                        agreementId,
                        cycle,
                        introductory,
                        chargeAt,
                        supersededBy);
        String status = readString(obj, "status");
        OrderStatus[] orderStatuses = OrderStatus.values();
        OrderStatus orderStatus = OrderStatus.UNKNOWN;

        // Picks the first OrderStatus whose name matches the status text through equalsNullable.
        // UNKNOWN is never taken as a match, so both the text "UNKNOWN" and any unmatched text end
        // as UNKNOWN with no report.
        for (OrderStatus allowedOrderStatus : orderStatuses) {
            if (MembershipOrderUiKt.equalsNullable(allowedOrderStatus.name(), status)
                    && !allowedOrderStatus.equals(OrderStatus.UNKNOWN)) {
                orderStatus = allowedOrderStatus;
                break;
            }
        }

        Instant createdAt = readInstant(obj, "createdAt");
        Instant expiresAt = readInstant(obj, "expiresAt");
        String paymentNo = readOptionalString(obj, "paymentNo");
        Instant paidAt = readOptionalInstant(obj, "paidAt");
        String segmentId = readOptionalString(obj, "segmentId");
        int version = readInt(obj, "version");
        SubscriptionOrder order =
                new SubscriptionOrder(
                        orderNo,
                        quote,
                        orderStatus,
                        createdAt,
                        expiresAt,
                        paymentNo,
                        paidAt,
                        segmentId,
                        version);

        // A PAID order must carry both paymentNo and paidAt, or status is reported and null is
        // returned. Other statuses allow either field to be absent.
        if (orderStatus == OrderStatus.PAID && (paymentNo == null || paidAt == null)) {
            Preconditions2.reportInvalid("status");
        } else {
            result = order;
        }

        return result;
    }

    /**
     * Ties a payment record to an order. businessType must be SUBSCRIPTION, and businessNo must
     * equal the given orderNo; that second check runs only after the whole payment has been built.
     */
    public static SubscriptionPayment parseSubscriptionPayment(JsonRecord obj, String orderNo) {
        if (!readString(obj, "businessType").equals("SUBSCRIPTION")) {
            Preconditions2.reportInvalid("businessType");
            return null;
        }
        String paymentNo = readString(obj, "paymentNo");
        String businessNo = readString(obj, "businessNo");
        Money amount = parseMoney(asObject(lookupValue(obj, "amount"), "amount"), "amount");
        String scene = readString(obj, "scene");
        String status = readString(obj, "status");
        SessionState2[] sessionStates2 = SessionState2.values();
        SessionState2 sessionState = SessionState2.UNKNOWN;
        // Uses the same name lookup as parseOrder, with SessionState2.UNKNOWN as the fallback for
        // unmatched text.
        for (SessionState2 allowedSessionState2 : sessionStates2) {
            if (MembershipOrderUiKt.equalsNullable(allowedSessionState2.name(), status)
                    && !allowedSessionState2.equals(SessionState2.UNKNOWN)) {
                sessionState = allowedSessionState2;
                break;
            }
        }

        Instant expiresAt = readInstant(obj, "expiresAt");
        Instant paidAt = readOptionalInstant(obj, "paidAt");
        Instant unknownSince = readOptionalInstant(obj, "unknownSince");
        boolean closeRequested = readBoolean(obj, "closeRequested");
        Set launchParameters =
                asObject(lookupValue(obj, "launchParameters"), "launchParameters").a.entrySet();
        // Sizes the map from the entry count but never below 16. LinkedHashMap keeps the entries
        // in JSON order.
        int capacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(launchParameters));
        LinkedHashMap mutableMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (Object item : launchParameters) {
            Map.Entry entry = (Map.Entry) item;
            String launchKey = (String) entry.getKey();
            JsonElement2 value = (JsonElement2) entry.getValue();
            // Non-string values are turned into null so that they share the failure path below.
            if (!(value instanceof JsonPrimitive) || !(value.asJsonPrimitive().a instanceof String)) {
                value = null;
            }

            if (value != null) {
                String text = value.asString();
                if (text != null) {
                    mutableMap.put(launchKey, text);
                    continue;
                }
            }

            // One bad launch parameter, for example {"x": 5}, rejects the whole payment under the
            // key launchParameters.x.
            Preconditions2.reportInvalid(HashUtil.concat("launchParameters.", launchKey));
            return null;
        }

        SubscriptionPayment payment =
                new SubscriptionPayment(
                        paymentNo,
                        businessNo,
                        amount,
                        scene,
                        sessionState,
                        expiresAt,
                        paidAt,
                        unknownSince,
                        closeRequested,
                        mutableMap);
        if (businessNo.equals(orderNo)) {
            return payment;
        }
        Preconditions2.reportInvalid("businessNo");
        return null;
    }
}
