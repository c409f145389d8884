/*
 * Records one attempt of a photo call. It holds the attempt number, operation, outcome and reason,
 * the request size, and optional response, HTTP status, token, latency, search-use,
 * failure-category, policy and upload figures. The constructor null-checks operation, reason and
 * transportPhase, and every other reference may be null. copy$default derives a modified copy by
 * taking each field either from an argument or from the source, as a bitmask directs. equals and
 * hashCode cover all twenty fields, and toString prints each of them by name.
 */
package unnamed;

public final class PhotoCallAttempt {
    /**
     * Always carried over by copy$default, which has no parameter for it; the same holds for
     * operation, requestBytes and publicSearchPolicy.
     */
    public final int attemptNumber;
    /**
     * Must be non-null. Like outcome, reason and transportPhase, equals compares it with != rather
     * than nullSafeEquals.
     */
    public final SearchMode operation;
    /**
     * May be null, in which case hashCode contributes 0 for it.
     */
    public final TaskStatus outcome;
    public final AttemptReason reason;
    public final int requestBytes;
    /**
     * Nullable, like every boxed field after it, and compared through Objects2.nullSafeEquals.
     */
    public final Integer responseBytes;
    public final Boolean responseComplete;
    public final Integer httpStatus;
    public final Integer inputTokens;
    public final Integer outputTokens;
    public final Integer cachedTokens;
    public final Long latencyMs;
    /**
     * The three reported search-use counts are kept separately and are each compared, hashed and
     * printed on their own.
     */
    public final Integer reportedWebSearchUses;
    public final Integer reportedDoubaoSearchUses;
    public final Integer reportedSearchEngineUses;
    public final String ioFailureCategory;
    /**
     * Nullable and not replaceable through copy$default, and equals compares it with
     * nullSafeEquals rather than by identity.
     */
    public final SearchPolicy publicSearchPolicy;
    /**
     * Required: both the constructor and copy$default null-check it.
     */
    public final ConnectionStage transportPhase;
    public final Long uploadedBytes;
    public final Long uploadCompletedMs;

    public PhotoCallAttempt(
            int attemptNumber,
            SearchMode operation,
            TaskStatus outcome,
            AttemptReason reason,
            int requestBytes,
            Integer responseBytes,
            Boolean responseComplete,
            Integer httpStatus,
            Integer inputTokens,
            Integer outputTokens,
            Integer cachedInputTokens,
            Long latencyMs,
            Integer reportedWebSearchUses,
            Integer reportedDoubaoSearchUses,
            Integer reportedSearchEngineUses,
            String ioFailureCategory,
            SearchPolicy publicSearchPolicy,
            ConnectionStage transportPhase,
            Long uploadedBytes,
            Long uploadCompletedMs
    ) {
        // Only these three arguments are checked. getClass throws NullPointerException on null
        // before any field is assigned.
        operation.getClass();
        reason.getClass();
        transportPhase.getClass();
        this.attemptNumber = attemptNumber;
        this.operation = operation;
        this.outcome = outcome;
        this.reason = reason;
        this.requestBytes = requestBytes;
        this.responseBytes = responseBytes;
        this.responseComplete = responseComplete;
        this.httpStatus = httpStatus;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.cachedTokens = cachedInputTokens;
        this.latencyMs = latencyMs;
        this.reportedWebSearchUses = reportedWebSearchUses;
        this.reportedDoubaoSearchUses = reportedDoubaoSearchUses;
        this.reportedSearchEngineUses = reportedSearchEngineUses;
        this.ioFailureCategory = ioFailureCategory;
        this.publicSearchPolicy = publicSearchPolicy;
        this.transportPhase = transportPhase;
        this.uploadedBytes = uploadedBytes;
        this.uploadCompletedMs = uploadCompletedMs;
    }

    /**
     * Bit k of the mask i, with value 1 << k, counts fields from 0 in constructor order. A set bit
     * keeps the source's field, and a clear bit takes the matching argument. For example, mask 4
     * keeps outcome and takes reason and every other parameterized field from the arguments, and
     * mask 0 replaces all of them. Bits 0, 1, 4 and 16 have no argument, so those four fields are
     * always copied.
     */
    public static PhotoCallAttempt copy$default(
            PhotoCallAttempt photoCallAttempt,
            TaskStatus taskStatus,
            AttemptReason attemptReason,
            Integer num,
            Boolean bool,
            Integer num2,
            Integer num3,
            Integer num4,
            Integer num5,
            Long l,
            Integer num6,
            Integer num7,
            Integer num8,
            String str,
            ConnectionStage connectionStage,
            Long l2,
            Long l3,
            int i) {
        int i2 = photoCallAttempt.attemptNumber;
        SearchMode searchMode = photoCallAttempt.operation;
        // Bit 2 (value 4) selects outcome. A null argument with the bit clear is accepted, because
        // outcome is nullable.
        TaskStatus taskStatus2 = (i & 4) != 0 ? photoCallAttempt.outcome : taskStatus;
        AttemptReason attemptReason2 = (i & 8) != 0 ? photoCallAttempt.reason : attemptReason;
        int i3 = photoCallAttempt.requestBytes;
        Integer num9 = (i & 32) != 0 ? photoCallAttempt.responseBytes : num;
        Boolean bool2 = (i & 64) != 0 ? photoCallAttempt.responseComplete : bool;
        Integer num10 = (i & 128) != 0 ? photoCallAttempt.httpStatus : num2;
        Integer num11 = (i & 256) != 0 ? photoCallAttempt.inputTokens : num3;
        Integer num12 = (i & 512) != 0 ? photoCallAttempt.outputTokens : num4;
        Integer num13 = (i & 1024) != 0 ? photoCallAttempt.cachedTokens : num5;
        Long l6 = (i & 2048) != 0 ? photoCallAttempt.latencyMs : l;
        Integer num14 = (i & 4096) != 0 ? photoCallAttempt.reportedWebSearchUses : num6;
        Integer num15 = (i & 8192) != 0 ? photoCallAttempt.reportedDoubaoSearchUses : num7;
        Integer num16 = (i & 16384) != 0 ? photoCallAttempt.reportedSearchEngineUses : num8;
        String str2 = (i & 32768) != 0 ? photoCallAttempt.ioFailureCategory : str;
        SearchPolicy searchPolicy = photoCallAttempt.publicSearchPolicy;
        // Bit 17 (value 131072) selects transportPhase, which the checks below require to be
        // non-null.
        ConnectionStage connectionStage2 = (i & 131072) != 0 ? photoCallAttempt.transportPhase : connectionStage;
        Long l4 = (i & 262144) != 0 ? photoCallAttempt.uploadedBytes : l2;
        Long l5 = (i & 524288) != 0 ? photoCallAttempt.uploadCompletedMs : l3;
        // These checks run on the chosen values, so passing null for attemptReason or
        // connectionStage with its bit clear throws NullPointerException here.
        photoCallAttempt.getClass();
        searchMode.getClass();
        attemptReason2.getClass();
        connectionStage2.getClass();
        // Builds a fresh instance. The source is left unchanged, since all its fields are final.
        return new PhotoCallAttempt(
                i2,
                searchMode,
                taskStatus2,
                attemptReason2,
                i3,
                num9,
                bool2,
                num10,
                num11,
                num12,
                num13,
                l6,
                num14,
                num15,
                num16,
                str2,
                searchPolicy,
                connectionStage2,
                l4,
                l5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The chained || stops at the first differing field, and the ternary inverts it, so the
        // result is true only when no field differs. The two ints and the four fields operation,
        // outcome, reason and transportPhase use !=, and every other reference uses
        // Objects2.nullSafeEquals.
        return !(obj instanceof PhotoCallAttempt)
                || this.attemptNumber != ((PhotoCallAttempt) obj).attemptNumber
                || this.operation != ((PhotoCallAttempt) obj).operation
                || this.outcome != ((PhotoCallAttempt) obj).outcome
                || this.reason != ((PhotoCallAttempt) obj).reason
                || this.requestBytes != ((PhotoCallAttempt) obj).requestBytes
                || !Objects2.nullSafeEquals(this.responseBytes, ((PhotoCallAttempt) obj).responseBytes)
                || !Objects2.nullSafeEquals(this.responseComplete, ((PhotoCallAttempt) obj).responseComplete)
                || !Objects2.nullSafeEquals(this.httpStatus, ((PhotoCallAttempt) obj).httpStatus)
                || !Objects2.nullSafeEquals(this.inputTokens, ((PhotoCallAttempt) obj).inputTokens)
                || !Objects2.nullSafeEquals(this.outputTokens, ((PhotoCallAttempt) obj).outputTokens)
                || !Objects2.nullSafeEquals(this.cachedTokens, ((PhotoCallAttempt) obj).cachedTokens)
                || !Objects2.nullSafeEquals(this.latencyMs, ((PhotoCallAttempt) obj).latencyMs)
                || !Objects2.nullSafeEquals(this.reportedWebSearchUses, ((PhotoCallAttempt) obj).reportedWebSearchUses)
                || !Objects2.nullSafeEquals(this.reportedDoubaoSearchUses, ((PhotoCallAttempt) obj).reportedDoubaoSearchUses)
                || !Objects2.nullSafeEquals(this.reportedSearchEngineUses, ((PhotoCallAttempt) obj).reportedSearchEngineUses)
                || !Objects2.nullSafeEquals(this.ioFailureCategory, ((PhotoCallAttempt) obj).ioFailureCategory)
                || !Objects2.nullSafeEquals(this.publicSearchPolicy, ((PhotoCallAttempt) obj).publicSearchPolicy)
                || this.transportPhase != ((PhotoCallAttempt) obj).transportPhase
                || !Objects2.nullSafeEquals(this.uploadedBytes, ((PhotoCallAttempt) obj).uploadedBytes)
                || !Objects2.nullSafeEquals(this.uploadCompletedMs, ((PhotoCallAttempt) obj).uploadCompletedMs) ? false : true;
    }

    public final int hashCode() {
        int i = this.attemptNumber;
        // Starts from attemptNumber and folds in operation, outcome (0 when null), reason and
        // requestBytes in turn, multiplying the running value by 31 at each step. For example,
        // attemptNumber 2 gives 2 * 31 = 62 before operation's hash is added.
        int hash = TextUtils4.hashCombine(this.requestBytes, ((this.reason.hashCode() + (((this.outcome == null ? 0 : this.outcome.hashCode()) + ((this.operation.hashCode() + (Integer.hashCode(i) * 31)) * 31)) * 31)) * 31), 31);
        Integer num = this.responseBytes;
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field. Int overflow wraps silently.
        int hash2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.responseComplete;
        int hash3 = (hash2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.httpStatus;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.inputTokens;
        int hash5 = (hash4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.outputTokens;
        int hash6 = (hash5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.cachedTokens;
        int hash7 = (hash6 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Long l = this.latencyMs;
        int hash8 = (hash7 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num6 = this.reportedWebSearchUses;
        int hash9 = (hash8 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.reportedDoubaoSearchUses;
        int hash10 = (hash9 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.reportedSearchEngineUses;
        int hash11 = (hash10 + (num8 == null ? 0 : num8.hashCode())) * 31;
        String str = this.ioFailureCategory;
        int hash12 = (hash11 + (str == null ? 0 : str.hashCode())) * 31;
        SearchPolicy searchPolicy = this.publicSearchPolicy;
        // publicSearchPolicy may be null, so it is guarded, but transportPhase is required and is
        // hashed directly.
        int hash13 = (((hash12 + (searchPolicy == null ? 0 : searchPolicy.hashCode())) * 31) + this.transportPhase.hashCode()) * 31;
        Long l2 = this.uploadedBytes;
        int hash14 = (hash13 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.uploadCompletedMs;
        // The last field is added without a trailing multiply by 31.
        return hash14 + (l3 != null ? l3.hashCode() : 0);
    }

    public final String toString() {
        int i = this.attemptNumber;
        SearchMode searchMode = this.operation;
        TaskStatus taskStatus = this.outcome;
        AttemptReason attemptReason = this.reason;
        int i2 = this.requestBytes;
        Integer num = this.responseBytes;
        Boolean bool = this.responseComplete;
        Integer num2 = this.httpStatus;
        Integer num3 = this.inputTokens;
        Integer num4 = this.outputTokens;
        Integer num5 = this.cachedTokens;
        Long l = this.latencyMs;
        Integer num6 = this.reportedWebSearchUses;
        Integer num7 = this.reportedDoubaoSearchUses;
        Integer num8 = this.reportedSearchEngineUses;
        String str = this.ioFailureCategory;
        SearchPolicy searchPolicy = this.publicSearchPolicy;
        ConnectionStage connectionStage = this.transportPhase;
        Long l2 = this.uploadedBytes;
        Long l3 = this.uploadCompletedMs;
        // Prints every field in constructor order, including ioFailureCategory. A null value
        // appears as the text null, because StringBuilder.append writes that for a null reference.
        StringBuilder sb = new StringBuilder("PhotoCallAttempt(attemptNumber=");
        sb.append(i);
        sb.append(", operation=");
        sb.append(searchMode);
        sb.append(", outcome=");
        sb.append(taskStatus);
        sb.append(", reason=");
        sb.append(attemptReason);
        sb.append(", requestBytes=");
        sb.append(i2);
        sb.append(", responseBytes=");
        sb.append(num);
        sb.append(", responseComplete=");
        sb.append(bool);
        sb.append(", httpStatus=");
        sb.append(num2);
        sb.append(", inputTokens=");
        sb.append(num3);
        sb.append(", outputTokens=");
        sb.append(num4);
        sb.append(", cachedTokens=");
        sb.append(num5);
        sb.append(", latencyMs=");
        sb.append(l);
        sb.append(", reportedWebSearchUses=");
        sb.append(num6);
        sb.append(", reportedDoubaoSearchUses=");
        sb.append(num7);
        sb.append(", reportedSearchEngineUses=");
        sb.append(num8);
        sb.append(", ioFailureCategory=");
        sb.append(str);
        sb.append(", publicSearchPolicy=");
        sb.append(searchPolicy);
        sb.append(", transportPhase=");
        sb.append(connectionStage);
        sb.append(", uploadedBytes=");
        sb.append(l2);
        sb.append(", uploadCompletedMs=");
        sb.append(l3);
        sb.append(")");
        return sb.toString();
    }
}
