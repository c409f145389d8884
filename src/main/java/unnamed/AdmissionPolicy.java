/*
 * Immutable value made of four strings: a version, a basis, a record reference and a record
 * SHA-256. It has field-wise equality, a matching hash and a readable string form.
 */
package unnamed;

public final class AdmissionPolicy {
    public final String version;
    public final String basis;
    public final String recordRef;
    public final String recordSha256;
    public AdmissionPolicy(String version, String basis, String recordRef, String recordSha256) { this.version = version; this.basis = basis; this.recordRef = recordRef; this.recordSha256 = recordSha256; }
    /**
     * All four fields are dereferenced here, so equality assumes none of them is null; two
     * policies are equal only when every field matches.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof AdmissionPolicy)) return false; AdmissionPolicy x = (AdmissionPolicy) o; return version.equals(x.version) && basis.equals(x.basis) && recordRef.equals(x.recordRef) && recordSha256.equals(x.recordSha256); }
    /**
     * Mixes the same four fields that equals compares, so equal policies always hash alike.
     */
    @Override public int hashCode() { int h = HashUtils.mix(HashUtils.mix(version.hashCode() * 31, 31, basis), 31, recordRef); return recordSha256.hashCode() + h; }
    @Override public String toString() { return TextUtils4.finish(HashUtil.newBuilder("ConstitutionAdmissionPolicy(version=", version, ", basis=", basis, ", recordRef="), recordRef, ", recordSha256=", recordSha256, ")"); }
}
