/*
 * Immutable onboarding screen state with value equality, hashing and a text form. A mask-based
 * constructor fills in defaults for chosen fields. copy builds a new state, taking each field from
 * the old state when that field's mask bit is set and from the argument otherwise.
 */
package unnamed;

import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02ServerQuestion;
import com.obvato.android.onboarding.M02Step;

public final class OnboardingUiState {
    public final M02Step step;
    public final String name;
    public final M02Need need;
    public final String custom;
    public final M02ServerQuestion question;
    public final String answer;
    public final boolean storageAllowed;
    public final boolean agreed;
    public final boolean busy;
    public final String error;

    public OnboardingUiState(M02Step step, String name, M02Need need, String custom, M02ServerQuestion question, boolean storageAllowed, int mask) {
        // Each set bit replaces its argument with a default: 1 gives step WELCOME, 2 gives name
        // "岛仔", 4 gives need null, 8 gives custom empty, 16 gives question null, and 64 gives
        // storageAllowed false. answer and error are always null and agreed is always false. busy
        // is true only when bit 256 is clear, so mask 0 gives busy true and mask 256 gives false.
        this((mask & 1) != 0 ? M02Step.WELCOME : step, (mask & 2) != 0 ? "岛仔" : name, (mask & 4) != 0 ? null : need, (mask & 8) != 0 ? "" : custom, (mask & 16) != 0 ? null : question, null, (mask & 64) != 0 ? false : storageAllowed, false, (mask & 256) == 0, null);
    }

    /**
     * Bits run from 1 for step up to 512 for error, in field order. For example, mask 1022 sets
     * every bit except 1, so only the step argument is used and every other field is copied.
     */
    public static OnboardingUiState copy(OnboardingUiState onboardingUiState, M02Step step, String name, M02Need need, String custom, M02ServerQuestion question, String answer, boolean storageAllowed, boolean agreed, boolean busy, String error, int mask) {
        M02Step step2 = (mask & 1) != 0 ? onboardingUiState.step : step;
        String name2 = (mask & 2) != 0 ? onboardingUiState.name : name;
        M02Need need2 = (mask & 4) != 0 ? onboardingUiState.need : need;
        String custom2 = (mask & 8) != 0 ? onboardingUiState.custom : custom;
        M02ServerQuestion question2 = (mask & 16) != 0 ? onboardingUiState.question : question;
        String answer2 = (mask & 32) != 0 ? onboardingUiState.answer : answer;
        boolean storageAllowed2 = (mask & 64) != 0 ? onboardingUiState.storageAllowed : storageAllowed;
        boolean agreed2 = (mask & 128) != 0 ? onboardingUiState.agreed : agreed;
        boolean busy2 = (mask & 256) != 0 ? onboardingUiState.busy : busy;
        String error2 = (mask & 512) != 0 ? onboardingUiState.error : error;
        return new OnboardingUiState(step2, name2, need2, custom2, question2, answer2, storageAllowed2, agreed2, busy2, error2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingUiState)) {
            return false;
        }
        OnboardingUiState onboardingUiState = (OnboardingUiState) other;
        // Enum fields are compared by identity, and the nullable fields go through nullSafeEquals.
        return this.step == onboardingUiState.step && Objects2.nullSafeEquals(this.name, onboardingUiState.name) && this.need == onboardingUiState.need && Objects2.nullSafeEquals(this.custom, onboardingUiState.custom) && Objects2.nullSafeEquals(this.question, onboardingUiState.question) && Objects2.nullSafeEquals(this.answer, onboardingUiState.answer) && this.storageAllowed == onboardingUiState.storageAllowed && this.agreed == onboardingUiState.agreed && this.busy == onboardingUiState.busy && Objects2.nullSafeEquals(this.error, onboardingUiState.error);
    }

    public int hashCode() {
        // Chains fields with a multiplier of 31 in declaration order. step is dereferenced, so a
        // null step throws here; need, question, answer and error add 0 when null.
        int hash = HashHelpers.combineStringHash(this.step.hashCode() * 31, 31, this.name);
        M02Need m02Need = this.need;
        int hash2 = HashHelpers.combineStringHash((hash + (m02Need == null ? 0 : m02Need.hashCode())) * 31, 31, this.custom);
        M02ServerQuestion m02ServerQuestion = this.question;
        int hash3 = (hash2 + (m02ServerQuestion == null ? 0 : m02ServerQuestion.hashCode())) * 31;
        String str = this.answer;
        int hash4 = HashHelpers.combineBooleanHash(HashHelpers.combineBooleanHash(HashHelpers.combineBooleanHash((hash3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.storageAllowed), 31, this.agreed), 31, this.busy);
        String str2 = this.error;
        return hash4 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        // The text form starts with "M02UiState(", not with the class name.
        StringBuilder sb = new StringBuilder("M02UiState(step=");
        sb.append(this.step);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", need=");
        sb.append(this.need);
        sb.append(", custom=");
        sb.append(this.custom);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", storageAllowed=");
        sb.append(this.storageAllowed).append(", agreed=").append(this.agreed).append(", busy=");
        return sb.append(this.busy).append(", error=").append(this.error).append(")").toString();
    }

    public OnboardingUiState(M02Step step, String name, M02Need need, String custom, M02ServerQuestion question, String answer, boolean storageAllowed, boolean agreed, boolean busy, String error) {
        this.step = step;
        this.name = name;
        this.need = need;
        this.custom = custom;
        this.question = question;
        this.answer = answer;
        this.storageAllowed = storageAllowed;
        this.agreed = agreed;
        this.busy = busy;
        this.error = error;
    }
}
