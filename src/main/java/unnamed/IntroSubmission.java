/*
 * Value pair of an intro key and an intro value, compared by both strings; toString returns fixed
 * text, so neither string ever appears in it.
 */
package unnamed;

public final class IntroSubmission {
    public final String introKey;
    public final String introValue;

    public IntroSubmission(String str, String str2) {
        this.introKey = str;
        this.introValue = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroSubmission)) {
            return false;
        }
        IntroSubmission introSubmission = (IntroSubmission) obj;
        // Both fields are dereferenced here and in hashCode, so a null key or value throws
        // NullPointerException.
        return this.introKey.equals(introSubmission.introKey) && this.introValue.equals(introSubmission.introValue);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.introKey.hashCode() * 31;
        return this.introValue.hashCode() + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IntroSubmission(redacted)";
    }
}
