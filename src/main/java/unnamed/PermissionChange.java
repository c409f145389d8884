/*
 * Two-value enum telling a permission grant apart from a revocation.
 */
package unnamed;

public enum PermissionChange {
    GRANT,
    REVOKE;

    PermissionChange() {}
}
