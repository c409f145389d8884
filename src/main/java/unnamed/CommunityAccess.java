/*
 * Immutable holder of community permission flags, two rule version strings and a message, with
 * value-based equals, hashCode and toString. Each field carries an nd8 annotation holding its own
 * name. Both constructors shown set every flag to false and every string to null.
 */
package unnamed;

public final class CommunityAccess {

    @nd8("authenticated")
    private final boolean authenticated;
    @nd8("realNameVerified")
    private final boolean realNameVerified;
    @nd8("canPublish")
    private final boolean canPublish;
    @nd8("canInteract")
    private final boolean canInteract;
    @nd8("canAssociateProduct")
    private final boolean canAssociateProduct;
    @nd8("rulesVersion")
    private final String rulesVersion;
    @nd8("acceptedRulesVersion")
    private final String acceptedRulesVersion;
    @nd8("message")
    private final String message;

    /**
     * Delegates to the int constructor, which ignores its argument.
     */
    public CommunityAccess() {
        this(0);
    }

    public final String getAcceptedRulesVersion() {
        return this.acceptedRulesVersion;
    }

    public final boolean getAuthenticated() {
        return this.authenticated;
    }

    public final boolean getCanAssociateProduct() {
        return this.canAssociateProduct;
    }

    public final boolean getCanInteract() {
        return this.canInteract;
    }

    public final boolean getCanPublish() {
        return this.canPublish;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getRealNameVerified() {
        return this.realNameVerified;
    }

    public final String getRulesVersion() {
        return this.rulesVersion;
    }

    /**
     * Folds the five flags in declaration order through HashCodes.mixBoolean with multiplier 31.
     * It then adds each string's hash, or 0 for null, multiplying by 31 between steps. It reads
     * the same eight fields as equals, so equal instances get equal hashes.
     */
    @Override
    public final int hashCode() {
        int h = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(Boolean.hashCode(this.authenticated) * 31, 31, this.realNameVerified), 31, this.canPublish), 31, this.canInteract), 31, this.canAssociateProduct);
        String rulesVersion = this.rulesVersion;
        int i = (h + (rulesVersion == null ? 0 : rulesVersion.hashCode())) * 31;
        String acceptedRulesVersion = this.acceptedRulesVersion;
        int i1 = (i + (acceptedRulesVersion == null ? 0 : acceptedRulesVersion.hashCode())) * 31;
        String message = this.message;
        return i1 + (message != null ? message.hashCode() : 0);
    }

    /**
     * Appends labels and values in field order, partly through Strings and TextUtils4 helpers that
     * receive sb together with the next label strings.
     */
    @Override
    public final String toString() {
        boolean z = this.authenticated;
        boolean z2 = this.realNameVerified;
        boolean z3 = this.canPublish;
        boolean z4 = this.canInteract;
        boolean z5 = this.canAssociateProduct;
        String str = this.rulesVersion;
        String str2 = this.acceptedRulesVersion;
        String str3 = this.message;
        StringBuilder sb = new StringBuilder("CommunityAccess(authenticated=");
        sb.append(z);
        sb.append(", realNameVerified=");
        sb.append(z2);
        sb.append(", canPublish=");
        Strings.appendFlags(sb, z3, ", canInteract=", z4, ", canAssociateProduct=");
        Strings.appendBooleanAndLabels(", rulesVersion=", str, ", acceptedRulesVersion=", sb, z5);
        return TextUtils4.appendAndBuild(sb, str2, ", message=", str3, ")");
    }

    /**
     * Parameter i is never read; every field gets false or null.
     */
    public CommunityAccess(int i) {
        this.authenticated = false;
        this.realNameVerified = false;
        this.canPublish = false;
        this.canInteract = false;
        this.canAssociateProduct = false;
        this.rulesVersion = null;
        this.acceptedRulesVersion = null;
        this.message = null;
    }

    /**
     * The five flags are compared first and end the check on any difference; the three strings are
     * then compared through Objects2.nullSafeEquals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityAccess)) {
            return false;
        }
        CommunityAccess other2 = (CommunityAccess) other;
        if (this.authenticated != other2.authenticated || this.realNameVerified != other2.realNameVerified || this.canPublish != other2.canPublish || this.canInteract != other2.canInteract || this.canAssociateProduct != other2.canAssociateProduct) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.rulesVersion, other2.rulesVersion)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.acceptedRulesVersion, other2.acceptedRulesVersion)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.message, other2.message);
    }
}
