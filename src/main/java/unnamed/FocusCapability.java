package unnamed;

/**
 * The focus capability as FocusCapabilityDto.domain() reads it: the feature and its storage switched on
 * for this user, the focus purpose's consent state and the policy versions it was given under.
 */
public final class FocusCapability {
    public final boolean featureEnabled;
    public final boolean storageAllowed;
    public final ConsentStatus purposeState;
    public final String policyVersion;
    public final String retentionPolicyVersion;

    public FocusCapability(boolean featureEnabled, boolean storageAllowed, ConsentStatus purposeState, String policyVersion, String retentionPolicyVersion) {
        this.featureEnabled = featureEnabled;
        this.storageAllowed = storageAllowed;
        this.purposeState = purposeState;
        this.policyVersion = policyVersion;
        this.retentionPolicyVersion = retentionPolicyVersion;
    }

    // A focus may be changed only with the feature on, storage allowed and the purpose consented to.
    public final boolean accepted() {
        return this.featureEnabled && this.storageAllowed && this.purposeState == ConsentStatus.ALLOWED;
    }

    @Override
    public final String toString() {
        return "FocusCapability[redacted]";
    }
}
