/*
 * Three item states, ACTIVE, STOPPED and DELETED, with no data.
 */
package unnamed;

public enum ItemStatus {
    ACTIVE, STOPPED, DELETED;

    ItemStatus() {
    }
}
