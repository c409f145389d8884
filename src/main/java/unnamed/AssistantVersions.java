/*
 * Holds three long counters, scopeEpoch, learningEpoch and controlRevision, each mapped by
 * @JsonField to a JSON key of the same name, and gives them value semantics: equals and hashCode
 * both use all three, while component1 exposes only scopeEpoch.
 */
package unnamed;

public final class AssistantVersions {
    @JsonField("scopeEpoch")
    private long scopeEpoch;
    @JsonField("learningEpoch")
    private long learningEpoch;
    @JsonField("controlRevision")
    private long controlRevision;

    public final long component1() {
        return this.scopeEpoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantVersions)) {
            return false;
        }
        AssistantVersions assistantVersions = (AssistantVersions) obj;
        // Equal only when all three counters match; the instanceof test also makes a null argument
        // unequal.
        return this.scopeEpoch == assistantVersions.scopeEpoch && this.learningEpoch == assistantVersions.learningEpoch && this.controlRevision == assistantVersions.controlRevision;
    }

    @Override
    public final int hashCode() {
        // Mixes all three counters, so instances that are equal under equals also hash alike.
        return Long.hashCode(this.controlRevision) + HashUtil.accumulate(Long.hashCode(this.scopeEpoch) * 31, 31, this.learningEpoch);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilderWithLong(this.scopeEpoch, "MallAssistantVersions(scopeEpoch=", ", learningEpoch=");
        builder.append(this.learningEpoch);
        builder.append(", controlRevision=");
        builder.append(this.controlRevision);
        builder.append(")");
        return builder.toString();
    }
}
