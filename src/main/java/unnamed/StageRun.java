/*
 * Holds a stage kind paired with a count, with equality and hashing over both fields. The
 * constructor fails on a null stage and rejects a count of zero or below through
 * Preconditions2.fail, so every built instance has a count of at least 1.
 */
package unnamed;

public final class StageRun {
  public final StageKind stage;
  public final int count;

  public StageRun(StageKind stage, int count) {
    stage.getClass();
    this.stage = stage;
    this.count = count;
    if (!(count > 0)) {
      Preconditions2.fail("Failed requirement.");
      throw null;
    }
  }

  @Override
  public final String toString() {
    return "StageRun(stage=" + stage + ", count=" + count + ")";
  }

  @Override
  public final int hashCode() {
    int hash = stage.hashCode();
    return Integer.hashCode(this.count) + hash * 31;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StageRun)) {
      return false;
    }
    StageRun that = (StageRun) other;
    if (stage != that.stage) {
      return false;
    }
    return this.count == that.count;
  }
}
