/*
 * Immutable record of a plan summary with its action facts, optional extended and paused day
 * counts, and an early-end flag, giving field-wise equality, hashing and a readable text form.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSummaryData {

  public final PlanSummary summary;

  public final ArrayList actionFacts;

  /**
   * May be null; equals and hashCode both handle null here and in pausedDays.
   */
  public final Integer extendedDays;

  public final Integer pausedDays;

  public final boolean endedEarly;

  public PlanSummaryData(PlanSummary summary, ArrayList actionFacts, Integer extendedDays, Integer pausedDays, boolean endedEarly) {
    this.summary = summary;
    this.actionFacts = actionFacts;
    this.extendedDays = extendedDays;
    this.pausedDays = pausedDays;
    this.endedEarly = endedEarly;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same reference returns true at once; otherwise every field must match, and the nullable
    // counts go through Intrinsics.areEqual, so two nulls count as equal.
    if (this != obj) {
      return obj instanceof PlanSummaryData
          && summary.equals(((PlanSummaryData) obj).summary)
          && actionFacts.equals(((PlanSummaryData) obj).actionFacts)
          && Intrinsics.areEqual(extendedDays, ((PlanSummaryData) obj).extendedDays)
          && Intrinsics.areEqual(pausedDays, ((PlanSummaryData) obj).pausedDays)
          && endedEarly == ((PlanSummaryData) obj).endedEarly;
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int summaryhash;
    int actionfactshash;
    int extenddayshash;
    int pausehash;
    // Each field's hash is added to the running total, which is then multiplied by 31; a null day
    // count adds 0, and the endedEarly hash is added last without a further multiply.
    summaryhash = summary.hashCode() * 31;
    actionfactshash = IdGenerator.hashCombineList(actionFacts, summaryhash, 31);
    extenddayshash = (actionfactshash + (extendedDays == null ? 0 : extendedDays.hashCode())) * 31;
    pausehash = (extenddayshash + (pausedDays != null ? pausedDays.hashCode() : 0)) * 31;
    return Boolean.hashCode(endedEarly) + pausehash;
  }

  @Override
  public final String toString() {
    // The text form is labelled PlanHistoryDetail rather than the class name, which matters to
    // anything parsing it.
    return JsonBuilder.appendAndFinish((new StringBuilder("PlanHistoryDetail(summary=")).append(summary).append(", actionFacts=").append(actionFacts).append(", extendedDays=").append(extendedDays).append(", pausedDays=").append(pausedDays).append(", endedEarly="), endedEarly, ")");
  }
}
