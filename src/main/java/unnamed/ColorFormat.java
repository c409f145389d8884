/*
 * Enumerates color formats: an unknown value, a default one and YUV.
 */
package unnamed;

public enum ColorFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
