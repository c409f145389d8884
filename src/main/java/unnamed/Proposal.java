/*
 * Value object with final fields holding one proposal: its number, direction, selected and
 * alternative lists, action limits, optional notice, day count and base plan. equals and hashCode
 * cover the same thirteen fields in the same order, so equal proposals hash alike. toString lists
 * all thirteen fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Proposal {
    public final ArrayList alternatives;
    public final String basedOnPlanNo;
    public final boolean canStart;
    public final ArrayList continuable;
    public final int defaultActions;
    public final String direction;
    public final ArrayList excluded;
    public final NextStage membershipBranch;
    public final int maxActions;
    public final String proposalNo;
    public final ArrayList selected;
    public final String safetyNotice;
    public final Integer totalDays;

    public Proposal(String proposalNo, String direction, ArrayList selected, ArrayList alternatives, int maxActions, int defaultActions, String safetyNotice, NextStage membershipBranch, boolean canStart, Integer totalDays, String basedOnPlanNo, ArrayList continuable, ArrayList excluded) {
        this.proposalNo = proposalNo;
        this.direction = direction;
        this.selected = selected;
        this.alternatives = alternatives;
        this.maxActions = maxActions;
        this.defaultActions = defaultActions;
        this.safetyNotice = safetyNotice;
        this.membershipBranch = membershipBranch;
        this.canStart = canStart;
        this.totalDays = totalDays;
        this.basedOnPlanNo = basedOnPlanNo;
        this.continuable = continuable;
        this.excluded = excluded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Proposal)) {
            return false;
        }
        Proposal other = (Proposal) o;
        return this.proposalNo.equals(other.proposalNo) && this.direction.equals(other.direction)
                && this.selected.equals(other.selected) && this.alternatives.equals(other.alternatives)
                && this.maxActions == other.maxActions && this.defaultActions == other.defaultActions
                && Objects2.nullSafeEquals(this.safetyNotice, other.safetyNotice)
                && this.membershipBranch == other.membershipBranch && this.canStart == other.canStart
                && Objects2.nullSafeEquals(this.totalDays, other.totalDays)
                && Objects2.nullSafeEquals(this.basedOnPlanNo, other.basedOnPlanNo)
                && this.continuable.equals(other.continuable) && this.excluded.equals(other.excluded);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashCombine(this.proposalNo.hashCode() * 31, 31, this.direction);
        hash = HashSteps.combineObject(this.selected, hash, 31);
        hash = HashSteps.combineObject(this.alternatives, hash, 31);
        hash = HashSteps.combineInt(this.maxActions, hash, 31);
        hash = HashSteps.combineInt(this.defaultActions, hash, 31);
        hash = (hash + (this.safetyNotice == null ? 0 : this.safetyNotice.hashCode())) * 31;
        hash = HashUtils.hashCombineBoolean((this.membershipBranch.hashCode() + hash) * 31, 31, this.canStart);
        hash = (hash + (this.totalDays == null ? 0 : this.totalDays.hashCode())) * 31;
        hash = (hash + (this.basedOnPlanNo != null ? this.basedOnPlanNo.hashCode() : 0)) * 31;
        hash = HashSteps.combineObject(this.continuable, hash, 31);
        return this.excluded.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Proposal(proposalNo=" + this.proposalNo + ", direction=" + this.direction + ", selected=" + this.selected + ", alternatives=" + this.alternatives + ", maxActions=" + this.maxActions + ", defaultActions=" + this.defaultActions + ", safetyNotice=" + this.safetyNotice + ", membershipBranch=" + this.membershipBranch + ", canStart=" + this.canStart + ", totalDays=" + this.totalDays + ", basedOnPlanNo=" + this.basedOnPlanNo + ", continuable=" + this.continuable + ", excluded=" + this.excluded + ")";
    }

}
