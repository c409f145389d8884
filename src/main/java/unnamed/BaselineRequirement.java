/*
 * Holds one requirement: its key, label, list of alternatives, an optional template key and the
 * optional evidence that satisfies it. Equality and hashing go field by field.
 */
package unnamed;

import java.util.ArrayList;

public final class BaselineRequirement {
    public final String key;
    public final String label;
    public final ArrayList alternatives;
    public final String templateKey;
    public final EvidenceRef satisfiedBy;

    public BaselineRequirement(String key, String label, ArrayList alternatives, String templateKey, EvidenceRef satisfiedBy) {
        this.key = key;
        this.label = label;
        this.alternatives = alternatives;
        this.templateKey = templateKey;
        this.satisfiedBy = satisfiedBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaselineRequirement)) {
            return false;
        }
        BaselineRequirement other = (BaselineRequirement) obj;
        // key, label and alternatives are dereferenced, so they must be non-null; templateKey and
        // satisfiedBy may be null and are compared with a null-aware check.
        return this.key.equals(other.key) && this.label.equals(other.label) && this.alternatives.equals(other.alternatives) && Objects2.nullSafeEquals(this.templateKey, other.templateKey) && Objects2.nullSafeEquals(this.satisfiedBy, other.satisfiedBy);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashField(this.key.hashCode() * 31, 31, this.label);
        int withAlternatives = ListHashing.hashList(this.alternatives, hash, 31);
        String str = this.templateKey;
        // A null templateKey or satisfiedBy adds 0. With both null, the result is the running
        // value after the alternatives multiplied by 31, so 10 becomes (10 + 0) * 31 = 310.
        int hashCode = (withAlternatives + (str == null ? 0 : str.hashCode())) * 31;
        EvidenceRef satisfied = this.satisfiedBy;
        return hashCode + (satisfied == null ? 0 : satisfied.hashCode());
    }

    @Override
    public final String toString() {
        // After the opening text, the remaining fields are appended in declaration order.
        return HashUtil.concatFields("BaselineRequirement(key=", this.key, ", label=", this.label, ", alternatives=").append(this.alternatives).append(", templateKey=").append(this.templateKey).append(", satisfiedBy=").append(this.satisfiedBy).append(")").toString();
    }
}
