/*
 * Renders a block of reference text for one record. The constructor fixes an integer variant, and
 * each call to invoke picks one of two layouts from it. Variant 0 turns the reference kind and
 * goal basis of an AlertTimes into a caption, turns its reason code into a hint, then emits a
 * fixed title. Every other variant emits a fixed hint followed by one title line per condition
 * code. Both layouts first ask the Composer whether to render, using bits of the third argument,
 * and call skipRendering otherwise.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Implements Lambda3, so invoke(Object, Object, Object) is the only entry point. Its first
 * argument is never read.
 */
public final class ReferenceTextRenderer implements Lambda3 {
    /**
     * Selects the branch in invoke. The value 0 selects the caption and reason layout, and any
     * other value, negative ones included, selects the condition-list layout.
     */
    public final int variant;
    /**
     * Source of every value invoke reads: goalBasis, referenceKind, reasonCode and conditionCodes.
     * The renderer only reads these values and never assigns them.
     */
    public final AlertTimes alertTimes;

    /**
     * Stores both values without checks, so a variant other than 0 is accepted and simply takes
     * the default branch.
     */
    public ReferenceTextRenderer(AlertTimes alertTimes, int i) {
        this.variant = i;
        this.alertTimes = alertTimes;
    }

    /**
     * obj2 must be a Composer and obj3 an Integer, or the casts throw ClassCastException. A null
     * obj3 throws NullPointerException when intValue unboxes it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        // Both normal paths return this Unit. The one path that can return null is the unmatched
        // ordinal case.
        Unit unit = VoidResult.INSTANCE;
        AlertTimes alertTimes = this.alertTimes;
        int i = this.variant;
        Composer composer = (Composer) obj2;
        // Only bits 0 and 4 of this value are tested below.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0 gives 0, so
                // true. Bit 0 alone is passed as the first argument.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // goalBasis is only compared with PERSONAL_GOAL, so any other value, null
                    // included, selects the second text in cases 0 and 2.
                    GoalBasis goalBasis = (GoalBasis) alertTimes.goalBasis;
                    // Calling ordinal() on a null referenceKind throws NullPointerException.
                    // Ordinals 0 and 2 depend on the goal basis, and ordinals 1, 3 and 4 map to
                    // fixed text.
                    switch (((ReferenceKind) alertTimes.referenceKind).ordinal()) {
                        case 0:
                            str = goalBasis == GoalBasis.PERSONAL_GOAL ? "\u8fbe\u5230\u81ea\u5b9a\u76ee\u6807" : "\u5728\u672c\u6b21\u53c2\u8003\u8303\u56f4\u5185";
                            break;
                        case 1:
                            str = "\u9ad8\u4e8e\u672c\u6b21\u53c2\u8003\u8303\u56f4";
                            break;
                        case 2:
                            str = goalBasis == GoalBasis.PERSONAL_GOAL ? "\u5c1a\u672a\u8fbe\u5230\u81ea\u5b9a\u76ee\u6807" : "\u4f4e\u4e8e\u672c\u6b21\u53c2\u8003\u8303\u56f4";
                            break;
                        case 3:
                            str = "\u9700\u8981\u7ed3\u5408\u5b9e\u9645\u60c5\u51b5\u67e5\u770b";
                            break;
                        case 4:
                            str = "\u6682\u65e0\u6cd5\u5224\u65ad";
                            break;
                        default:
                            // Reached for an ordinal above 4. If failUnexpectedValue returns,
                            // invoke returns null instead of unit, and nothing has been emitted on
                            // this call.
                            CrashKt.failUnexpectedValue();
                            return null;
                    }
                    // The caption is emitted before the hint and the title, which fixes their
                    // order in the output.
                    RecordComposables.SmallCaption(str, composer, 0);
                    // A string switch calls hashCode on its subject, so a null reasonCode throws
                    // NullPointerException.
                    String str2 = alertTimes.reasonCode;
                    // Several codes share one text, matched literally: VALUE_INVALID and
                    // VALUE_UNAVAILABLE; MODE_UNKNOWN and METHOD_UNKNOWN; BELOW_PERSONAL_GOAL and
                    // PERSONAL_GOAL_REACHED; BELOW_REFERENCE and ABOVE_REFERENCE;
                    // MODE_NOT_APPLICABLE and METHOD_NOT_APPLICABLE.
                    switch (str2) {
                        case "VALUE_INVALID":
                            str2 = "\u539f\u8bb0\u5f55\u7f3a\u5c11\u53ef\u7528\u4e8e\u672c\u9879\u53c2\u8003\u7684\u8bfb\u6570\u3002";
                            break;
                        case "VALUE_UNAVAILABLE":
                            str2 = "\u539f\u8bb0\u5f55\u7f3a\u5c11\u53ef\u7528\u4e8e\u672c\u9879\u53c2\u8003\u7684\u8bfb\u6570\u3002";
                            break;
                        case "COMPLETE_DAY_UNKNOWN":
                            str2 = "\u5c1a\u672a\u786e\u8ba4\u8fd9\u662f\u5b8c\u6574\u5355\u65e5\u7684\u6b65\u6570\u3002";
                            break;
                        case "QUALITY_INSUFFICIENT":
                            str2 = "\u539f\u8bb0\u5f55\u8d28\u91cf\u4e0d\u8db3\u4ee5\u5e94\u7528\u8fd9\u9879\u53c2\u8003\u3002";
                            break;
                        case "PREGNANCY_CONTEXT_UNKNOWN":
                            str2 = "\u662f\u5426\u9700\u8981\u598a\u5a20\u4e13\u7528\u53c2\u8003\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "COMPLETE_SLEEP_UNKNOWN":
                            str2 = "\u5c1a\u672a\u786e\u8ba4\u8fd9\u662f\u5b8c\u6574\u7684\u4e3b\u591c\u95f4\u7761\u7720\u3002";
                            break;
                        case "MODE_UNKNOWN":
                            str2 = "\u6d4b\u91cf\u65b9\u5f0f\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "BELOW_PERSONAL_GOAL":
                            str2 = "\u8fd9\u53ea\u662f\u4e0e\u672c\u4eba\u8bbe\u7f6e\u7684\u76ee\u6807\u6bd4\u8f83\u3002";
                            break;
                        case "MEASUREMENT_PROTOCOL_UNKNOWN":
                            str2 = "\u662f\u5426\u6309\u7167\u9002\u7528\u65b9\u6cd5\u6d4b\u91cf\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "INDIVIDUAL_CONTEXT_UNKNOWN":
                            str2 = "\u75be\u75c5\u3001\u7528\u836f\u6216\u5176\u4ed6\u4e2a\u4f53\u60c5\u51b5\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "BELOW_REFERENCE":
                            str2 = "\u8bfb\u6570\u4e0e\u672c\u6b21\u9002\u7528\u53c2\u8003\u5b58\u5728\u5dee\u5f02\u3002";
                            break;
                        case "DAY_BOUNDARY_UNVERIFIED":
                            str2 = "\u539f\u8bb0\u5f55\u8d77\u6b62\u65f6\u95f4\u4e0e\u6240\u586b\u65e5\u671f\u7684\u65e5\u754c\u4e0d\u4e00\u81f4\u6216\u4e0d\u5b8c\u6574\u3002";
                            break;
                        case "GOAL_NOT_SPECIFIED":
                            str2 = "\u5c1a\u672a\u586b\u5199\u672c\u4eba\u6b65\u6570\u76ee\u6807\u3002";
                            break;
                        case "METHOD_UNKNOWN":
                            str2 = "\u6d4b\u91cf\u65b9\u5f0f\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "PERSONAL_GOAL_REACHED":
                            str2 = "\u8fd9\u53ea\u662f\u4e0e\u672c\u4eba\u8bbe\u7f6e\u7684\u76ee\u6807\u6bd4\u8f83\u3002";
                            break;
                        case "MEASUREMENT_CONTEXT_UNKNOWN":
                            str2 = "\u6d4b\u91cf\u65f6\u7684\u4f11\u606f\u72b6\u6001\u4e0e\u8eab\u4f53\u60c5\u51b5\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "WITHIN_REFERENCE":
                            str2 = "\u4ec5\u9002\u7528\u4e8e\u8fd9\u6761\u8bb0\u5f55\u4e0e\u672c\u6b21\u786e\u8ba4\u7684\u6761\u4ef6\u3002";
                            break;
                        case "AGE_UNKNOWN":
                            str2 = "\u6d4b\u91cf\u65f6\u7684\u5e74\u9f84\u5c1a\u672a\u63d0\u4f9b\u3002";
                            break;
                        case "ABOVE_SLEEP_REFERENCE_NOT_NECESSARILY_HARMFUL":
                            str2 = "\u8d85\u8fc7\u53c2\u8003\u65f6\u957f\u4e0d\u4e00\u5b9a\u6709\u5bb3\uff0c\u9700\u8981\u7ed3\u5408\u6062\u590d\u671f\u4e0e\u4e2a\u4eba\u7761\u7720\u9700\u8981\u3002";
                            break;
                        case "POPULATION_NOT_APPLICABLE":
                            str2 = "\u8fd9\u9879\u53c2\u8003\u4e0d\u9002\u7528\u4e8e\u672c\u6b21\u5e74\u9f84\u8303\u56f4\u3002";
                            break;
                        case "DEVICE_VALIDATION_UNKNOWN":
                            str2 = "\u8bbe\u5907\u9002\u7528\u6027\u4e0e\u9a8c\u8bc1\u4f9d\u636e\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "LOW_BLOOD_PRESSURE_COMPONENT":
                            str2 = "\u5176\u4e2d\u4e00\u4e2a\u8840\u538b\u8bfb\u6570\u4f4e\u4e8e\u672c\u6b21\u53c2\u8003\uff0c\u4e0d\u5355\u72ec\u6784\u6210\u8bca\u65ad\u3002";
                            break;
                        case "MIXED_BLOOD_PRESSURE_REFERENCE":
                            str2 = "\u4e0a\u4e0b\u8bfb\u6570\u7684\u53c2\u8003\u65b9\u5411\u4e0d\u540c\uff0c\u4e0d\u80fd\u5408\u6210\u5355\u4e00\u6b63\u5e38\u7ed3\u8bba\u3002";
                            break;
                        case "MODE_NOT_APPLICABLE":
                            str2 = "\u8fd9\u6761\u8bb0\u5f55\u7684\u6d4b\u91cf\u65b9\u5f0f\u4e0d\u9002\u7528\u672c\u9879\u53c2\u8003\u3002";
                            break;
                        case "METHOD_NOT_APPLICABLE":
                            str2 = "\u8fd9\u6761\u8bb0\u5f55\u7684\u6d4b\u91cf\u65b9\u5f0f\u4e0d\u9002\u7528\u672c\u9879\u53c2\u8003\u3002";
                            break;
                        case "DURATION_SEMANTICS_UNKNOWN":
                            str2 = "\u539f\u8bb0\u5f55\u4e0d\u80fd\u786e\u8ba4\u4e3a\u5b9e\u9645\u7761\u7720\u65f6\u957f\u3002";
                            break;
                        case "UNIT_UNVERIFIED":
                            str2 = "\u539f\u59cb\u5355\u4f4d\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        case "ABOVE_REFERENCE":
                            str2 = "\u8bfb\u6570\u4e0e\u672c\u6b21\u9002\u7528\u53c2\u8003\u5b58\u5728\u5dee\u5f02\u3002";
                            break;
                        case "OXYGEN_CONTEXT_UNKNOWN":
                            str2 = "\u6d4b\u91cf\u8840\u6c27\u65f6\u7684\u5438\u6c27\u6216\u6d77\u62d4\u60c5\u51b5\u5c1a\u672a\u786e\u8ba4\u3002";
                            break;
                        // Any code not listed, including an empty string, falls back to this
                        // general hint, so the hint is never left unset.
                        default:
                            str2 = "\u8bf7\u7ed3\u5408\u539f\u8bb0\u5f55\u3001\u9002\u7528\u6761\u4ef6\u4e0e\u4e0b\u65b9\u53c2\u8003\u4f9d\u636e\u7406\u89e3\u3002";
                            break;
                    }
                    // One modifier instance serves both padding calls below, so the hint and the
                    // title get identical spacing.
                    BaseModifier companion = BaseModifier.INSTANCE;
                    // The 12.0f in the second float slot sets this element's spacing. The
                    // condition lines use 8.0f in the same slot.
                    MessageText.HintText(str2, Spacing.paddingWithDefaults(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                    // The title is the same fixed string for every reason code and reference kind,
                    // so it appears on every rendered caption block.
                    MessageText.TitleText("\u8fd9\u53ea\u662f\u672c\u6761\u8bb0\u5f55\u7684\u53c2\u8003\uff0c\u4e0d\u662f\u8bca\u65ad\u3002", Spacing.paddingWithDefaults(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                } else {
                    // When shouldRender declines, nothing is emitted, but unit is still returned.
                    composer.skipRendering();
                }
                return unit;
            default:
                // Same gating test as the caption branch; see the worked bit values there.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // The fixed hint is emitted before the loop, so it appears even when the
                    // condition list is empty. It is passed a null modifier, unlike every other
                    // element here.
                    MessageText.HintText("\u4ee5\u4e0b\u662f\u53c2\u8003\u89c4\u5219\u8981\u6c42\uff0c\u4e0d\u8868\u793a\u4f60\u5df2\u6ee1\u8db3\u8fd9\u4e9b\u6761\u4ef6\u3002", null, false, composer, 6, 6);
                    // conditionCodes passes through normalizeList and then asList before the loop.
                    // The cast to List<String> is unchecked, so a non-string element fails only
                    // when it is read. A null element throws NullPointerException in the string
                    // switch. The loop emits one title per element in list order.
                    for (String str3 : (List<String>) CollectionOps.asList(CollectionOps.normalizeList((List) alertTimes.conditionCodes))) {
                        // Set before the switch because the switch has no default, so a code with
                        // no case keeps this fallback text.
                        String str4 = "\u53e6\u6709\u9002\u7528\u6761\u4ef6\uff0c\u8bf7\u67e5\u9605\u53c2\u8003\u4f9d\u636e";
                        // Some codes share a text: the two NO_RELEVANT_CONDITION codes;
                        // ADULT_RESTING_CALM_WELL, RESTING_CALM_WELL and HEALTHY_ADULT_AT_REST;
                        // PULSE_METHOD_AND_PROTOCOL_CONFIRMED and MEASUREMENT_PROTOCOL_CONFIRMED;
                        // ADULT_NOT_PREGNANT and PREGNANCY_EXCLUDED.
                        switch (str3) {
                            case "ORAL_DIGITAL_THERMOMETER":
                                str4 = "\u53e3\u8154\u6570\u5b57\u4f53\u6e29\u8ba1\u6d4b\u91cf";
                                break;
                            case "NO_RELEVANT_CONDITION_OR_MEDICATION_OR_ATHLETE_EXCEPTION":
                                str4 = "\u6ca1\u6709\u5f71\u54cd\u672c\u53c2\u8003\u7684\u75be\u75c5\u3001\u7528\u836f\u6216\u4e2a\u4f53\u4f8b\u5916";
                                break;
                            case "NO_RELEVANT_CONDITION_MEDICATION_OR_INDIVIDUAL_EXCEPTION":
                                str4 = "\u6ca1\u6709\u5f71\u54cd\u672c\u53c2\u8003\u7684\u75be\u75c5\u3001\u7528\u836f\u6216\u4e2a\u4f53\u4f8b\u5916";
                                break;
                            case "ADULT_RESTING_CALM_WELL":
                                str4 = "\u6210\u4eba\u9759\u606f\u3001\u5e73\u9759\u4e14\u8eab\u4f53\u60c5\u51b5\u9002\u7528";
                                break;
                            case "CANONICAL_UNIT_DECLARED_IN_ORIGINAL":
                                str4 = "\u539f\u8bb0\u5f55\u63d0\u4f9b\u660e\u786e\u5355\u4f4d";
                                break;
                            case "RESTING_CALM_WELL":
                                str4 = "\u6210\u4eba\u9759\u606f\u3001\u5e73\u9759\u4e14\u8eab\u4f53\u60c5\u51b5\u9002\u7528";
                                break;
                            case "VALIDATED_FINGER_PULSE_OXIMETER":
                                str4 = "\u6709\u9a8c\u8bc1\u4f9d\u636e\u7684\u6307\u5939\u5f0f\u8840\u6c27\u6d4b\u91cf";
                                break;
                            case "COMPLETE_SINGLE_DAY_TOTAL_NOT_INTERVAL_SUM":
                                str4 = "\u5b8c\u6574\u5355\u65e5\u7d2f\u8ba1\uff0c\u4e0d\u662f\u533a\u95f4\u76f8\u52a0";
                                break;
                            case "ROOM_AIR_NO_HIGH_ALTITUDE":
                                str4 = "\u672a\u8865\u5145\u6c27\u6c14\uff0c\u4e14\u6d77\u62d4\u4e0d\u5f71\u54cd\u672c\u53c2\u8003";
                                break;
                            case "SEATED_REST_AT_LEAST_5_MINUTES":
                                str4 = "\u6309\u53c2\u8003\u4f9d\u636e\u5b8c\u6210\u6d4b\u524d\u9759\u5750";
                                break;
                            case "PULSE_METHOD_AND_PROTOCOL_CONFIRMED":
                                str4 = "\u6309\u9002\u7528\u6d4b\u91cf\u65b9\u6cd5\u64cd\u4f5c";
                                break;
                            case "MEASUREMENT_PROTOCOL_CONFIRMED":
                                str4 = "\u6309\u9002\u7528\u6d4b\u91cf\u65b9\u6cd5\u64cd\u4f5c";
                                break;
                            case "ADULT_NOT_PREGNANT":
                                str4 = "\u4e0d\u9700\u8981\u598a\u5a20\u4e13\u7528\u53c2\u8003";
                                break;
                            case "MANUFACTURER_PROTOCOL_AND_ACCURACY_LIMITATIONS":
                                str4 = "\u9075\u5faa\u8bbe\u5907\u8bf4\u660e\u4e0e\u7cbe\u5ea6\u9650\u5236";
                                break;
                            case "ACTUAL_SLEEP_SECONDS_NOT_MONITORING_SPAN":
                                str4 = "\u5b9e\u9645\u7761\u7720\u65f6\u957f\uff0c\u4e0d\u662f\u76d1\u6d4b\u8de8\u5ea6";
                                break;
                            case "AGE_AT_LEAST_18":
                                str4 = "\u6d4b\u91cf\u65f6\u81f3\u5c1118\u5c81";
                                break;
                            case "AGE_AT_LEAST_19":
                                str4 = "\u6d4b\u91cf\u65f6\u81f3\u5c1119\u5c81";
                                break;
                            case "SUFFICIENT_ORIGINAL_QUALITY":
                                str4 = "\u539f\u8bb0\u5f55\u8d28\u91cf\u6ee1\u8db3\u8981\u6c42";
                                break;
                            case "EXPLICIT_PERSONAL_STEP_GOAL":
                                str4 = "\u672c\u4eba\u660e\u786e\u8bbe\u7f6e\u7684\u6b65\u6570\u76ee\u6807";
                                break;
                            case "COMPLETE_MAIN_NIGHT_SLEEP":
                                str4 = "\u5b8c\u6574\u4e3b\u591c\u95f4\u7761\u7720";
                                break;
                            case "PREGNANCY_EXCLUDED":
                                str4 = "\u4e0d\u9700\u8981\u598a\u5a20\u4e13\u7528\u53c2\u8003";
                                break;
                            case "HEALTHY_ADULT_AT_REST":
                                str4 = "\u6210\u4eba\u9759\u606f\u3001\u5e73\u9759\u4e14\u8eab\u4f53\u60c5\u51b5\u9002\u7528";
                                break;
                            case "CORRECT_CUFF_AND_POSITION_NO_RECENT_EXERCISE_CAFFEINE_SMOKING":
                                str4 = "\u8896\u5e26\u4e0e\u59ff\u52bf\u3001\u6d4b\u524d\u8fd0\u52a8\u548c\u996e\u98df\u7b49\u7b26\u5408\u53c2\u8003\u4f9d\u636e";
                                break;
                            case "MEASUREMENT_PREPARATION_FOLLOWED_NOT_WRIST_SKIN":
                                str4 = "\u6309\u53e3\u6e29\u8981\u6c42\u51c6\u5907\uff0c\u4e0d\u80fd\u4ee3\u7528\u8155\u5f0f\u76ae\u6e29";
                                break;
                            case "NO_SPECIAL_RECOVERY_OR_INDIVIDUAL_SLEEP_REQUIREMENT":
                                str4 = "\u6ca1\u6709\u7279\u6b8a\u6062\u590d\u671f\u6216\u4e2a\u4f53\u7761\u7720\u9700\u8981";
                                break;
                            case "COUNTED_OR_VALIDATED_RESPIRATION_METHOD":
                                str4 = "\u4eba\u5de5\u8ba1\u6570\u6216\u6709\u9a8c\u8bc1\u4f9d\u636e\u7684\u547c\u5438\u6d4b\u91cf";
                                break;
                            case "EXACT_DAY_BOUNDARIES_IN_EXPLICIT_IANA_ZONE":
                                str4 = "\u660e\u786e\u65f6\u533a\u4e14\u539f\u4ef6\u51c6\u786e\u8986\u76d6\u8be5\u65e5";
                                break;
                            case "EXPLICIT_AGE_AT_MEASUREMENT":
                                str4 = "\u660e\u786e\u6d4b\u91cf\u65f6\u5e74\u9f84";
                                break;
                            case "VALIDATED_UPPER_ARM_CUFF":
                                str4 = "\u6709\u9a8c\u8bc1\u4f9d\u636e\u7684\u4e0a\u81c2\u8896\u5e26\u6d4b\u91cf";
                                break;
                        }
                        // Each code yields exactly one title line with 8.0f spacing. If two codes
                        // map to the same text, that text appears twice.
                        MessageText.TitleText(str4, Spacing.paddingWithDefaults(BaseModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 48, 0);
                    }
                } else {
                    // As in the other branch, a declined render emits nothing and still returns
                    // unit.
                    composer.skipRendering();
                }
                return unit;
        }
    }
}
