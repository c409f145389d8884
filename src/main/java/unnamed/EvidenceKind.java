/*
 * Sources of evidence: device-recorded, photo metadata, or unknown.
 */
package unnamed;

public enum EvidenceKind {
    DEVICE_RECORDED,
    PHOTO_METADATA,
    UNKNOWN
}
