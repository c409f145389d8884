/*
 * Immutable value describing a plan's next stage: its requirement set, a checked flag, chosen and
 * rejected safety entry ids, and a questionnaire. copy builds a changed instance from a bitmask.
 * hasSafetyEntry decides whether a safety entry is in effect by combining the explicit id with the
 * SAFETY_SCREEN requirement that findSafetyScreen locates. equals, hashCode and toString cover all
 * seven fields.
 */
package unnamed;

import java.util.ArrayList;

public final class NextStageFlow {

    public final String planNo;

    public final String direction;

    public final RequirementSet requirements;

    public final boolean checked;

    public final String safetyEntryId;

    public final String rejectedEntryId;

    public final QuestionSet questionnaire;

    public NextStageFlow(String str, String str2, RequirementSet requirements, boolean z, String str3, String str4, QuestionSet questionSet) {
        this.planNo = str;
        this.direction = str2;
        this.requirements = requirements;
        this.checked = z;
        this.safetyEntryId = str3;
        this.rejectedEntryId = str4;
        this.questionnaire = questionSet;
    }

    /**
     * A set bit in i keeps the old field and a clear bit takes the argument: 4 requirements, 16
     * safetyEntryId, 32 rejectedEntryId, 64 questionnaire. Because there is no checked argument, a
     * clear bit 8 sets checked to true. planNo and direction are always kept. Example: i = 116
     * (4+16+32+64) keeps every field but forces checked to true.
     */
    public static NextStageFlow copy(NextStageFlow nextStageFlow, RequirementSet requirementSet, String str, String str2, QuestionSet questionSet, int i) {
        String str3 = nextStageFlow.planNo;
        String str4 = nextStageFlow.direction;
        if ((i & 4) != 0) {
            requirementSet = nextStageFlow.requirements;
        }
        boolean z = (i & 8) != 0 ? nextStageFlow.checked : true;
        if ((i & 16) != 0) {
            str = nextStageFlow.safetyEntryId;
        }
        if ((i & 32) != 0) {
            str2 = nextStageFlow.rejectedEntryId;
        }
        if ((i & 64) != 0) {
            questionSet = nextStageFlow.questionnaire;
        }
        return new NextStageFlow(str3, str4, requirementSet, z, str, str2, questionSet);
    }

    public final boolean hasSafetyEntry() {
        // An unchecked flow never has a safety entry, whatever ids are stored.
        if (checked) {
            String str = safetyEntryId;
            // An explicit safetyEntryId wins without the requirements being consulted.
            if (str == null) {
                // Fall back to the safety screen's entry unless that entry was rejected.
                BaselineRequirement requirement = findSafetyScreen();
                RequirementEntry entry;
                // Example: if the SAFETY_SCREEN entry's id equals rejectedEntryId, the fallback
                // yields null and the method returns false.
                if (requirement == null || (entry = requirement.entry) == null || entry.id.equals(rejectedEntryId)) {
                    entry = null;
                }
                if (entry != null) {
                    str = entry.id;
                } else {
                    str = null;
                }
            }
            if (str != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item whose key is SAFETY_SCREEN, or null when requirements is null or no
     * item matches.
     */
    public final BaselineRequirement findSafetyScreen() {
        RequirementSet requirementSet = requirements;
        if (requirementSet == null) {
            return null;
        }
        Object obj = null;
        ArrayList items = requirementSet.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object next = items.get(i);
            i++;
            // Every item is cast to BaselineRequirement, so an item of another type ahead of a
            // match throws ClassCastException.
            if (((BaselineRequirement) next).key.equals("SAFETY_SCREEN")) {
                obj = next;
                break;
            }
        }
        return (BaselineRequirement) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextStageFlow)) {
            return false;
        }
        NextStageFlow nextStageFlow = (NextStageFlow) obj;
        // planNo is compared with equals directly, so it must be non-null; every other field may
        // be null.
        return planNo.equals(nextStageFlow.planNo) && Objects2.nullSafeEquals(direction, nextStageFlow.direction) && Objects2.nullSafeEquals(requirements, nextStageFlow.requirements) && checked == nextStageFlow.checked && Objects2.nullSafeEquals(safetyEntryId, nextStageFlow.safetyEntryId) && Objects2.nullSafeEquals(rejectedEntryId, nextStageFlow.rejectedEntryId) && Objects2.nullSafeEquals(questionnaire, nextStageFlow.questionnaire);
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, with each null field adding 0, so equal flows hash
        // alike.
        int hashCode = planNo.hashCode() * 31;
        String str = direction;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        RequirementSet requirementSet = requirements;
        int combineBoolean = HashUtils.combineBoolean((hashCode2 + (requirementSet == null ? 0 : requirementSet.hashCode())) * 31, 31, checked);
        String str2 = safetyEntryId;
        int hashCode3 = (combineBoolean + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = rejectedEntryId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        QuestionSet questionSet = questionnaire;
        return hashCode4 + (questionSet != null ? questionSet.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = HashUtil.startBuilder("NextStageFlow(planNo=", planNo, ", direction=", direction, ", requirements=");
        m.append(requirements);
        m.append(", checked=");
        m.append(checked);
        m.append(", safetyEntryId=");
        TextUtils4.appendAll(m, safetyEntryId, ", rejectedEntryId=", rejectedEntryId, ", questionnaire=");
        m.append(questionnaire);
        m.append(")");
        return m.toString();
    }
}
