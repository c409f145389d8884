/*
 * Immutable snapshot of a health tab: a revision and generation time, a journey state and
 * direction, a set of named sections with a membership note, the order in which sections appear,
 * and an optional focus key. equals, hashCode and toString cover every field, and withPlan builds
 * a copy that differs only in its plan section.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class HealthTab {
   /**
    * Must not be null: equals and hashCode call its methods directly.
    */
   public final String revision;
   /**
    * May be null; it hashes as 0 and is compared with Equality.areEqual.
    */
   public final Instant generatedAt;
   public final DirectionStage journeyState;
   public final DirectionChoice direction;
   public final Section understanding;
   public final Section plan;
   public final Section baseline;
   public final Section proposal;
   public final Section retest;
   public final Section comparison;
   public final Section dimensions;
   public final Section membership;
   public final ManualNote membershipDetail;
   public final Section humanSteward;
   public final Section stewarding;
   /**
    * The order in which the tab's sections are listed; it is compared with equals, so the order of
    * the items matters.
    */
   public final List sectionOrder;
   /**
    * May be null; a null focus hashes as 0.
    */
   public final TabFocusKey focus;

   public HealthTab(String revision, Instant generatedAt, DirectionStage journeyState, DirectionChoice direction, Section understanding, Section plan, Section baseline, Section proposal, Section retest, Section comparison, Section dimensions, Section membership, ManualNote membershipDetail, Section humanSteward, Section stewarding, List sectionOrder, TabFocusKey focus) {
      this.revision = revision;
      this.generatedAt = generatedAt;
      this.journeyState = journeyState;
      this.direction = direction;
      this.understanding = understanding;
      this.plan = plan;
      this.baseline = baseline;
      this.proposal = proposal;
      this.retest = retest;
      this.comparison = comparison;
      this.dimensions = dimensions;
      this.membership = membership;
      this.membershipDetail = membershipDetail;
      this.humanSteward = humanSteward;
      this.stewarding = stewarding;
      this.sectionOrder = sectionOrder;
      this.focus = focus;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HealthTab)) {
         return false;
      } else {
         HealthTab tab = (HealthTab)other;
         // Fields that may be null go through Equality.areEqual, while revision, the sections,
         // membershipDetail and sectionOrder are called directly and so must be non-null.
         if (!this.revision.equals(tab.revision)) {
            return false;
         } else if (!Equality.areEqual(this.generatedAt, tab.generatedAt)) {
            return false;
         } else if (this.journeyState != tab.journeyState) {
            return false;
         } else if (!Equality.areEqual(this.direction, tab.direction)) {
            return false;
         } else if (!this.understanding.equals(tab.understanding)) {
            return false;
         } else if (!this.plan.equals(tab.plan)) {
            return false;
         } else if (!this.baseline.equals(tab.baseline)) {
            return false;
         } else if (!this.proposal.equals(tab.proposal)) {
            return false;
         } else if (!this.retest.equals(tab.retest)) {
            return false;
         } else if (!this.comparison.equals(tab.comparison)) {
            return false;
         } else if (!this.dimensions.equals(tab.dimensions)) {
            return false;
         } else if (!this.membership.equals(tab.membership)) {
            return false;
         } else if (!this.membershipDetail.equals(tab.membershipDetail)) {
            return false;
         } else if (!this.humanSteward.equals(tab.humanSteward)) {
            return false;
         } else if (!this.stewarding.equals(tab.stewarding)) {
            return false;
         } else if (!this.sectionOrder.equals(tab.sectionOrder)) {
            return false;
         } else {
            return Equality.areEqual(this.focus, tab.focus);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Same 31-multiplier chain as equals, in field order, with 0 standing in for a null
      // generatedAt, direction or focus.
      int result = this.revision.hashCode() * 31;
      Instant generatedAt = this.generatedAt;
      result = (result + (generatedAt == null ? 0 : generatedAt.hashCode())) * 31;
      result = (this.journeyState.hashCode() + result) * 31;
      DirectionChoice direction = this.direction;
      result = (result + (direction == null ? 0 : direction.hashCode())) * 31;
      result = (this.understanding.hashCode() + result) * 31;
      result = (this.plan.hashCode() + result) * 31;
      result = (this.baseline.hashCode() + result) * 31;
      result = (this.proposal.hashCode() + result) * 31;
      result = (this.retest.hashCode() + result) * 31;
      result = (this.comparison.hashCode() + result) * 31;
      result = (this.dimensions.hashCode() + result) * 31;
      result = (this.membership.hashCode() + result) * 31;
      result = (this.membershipDetail.hashCode() + result) * 31;
      result = (this.humanSteward.hashCode() + result) * 31;
      // The section order list is mixed in through DataClassText.hashList after stewarding.
      result = DataClassText.hashList((this.stewarding.hashCode() + result) * 31, 31, this.sectionOrder);
      TabFocusKey focus = this.focus;
      return result + (focus != null ? focus.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Every field is printed in declaration order, and null values appear as null.
      return "HealthTab(revision=" + this.revision + ", generatedAt=" + this.generatedAt + ", journeyState=" + this.journeyState + ", direction=" + this.direction + ", understanding=" + this.understanding + ", plan=" + this.plan + ", baseline=" + this.baseline + ", proposal=" + this.proposal + ", retest=" + this.retest + ", comparison=" + this.comparison + ", dimensions=" + this.dimensions + ", membership=" + this.membership + "" + this.membershipDetail + ", humanSteward=" + this.humanSteward + ", stewarding=" + this.stewarding + ", sectionOrder=" + this.sectionOrder + ", focus=" + this.focus + ")";
   }

   // Copies the tab with only the plan section replaced.
   public static HealthTab withPlan(HealthTab tab, Section plan) {
      String revision = tab.revision;
      Instant generatedAt = tab.generatedAt;
      DirectionStage journeyState = tab.journeyState;
      DirectionChoice direction = tab.direction;
      Section understanding = tab.understanding;
      Section baseline = tab.baseline;
      Section proposal = tab.proposal;
      Section retest = tab.retest;
      Section comparison = tab.comparison;
      Section dimensions = tab.dimensions;
      Section membership = tab.membership;
      ManualNote membershipDetail = tab.membershipDetail;
      Section humanSteward = tab.humanSteward;
      Section stewarding = tab.stewarding;
      List sectionOrder = tab.sectionOrder;
      TabFocusKey focus = tab.focus;
      return new HealthTab(revision, generatedAt, journeyState, direction, understanding, plan, baseline, proposal, retest, comparison, dimensions, membership, membershipDetail, humanSteward, stewarding, sectionOrder, focus);
   }
}
