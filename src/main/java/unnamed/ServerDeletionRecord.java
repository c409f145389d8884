/*
 * Immutable record linking a deletion id to a result id and a DeletionState. Equality and hashing
 * cover all three fields, and toString prints each of them.
 */
package unnamed;

public final class ServerDeletionRecord {
    public final String deletionId;
    public final String resultId;
    public final DeletionState state;

    public ServerDeletionRecord(String deletionId, String resultId, DeletionState deletionState) {
        // A null state is rejected here with a NullPointerException from getClass.
        deletionState.getClass();
        this.deletionId = deletionId;
        this.resultId = resultId;
        this.state = deletionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerDeletionRecord) {
                ServerDeletionRecord serverDeletionRecord = (ServerDeletionRecord) obj;
                // The ids are compared with equals and the state with ==.
                if (this.deletionId.equals(serverDeletionRecord.deletionId) && this.resultId.equals(serverDeletionRecord.resultId) && this.state == serverDeletionRecord.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes deletionId's hash times 31, the multiplier 31 and resultId to HashUtils.combine,
        // then adds the state's hash to the result.
        int combined = HashUtils.combine(this.deletionId.hashCode() * 31, 31, this.resultId);
        return this.state.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints all three fields in the order deletionId, resultId, state.
        return StringBuilders.start("ServerDeletion(deletionId=", this.deletionId, ", resultId=", this.resultId, ", state=").append(this.state).append(")").toString();
    }
}
