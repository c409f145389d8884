/*
 * Immutable value made of a set of grants, a TimeRange policy and a set of roles. Two scopes are
 * equal only when the other object is exactly an AccessScope and all three values are equal.
 */
package unnamed;

import java.util.Set;

public final class AccessScope {
    public final Set grants;
    public final TimeRange policy;
    public final Set roles;

    /**
     * References are stored as passed, with no null checks, so a null field makes hashCode throw
     * NullPointerException, and equals throws on the instance that holds it.
     */
    public AccessScope(Set grants, TimeRange policy, Set roles) {
        this.grants = grants;
        this.policy = policy;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if(AccessScope.class.equals(otherClass)) {
                AccessScope accessScope = (AccessScope)other;
                if(this.grants.equals(accessScope.grants) && this.policy.equals(accessScope.policy) && this.roles.equals(accessScope.roles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as grants*31*31 + policy*31 + roles, in the same order that equals
        // compares them.
        return this.roles.hashCode() + ((this.policy.hashCode() + this.grants.hashCode() * 0x1F) * 0x1F);
    }
}
