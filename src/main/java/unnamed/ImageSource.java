/*
 * Lists three image origins: APP, DEVICE and UNKNOWN. Their order fixes each ordinal.
 */
package unnamed;

public enum ImageSource {
    APP,
    DEVICE,
    UNKNOWN
}
