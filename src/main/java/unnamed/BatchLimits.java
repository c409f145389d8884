/*
 * Holds an enabled flag and a numeric limit. The constructor dereferences the policy, so a null
 * policy throws NullPointerException. It also passes each of the three lists to
 * ModelLoader.freezeList.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchLimits {
    public final boolean enabled;
    public final int limit;

    public BatchLimits(boolean enabled, TrustLevel policy, String highDesc, String mediumDesc, int limit, String lowDesc, String disabledDesc, ArrayList enabledDescs, ArrayList capabilityInfo, ArrayList debugInfo) {
        this.enabled = enabled;
        this.limit = limit;

        // Null check (NPE if null)
        policy.getClass();

        ModelLoader.freezeList(enabledDescs);
        ModelLoader.freezeList(capabilityInfo);
        ModelLoader.freezeList(debugInfo);
    }
}
