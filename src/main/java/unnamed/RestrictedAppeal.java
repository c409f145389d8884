/*
 * JSON-keyed appeal payload whose target is fixed to AUTHOR and SELF; only the description comes
 * from the caller.
 */
package unnamed;

public final class RestrictedAppeal {
    @JsonKey("targetType")
    private final String targetType;
    @JsonKey("targetId")
    private final String targetId;
    @JsonKey("description")
    private final String description;

    public RestrictedAppeal(String description) {
        super();
        // A null description throws NullPointerException here; hashCode later calls
        // description.hashCode() without a check.
        description.getClass();
        this.targetType = "AUTHOR";
        this.targetId = "SELF";
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : !(other instanceof RestrictedAppeal) ? false : (!Objects2.nullSafeEquals(this.targetType, ((RestrictedAppeal)other).targetType) ? false : (!Objects2.nullSafeEquals(this.targetId, ((RestrictedAppeal)other).targetId) ? false : (!Objects2.nullSafeEquals(this.description, ((RestrictedAppeal)other).description) ? false : true)));
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode() + HashCombiner.combine(this.targetType.hashCode() * 31, 31, this.targetId);
    }

    @Override
    public final String toString() {
        // Returns a fixed text with no field values, so the description never appears in string
        // output.
        return "RestrictedAppeal[redacted]";
    }
}
