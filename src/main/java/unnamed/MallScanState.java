/*
 * Immutable snapshot of a scan: its phase, an optional match and problem, a retry flag and a round
 * counter, with value equality. The six-argument constructor takes a mask in which each set bit
 * replaces one argument with its default.
 */
package unnamed;

public final class MallScanState {
    public final ScanState phase;
    public final MallScanMatch match;
    public final ScanProblem problem;
    public final boolean canRetry;
    public final long round;

    public MallScanState(ScanState scanState, MallScanMatch mallScanMatch, ScanProblem scanProblem, boolean z, long j, int i) {
        // Mask bits 1, 2, 4, 8 and 16 select the defaults SCANNING, null, null, false and 0 for
        // phase, match, problem, canRetry and round. For example, mask 6 keeps phase, canRetry and
        // round but drops match and problem, while mask 31 gives a SCANNING state at round 0.
        this((i & 1) != 0 ? ScanState.SCANNING : scanState, (i & 2) != 0 ? null : mallScanMatch, (i & 4) != 0 ? null : scanProblem, (i & 8) != 0 ? false : z, (i & 16) != 0 ? 0L : j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallScanState)) {
            return false;
        }
        MallScanState mallScanState = (MallScanState) obj;
        // match may be null on either side. phase and problem are compared by reference.
        return this.phase == mallScanState.phase && Objects2.nullSafeEquals(this.match, mallScanState.match) && this.problem == mallScanState.problem && this.canRetry == mallScanState.canRetry && this.round == mallScanState.round;
    }

    @Override
    public final int hashCode() {
        // phase must be non-null here, while a null match or problem hashes as 0.
        int iHashCode = this.phase.hashCode() * 31;
        MallScanMatch mallScanMatch = this.match;
        int iHashCode2 = (iHashCode + (mallScanMatch == null ? 0 : mallScanMatch.hashCode())) * 31;
        ScanProblem scanProblem = this.problem;
        return Long.hashCode(this.round) + HashUtils.hashBoolean((iHashCode2 + (scanProblem != null ? scanProblem.hashCode() : 0)) * 31, 31, this.canRetry);
    }

    @Override
    public final String toString() {
        return TextUtils3.closeWithLong(new StringBuilder("MallScanState(phase=").append(this.phase).append(", match=").append(this.match)
                .append(", problem=").append(this.problem).append(", canRetry=").append(this.canRetry).append(", round="), this.round, ")");
    }

    public MallScanState(ScanState scanState, MallScanMatch mallScanMatch, ScanProblem scanProblem, boolean z, long j) {
        this.phase = scanState;
        this.match = mallScanMatch;
        this.problem = scanProblem;
        this.canRetry = z;
        this.round = j;
    }
}
