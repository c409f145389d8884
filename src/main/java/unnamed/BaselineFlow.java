/*
 * Immutable value holding a direction, an optional requirement set, a flag that selects its
 * fallback list, a map of completed item keys and an optional questionnaire. getRequiredItems
 * picks the active requirement list and never returns null. isComplete checks each of those items
 * through isItemCompleted against the completed map. copy builds a changed instance field by field
 * under a bit mask, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BaselineFlow {

    public final String direction;
    public final RequirementSet requirements;
    public final boolean useFallback;

    public final Map completed;
    public final QuestionSet questionnaire;

    public BaselineFlow(String direction, RequirementSet requirements, boolean useFallback, Map map, QuestionSet questionnaire) {
        this.direction = direction;
        this.requirements = requirements;
        this.useFallback = useFallback;
        this.completed = map;
        this.questionnaire = questionnaire;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaselineFlow)) {
            return false;
        }
        BaselineFlow baselineFlow = (BaselineFlow) obj;
        return Intrinsics.areEqual(this.direction, baselineFlow.direction) && Intrinsics.areEqual(this.requirements, baselineFlow.requirements) && this.useFallback == baselineFlow.useFallback && Intrinsics.areEqual(this.completed, baselineFlow.completed) && Intrinsics.areEqual(this.questionnaire, baselineFlow.questionnaire);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Null requirements and
        // questionnaire contribute 0, but direction is dereferenced directly and so must be
        // non-null.
        int hashCode = this.direction.hashCode() * 31;
        RequirementSet requirementSet = this.requirements;
        int j = HashUtils.mixHash(this.completed, HashUtils.mixBoolean((hashCode + (requirementSet == null ? 0 : requirementSet.hashCode())) * 31, 31, this.useFallback), 31);
        QuestionSet questionSet = this.questionnaire;
        return j + (questionSet != null ? questionSet.hashCode() : 0);
    }

    public final String toString() {
        return "BaselineFlow(direction=" + this.direction + ", requirements=" + this.requirements + ", useFallback=" + this.useFallback + ", completed=" + this.completed + ", questionnaire=" + this.questionnaire + ')';
    }

    // A set bit in mask keeps the current value of that field; useFallback is otherwise set to true.
    public static BaselineFlow copy(BaselineFlow instance, RequirementSet newRequirements, Map newCompleted, QuestionSet newQuestionnaire, int mask) {
        // direction is carried over every time, and mask bit 1 is never consulted.
        String newDirection = instance.direction;
        // Example: mask 2|8|16 = 26 keeps requirements, completed and questionnaire but forces
        // useFallback to true, so the copy switches to the fallback list.
        if ((mask & 2) != 0) {
            newRequirements = instance.requirements;
        }
        boolean newUseFallback = true;
        if ((mask & 4) != 0) {
            newUseFallback = instance.useFallback;
        }
        if ((mask & 8) != 0) {
            newCompleted = instance.completed;
        }
        if ((mask & 16) != 0) {
            newQuestionnaire = instance.questionnaire;
        }
        return new BaselineFlow(newDirection, newRequirements, newUseFallback, newCompleted, newQuestionnaire);
    }

    /**
     * Returns the fallback's list when useFallback is set and the primary list otherwise. A null
     * set, a null fallback or a null list all yield EmptyList.
     */
    public final List getRequiredItems() {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = null;
        RequirementSet requirementSet = this.requirements;
        if (requirementSet != null) {
            if (this.useFallback) {
                FallbackRequirementSet fallback = requirementSet.fallback;
                if (fallback != null) {
                    list = fallback.requirements;
                }
                if (list == null) {
                    list = emptyList;
                }
            } else {
                list = requirementSet.requirements;
            }
        }
        return list == null ? emptyList : list;
    }

    public final boolean isComplete() {
        // An empty required list counts as incomplete, so a flow with nothing to do is never
        // reported as done.
        if (!getRequiredItems().isEmpty()) {
            List requiredItems = getRequiredItems();
            if (requiredItems.isEmpty()) {
                return true;
            }
            Iterator it = requiredItems.iterator();
            while (it.hasNext()) {
                // Stops at the first unsatisfied item.
                if (!isItemCompleted((BaselineRequirement) it.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isItemCompleted(BaselineRequirement item) {
        // An item counts as done when its satisfiedBy is set or when its key is present in
        // completed, whatever value the map holds for it.
        return item.satisfiedBy != null || this.completed.containsKey(item.key);
    }
}
