/*
 * Four tracker event kinds, each annotated by nd8 with its own constant name.
 */
package unnamed;

public enum TrackerEventType {
    @nd8("STEPS")
    STEPS,
    @nd8("SLEEP")
    SLEEP,
    @nd8("ACTION_CHECK_IN")
    ACTION_CHECK_IN,
    @nd8("STAGE_SUMMARY")
    STAGE_SUMMARY
}
