/*
 * Three product kinds, with UNKNOWN as the last constant.
 */
package unnamed;

public enum ProductType {
    OPTICAL,
    INFLATABLE,
    UNKNOWN
}
