/*
 * Two orders for presenting login methods: D1 first or phone first.
 */
package unnamed;

public enum LoginMethodOrder {
    D1_FIRST,
    PHONE_FIRST;
}
