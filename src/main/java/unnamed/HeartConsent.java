/*
 * Immutable value bundling a connection state, a revision, three notice strings, a recipients list
 * and a scope epoch, with field-by-field equality, a chained hash and a toString listing every
 * field in constructor order. Nothing is checked on construction.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartConsent {
    public final ConnectionState5 state;
    public final long revision;
    public final String noticeVersion;
    public final String noticeDigest;
    public final String noticeText;
    /**
     * Raw list stored as passed; equality and hashing depend on its elements, so changing the list
     * after construction changes both.
     */
    public final ArrayList recipients;
    public final long scopeEpoch;

    public HeartConsent(ConnectionState5 state, long revision, String noticeVersion, String noticeDigest, String noticeText, ArrayList recipients, long scopeEpoch) {
        this.state = state;
        this.revision = revision;
        this.noticeVersion = noticeVersion;
        this.noticeDigest = noticeDigest;
        this.noticeText = noticeText;
        this.recipients = recipients;
        this.scopeEpoch = scopeEpoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // state is compared by reference; the three notice strings and recipients are
        // dereferenced, so equals needs them non-null on this instance.
        return obj instanceof HeartConsent && this.state == ((HeartConsent)obj).state && this.revision == ((HeartConsent)obj).revision && this.noticeVersion.equals(((HeartConsent)obj).noticeVersion) && this.noticeDigest.equals(((HeartConsent)obj).noticeDigest) && this.noticeText.equals(((HeartConsent)obj).noticeText) && this.recipients.equals(((HeartConsent)obj).recipients) && this.scopeEpoch == ((HeartConsent)obj).scopeEpoch;
    }

    @Override
    public final int hashCode() {
        // Seeds with state's hash times 31, mixes revision, then the three strings and the list
        // with factor 31, and adds scopeEpoch's hash last, covering the same fields equals
        // compares.
        return Long.hashCode(this.scopeEpoch) + DataClassHelpers.mixList(this.recipients, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtil.mixLong(this.state.hashCode() * 31, 31, this.revision), 31, this.noticeVersion), 31, this.noticeDigest), 31, this.noticeText), 31);
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("HeartConsent(state=");
        sb.append(this.state);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", noticeVersion=");
        sb.append(this.noticeVersion);
        sb.append(", noticeDigest=");
        sb.append(this.noticeDigest);
        sb.append(", noticeText=");
        sb.append(this.noticeText);
        sb.append(", recipients=");
        sb.append(this.recipients);
        sb.append(", scopeEpoch=");
        sb.append(this.scopeEpoch);
        sb.append(")");
        return sb.toString();
    }
}
