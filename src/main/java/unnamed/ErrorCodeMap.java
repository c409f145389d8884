/*
 * Builds, once during class initialization, a fixed table from numeric server error codes to
 * ErrorType values.
 */
package unnamed;

import java.util.Map;

/** Maps server error codes to error types. */
public abstract class ErrorCodeMap {
    public static final Map errorCodes;

    static {
        // Codes 13002 and 13017 both map to STATE_INVALID, so the table cannot be inverted back to
        // a single code per type.
        ErrorType stateInvalid = ErrorType.STATE_INVALID;
        // Each code appears once; a code that is not listed here, such as 13004, simply has no
        // entry.
        errorCodes = MapLookup.mapOf(new Pair2[]{
            new Pair2(1004, ErrorType.IDEMPOTENCY_CONFLICT),
            new Pair2(13001, ErrorType.INVALID),
            new Pair2(13002, stateInvalid),
            new Pair2(13003, ErrorType.NOT_FOUND),
            new Pair2(13005, ErrorType.HEALTH_SPACE_CLOSED),
            new Pair2(13009, ErrorType.VERSION_CONFLICT),
            new Pair2(13015, ErrorType.MEMBERSHIP_REQUIRED),
            new Pair2(13016, ErrorType.ACTIVE_EXISTS),
            new Pair2(13017, stateInvalid),
            new Pair2(13018, ErrorType.BASELINE_INCOMPLETE),
            new Pair2(13019, ErrorType.ACTION_NOT_ELIGIBLE),
            new Pair2(13020, ErrorType.LIBRARY_UNAVAILABLE),
            new Pair2(13021, ErrorType.CHECKIN_OUT_OF_RANGE),
            new Pair2(13022, ErrorType.STEWARD_UNAVAILABLE),
            new Pair2(13023, ErrorType.STEWARD_CONDUCT_REQUIRED),
            new Pair2(13024, ErrorType.NEXT_STAGE_UNAVAILABLE),
        });
    }
}
