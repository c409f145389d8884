/*
 * Handles the edit-profile form's buttons; the index given at construction decides which action a
 * click runs. Back closes the screen, and the picture button hands off to the activity's image
 * picker. The birthday, gender and avatar live as fields on the activity; the date picker here
 * writes the birthday, and save sends all three with the nickname and signature in one update
 * request. Save and bind-referrer each disable their button while the request runs and enable it
 * again on error; bind also enables it on success.
 */
package listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.UpdateProfileRequest;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import java.util.Calendar;
import java.util.Locale;

/**
 * Clicks of the profile form, by the decompiler's index of the lambda: 0 back; 1 a new picture; 2
 * the birthday (a date picker, kept as yyyy-MM-dd); 3 save the profile (a name is needed), kept
 * here too once the server has it; 4 bind the referrer code typed in.
 */
public final class ProfileClickListener implements View.OnClickListener {

    private final EditProfileActivity activity;
    private final int index;

    public ProfileClickListener(EditProfileActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                EditProfileActivity.openImagePicker(activity);
                break;
            case 2:
                pickBirthday();
                break;
            case 3:
                save();
                break;
            // Any index outside 0 to 3 binds the referrer code.
            default:
                bindReferrer();
                break;
        }
    }

    private void pickBirthday() {
        Calendar date = Calendar.getInstance();
        // Only a yyyy-MM-dd birthday preselects the picker; null or any other format opens it at
        // today.
        if (activity.birthday != null && activity.birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Calendar months are 0-based, so "1990-03-15" sets month 2.
            date.set(Integer.parseInt(activity.birthday.substring(0, 4)),
                    Integer.parseInt(activity.birthday.substring(5, 7)) - 1,
                    Integer.parseInt(activity.birthday.substring(8, 10)));
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            // The picker's month is 0-based too: year 1990, month 2, day 5 is stored as
            // "1990-03-05", and Locale.ROOT keeps the digits ASCII.
            activity.birthday = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
            activity.binding.tvBirthday.setText(activity.birthday);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void save() {
        String nickname = UiHelper.trimmedText((EditText) activity.binding.etNickname);
        // Only the nickname is required; an empty signature is sent as it is.
        if (nickname.isEmpty()) {
            activity.showWarningToast(activity.getString(R.string.edit_profile_nickname_required));
            return;
        }
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setNickname(nickname);
        request.setAvatar(activity.avatarUrl);
        request.setGender(activity.gender);
        request.setBirthday(activity.birthday);
        request.setSignature(UiHelper.trimmedText((EditText) activity.binding.etSignature));
        activity.binding.btnSave.setEnabled(false);
        activity.userRepository.updateUserProfile(request, new UserRepository.UserProfileCallback() {
            @Override
            public void onSuccess(UserProfileResponse data) {
                SharedPrefsManager prefs = SharedPrefsManager.getInstance();
                // Local copies are written from the request, not the response, and only after the
                // server accepted it; the home tab's greeting reads this saved nickname on resume.
                prefs.saveNickname(request.getNickname());
                // A null avatar or birthday leaves the stored value as it was, so saving never
                // clears them locally.
                if (request.getAvatar() != null) {
                    prefs.saveAvatar(request.getAvatar());
                }
                prefs.saveGender(request.getGender());
                if (request.getBirthday() != null) {
                    prefs.saveBirthday(request.getBirthday());
                }
                prefs.saveSignature(request.getSignature());
                activity.showSuccessToast(activity.getString(R.string.edit_profile_saved));
                // The screen closes only on success; until then the save button stays disabled.
                activity.setResult(EditProfileActivity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(int code, String message) {
                activity.binding.btnSave.setEnabled(true);
                activity.showErrorToast(message);
            }
        });
    }

    private void bindReferrer() {
        String code = UiHelper.trimmedText((EditText) activity.binding.etReferrerCode);
        if (code.isEmpty()) {
            activity.showWarningToast(activity.getString(R.string.edit_profile_referrer_required));
            return;
        }
        activity.binding.btnBindReferrer.setEnabled(false);
        activity.userRepository.bindReferrer(code, new UserRepository.UserProfileCallback() {
            @Override
            public void onSuccess(UserProfileResponse data) {
                activity.binding.btnBindReferrer.setEnabled(true);
                // A null response still shows the success toast but leaves the referrer state on
                // screen unchanged.
                if (data != null) {
                    EditProfileActivity.updateReferrerState(activity, data);
                }
                activity.showSuccessToast(activity.getString(R.string.edit_profile_referrer_bound));
            }

            @Override
            public void onError(int code, String message) {
                activity.binding.btnBindReferrer.setEnabled(true);
                activity.showErrorToast(message);
            }
        });
    }
}
