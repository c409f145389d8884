package com.obvato.timelandapp.ui.login;

import android.content.Intent;

import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The signed-in user's profile, fetched by the login screen after a login or when a saved login
 * is found: it is stored, the theme follows the membership, and the main screen opens. A rejected
 * token (401) signs the user out and shows the login form again; any other failure keeps the saved
 * login and opens the main screen.
 */
public final class AnswersTypeToken implements UserRepository.UserProfileCallback {

    public static final int UNAUTHORIZED = 401;

    private final LoginActivity activity;

    public AnswersTypeToken(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserProfileResponse data) {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        prefs.saveNickname(data.getNickname());
        prefs.saveAvatar(data.getAvatar());
        prefs.saveSignature(data.getSignature());
        prefs.saveBirthday(data.getBirthday());
        prefs.saveReferralCode(data.getReferralCode());
        prefs.saveMemberLevelName(data.getMemberLevelName());
        prefs.saveManagementLevelName(data.getManagementLevelName());
        prefs.saveGender(valueOf(data.getGender()));
        prefs.saveMemberLevel(valueOf(data.getMemberLevel()));
        prefs.saveStarLevel(valueOf(data.getStarLevel()));
        prefs.saveManagementLevel(valueOf(data.getManagementLevel()));
        prefs.saveIsFoundingOfficer(valueOf(data.getIsFoundingOfficer()));
        prefs.saveOfficerNo(valueOf(data.getOfficerNo()));
        prefs.saveTeamCount(valueOf(data.getTeamCount()));
        ThemeManager.applyThemeByMemberLevel();
        openMain();
    }

    @Override
    public void onError(int code, String message) {
        if (code == UNAUTHORIZED) {
            SharedPrefsManager.getInstance().clearUserData();
            activity.hideLoading();
            activity.recreate();
            return;
        }
        openMain();
    }

    private void openMain() {
        activity.hideLoading();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static int valueOf(Integer value) {
        return value != null ? value : 0;
    }
}
