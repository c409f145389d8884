/*
 * Enum with one constant, CLIENT_REPORTED_APP_CLOCK, used as a clock source value.
 */
package unnamed;

public enum ClockSource {

    CLIENT_REPORTED_APP_CLOCK;
    ClockSource() {}
}
