package unnamed;

import java.util.Map;

/** Maps server error codes to error types. */
public abstract class ErrorCodeMap {
    public static final Map errorCodes;

    static {
        ErrorType stateInvalid = ErrorType.STATE_INVALID;
        errorCodes = MapBuilders.mapOf(new KeyValuePair[]{
            new KeyValuePair(1004, ErrorType.IDEMPOTENCY_CONFLICT),
            new KeyValuePair(13001, ErrorType.INVALID),
            new KeyValuePair(13002, stateInvalid),
            new KeyValuePair(13003, ErrorType.NOT_FOUND),
            new KeyValuePair(13005, ErrorType.HEALTH_SPACE_CLOSED),
            new KeyValuePair(13009, ErrorType.VERSION_CONFLICT),
            new KeyValuePair(13015, ErrorType.MEMBERSHIP_REQUIRED),
            new KeyValuePair(13016, ErrorType.ACTIVE_EXISTS),
            new KeyValuePair(13017, stateInvalid),
            new KeyValuePair(13018, ErrorType.BASELINE_INCOMPLETE),
            new KeyValuePair(13019, ErrorType.ACTION_NOT_ELIGIBLE),
            new KeyValuePair(13020, ErrorType.LIBRARY_UNAVAILABLE),
            new KeyValuePair(13021, ErrorType.CHECKIN_OUT_OF_RANGE),
            new KeyValuePair(13022, ErrorType.STEWARD_UNAVAILABLE),
            new KeyValuePair(13023, ErrorType.STEWARD_CONDUCT_REQUIRED),
            new KeyValuePair(13024, ErrorType.NEXT_STAGE_UNAVAILABLE),
        });
    }
}
