/*
 * Read-only record of an appeal case with id, state and result, each tied to a serialized name by
 * @nd8. The no-arg constructor sets "" for id and state and null for result. Equality and hash use
 * all three fields.
 */
package unnamed;

public final class RightsAppealCase {
    @nd8("id")
    private final String id;

    @nd8("state")
    private final String state;

    @nd8("result")
    private final String result;

    public RightsAppealCase() {
        this.id = "";
        this.state = "";
        this.result = null;
    }

    public final String getId() {
        return this.id;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getState() {
        return this.state;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RightsAppealCase)) return false;
        RightsAppealCase o = (RightsAppealCase) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for result.
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.state, o.state)) return false;
        if (!Intrinsics.areEqual(this.result, o.result)) return false;
        return true;
    }

    public int hashCode() {
        // id and state are dereferenced directly, so they must be non-null; a null result adds 0.
        int hash = this.id.hashCode();
        hash = hash * 31;
        hash = hash + this.state.hashCode();
        hash = hash * 31;
        hash += (this.result == null ? 0 : this.result.hashCode());
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RightsAppealCase(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(")");
        return sb.toString();
    }
}
