/*
 * Immutable home screen state: topic, loading flag, optional content, error text and detail, a
 * join-uncertain flag and a generation counter. New states come from the static copy, whose
 * bitmask picks which fields are kept from the old state. Equality, hash and text cover the same
 * fields in one order.
 */
package unnamed;

public final class HomeUiState {
    public final HomeSnapshot content;
    public final String error;
    public final HomeDetail detail;
    public final boolean joinUncertain;
    public final boolean loading;
    public final IssueCategory topic;
    public final long uiGeneration;

    /**
     * The mask i drives defaults: bit 2 makes loading true and bit 256 forces uiGeneration to 0
     * instead of j. For example i = 2 gives loading true with generation j, and i = 256 gives
     * loading false with generation 0.
     */
    public HomeUiState(IssueCategory issueCategory, long j, int i) {
        this(issueCategory, (i & 2) != 0, null, null, null, false, (i & 256) != 0 ? 0L : j);
    }

    /**
     * Each set bit of i keeps the old field instead of the argument: 1 topic, 2 loading, 4
     * content, 8 error, 32 detail, 128 joinUncertain. uiGeneration is always carried over. For
     * example i = 9 keeps topic and error and takes the rest from the arguments.
     */
    public static HomeUiState copy(HomeUiState homeUiState, IssueCategory issueCategory, boolean z, HomeSnapshot homeSnapshot, String str, HomeDetail homeDetail, boolean z2, int i) {
        if ((i & 1) != 0) {
            issueCategory = homeUiState.topic;
        }
        IssueCategory issueCategory2 = issueCategory;
        if ((i & 2) != 0) {
            z = homeUiState.loading;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            homeSnapshot = homeUiState.content;
        }
        HomeSnapshot homeSnapshot2 = homeSnapshot;
        if ((i & 8) != 0) {
            str = homeUiState.error;
        }
        String str2 = str;
        homeUiState.getClass();
        if ((i & 32) != 0) {
            homeDetail = homeUiState.detail;
        }
        HomeDetail homeDetail2 = homeDetail;
        homeUiState.getClass();
        if ((i & 128) != 0) {
            z2 = homeUiState.joinUncertain;
        }
        boolean z4 = z2;
        long j = homeUiState.uiGeneration;
        homeUiState.getClass();
        // getClass throws NullPointerException on a null topic, so no state is built here without
        // one.
        issueCategory2.getClass();
        return new HomeUiState(issueCategory2, z3, homeSnapshot2, str2, homeDetail2, z4, j);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // detail is compared by reference; content and error use null-safe equality.
        return this.topic == homeUiState.topic && this.loading == homeUiState.loading && Objects2.nullSafeEquals(this.content, homeUiState.content) && Objects2.nullSafeEquals(this.error, homeUiState.error) && this.detail == homeUiState.detail && this.joinUncertain == homeUiState.joinUncertain && this.uiGeneration == homeUiState.uiGeneration;
    }

    public final int hashCode() {
        int m = HashUtils.combineBoolean(this.topic.hashCode() * 31, 31, this.loading);
        HomeSnapshot homeSnapshot = this.content;
        int hashCode = (m + (homeSnapshot == null ? 0 : homeSnapshot.hashCode())) * 31;
        String str = this.error;
        // This constant false and the next one sit where toString prints completingPlan and
        // joiningPlan as false.
        int m2 = HashUtils.combineBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, false);
        HomeDetail homeDetail = this.detail;
        return Long.hashCode(this.uiGeneration) + HashUtils.combineBoolean(HashUtils.combineBoolean((m2 + (homeDetail != null ? homeDetail.hashCode() : 0)) * 31, 31, false), 31, this.joinUncertain);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeUiState(topic=");
        sb.append(this.topic);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", completingPlan=false, detail=");
        sb.append(this.detail);
        sb.append(", joiningPlan=false, joinUncertain=");
        sb.append(this.joinUncertain);
        sb.append(", uiGeneration=");
        return Strings.appendAndFinish(sb, this.uiGeneration, ")");
    }

    public HomeUiState(IssueCategory issueCategory, boolean z, HomeSnapshot homeSnapshot, String str, HomeDetail homeDetail, boolean z2, long j) {
        this.topic = issueCategory;
        this.loading = z;
        this.content = homeSnapshot;
        this.error = str;
        this.detail = homeDetail;
        this.joinUncertain = z2;
        this.uiGeneration = j;
    }
}
