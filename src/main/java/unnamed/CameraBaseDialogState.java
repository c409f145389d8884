/*
 * Abstract base that combines rz2 with ExtensionAccessor and declares no members of its own.
 */
package unnamed;

public abstract class CameraBaseDialogState extends rz2 implements ExtensionAccessor {
}
