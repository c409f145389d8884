/*
 * An enum with four permission status values and no fields or methods of its own.
 */
package unnamed;

public enum PermissionState {
    UNKNOWN,
    ALLOWED,
    REQUIRED,
    UNAVAILABLE
}
