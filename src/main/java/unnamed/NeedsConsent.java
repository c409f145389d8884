/*
 * Immutable detail state that pairs a consent object with a busy flag and an optional note.
 * equals, hashCode and toString are value-based over all three fields.
 */
package unnamed;

public final class NeedsConsent implements PhotoDetail {
    public final HeartConsent consent;
    public final boolean busy;
    public final String note;

    public NeedsConsent(HeartConsent consent, boolean z, String str) {
        this.consent = consent;
        this.busy = z;
        this.note = str;
    }

    /**
     * Keeps the consent and replaces both other fields; for example, copy(s, true, null) returns
     * the same consent marked busy with no note.
     */
    public static NeedsConsent copy(NeedsConsent needsConsent, boolean z, String str) {
        HeartConsent heartConsent = needsConsent.consent;
        return new NeedsConsent(heartConsent, z, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsConsent)) {
            return false;
        }
        NeedsConsent needsConsent = (NeedsConsent) other;
        return Intrinsics.areEqual(this.consent, needsConsent.consent) && this.busy == needsConsent.busy && Intrinsics.areEqual(this.note, needsConsent.note);
    }

    @Override
    public final int hashCode() {
        // consent must be non-null because it is dereferenced here; the flag is folded in through
        // HashUtils.currentLine, and a null note adds 0.
        int iCurrentLine = HashUtils.currentLine(this.consent.hashCode() * 31, 31, this.busy);
        String str = this.note;
        return iCurrentLine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsConsent(consent=");
        sb.append(this.consent);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", note=");
        return StringUtil.appendLast(sb, this.note, ")");
    }
}
