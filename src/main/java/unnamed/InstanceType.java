/*
 * Two instance kinds, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum InstanceType {
    LANROVIO_WATCH, HRYFINE_WATCH
}
