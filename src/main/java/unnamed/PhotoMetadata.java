/*
 * Immutable record of how a photo was captured and imported, with equality over all eight fields
 * and a toString that reveals only the body side. normalized() makes dependent fields consistent:
 * hand side against body side, capture time against its source, and import time against capture
 * source. toEventProperties() turns that normalized copy into a JsonRecord in which most values
 * carry a source label. The copy helper and the short constructor both use bit masks to choose
 * which arguments take effect.
 */
package unnamed;

public final class PhotoMetadata {
    public final BodySide bodySide;
    public final HandMark handSide;
    public final FilterUsage filter;
    public final String capturedAt;
    public final PhotoSource capturedAtSource;
    public final String importedAt;
    public final String captureSource;
    public final MetadataSource lensFacing;

    /**
     * Bits 8, 16, 32 and 64 replace the matching argument with its default, and body side, hand
     * side, filter and lens facing are always UNKNOWN. With mask 64, for example, captureSource
     * becomes "IN_APP_CAMERA" whatever was passed.
     */
    public PhotoMetadata(
            String capturedAt,
            PhotoSource capturedAtSource,
            String importedAt,
            String captureSource,
            int mask
    ) {
        // 掩码中置位的参数取默认值
        this(
                BodySide.UNKNOWN,
                HandMark.UNKNOWN,
                FilterUsage.UNKNOWN,
                (mask & 8) != 0 ? null : capturedAt,
                (mask & 16) != 0 ? PhotoSource.UNKNOWN : capturedAtSource,
                (mask & 32) != 0 ? null : importedAt,
                (mask & 64) != 0 ? "IN_APP_CAMERA" : captureSource,
                MetadataSource.UNKNOWN
        );
    }

    /**
     * A set bit keeps the existing field instead of the argument: 1 body side, 2 hand side, 4
     * filter, 8 capture time, 16 its source, 32 import time, 128 lens facing. No bit covers
     * captureSource; it is always taken from photoMetadata.
     */
    public static PhotoMetadata copy(
            PhotoMetadata photoMetadata,
            BodySide bodySide,
            HandMark handSide,
            FilterUsage filter,
            String capturedAt,
            PhotoSource capturedAtSource,
            String importedAt,
            MetadataSource lensFacing,
            int i
    ) {
        BodySide newBodySide = (i & 1) != 0 ? photoMetadata.bodySide : bodySide;
        HandMark newHandSide = (i & 2) != 0 ? photoMetadata.handSide : handSide;
        FilterUsage newFilter = (i & 4) != 0 ? photoMetadata.filter : filter;

        String newCapturedAt = (i & 8) != 0 ? photoMetadata.capturedAt : capturedAt;
        PhotoSource newCapturedAtSource = (i & 16) != 0 ? photoMetadata.capturedAtSource : capturedAtSource;

        String newImportedAt = (i & 32) != 0 ? photoMetadata.importedAt : importedAt;
        String newCaptureSource = photoMetadata.captureSource;

        MetadataSource newLensFacing = (i & 128) != 0 ? photoMetadata.lensFacing : lensFacing;

        return new PhotoMetadata(newBodySide, newHandSide, newFilter, newCapturedAt, newCapturedAtSource, newImportedAt, newCaptureSource, newLensFacing);
    }

    public PhotoMetadata normalized() {
        HandMark handMark;
        int ordinal = this.bodySide.ordinal();
        HandMark handMark2 = HandMark.UNKNOWN;
        // Ordinals 0 and 1 keep the hand only if it is LEFT or RIGHT and use UNKNOWN otherwise.
        // Ordinal 5 gives UNKNOWN, and any other ordinal gives NOT_APPLICABLE. Reordering BodySide
        // constants changes this mapping.
        if (ordinal == 0 || ordinal == 1) {
            HandMark handMark3 = this.handSide;
            HandMark handMark4 = HandMark.LEFT;
            handMark = (handMark3 == handMark4 || handMark3 == HandMark.RIGHT) ? handMark3 : handMark2;
        } else if (ordinal != 5) {
            handMark2 = HandMark.NOT_APPLICABLE;
            handMark = handMark2;
        } else {
            handMark = handMark2;
        }

        // A time and its source are kept only together: a null or blank time forces an UNKNOWN
        // source, and an UNKNOWN source clears the time.
        String str = this.capturedAt;
        if (str == null || StringUtils.isBlank(str)) {
            str = null;
        }
        PhotoSource source = this.capturedAtSource;
        PhotoSource unknownSource = PhotoSource.UNKNOWN;
        if (str == null) {
            source = unknownSource;
        }
        String str2 = this.importedAt;
        // Photos whose capture source is "PHOTO_PICKER" always report UNKNOWN lens facing.
        MetadataSource lens = Objects2.nullSafeEquals(this.captureSource, "PHOTO_PICKER") ? MetadataSource.UNKNOWN : lensFacing;
        if (source == unknownSource) {
            str = null;
        }
        // "IN_APP_CAMERA" photos drop the import time entirely; for any other source a blank
        // import time becomes null.
        if (Objects2.nullSafeEquals(this.captureSource, "IN_APP_CAMERA")) {
            str2 = null;
        } else {
            if (str2 == null || StringUtils.isBlank(str2)) {
                str2 = null;
            }
        }
        // Mask 69 is 1 + 4 + 64, so body side and filter come from this instance and the nulls
        // passed for them are ignored. Bit 64 has no effect because copy always keeps
        // captureSource.
        return copy(
                this,
                null,
                handMark,
                null,
                str,
                source,
                str2,
                lens,
                69
        );
    }

    public JsonRecord toEventProperties() {
        String str;
        FilterUsage filterUsage;
        PhotoMetadata photoMetadataNormalized = normalized();
        FilterUsage filterUsage2 = photoMetadataNormalized.filter;
        HandMark handMark = photoMetadataNormalized.handSide;
        JsonRecord json = new JsonRecord();
        // Body side goes under the key "view". Its source is "UNKNOWN" only for BodySide.UNKNOWN
        // and "USER_CONFIRMED" otherwise.
        json.r(Strings.pairOf("value", photoMetadataNormalized.bodySide.name(), "source", photoMetadataNormalized.bodySide == BodySide.UNKNOWN ? "UNKNOWN" : "USER_CONFIRMED"), "view");
        String strName = handMark.name();
        int ordinal = handMark.ordinal();
        // Hand ordinals 0 and 1 map to "USER_CONFIRMED", 2 to "UNKNOWN" and 3 to "NOT_APPLICABLE";
        // any other ordinal leaves str null.
        if (ordinal != 0 && ordinal != 1) {
            filterUsage = filterUsage2;
            str = ordinal != 2 ? ordinal != 3 ? null : "NOT_APPLICABLE" : "UNKNOWN";
        } else {
            filterUsage = filterUsage2;
            str = "USER_CONFIRMED";
        }
        // An unmapped hand side is reported and the whole call returns null, so callers must
        // handle a null record.
        if (str == null) {
            ErrorReporter.unexpectedBranch();
            return null;
        }
        json.r(Strings.pairOf("value", strName, "source", str), "handSide");
        FilterUsage filterUsage3 = filterUsage;
        json.r(Strings.pairOf("value", filterUsage3.name(), "source", filterUsage3 == FilterUsage.UNKNOWN ? "UNKNOWN" : "USER_CONFIRMED"), "filter");
        JsonRecord capturedAtJson = new JsonRecord();
        // capturedAt is nested as its own object with value and source. After normalization a null
        // value always comes with source UNKNOWN.
        capturedAtJson.u("value", photoMetadataNormalized.capturedAt);
        capturedAtJson.u("source", photoMetadataNormalized.capturedAtSource.name());
        json.r(capturedAtJson, "capturedAt");
        json.u("importedAt", photoMetadataNormalized.importedAt);
        json.u("captureSource", photoMetadataNormalized.captureSource);
        json.u("appProcessing", "RESIZE_ENCODE_ONLY");
        json.u("lensFacing", photoMetadataNormalized.lensFacing.name());
        return json;
    }

    /**
     * Enums are compared by identity and strings with nullSafeEquals, so two null strings count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoMetadata)) {
            return false;
        }
        PhotoMetadata photoMetadata = (PhotoMetadata) obj;
        if (this.bodySide != photoMetadata.bodySide) {
            return false;
        }
        if (this.handSide != photoMetadata.handSide) {
            return false;
        }
        if (this.filter != photoMetadata.filter) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.capturedAt, photoMetadata.capturedAt)) {
            return false;
        }
        if (this.capturedAtSource != photoMetadata.capturedAtSource) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.importedAt, photoMetadata.importedAt)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.captureSource, photoMetadata.captureSource)) {
            return false;
        }
        return this.lensFacing == photoMetadata.lensFacing;
    }

    /**
     * Uses a multiply-by-31 chain in which null strings add 0. The enum fields must be non-null,
     * or this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int partial = ((((this.bodySide.hashCode() * 31) + this.handSide.hashCode()) * 31) + this.filter.hashCode()) * 31;
        String str = this.capturedAt;
        int partial2 = (((partial + (str == null ? 0 : str.hashCode())) * 31) + this.capturedAtSource.hashCode()) * 31;
        String str2 = this.importedAt;
        int mixed = HashCodes.mix((partial2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.captureSource);
        return this.lensFacing.hashCode() + mixed;
    }

    @Override
    public String toString() {
        return Strings.concat3("PhotoCaptureInfo[", this.bodySide.name(), ", redacted]");
    }

    public PhotoMetadata(
            BodySide bodySide,
            HandMark handSide,
            FilterUsage filter,
            String capturedAt,
            PhotoSource capturedAtSource,
            String importedAt,
            String captureSource,
            MetadataSource lensFacing
    ) {
        this.bodySide = bodySide;
        this.handSide = handSide;
        this.filter = filter;
        this.capturedAt = capturedAt;
        this.capturedAtSource = capturedAtSource;
        this.importedAt = importedAt;
        this.captureSource = captureSource;
        this.lensFacing = lensFacing;
    }
}
