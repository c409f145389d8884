/*
 * Immutable state of one photo task, holding sixteen fields. The short constructor starts a task
 * in PREPARING with no title, subtitle, actions or error details, and sets updatedAtIso one day
 * ahead of the current time. copy$default replaces only the fields chosen by a bitmask. equals and
 * hashCode cover all sixteen fields, while toString shows only the status.
 */
package unnamed;

import java.time.Instant;

public final class PhotoCheckpoint {

    /**
     * hashCode calls taskId.hashCode() with no null check, so this field has to be non-null.
     */
    public final String taskId;

    public final String title;

    public final String subtitle;

    /**
     * equals compares status by identity and hashCode dereferences it, so status has to be
     * non-null.
     */
    public final LoadState2 status;

    public final String note;

    public final JsonObject primaryAction;

    public final String errorKind;

    public final String errorDetail;

    /**
     * The short constructor fills this field with Instant.toString output, which is ISO-8601 text.
     */
    public final String updatedAtIso;

    /**
     * Like status, captureKind is compared by identity and hashed without a null check.
     */
    public final CaptureKind captureKind;

    public final String latestPlaceName;

    public final int boundPlaceTrackId;

    public final String latestPlaceLabel;

    public final JsonObject onComplete;

    /**
     * Kept out of toString, which prints only the status.
     */
    public final String authToken;

    public final String lastError;

    public PhotoCheckpoint(String taskId, String title, String subtitle, LoadState2 status, String note, JsonObject primaryAction, String errorKind, String errorDetail, String updatedAtIso, CaptureKind captureKind, String latestPlaceName, int boundPlaceTrackId, String latestPlaceLabel, JsonObject onComplete, String authToken, String lastError) {
        this.taskId = taskId;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.note = note;
        this.primaryAction = primaryAction;
        this.errorKind = errorKind;
        this.errorDetail = errorDetail;
        this.updatedAtIso = updatedAtIso;
        this.captureKind = captureKind;
        this.latestPlaceName = latestPlaceName;
        this.boundPlaceTrackId = boundPlaceTrackId;
        this.latestPlaceLabel = latestPlaceLabel;
        this.onComplete = onComplete;
        this.authToken = authToken;
        this.lastError = lastError;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument. Only title (2),
     * subtitle (4), status (8), primaryAction (32), errorKind (64), errorDetail (128),
     * latestPlaceName (1024), onComplete (8192) and authToken (16384) can change; every other
     * field is always copied. For example, mask 25830, which is every listed bit except 8,
     * replaces only status.
     */
    public static PhotoCheckpoint copy$default(PhotoCheckpoint photoCheckpoint, String title, String subtitle, LoadState2 status, JsonObject primaryAction, String errorKind, String errorDetail, JsonObject onComplete, String authToken, int mask) {
        String newTaskId = photoCheckpoint.taskId;
        String newTitle = (mask & 2) != 0 ? photoCheckpoint.title : title;
        String newSubtitle = (mask & 4) != 0 ? photoCheckpoint.subtitle : subtitle;
        LoadState2 newStatus = (mask & 8) != 0 ? photoCheckpoint.status : status;
        String newNote = photoCheckpoint.note;
        JsonObject newPrimaryAction = (mask & 32) != 0 ? photoCheckpoint.primaryAction : primaryAction;
        String newErrorKind = (mask & 64) != 0 ? photoCheckpoint.errorKind : errorKind;
        String newErrorDetail = (mask & 128) != 0 ? photoCheckpoint.errorDetail : errorDetail;
        String newUpdatedAtIso = photoCheckpoint.updatedAtIso;
        CaptureKind newCaptureKind = photoCheckpoint.captureKind;
        // This field takes no argument, so a clear 1024 bit sets latestPlaceName to null.
        String newLatestPlaceName = (mask & 1024) != 0 ? photoCheckpoint.latestPlaceName : null;
        int newBoundPlaceTrackId = photoCheckpoint.boundPlaceTrackId;
        String newLatestPlaceLabel = photoCheckpoint.latestPlaceLabel;
        JsonObject newOnComplete = (mask & 8192) != 0 ? photoCheckpoint.onComplete : onComplete;
        String newAuthToken = (mask & 16384) != 0 ? photoCheckpoint.authToken : authToken;
        String newLastError = photoCheckpoint.lastError;
        return new PhotoCheckpoint(newTaskId, newTitle, newSubtitle, newStatus, newNote, newPrimaryAction, newErrorKind, newErrorDetail, newUpdatedAtIso, newCaptureKind, newLatestPlaceName, newBoundPlaceTrackId, newLatestPlaceLabel, newOnComplete, newAuthToken, newLastError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoCheckpoint)) {
            return false;
        }
        PhotoCheckpoint that = (PhotoCheckpoint) other;
        return Intrinsics.areEqual(this.taskId, that.taskId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && this.status == that.status && Intrinsics.areEqual(this.note, that.note) && Intrinsics.areEqual(this.primaryAction, that.primaryAction) && Intrinsics.areEqual(this.errorKind, that.errorKind) && Intrinsics.areEqual(this.errorDetail, that.errorDetail) && Intrinsics.areEqual(this.updatedAtIso, that.updatedAtIso) && this.captureKind == that.captureKind && Intrinsics.areEqual(this.latestPlaceName, that.latestPlaceName) && this.boundPlaceTrackId == that.boundPlaceTrackId && Intrinsics.areEqual(this.latestPlaceLabel, that.latestPlaceLabel) && Intrinsics.areEqual(this.onComplete, that.onComplete) && Intrinsics.areEqual(this.authToken, that.authToken) && Intrinsics.areEqual(this.lastError, that.lastError);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.taskId.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int m = TextUtils4.hashCombine((this.status.hashCode() + ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31, 31, this.note);
        JsonObject jsonObject = this.primaryAction;
        int hashCode3 = (m + (jsonObject == null ? 0 : jsonObject.content.hashCode())) * 31;
        String str3 = this.errorKind;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.errorDetail;
        int m2 = TextUtils4.hashCombine((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.updatedAtIso);
        int hashCode5 = (this.captureKind.hashCode() + m2) * 31;
        String str5 = this.latestPlaceName;
        int m3 = HashUtils.combineInt(this.boundPlaceTrackId, (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31, 31);
        String str6 = this.latestPlaceLabel;
        int hashCode6 = (m3 + (str6 == null ? 0 : str6.hashCode())) * 31;
        JsonObject jsonObject2 = this.onComplete;
        int hashCode7 = (hashCode6 + (jsonObject2 == null ? 0 : jsonObject2.content.hashCode())) * 31;
        String str7 = this.authToken;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.lastError;
        return hashCode8 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PhotoCheckpoint[" + this.status + ", redacted]";
    }

    /**
     * updatedAtIso becomes the current instant plus 86400 seconds, so a call at 12:00:00Z stores
     * 12:00:00Z of the next day.
     */
    public PhotoCheckpoint(String taskId, String note, CaptureKind captureKind, String latestPlaceName, int boundPlaceTrackId, String latestPlaceLabel, String authToken, String lastError) {
        this(taskId, (String) null, (String) null, LoadState2.PREPARING, note, (JsonObject) null, (String) null, (String) null, Instant.now().plusSeconds(86400L).toString(), captureKind, latestPlaceName, boundPlaceTrackId, latestPlaceLabel, (JsonObject) null, authToken, lastError);
    }
}
