/*
 * Wraps a set and a provider with an owner value fixed at 5; every AliasedKey equals any other
 * AliasedKey and hashes to one fixed value, so the fields never affect equality.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final Integer ownerValue;
    public final Set value;
    public final DefaultProvider provider;

    public AliasedKey(Set set, DefaultProvider provider) {
        Integer num = 5;
        // Dereferences set so that a null set fails here with NullPointerException.
        set.getClass();
        this.ownerValue = num;
        this.value = set;
        this.provider = provider;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AliasedKey;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(398591036L);
    }

    @Override
    public String toString() {
        Integer alias = this.ownerValue;
        if (alias == null) {
            return "398591036 without alias";
        }
        return "398591036 with alias " + alias.intValue();
    }
}
