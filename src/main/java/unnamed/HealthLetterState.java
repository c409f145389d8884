/*
 * Immutable UI state for a health letter: availability, consent flags, any consent error, the set
 * of profile sources and the current LetterState. The no-argument constructor gives the starting
 * state. copy derives new instances by replacing chosen fields, since every field is final.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.Set;

public final class HealthLetterState {
    public final boolean available;
    public final boolean consented;
    public final boolean consentKnown;
    public final boolean consentBusy;
    public final String consentError;
    public final Set profileSources;
    public final LetterState letter;

    /**
     * Starting state: every flag false, no error, EmptyList2.EMPTY as sources and
     * LetterIdle.INSTANCE as the letter.
     */
    public HealthLetterState() {
        this(false, false, false, false, null, EmptyList2.EMPTY, LetterIdle.INSTANCE);
    }

    public HealthLetterState(boolean available, boolean consented, boolean consentKnown, boolean consentBusy, String str, Set set, LetterState letter) {
        this.available = available;
        this.consented = consented;
        this.consentKnown = consentKnown;
        this.consentBusy = consentBusy;
        this.consentError = str;
        this.profileSources = set;
        this.letter = letter;
    }

    /**
     * Each set bit of i keeps the source's current value instead of the argument: 1 available, 2
     * consented, 4 consentKnown, 8 consentBusy, 16 consentError, 32 profileSources, 64 letter.
     * With i = 126 everything is kept except available, which takes z. With i = 0 every argument
     * is used as given.
     */
    public static HealthLetterState copy(HealthLetterState healthLetterState, boolean z, boolean z2, boolean z3, boolean z4, String str, Set set, LetterState letter, int i) {
        if ((i & 1) != 0) {
            z = healthLetterState.available;
        }
        if ((i & 2) != 0) {
            z2 = healthLetterState.consented;
        }
        if ((i & 4) != 0) {
            z3 = healthLetterState.consentKnown;
        }
        if ((i & 8) != 0) {
            z4 = healthLetterState.consentBusy;
        }
        if ((i & 16) != 0) {
            str = healthLetterState.consentError;
        }
        if ((i & 32) != 0) {
            set = healthLetterState.profileSources;
        }
        Set profileSources = set;
        if ((i & 64) != 0) {
            letter = healthLetterState.letter;
        }
        // The checks run on the merged values, so a null profileSources or letter throws
        // NullPointerException whether it came from the arguments or from the source state.
        healthLetterState.getClass();
        profileSources.getClass();
        letter.getClass();
        return new HealthLetterState(z, z2, z3, z4, str, profileSources, letter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthLetterState)) {
            return false;
        }
        HealthLetterState healthLetterState = (HealthLetterState) obj;
        if (this.available != healthLetterState.available) {
            return false;
        }
        if (this.consented != healthLetterState.consented) {
            return false;
        }
        if (this.consentKnown != healthLetterState.consentKnown) {
            return false;
        }
        if (this.consentBusy != healthLetterState.consentBusy) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.consentError, healthLetterState.consentError)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.profileSources, healthLetterState.profileSources)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.letter, healthLetterState.letter);
    }

    @Override
    public final int hashCode() {
        int i = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(Boolean.hashCode(this.available) * 31, 31, this.consented), 31, this.consentKnown), 31, this.consentBusy);
        String str = this.consentError;
        int i2 = 0;
        if (str == null) {
        } else {
            i2 = str.hashCode();
        }
        // Folds in the four flags first, adds the error's hash (0 when null), then profileSources,
        // and adds letter's hash last.
        return this.letter.hashCode() + HashUtils.addHashFirst(this.profileSources, (i + i2) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthLetterState(available=");
        sb.append(this.available);
        sb.append(", consented=");
        sb.append(this.consented);
        sb.append(", consentKnown=");
        Strings.appendFlags(sb, this.consentKnown, ", consentBusy=", this.consentBusy, ", consentError=");
        sb.append(this.consentError);
        sb.append(", profileSources=");
        sb.append(this.profileSources);
        sb.append(", letter=");
        sb.append(this.letter);
        sb.append(")");
        return sb.toString();
    }
}
