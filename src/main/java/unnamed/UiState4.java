/*
 * Immutable snapshot of a profile screen's state in 27 fields, which toString labels ProfileState.
 * Changes mean building a new instance, for example through copy$default, whose mask chooses for
 * each field between the original's value and a new argument. equals and hashCode cover every
 * field, and the three byte arrays are hashed and printed by content through Arrays. page and
 * nickname are meant to be non-null: the default constructor gives them HOME and an empty string,
 * copy$default rejects null for either, and hashCode uses them without a null check.
 */
package unnamed;

import java.util.Arrays;

public final class UiState4 {

    /**
     * Every field is a public final set once by the constructor. Byte arrays are stored as passed,
     * so whoever holds an array can still change its contents.
     */
    public final String phoneMasked;
    public final ProfileInfo profile;
    public final byte[] avatar;
    public final boolean loading;
    public final String error;
    public final boolean memberError;
    public final ExperienceInfo experience;
    /**
     * A plain long that is 0L in the default state; equals compares it with == and hashCode folds
     * it through LongHashing.addLong.
     */
    public final long experienceReadAt;
    public final OnboardingUtils page;
    public final boolean busy;
    public final String message;
    public final ReviewInfo review;
    public final String nickname;
    public final boolean resetAvatar;
    public final byte[] reviewAvatar;
    public final UploadInfo upload;
    public final byte[] uploadPreview;
    public final String code;
    public final RelationInfo relation;
    public final String scannedCode;
    public final InvitationPreviewInfo invitationPreview;
    public final String invitationPreviewCode;
    public final boolean invitationPreviewLoading;
    public final String invitationPreviewError;
    public final boolean writeUnknown;
    public final boolean bindingUnknown;
    public final boolean awaitingReviewRead;

    /**
     * Every reference field starts null and every flag false, except page, which starts at
     * OnboardingUtils.HOME, and nickname, which starts as an empty string; experienceReadAt starts
     * at 0L.
     */
    public UiState4() {
        this(null, null, null, false, null, false, null, 0L, OnboardingUtils.HOME,
                false, null, null, "", false, null, null, null, null,
                null, null, null, null, false, null, false, false, false);
    }

    /**
     * Assigns all 27 fields as given and checks nothing, so unlike copy$default it accepts a null
     * page or nickname.
     */
    public UiState4(String phoneMasked, ProfileInfo profile, byte[] avatar, boolean loading,
                    String error, boolean memberError, ExperienceInfo experience, long experienceReadAt, OnboardingUtils page,
                    boolean busy, String message, ReviewInfo review, String nickname,
                    boolean resetAvatar, byte[] reviewAvatar, UploadInfo upload, byte[] uploadPreview,
                    String code, RelationInfo relation, String scannedCode, InvitationPreviewInfo invitationPreview, String invitationPreviewCode,
                    boolean invitationPreviewLoading, String invitationPreviewError, boolean writeUnknown, boolean bindingUnknown, boolean awaitingReviewRead) {
        this.phoneMasked = phoneMasked;
        this.profile = profile;
        this.avatar = avatar;
        this.loading = loading;
        this.error = error;
        this.memberError = memberError;
        this.experience = experience;
        this.experienceReadAt = experienceReadAt;
        this.page = page;
        this.busy = busy;
        this.message = message;
        this.review = review;
        this.nickname = nickname;
        this.resetAvatar = resetAvatar;
        this.reviewAvatar = reviewAvatar;
        this.upload = upload;
        this.uploadPreview = uploadPreview;
        this.code = code;
        this.relation = relation;
        this.scannedCode = scannedCode;
        this.invitationPreview = invitationPreview;
        this.invitationPreviewCode = invitationPreviewCode;
        this.invitationPreviewLoading = invitationPreviewLoading;
        this.invitationPreviewError = invitationPreviewError;
        this.writeUnknown = writeUnknown;
        this.bindingUnknown = bindingUnknown;
        this.awaitingReviewRead = awaitingReviewRead;
    }

    // Builds a copy; every field whose bit is set in mask is taken from original instead of the argument.
    public static UiState4 copy$default(UiState4 original, String phoneMasked, ProfileInfo profile,
                                        byte[] avatar, boolean loading, String error,
                                        boolean memberError, ExperienceInfo experience, long experienceReadAt, OnboardingUtils page,
                                        boolean busy, String message, ReviewInfo review,
                                        String nickname, boolean resetAvatar, byte[] reviewAvatar,
                                        UploadInfo upload, byte[] uploadPreview, String code,
                                        RelationInfo relation, String scannedCode, InvitationPreviewInfo invitationPreview,
                                        String invitationPreviewCode, boolean invitationPreviewLoading, String invitationPreviewError,
                                        boolean writeUnknown, boolean bindingUnknown, boolean awaitingReviewRead,
                                        int mask) {
        // Bit 2^k selects field k in constructor order: 1 is phoneMasked, 4096 is nickname and
        // 67108864 is awaitingReviewRead. To change only nickname, pass 134217727 - 4096 =
        // 134213631, which keeps the other 26 fields from original. Mask 8 | 512 = 520 keeps
        // loading and busy from original and takes the other 25 fields from the arguments.
        String masked = (mask & 1) != 0 ? original.phoneMasked : phoneMasked;
        ProfileInfo profileValue = (mask & 2) != 0 ? original.profile : profile;
        byte[] avatarBytes = (mask & 4) != 0 ? original.avatar : avatar;
        boolean isLoading = (mask & 8) != 0 ? original.loading : loading;
        String err = (mask & 16) != 0 ? original.error : error;
        boolean memberErr = (mask & 32) != 0 ? original.memberError : memberError;
        ExperienceInfo exp = (mask & 64) != 0 ? original.experience : experience;
        long readAt = (mask & 128) != 0 ? original.experienceReadAt : experienceReadAt;
        OnboardingUtils page_ = (mask & 256) != 0 ? original.page : page;
        boolean isBusy = (mask & 512) != 0 ? original.busy : busy;
        String msg = (mask & 1024) != 0 ? original.message : message;
        ReviewInfo rev = (mask & 2048) != 0 ? original.review : review;
        String nick = (mask & 4096) != 0 ? original.nickname : nickname;

        // These calls throw NullPointerException when the chosen page or nickname is null, so
        // neither reaches the constructor as null. They run after the first 13 selections and
        // before the remaining ones.
        page_.getClass();
        nick.getClass();
        // From resetAvatar (bit 8192) onward, each field is selected inline in the argument list,
        // still in bit order.
        return new UiState4(masked, profileValue, avatarBytes, isLoading, err, memberErr, exp, readAt,
                page_, isBusy, msg, rev, nick, (mask & 8192) != 0 ? original.resetAvatar : resetAvatar,
                (mask & 16384) != 0 ? original.reviewAvatar : reviewAvatar, (mask & 32768) != 0 ? original.upload : upload,
                (mask & 65536) != 0 ? original.uploadPreview : uploadPreview, (mask & 131072) != 0 ? original.code : code,
                (mask & 262144) != 0 ? original.relation : relation, (mask & 524288) != 0 ? original.scannedCode : scannedCode,
                (mask & 1048576) != 0 ? original.invitationPreview : invitationPreview,
                (mask & 2097152) != 0 ? original.invitationPreviewCode : invitationPreviewCode,
                (mask & 4194304) != 0 ? original.invitationPreviewLoading : invitationPreviewLoading,
                (mask & 8388608) != 0 ? original.invitationPreviewError : invitationPreviewError,
                (mask & 16777216) != 0 ? original.writeUnknown : writeUnknown,
                (mask & 33554432) != 0 ? original.bindingUnknown : bindingUnknown,
                (mask & 67108864) != 0 ? original.awaitingReviewRead : awaitingReviewRead);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and for any object that is not a UiState4.
        if (!(obj instanceof UiState4)) {
            return false;
        }
        UiState4 other = (UiState4) obj;
        // Fields are compared in declaration order, and && stops at the first mismatch. page, the
        // flags and experienceReadAt use ==, while the other references and the arrays go through
        // ByteArrayOps.nullSafeEquals.
        return ByteArrayOps.nullSafeEquals(this.phoneMasked, other.phoneMasked) &&
                ByteArrayOps.nullSafeEquals(this.profile, other.profile) &&
                ByteArrayOps.nullSafeEquals(this.avatar, other.avatar) &&
                this.loading == other.loading &&
                ByteArrayOps.nullSafeEquals(this.error, other.error) &&
                this.memberError == other.memberError &&
                ByteArrayOps.nullSafeEquals(this.experience, other.experience) &&
                this.experienceReadAt == other.experienceReadAt &&
                this.page == other.page &&
                this.busy == other.busy &&
                ByteArrayOps.nullSafeEquals(this.message, other.message) &&
                ByteArrayOps.nullSafeEquals(this.review, other.review) &&
                ByteArrayOps.nullSafeEquals(this.nickname, other.nickname) &&
                this.resetAvatar == other.resetAvatar &&
                ByteArrayOps.nullSafeEquals(this.reviewAvatar, other.reviewAvatar) &&
                ByteArrayOps.nullSafeEquals(this.upload, other.upload) &&
                ByteArrayOps.nullSafeEquals(this.uploadPreview, other.uploadPreview) &&
                ByteArrayOps.nullSafeEquals(this.code, other.code) &&
                ByteArrayOps.nullSafeEquals(this.relation, other.relation) &&
                ByteArrayOps.nullSafeEquals(this.scannedCode, other.scannedCode) &&
                ByteArrayOps.nullSafeEquals(this.invitationPreview, other.invitationPreview) &&
                ByteArrayOps.nullSafeEquals(this.invitationPreviewCode, other.invitationPreviewCode) &&
                this.invitationPreviewLoading == other.invitationPreviewLoading &&
                ByteArrayOps.nullSafeEquals(this.invitationPreviewError, other.invitationPreviewError) &&
                this.writeUnknown == other.writeUnknown &&
                this.bindingUnknown == other.bindingUnknown &&
                this.awaitingReviewRead == other.awaitingReviewRead;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding 0 for each null
        // reference, partly through the Hashing and LongHashing helpers. awaitingReviewRead's
        // Boolean.hashCode is added last without a multiply.
        int h = (this.phoneMasked == null ? 0 : this.phoneMasked.hashCode()) * 31;
        h = (h + (this.profile == null ? 0 : this.profile.hashCode())) * 31;
        // Arrays.hashCode hashes the bytes themselves, so two distinct arrays with equal contents
        // give the same value.
        h = Hashing.addBoolean((h + (this.avatar == null ? 0 : Arrays.hashCode(this.avatar))) * 31, 31, this.loading);
        h = Hashing.addBoolean((h + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.memberError);
        h = LongHashing.addLong((h + (this.experience == null ? 0 : this.experience.hashCode())) * 31, 31, this.experienceReadAt);
        // page is hashed with no null check and nickname goes straight to Hashing.addString, in
        // line with the non-null rule that copy$default enforces.
        h = Hashing.addBoolean((this.page.hashCode() + h) * 31, 31, this.busy);
        h = (h + (this.message == null ? 0 : this.message.hashCode())) * 31;
        h = Hashing.addBoolean(Hashing.addString((h + (this.review == null ? 0 : this.review.hashCode())) * 31, 31, this.nickname), 31, this.resetAvatar);
        h = (h + (this.reviewAvatar == null ? 0 : Arrays.hashCode(this.reviewAvatar))) * 31;
        h = (h + (this.upload == null ? 0 : this.upload.hashCode())) * 31;
        h = (h + (this.uploadPreview == null ? 0 : Arrays.hashCode(this.uploadPreview))) * 31;
        h = (h + (this.code == null ? 0 : this.code.hashCode())) * 31;
        h = (h + (this.relation == null ? 0 : this.relation.hashCode())) * 31;
        h = (h + (this.scannedCode == null ? 0 : this.scannedCode.hashCode())) * 31;
        h = (h + (this.invitationPreview == null ? 0 : this.invitationPreview.hashCode())) * 31;
        h = Hashing.addBoolean((h + (this.invitationPreviewCode == null ? 0 : this.invitationPreviewCode.hashCode())) * 31, 31, this.invitationPreviewLoading);
        h = Hashing.addBoolean(Hashing.addBoolean((h + (this.invitationPreviewError == null ? 0 : this.invitationPreviewError.hashCode())) * 31, 31, this.writeUnknown), 31, this.bindingUnknown);
        return Boolean.hashCode(this.awaitingReviewRead) + h;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each array's bytes, or null for a null array, rather than the
        // array's identity string.
        String avatarStr = Arrays.toString(this.avatar);
        String reviewAvatarStr = Arrays.toString(this.reviewAvatar);
        String uploadPreviewStr = Arrays.toString(this.uploadPreview);

        // Lists every field in declaration order under the name ProfileState.
        return "ProfileState(phoneMasked=" + this.phoneMasked +
                ", profile=" + this.profile +
                ", avatar=" + avatarStr + ", loading=" + this.loading +
                ", error=" + this.error +
                ", memberError=" + this.memberError +
                ", experience=" + this.experience +
                ", experienceReadAt=" + this.experienceReadAt +
                ", page=" + this.page +
                ", busy=" + this.busy +
                ", message=" + this.message +
                ", review=" + this.review +
                ", nickname=" + this.nickname +
                ", resetAvatar=" + this.resetAvatar +
                ", reviewAvatar=" + reviewAvatarStr +
                ", upload=" + this.upload +
                ", uploadPreview=" + uploadPreviewStr +
                ", code=" + this.code +
                ", relation=" + this.relation +
                ", scannedCode=" + this.scannedCode +
                ", invitationPreview=" + this.invitationPreview +
                ", invitationPreviewCode=" + this.invitationPreviewCode +
                ", invitationPreviewLoading=" + this.invitationPreviewLoading +
                ", invitationPreviewError=" + this.invitationPreviewError +
                ", writeUnknown=" + this.writeUnknown +
                ", bindingUnknown=" + this.bindingUnknown +
                ", awaitingReviewRead=" + this.awaitingReviewRead + ")";
    }
}
