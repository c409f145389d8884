/*
 * Immutable record of a typed statement with fact and evidence reference lists and an optional
 * profile key. equals, hashCode and toString cover all five fields. Only suggestProfileKey is
 * handled null-safely. type, statement and both lists are dereferenced directly, so they must be
 * non-null for equality and hashing to work.
 */
package unnamed;

import java.util.List;

public final class CrossItem {
    public final CrossItemType type;
    public final String statement;
    public final List factRefs;
    public final List evidenceRefs;
    public final String suggestProfileKey;

    public CrossItem(CrossItemType type, String statement, List factRefs, List evidenceRefs,
            String suggestProfileKey) {
        this.type = type;
        this.statement = statement;
        this.factRefs = factRefs;
        this.evidenceRefs = evidenceRefs;
        this.suggestProfileKey = suggestProfileKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrossItem)) {
            return false;
        }
        CrossItem crossItem = (CrossItem) obj;
        // type is compared by reference with ==, and the other fields with equals, so two lists
        // with the same elements in the same order match.
        return this.type == crossItem.type && this.statement.equals(crossItem.statement)
                && this.factRefs.equals(crossItem.factRefs)
                && this.evidenceRefs.equals(crossItem.evidenceRefs)
                && Objects2.nullSafeEquals(this.suggestProfileKey,
                        crossItem.suggestProfileKey);
    }

    @Override
    public final int hashCode() {
        // Folds type, statement, factRefs and evidenceRefs in that order with factor 31, then adds
        // the key's hash, or 0 when the key is null. Equal items therefore get equal hashes.
        int hash = HashUtil.mix(
                HashUtil.mix(
                        HashUtils.mixString(this.type.hashCode()
                                * 31, 31, this.statement),
                        31, this.factRefs),
                31, this.evidenceRefs);
        String str = this.suggestProfileKey;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
                "CrossItem(type=");
        sb.append(this.type);
        sb.append(", statement=");
        sb.append(this.statement);
        sb.append(", factRefs=");
        sb.append(this.factRefs);
        sb.append(", evidenceRefs=");
        sb.append(this.evidenceRefs);
        sb.append(", suggestProfileKey=");
        return StringUtil.wrap(sb, this.suggestProfileKey, ")");
    }
}
