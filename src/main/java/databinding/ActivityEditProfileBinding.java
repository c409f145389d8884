/*
 * Keeps the edit-profile screen's views in final fields, among them Material buttons and cards, a
 * ShapeableImageView avatar, three text inputs and a radio group with three radio buttons. The
 * constructor only copies its twenty-eight arguments by position, so reading input, checking a
 * radio or saving is not done in this class.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of activity_edit_profile.xml: its root and the views the screen looks up, by id. */
public final class ActivityEditProfileBinding {

    /**
     * rootLayout and pageLayout (further down) are both LinearLayout and come from separate
     * parameters, with no check that they differ or match.
     */
    public final LinearLayout rootLayout;
    /**
     * Typed as plain View, so only generic View properties can be changed without a cast.
     */
    public final View avatarBadgeBg;
    public final ImageView btnBack;
    public final MaterialButton btnBindReferrer;
    public final MaterialButton btnSave;
    public final MaterialCardView cardAvatar;
    public final MaterialCardView cardBasic;
    public final MaterialCardView cardReferrer;
    public final EditText etNickname;
    public final EditText etReferrerCode;
    public final EditText etSignature;
    /**
     * Material ShapeableImageView: its shape comes from a ShapeAppearanceModel, not from the
     * loaded bitmap, so setting a square image keeps the configured outline.
     */
    public final ShapeableImageView ivAvatar;
    public final FrameLayout layoutAvatar;
    public final LinearLayout layoutHeader;
    public final LinearLayout pageLayout;
    /**
     * These buttons are held apart from rgGender; getCheckedRadioButtonId on the group returns -1
     * when none is checked, and callers must handle that case.
     */
    public final RadioButton rbFemale;
    public final RadioButton rbMale;
    public final RadioButton rbUnknown;
    public final RadioGroup rgGender;
    public final TextView tvAvatarHint;
    /**
     * A TextView, not an EditText, so it takes no keyboard input by default and its text changes
     * only when code sets it.
     */
    public final TextView tvBirthday;
    public final TextView tvBirthdayLabel;
    public final TextView tvGenderLabel;
    public final TextView tvNicknameLabel;
    public final TextView tvReferrerLabel;
    public final TextView tvReferrerStatus;
    public final TextView tvSignatureLabel;
    public final TextView tvTitle;

    /**
     * Twenty-eight parameters matched to the fields by position, with several runs of the same
     * type (three EditText, three RadioButton, eight TextView), so a swapped argument compiles
     * silently.
     */
    public ActivityEditProfileBinding(LinearLayout rootLayout, View avatarBadgeBg, ImageView btnBack,
            MaterialButton btnBindReferrer, MaterialButton btnSave, MaterialCardView cardAvatar,
            MaterialCardView cardBasic, MaterialCardView cardReferrer, EditText etNickname,
            EditText etReferrerCode, EditText etSignature, ShapeableImageView ivAvatar,
            FrameLayout layoutAvatar, LinearLayout layoutHeader, LinearLayout pageLayout,
            RadioButton rbFemale, RadioButton rbMale, RadioButton rbUnknown, RadioGroup rgGender,
            TextView tvAvatarHint, TextView tvBirthday, TextView tvBirthdayLabel, TextView tvGenderLabel,
            TextView tvNicknameLabel, TextView tvReferrerLabel, TextView tvReferrerStatus,
            TextView tvSignatureLabel, TextView tvTitle) {
        // Plain stores with no null checks; a null argument fails only when that field is used.
        this.rootLayout = rootLayout;
        this.avatarBadgeBg = avatarBadgeBg;
        this.btnBack = btnBack;
        this.btnBindReferrer = btnBindReferrer;
        this.btnSave = btnSave;
        this.cardAvatar = cardAvatar;
        this.cardBasic = cardBasic;
        this.cardReferrer = cardReferrer;
        this.etNickname = etNickname;
        this.etReferrerCode = etReferrerCode;
        this.etSignature = etSignature;
        this.ivAvatar = ivAvatar;
        this.layoutAvatar = layoutAvatar;
        this.layoutHeader = layoutHeader;
        this.pageLayout = pageLayout;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbUnknown = rbUnknown;
        this.rgGender = rgGender;
        this.tvAvatarHint = tvAvatarHint;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvGenderLabel = tvGenderLabel;
        this.tvNicknameLabel = tvNicknameLabel;
        this.tvReferrerLabel = tvReferrerLabel;
        this.tvReferrerStatus = tvReferrerStatus;
        this.tvSignatureLabel = tvSignatureLabel;
        this.tvTitle = tvTitle;
    }
}
