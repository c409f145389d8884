/*
 * Immutable snapshot of a fine-settings change: its SetStatus, the pending and last change, the
 * last result and an error message. The mask constructor and copy build new snapshots, choosing
 * bit by bit between an argument and either a default or the source's value. isActive, isUnknown
 * and isInProgress classify the status, and equals and hashCode cover all five fields.
 */
package unnamed;

public final class FineSettingsState {
    /**
     * Never null, because the full constructor calls getClass on it.
     */
    public final SetStatus state;
    public final FineSettingValue pendingChange;
    public final FineSettingValue lastChange;
    public final FineSettingValue lastResult;
    public final String errorMessage;

    /** Bits of {@code mask} select the default value for the matching argument. */
    public FineSettingsState(SetStatus state, FineSettingValue pendingChange, FineSettingValue lastChange, String errorMessage, int mask) {
        // Bit 1 gives IDLE, bits 2 and 4 give null changes and bit 0x10 gives a null message;
        // lastResult is always null here. Example: mask 0x17 yields IDLE with the other four
        // fields null.
        this((mask & 1) != 0 ? SetStatus.IDLE : state, (mask & 2) != 0 ? null : pendingChange,
                (mask & 4) != 0 ? null : lastChange, null, (mask & 0x10) != 0 ? null : errorMessage);
    }

    public FineSettingsState(SetStatus state, FineSettingValue pendingChange, FineSettingValue lastChange, FineSettingValue lastResult, String errorMessage) {
        state.getClass();
        this.state = state;
        this.pendingChange = pendingChange;
        this.lastChange = lastChange;
        this.lastResult = lastResult;
        this.errorMessage = errorMessage;
    }

    /** Bits of {@code mask} keep the source's value instead of the matching argument. */
    public static FineSettingsState copy(FineSettingsState source, SetStatus state, FineSettingValue lastChange, String errorMessage, int mask) {
        // pendingChange and lastResult always come from source. Example: mask 0x14 keeps source's
        // lastChange and errorMessage while taking the new state.
        SetStatus newState = (mask & 1) != 0 ? source.state : state;
        FineSettingValue pendingChange = source.pendingChange;
        FineSettingValue newLastChange = (mask & 4) != 0 ? source.lastChange : lastChange;
        FineSettingValue lastResult = source.lastResult;
        source.getClass();
        newState.getClass();
        return new FineSettingsState(newState, pendingChange, newLastChange, lastResult, (mask & 0x10) != 0 ? source.errorMessage : errorMessage);
    }

    public final boolean isInProgress() {
        // UNKNOWN counts as in progress along with the three active states.
        return isActive() || isUnknown();
    }

    public final boolean isActive() {
        // Builds a new three-element list on each call and checks state against PREFLIGHT, SENDING
        // and READING_BACK.
        return ArrayUtils.asList(new SetStatus[]{SetStatus.PREFLIGHT, SetStatus.SENDING, SetStatus.READING_BACK}).contains(state);
    }

    public final boolean isUnknown() {
        return state == SetStatus.UNKNOWN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FineSettingsState)) {
            return false;
        }
        FineSettingsState fineSettingsState = (FineSettingsState) other;
        if (state != fineSettingsState.state) {
            return false;
        }
        if (!Objects2.nullSafeEquals(pendingChange, fineSettingsState.pendingChange)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(lastChange, fineSettingsState.lastChange)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(lastResult, fineSettingsState.lastResult)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(errorMessage, fineSettingsState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in equals order with multiplier 31, using 0 for each null field.
        int hashCode = state.hashCode();
        FineSettingValue fineSettingValue = pendingChange;
        int hashCode2 = fineSettingValue == null ? 0 : fineSettingValue.hashCode();
        FineSettingValue fineSettingValue2 = lastChange;
        int hashCode3 = fineSettingValue2 == null ? 0 : fineSettingValue2.hashCode();
        FineSettingValue fineSettingValue3 = lastResult;
        int hashCode4 = fineSettingValue3 == null ? 0 : fineSettingValue3.hashCode();
        String str = errorMessage;
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fixed text with no field values.
        return "HryFineSettingsChangeState[redacted]";
    }
}
