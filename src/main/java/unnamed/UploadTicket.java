/*
 * Upload ticket whose five fields carry JSON names fileId, uploadHost, objectKey, token and
 * expiresAt. Equality and hashing cover all five fields, and expiresAt has no getter. toString
 * returns a fixed text, so the token and other fields never appear in its output.
 */
package unnamed;

public final class UploadTicket {
  @JsonName("fileId") private String fileId;
  @JsonName("uploadHost") private String uploadHost;
  @JsonName("objectKey") private String objectKey;
  @JsonName("token") private String token;
  @JsonName("expiresAt") private String expiresAt;

  public final String getFileId() { return fileId; }
  public final String getObjectKey() { return objectKey; }
  public final String getToken() { return token; }
  public final String getUploadHost() { return uploadHost; }

  @Override public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof UploadTicket)) return false;
    final var that = (UploadTicket) other;
    if (!Objects2.nullSafeEquals(this.fileId, that.fileId)) return false;
    if (!Objects2.nullSafeEquals(this.uploadHost, that.uploadHost)) return false;
    if (!Objects2.nullSafeEquals(this.objectKey, that.objectKey)) return false;
    if (!Objects2.nullSafeEquals(this.token, that.token)) return false;
    return Objects2.nullSafeEquals(this.expiresAt, that.expiresAt);
  }

  @Override public final int hashCode() {
    // fileId's hash, or 0 when null, is multiplied by 31. The middle three fields are folded in
    // through HashUtils.combine. expiresAt's hash, or 0, is added last without a multiplier.
    int hash = (fileId == null ? 0 : fileId.hashCode()) * 31;
    hash = HashUtils.combine(hash, 31, uploadHost);
    hash = HashUtils.combine(hash, 31, objectKey);
    hash = HashUtils.combine(hash, 31, token);
    return (expiresAt == null ? 0 : expiresAt.hashCode()) + hash;
  }

  @Override public final String toString() {
    return "CommunityUploadTicket[redacted]";
  }
}
