/*
 * Maps one JSON record into a single domain value, and the variant fixed at construction picks
 * which field invoke reads. Variant 0 builds a state from DailyReportScreen.sourceKey. Variants 1
 * to 3 read the consent, consentText and contactRequest objects through HumanStewardMapper.
 * Variants 4 to 6 and the default read extension limits, a reason, a contact-request expiry and a
 * focus key through HealthTabMapper. A nested object that is not found yields null, while a found
 * object missing a required field throws the mapper's invalidField exception. Any Throwable leaves
 * invoke as it is, through sneakyThrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class ResponseMapper implements Supplier {
    /**
     * Selects the branch in invoke; 0 to 6 have their own cases and every other value falls to the
     * focus-key default.
     */
    public final int variant;
    public final JsonRecord input;

    public ResponseMapper(JsonRecord jsonObject, int i) {
        this.variant = i;
        this.input = jsonObject;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // The try spans the whole switch so that checked exceptions from the mappers can escape a
        // Supplier method that declares none.
        try {
            switch (this.variant) {
                case 0:
                    return StateFactory.create(DailyReportScreen.sourceKey(this.input));
                case 1:
                    HumanStewardMapper humanStewardMapper = HumanStewardMapper.INSTANCE;
                    // With no consent member the result is null; once the object is found,
                    // consentNo and textVersion are required and each throws invalidField when
                    // absent.
                    JsonElement consentElement = HumanStewardMapper.getValue(this.input, "consent");
                    JsonObject asObject = consentElement != null ? HumanStewardMapper.asObject(consentElement) : null;
                    if (asObject != null) {
                        String string = HumanStewardMapper.getString(asObject, "consentNo");
                        if (string == null) {
                            throw HumanStewardMapper.invalidField("consentNo");
                        }
                        String string2 = HumanStewardMapper.getString(asObject, "textVersion");
                        if (string2 == null) {
                            throw HumanStewardMapper.invalidField("textVersion");
                        }
                        Instant consentedAt = null;
                        // consentedAt is optional: a missing value and one whose parsing throws
                        // both leave it null, so a bad timestamp never rejects the consent.
                        try {
                            String string3 = HumanStewardMapper.getString(asObject, "consentedAt");
                            consentedAt = string3 != null ? HumanStewardMapper.parseInstant(string3) : null;
                        } catch (InvalidFieldException | RuntimeException unused) {
                            // an unreadable timestamp is left out
                        }
                        return new StewardConsent(string, string2, consentedAt);
                    }
                    return null;
                case 2:
                    HumanStewardMapper humanStewardMapper2 = HumanStewardMapper.INSTANCE;
                    String str = null;
                    // Here version, purpose and howToCancel are required, while reviewStatus and
                    // the canSee and cannotSee lists are passed on as the mapper helpers return
                    // them.
                    JsonElement consentTextElement = HumanStewardMapper.getValue(this.input, "consentText");
                    JsonObject asObject2 = consentTextElement != null ? HumanStewardMapper.asObject(consentTextElement) : null;
                    if (asObject2 != null) {
                        String string4 = HumanStewardMapper.getString(asObject2, "version");
                        if (string4 == null) {
                            throw HumanStewardMapper.invalidField("version");
                        }
                        // reviewStatus is read without a null check and reduced by
                        // isSignoffPending to the boolean stored as ConsentText's last argument.
                        boolean isSignoffPending = HumanStewardMapper.isSignoffPending(HumanStewardMapper.getString(asObject2, "reviewStatus"));
                        String string5 = HumanStewardMapper.getString(asObject2, "purpose");
                        if (string5 == null) {
                            throw HumanStewardMapper.invalidField("purpose");
                        }
                        ArrayList stringList = HumanStewardMapper.getStringList(asObject2, "canSee");
                        ArrayList stringList2 = HumanStewardMapper.getStringList(asObject2, "cannotSee");
                        String string6 = HumanStewardMapper.getString(asObject2, "howToCancel");
                        if (string6 != null) {
                            str = string6;
                        } else {
                            throw HumanStewardMapper.invalidField("howToCancel");
                        }
                        // ConsentText takes version, purpose, howToCancel, then the two lists, an
                        // order that differs from the order the fields are read.
                        return new ConsentText(string4, string5, str, stringList, stringList2, isSignoffPending);
                    }
                    return null;
                case 3:
                    HumanStewardMapper humanStewardMapper3 = HumanStewardMapper.INSTANCE;
                    JsonElement contactRequestElement = HumanStewardMapper.getValue(this.input, "contactRequest");
                    JsonObject asObject3 = contactRequestElement != null ? HumanStewardMapper.asObject(contactRequestElement) : null;
                    if (asObject3 != null) {
                        // requestNo is checked twice, first for absence and then with
                        // Strings.isBlank; either failure throws invalidField for requestNo.
                        String string7 = HumanStewardMapper.getString(asObject3, "requestNo");
                        if (string7 == null) {
                            throw HumanStewardMapper.invalidField("requestNo");
                        }
                        if (Strings.isBlank(string7)) {
                            throw HumanStewardMapper.invalidField("requestNo");
                        }
                        Instant requestedAt = null;
                        // requestedAt is optional and dropped when parsing throws, but expiresAt
                        // is required and parsed outside any catch, so whatever parseInstant
                        // throws for it leaves invoke.
                        try {
                            String string8 = HumanStewardMapper.getString(asObject3, "requestedAt");
                            requestedAt = string8 != null ? HumanStewardMapper.parseInstant(string8) : null;
                        } catch (InvalidFieldException | RuntimeException unused2) {
                            // an unreadable timestamp is left out
                        }
                        String string9 = HumanStewardMapper.getString(asObject3, "expiresAt");
                        if (string9 != null) {
                            return new ContactRequest(string7, requestedAt, HumanStewardMapper.parseInstant(string9));
                        }
                        throw HumanStewardMapper.invalidField("expiresAt");
                    }
                    return null;
                case 4:
                    HealthTabMapper healthTabMapper = HealthTabMapper.INSTANCE;
                    // Case 4 reads the extension object: allowed is required, while minDays,
                    // maxDays and remainingDays that fall out of range become null rather than
                    // errors.
                    JsonElement extensionElement = HealthTabMapper.getNonNullMember(this.input, "extension");
                    JsonObject asObject4 = extensionElement != null ? HealthTabMapper.asObject(extensionElement) : null;
                    if (asObject4 != null) {
                        Boolean booleanField = HealthTabMapper.getBooleanField(asObject4, "allowed");
                        if (booleanField != null) {
                            boolean booleanValue = booleanField.booleanValue();
                            Integer intField = HealthTabMapper.getIntField(asObject4, "minDays");
                            // A minDays below 1 is dropped before maxDays is compared with it.
                            if (intField != null && intField.intValue() < 1) {
                                intField = null;
                            }
                            Integer intField2 = HealthTabMapper.getIntField(asObject4, "maxDays");
                            // maxDays is dropped when below 1 or below a kept minDays. For
                            // example, minDays 5 and maxDays 3 drops 3 here, then the minimum goes
                            // too, giving Comparison(allowed, remaining, null, null); minDays 0
                            // and maxDays 7 gives null and 7.
                            if (intField2 != null && (intField2.intValue() < 1 || (intField != null && intField2.intValue() < intField.intValue()))) {
                                intField2 = null;
                            }
                            Integer intField3 = HealthTabMapper.getIntField(asObject4, "remainingDays");
                            // A remainingDays of 0 is kept; only negative values are dropped.
                            if (intField3 != null && intField3.intValue() < 0) {
                                intField3 = null;
                            }
                            // the minimum is only passed on together with a maximum
                            Integer num = intField2 != null ? intField : null;
                            // Comparison takes allowed, remainingDays, minDays and maxDays in that
                            // order.
                            return new Comparison(booleanValue, intField3, num, intField2);
                        }
                        throw HealthTabMapper.invalidField("allowed");
                    }
                    return null;
                case 5:
                    HealthTabMapper healthTabMapper2 = HealthTabMapper.INSTANCE;
                    // Case 5 returns the reason string exactly as getStringField gives it, with no
                    // further checks.
                    return HealthTabMapper.getStringField(this.input, "reason");
                case 6:
                    HealthTabMapper healthTabMapper3 = HealthTabMapper.INSTANCE;
                    // Case 6 parses contactRequestExpiresAt only when present; a malformed value
                    // is not caught here and leaves invoke.
                    String stringField = HealthTabMapper.getStringField(this.input, "contactRequestExpiresAt");
                    if (stringField != null) {
                        return HealthTabMapper.parseInstant(stringField);
                    }
                    return null;
                default:
                    HealthTabMapper healthTabMapper4 = HealthTabMapper.INSTANCE;
                    // The default builds a TabFocusKey from the focus object. kind must equal a
                    // PresetSourceState constant name, and presetCode and displayName must fit
                    // that kind; any mismatch yields null rather than an exception.
                    JsonElement focusElement = HealthTabMapper.getNonNullMember(this.input, "focus");
                    JsonObject asObject5 = focusElement != null ? HealthTabMapper.asObject(focusElement) : null;
                    if (asObject5 != null) {
                        String stringField2 = HealthTabMapper.getStringField(asObject5, "kind");
                        // Linear scan comparing each constant's name with kind; a kind matching no
                        // name leaves presetSourceState4 null, and the method returns null below.
                        PresetSourceState[] values = PresetSourceState.values();
                        int length = values.length;
                        PresetSourceState presetSourceState4 = null;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            PresetSourceState presetSourceState = values[i];
                            if (Objects2.nullSafeEquals(presetSourceState.name(), stringField2)) {
                                presetSourceState4 = presetSourceState;
                                break;
                            }
                            i++;
                        }
                        if (presetSourceState4 != null) {
                            String stringField3 = HealthTabMapper.getStringField(asObject5, "presetCode");
                            GoalCategory goalCategory = null;
                            // presetCode is matched the same way against GoalCategory names; an
                            // unknown code leaves goalCategory null, which the checks below treat
                            // like an absent code.
                            if (stringField3 != null) {
                                GoalCategory[] values2 = GoalCategory.values();
                                int length2 = values2.length;
                                int i2 = 0;
                                while (true) {
                                    if (i2 >= length2) {
                                        break;
                                    }
                                    GoalCategory goalCategory2 = values2[i2];
                                    if (Objects2.nullSafeEquals(goalCategory2.name(), stringField3)) {
                                        goalCategory = goalCategory2;
                                        break;
                                    }
                                    i2++;
                                }
                            }
                            String stringField4 = HealthTabMapper.getStringField(asObject5, "displayName");
                            int ordinal = presetSourceState4.ordinal();
                            // kind 1 needs only a preset code, kind 3 only a display name, kinds 0, 2 and 4 neither
                            if (ordinal == 1) {
                                if (goalCategory == null || stringField4 != null) {
                                    return null;
                                }
                                return new TabFocusKey(presetSourceState4, goalCategory, null);
                            } else if (ordinal == 3) {
                                if (goalCategory != null || stringField4 == null) {
                                    return null;
                                }
                                return new TabFocusKey(presetSourceState4, null, stringField4);
                            } else if (ordinal != 0 && ordinal != 2 && ordinal != 4) {
                                ErrorReporter.unexpectedValue();
                                return null;
                            }
                            // Kinds 0, 2 and 4 give a key only when both presetCode and
                            // displayName are absent or unmatched.
                            if (goalCategory != null || stringField4 != null) {
                                return null;
                            }
                            return new TabFocusKey(presetSourceState4, null, null);
                        }
                        return null;
                    }
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the caught throwable itself, so callers see the mapper's
            // exception unchanged rather than wrapped; the throw keyword lets the catch block end
            // without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the mappers' checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call, and erasure makes this cast do nothing at
        // run time.
        throw (T) throwable;
    }
}
