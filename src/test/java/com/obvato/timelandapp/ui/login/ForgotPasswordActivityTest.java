/*
 * Creates an account through an SMS login, then drives the forgot-password screen through the
 * picture-code dialog, the SMS code and a new password, and finally logs in with that password
 * through the repository. Each asynchronous step is followed by a wait on a condition that the
 * step sets. So the order of the steps cannot change without a later step reading stale values.
 */
package com.obvato.timelandapp.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Resetting a password with an SMS code: the screen closes, and the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        ReplacementBackend backend = TestBackend.get();
        // Clears the stored preferences so that no session from an earlier test affects the
        // screen.
        SharedPrefsManager.getInstance().clearAll();
        String phone = "13700000004";
        String[] answer = new String[1];
        AuthRepository auth = AuthRepository.getInstance();
        String[] captcha = backend.newCaptcha();
        // An SMS is sent first because the login below needs the code the backend issued for this
        // phone.
        auth.sendSms(phone, captcha[0], captcha[1], "login", Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
        // Reset before reuse, so the next wait sees the login's answer and not the SMS one.
        answer[0] = null;
        auth.loginBySms(phone, backend.lastSmsCode(phone), null, null, Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        activity.binding.tvGetCode.performClick();
        // Asking for the code first opens a picture-code dialog, and its answer is read back from
        // the backend.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog captchaDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) captchaDialog.findViewById(R.id.et_captcha)).setText(backend.lastCaptchaCode());
        captchaDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the screen marks the code as sent, so the SMS code read next belongs to this
        // request and not to the earlier login.
        Screens.waitFor(() -> activity.isCodeSent);
        activity.binding.etCode.setText(backend.lastSmsCode(phone));
        activity.binding.etNewPassword.setText("newpass9");
        activity.binding.btnConfirm.performClick();
        // The screen finishing is the only sign of a successful reset that is checked before the
        // new password is tried.
        Screens.waitFor(activity::isFinishing);

        answer[0] = null;
        auth.loginByPassword(phone, "newpass9", Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
        assertEquals("ok", answer[0]);
    }
}
