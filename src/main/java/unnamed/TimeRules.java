/*
 * Works out which report sections a health tab shows, in what order, and which hint and caption
 * texts go with them, from the tab's journey state and the status of its per-section data.
 * resolveStageConfig maps each journey state to a StageSpec, and most other methods read their
 * rules from that spec. Its stage kind picks the stage section, its verification mode picks retest
 * or comparison data, and its conversation stage gates the stage section and the comparison label.
 * isSectionVisible combines the spec with each Section's status, and getOrderedSections runs every
 * candidate through it. All methods are static and only read the tab.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TimeRules {
    public static final int NONE = 0;

    static {
        CollectionFactory.of(new DeviceSyncStatus[]{
                DeviceSyncStatus.NO_DEVICE,
                DeviceSyncStatus.NOT_AVAILABLE_YET,
                DeviceSyncStatus.TIME_UNRESOLVED,
                DeviceSyncStatus.NOT_AUTHORIZED
        });
    }

    /**
     * A section is shown unless its own rule fails. Ordinal 0 needs an enabled membership note
     * with non-blank text, and ordinals 1 and 4 need understanding or dimension data that is not
     * EMPTY. Ordinal 2 needs a conversation stage in the state's spec, ordinal 3 depends on the
     * verification mode, and ordinal 5 has no rule, so it is always shown.
     */
    public static boolean isSectionVisible(HealthTab tab, ReportSection section) {
        DirectionStage state = tab.journeyState;
        // Sections are matched by their declaration order.
        int sectionIndex = section.ordinal();
        if (sectionIndex != 0) {
            AvailabilityStatus empty = AvailabilityStatus.EMPTY;
            if (sectionIndex != 1) {
                if (sectionIndex != 2) {
                    if (sectionIndex != 3) {
                        if (sectionIndex != 4) {
                            if (sectionIndex != 5) {
                                Unreachable.noBranchMatched();
                                return false;
                            }
                        } else if (tab.dimensions.status == empty) {
                            return false;
                        }
                    } else {
                        // Mode 0, or no mode, hides the section and mode 2 always shows it. Mode 1
                        // needs retest data, and mode 3 needs comparison data that also belongs to
                        // the current plan.
                        StageSpec config = resolveStageConfig(state);
                        int modeIndex = config.verificationMode == null ? 0 : config.verificationMode.ordinal();
                        if (modeIndex == 0) {
                            return false;
                        }
                        if (modeIndex != 1) {
                            if (modeIndex != 2) {
                                if (modeIndex != 3) {
                                    Unreachable.noBranchMatched();
                                    return false;
                                }

                                // Comparison data alone is not enough here, because
                                // isStageSatisfied rejects a comparison from another plan in
                                // STAGE-kind states.
                                if (tab.comparison.status == empty || !isStageSatisfied(tab)) {
                                    return false;
                                }
                            }
                        } else if (tab.retest.status == empty) {
                            return false;
                        }
                    }
                } else if (resolveStageConfig(state).conversationStage == null) {
                    return false;
                }
            } else if (tab.understanding.status == empty) {
                return false;
            }
        } else {
            ManualNote membershipDetail = tab.membershipDetail;
            if (!membershipDetail.enabled) {
                return false;
            }

            String text = membershipDetail.text;
            // The null check and the blank check are both needed, so an enabled note that is empty
            // or whitespace still hides the section.
            if (text == null || Strings.isBlank(text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks a hint from the summary's sufficiency value. "PARTIAL" gives the note that some items
     * lack enough recorded days, "INSUFFICIENT" gives the note that no change can be seen this
     * time, and any other value gives null. In the DATA_INSUFFICIENT state no hint is returned,
     * whatever the sufficiency.
     */
    public static String getHint(HealthTab tab, ComparisonSummary summary) {
        String status = summary.sufficiency;
        if (tab.journeyState != DirectionStage.DATA_INSUFFICIENT) {
            if (Objects2.nullSafeEquals(status, "PARTIAL")) {
                return "有的项目记录天数不够，那几项还看不出变化。";
            }

            if (Objects2.nullSafeEquals(status, "INSUFFICIENT")) {
                return "记录天数不够，这次还看不出变化。";
            }
            return null;
        }
        return null;
    }

    /**
     * Only STAGE-kind states are checked. For every other kind, and while there is no comparison
     * value yet, the result is true. Otherwise the comparison's plan number must equal the plan
     * value's number, and a missing plan counts as null, so a summary with a null plan number and
     * no plan also passes.
     */
    public static boolean isStageSatisfied(HealthTab tab) {
        if (resolveStageConfig(tab.journeyState).kind == StageKind.STAGE) {
            ComparisonSummary summary = (ComparisonSummary) tab.comparison.value;
            if (summary == null) {
                return true;
            } else {
                String summaryPlanNo = summary.planNo;
                AppConfig plan = (AppConfig) tab.plan.value;
                return Objects2.nullSafeEquals(summaryPlanNo, plan != null ? plan.planNo : null);
            }
        }
        return true;
    }

    /**
     * Returns the Section whose data backs the given section. Ordinals 0 and 5, and verification
     * modes 0 and 2 or no mode, have none and return null.
     */
    public static Section getSectionStatus(HealthTab tab, ReportSection section) {
        StageSpec config = resolveStageConfig(tab.journeyState);
        int sectionIndex = section.ordinal();
        if (sectionIndex != 0) {
            if (sectionIndex == 1) {
                return tab.understanding;
            }
            if (sectionIndex == 2) {
                // Ordinal 2 is backed by whichever section getStageStatus picks from the stage
                // kind.
                return getStageStatus(tab);
            }
            if (sectionIndex != 3) {
                if (sectionIndex == 4) {
                    return tab.dimensions;
                }
                if (sectionIndex != 5) {
                    Unreachable.noBranchMatched();
                    return null;
                }
            } else {
                // As in isSectionVisible, a null verification mode is read as ordinal 0 and ends
                // in null.
                int modeIndex = config.verificationMode == null ? 0 : config.verificationMode.ordinal();
                if (modeIndex != 0) {
                    if (modeIndex == 1) {
                        return tab.retest;
                    }
                    if (modeIndex != 2) {
                        if (modeIndex == 3) {
                            return tab.comparison;
                        }
                        Unreachable.noBranchMatched();
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps the state's stage kind to the Section holding its data: kind ordinal 1 gives plan, 2
     * gives baseline and 3 gives proposal. Kind ordinal 0 gives null, and so does a state with no
     * kind, such as state 0.
     */
    public static Section getStageStatus(HealthTab tab) {
        StageKind kind = resolveStageConfig(tab.journeyState).kind;
        if (kind == null) {
            return null;
        }
        switch (kind.ordinal()) {
            case 0:
                return null;
            case 1:
                return tab.plan;
            case 2:
                return tab.baseline;
            case 3:
                return tab.proposal;
            default:
                Unreachable.noBranchMatched();
                return null;
        }
    }

    /**
     * Returns the plan value only in STAGE-kind states where isUnavailable finds the stage section
     * usable; every other case yields null.
     */
    public static AppConfig getFallbackResult(HealthTab tab) {
        AppConfig ret = (AppConfig) tab.plan.value;
        if (resolveStageConfig(tab.journeyState).kind == StageKind.STAGE) {
            if (!isUnavailable(tab)) {
                return ret;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A state without a stage section never counts as unavailable. Otherwise an UNAVAILABLE or
     * NOT_AUTHORIZED status does, and in STAGE-kind states so does a section with no value, which
     * other kinds accept.
     */
    public static boolean isUnavailable(HealthTab tab) {
        Section status = getStageStatus(tab);
        if (status != null) {
            if (status.status == AvailabilityStatus.UNAVAILABLE ||
                status.status == AvailabilityStatus.NOT_AUTHORIZED) {
                return true;
            }

            return resolveStageConfig(tab.journeyState).kind == StageKind.STAGE && status.value == null;
        }
        return false;
    }

    /**
     * Builds a new StageSpec for each matched state, so nothing is cached or shared between calls.
     * States 6 and 7 share one configuration, and states 3 and 10 carry no rule provider. State 10
     * leaves stage, kind and mode null, which isSectionVisible reads as a hidden stage section and
     * a hidden verification section.
     */
    public static StageSpec resolveStageConfig(DirectionStage state) {
        StageSpec spec;
        // States are matched by their declaration order.
        switch (state.ordinal()) {
            case 0: {
                RuleProvider rules = new RuleProvider(24);
                spec = new StageSpec(ConversationStage.START, null, RetestStatus.COMPARISON, rules, 22);
                break;
            }
            case 1: {
                RuleProvider rules = new RuleProvider(25);
                spec = new StageSpec(ConversationStage.START, StageKind.BASELINE, RetestStatus.COMPARISON, rules, 20);
                break;
            }
            case 2: {
                RuleProvider rules = new RuleProvider(26);
                spec = new StageSpec(ConversationStage.PROPOSAL, StageKind.PROPOSAL, RetestStatus.COMPARISON, rules, 20);
                break;
            }
            case 3:
                spec = new StageSpec(ConversationStage.STAGE, StageKind.STAGE, RetestStatus.RETEST, null, 48);
                break;
            case 4: {
                RuleProvider rules = new RuleProvider(27);
                spec = new StageSpec(ConversationStage.STAGE, StageKind.STAGE, RetestStatus.RETEST, rules, 20);
                break;
            }
            case 5: {
                RuleProvider rules = new RuleProvider(28);
                spec = new StageSpec(ConversationStage.STAGE, StageKind.STAGE, RetestStatus.RETEST_DUE, rules, 20);
                break;
            }
            case 6:
            case 7: {
                RuleProvider rules = new RuleProvider(29);
                spec = new StageSpec(ConversationStage.STAGE, StageKind.STAGE, RetestStatus.COMPARISON, rules, 4);
                break;
            }
            case 8: {
                StageRuleProvider rules = new StageRuleProvider(0);
                spec = new StageSpec(ConversationStage.START, null, RetestStatus.COMPARISON, rules, 6);
                break;
            }
            case 9: {
                StageRuleProvider rules = new StageRuleProvider(1);
                spec = new StageSpec(ConversationStage.NEXT_STAGE, null, RetestStatus.COMPARISON, rules, 6);
                break;
            }
            case 10:
                spec = new StageSpec(null, null, null, null, 62);
                break;
            default:
                Unreachable.noBranchMatched();
                spec = null;
        }

        return spec;
    }

    public static List getOrderedSections(HealthTab tab) {
        boolean verificationFirst = resolveStageConfig(tab.journeyState).verificationFirst;
        // Verification goes first only when three things hold: the spec asks for it, comparison
        // data is AVAILABLE, and isStageSatisfied accepts it. Otherwise the order is
        // understanding, plan, verification.
        List plan = !verificationFirst
            ?
            ArrayUtilsKt.listOf(new ReportSection[]{ReportSection.UNDERSTANDING, ReportSection.PLAN, ReportSection.VERIFICATION})
            : (tab.comparison.status != AvailabilityStatus.AVAILABLE || !isStageSatisfied(tab)
                ?
                ArrayUtilsKt.listOf(new ReportSection[]{ReportSection.UNDERSTANDING, ReportSection.PLAN, ReportSection.VERIFICATION})
                : ArrayUtilsKt.listOf(new ReportSection[]{ReportSection.VERIFICATION, ReportSection.PLAN, ReportSection.UNDERSTANDING})
            );

        // The default order starts with L3 and ends with DIMENSIONS and ARCHIVE, and the
        // visibility filter below may drop any of them.
        List combined = CollectionUtils.plus(
                                CollectionUtils.plus(
                                        ArrayUtilsKt.singletonListOf(ReportSection.L3),
                                        plan
                                ),
                                ArrayUtilsKt.listOf(new ReportSection[]{ReportSection.DIMENSIONS, ReportSection.ARCHIVE})
                        );

        List filtered = new ArrayList<>();
        for (Object candidate : combined) {
            if (isSectionVisible(tab, (ReportSection) candidate)) {
                filtered.add(candidate);
            }
        }

        List mapped = new ArrayList<>();
        // The tab's own order arrives as strings. "COMPARISON" names the VERIFICATION section, and
        // any unknown string is dropped.
        for (String rawSection : (Iterable<String>) tab.sectionOrder) {
            ReportSection section;
            switch (rawSection) {
                case "UNDERSTANDING":
                    section = ReportSection.UNDERSTANDING;
                    break;
                case "COMPARISON":
                    section = ReportSection.VERIFICATION;
                    break;
                case "PLAN":
                    section = ReportSection.PLAN;
                    break;
                case "DIMENSIONS":
                    section = ReportSection.DIMENSIONS;
                    break;
                default:
                    section = null;
                    break;
            }
            if (section != null) {
                mapped.add(section);
            }
        }

        // Duplicates are removed, so a section named twice is placed once.
        List sectionOrder = CollectionUtils.toList(CollectionUtils.toSet(mapped));

        // With no usable custom order, the result is the filtered default order.
        if (sectionOrder.isEmpty()) {
            return filtered;
        }

        List visibleOrder = new ArrayList<>();
        for (Object candidate : sectionOrder) {
            if (isSectionVisible(tab, (ReportSection) candidate)) {
                visibleOrder.add(candidate);
            }
        }

        // L3 and ARCHIVE are left out here because they are added again at fixed ends below. Every
        // other visible default section that the custom order does not name follows the custom
        // ones, in default order.
        List remaining = new ArrayList<>();
        for (Object candidate : filtered) {
            ReportSection section = (ReportSection) candidate;
            if (section != ReportSection.L3
                    && section != ReportSection.ARCHIVE
                    && !visibleOrder.contains(section)) {
                remaining.add(candidate);
            }
        }

        List ordered = CollectionUtils.plus(
                            CollectionUtils.plus(
                                    CollectionUtils.plus(
                                            ArrayUtilsKt.singletonListOf(ReportSection.L3),
                                            visibleOrder
                                    ),
                                    remaining
                            ),
                            ArrayUtilsKt.singletonListOf(ReportSection.ARCHIVE)
                    );

        // This last pass is needed because L3 and ARCHIVE are added back without a visibility
        // check. For example, with verificationFirst false, all sections visible and sectionOrder
        // ["DIMENSIONS", "PLAN", "FOO"], mapped is [DIMENSIONS, PLAN] and remaining is
        // [UNDERSTANDING, VERIFICATION]. The result is then [L3, DIMENSIONS, PLAN, UNDERSTANDING,
        // VERIFICATION, ARCHIVE].
        List result = new ArrayList<>();
        for (Object candidate : ordered) {
            if (isSectionVisible(tab, (ReportSection) candidate)) {
                result.add(candidate);
            }
        }

        return CollectionUtils.toList(CollectionUtils.toSet(result));
    }

    /**
     * The comparison's plan number becomes the label only outside STAGE-kind states, and only when
     * the spec has a conversation stage and a comparison value exists; otherwise the result is
     * null.
     */
    public static String resolveLabel(HealthTab tab) {
        StageSpec config = resolveStageConfig(tab.journeyState);
        if (config.kind == StageKind.STAGE) {
            return null;
        }

        if (config.conversationStage != null) {
            ComparisonSummary comparison = (ComparisonSummary) tab.comparison.value;
            if (comparison != null) {
                return comparison.planNo;
            }
        }
        return null;
    }

    /**
     * Returns a caption only when the given label equals resolveLabel's plan number, and null
     * otherwise. The caption names the stage by date range, taken first from the comparison's
     * start and end dates and then from lastHistoryItem. If neither source gives both dates, a
     * generic caption about the previous stage is used.
     */
    public static String buildStageComparison(HealthTab tab, PlanHistoryItem lastHistoryItem, String label) {
        String resolved = resolveLabel(tab);
        if (resolved != null && Objects2.nullSafeEquals(label, resolved)) {
            ComparisonSummary comparison = (ComparisonSummary) tab.comparison.value;
            String toLabel;
            if ((comparison != null ? comparison.startDate : null) != null
                    && (comparison != null ? comparison.endDate : null) != null) {
                Map fullLabels = HealthSummaryTexts.deviceLabels;
                LocalDate startDate = comparison.startDate;
                if (startDate == null) {
                    return "这是上一个阶段的对比";
                }

                toLabel = HealthSummaryTexts.formatDateRange(startDate, comparison.endDate);
                return Strings.concat3("这是 ", toLabel, " 那个阶段的对比");
            } else {
                // A history item is used only when it belongs to the same plan as the comparison,
                // so one with a different plan number is discarded.
                if (lastHistoryItem == null) {
                    lastHistoryItem = (PlanHistoryItem)null;
                } else if (!lastHistoryItem.planNo.equals(resolved)) {
                    lastHistoryItem = (PlanHistoryItem)null;
                }

                Map deviceLabels = HealthSummaryTexts.deviceLabels;
                LocalDate startDate = lastHistoryItem != null ? lastHistoryItem.startDate : (LocalDate)null;
                LocalDate endDate = lastHistoryItem != null ? lastHistoryItem.endDate : (LocalDate)null;
                // A range needs both dates, so a single missing date falls back to the generic
                // caption.
                if (startDate != null && endDate != null) {
                    toLabel = HealthSummaryTexts.formatDateRange(startDate, endDate);
                    return Strings.concat3("这是 ", toLabel, " 那个阶段的对比");
                } else {
                    return "这是上一个阶段的对比";
                }
            }
        } else {
            return null;
        }
    }
}
