/*
 * Holds DEFAULT_PERMISSIONS, a set built once at class load from six fixed entries.
 */
package unnamed;

import java.util.Set;

public abstract class PermissionSets {
    public static final Set DEFAULT_PERMISSIONS;

    static {
        DEFAULT_PERMISSIONS = iz.N(new pa[]{sa0.q, sa0.s, sa0.r, sa0.n, sa0.p, sa0.o});
    }
}
