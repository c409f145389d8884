/*
 * Fills the edit-profile form from the server's profile response, writing into the activity's view
 * binding and its avatarUrl and birthday fields. It then asks the activity to update the referrer
 * state from the same response. An error shows only a toast.
 */
package listeners;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;

/**
 * The user's profile as the server has it: it replaces the cached values on the form (name,
 * picture, gender, birthday, signature) and shows whether a referrer is bound.
 */
public final class UserProfileCallback implements UserRepository.UserProfileCallback {

    private final EditProfileActivity activity;

    public UserProfileCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserProfileResponse data) {
        // With a null binding there are no views to write to, so the response is dropped. A null
        // response is dropped too.
        if (data == null || activity.binding == null) {
            return;
        }
        // Each text field is overwritten only when the server's value is non-empty, so an empty
        // value keeps whatever the form already holds.
        if (!TextUtils.isEmpty(data.getNickname())) {
            ((EditText) activity.binding.etNickname).setText(data.getNickname());
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            // The URL is stored on the activity as well as loaded, so the activity keeps the value
            // being shown. The same placeholder serves while loading and on error.
            activity.avatarUrl = data.getAvatar();
            Glide.with(activity).load(data.getAvatar()).placeholder(R.drawable.ic_consultant_placeholder)
                    .error(R.drawable.ic_consultant_placeholder).centerCrop().into(activity.binding.ivAvatar);
        }
        Integer gender = data.getGender();
        if (gender != null) {
            // Gender 1 checks male and 2 checks female. Any other number, e.g. 0 or 3, checks the
            // unknown button, while null leaves every button untouched.
            RadioButton button = gender == 1 ? activity.binding.rbMale
                    : gender == 2 ? activity.binding.rbFemale : activity.binding.rbUnknown;
            button.setChecked(true);
        }
        if (!TextUtils.isEmpty(data.getBirthday())) {
            activity.birthday = data.getBirthday();
            activity.binding.tvBirthday.setText(data.getBirthday());
        }
        if (!TextUtils.isEmpty(data.getSignature())) {
            ((EditText) activity.binding.etSignature).setText(data.getSignature());
        }
        EditProfileActivity.updateReferrerState(activity, data);
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
    }
}
