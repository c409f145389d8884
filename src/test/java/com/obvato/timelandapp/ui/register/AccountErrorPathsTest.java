/*
 * Sends a registration and a password reset with a wrong SMS code, and checks that the page stays
 * open with its button usable again. It then resends with the right code and checks the success
 * path. smsCode gets a real code the way the screens do: it fetches a captcha key, requests the
 * SMS with the backend's last captcha answer, and reads back the code the backend issued for that
 * phone. other turns that code into a different six-digit one, so the first attempt is refused.
 */
package com.obvato.timelandapp.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.login.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A registration or a password reset the server refuses (a wrong SMS code): the page stays and its button can send
 * it again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorPathsTest {

    /** The SMS code the server sent to the phone, asked for with the picture code as the screens do. */
    private static String smsCode(String phone) {
        // The captcha and SMS calls pass no token, because they are made signed out.
        String key = ScreenDriver.call("GET", "api/v1/auth/captcha", null, null).getAsJsonObject("data").get("captchaKey").getAsString();
        ScreenDriver.post("api/v1/auth/app/send-sms", "{\"phone\":\"" + phone + "\",\"captchaKey\":\"" + key
                + "\",\"captchaCode\":\"" + ScreenDriver.backend().lastCaptchaCode() + "\"}", null);
        return ScreenDriver.backend().lastSmsCode(phone);
    }

    private static String other(String code) {
        // Returns any code but the given one: 000000 gives 000001, and every other code gives
        // 000000, so the result never equals its input.
        return "000000".equals(code) ? "000001" : "000000";
    }

    @Test
    public void refusedRegistrationCanBeSentAgain() {
        String phone = "13762000731";
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        // The SMS is requested for the same phone the page was opened with, so the form submits a
        // matching number.
        String code = smsCode(phone);

        page.binding.etCode.setText(other(code));
        page.binding.etPassword.setText("secret1");
        page.binding.btnRegister.performClick();
        // The button being enabled again shows the refused request has come back.
        ScreenDriver.until(page.binding.btnRegister::isEnabled);
        assertFalse(page.isFinishing());
        // The label must be back to the normal register text, so the same button can send the form
        // again.
        assertEquals(page.getString(R.string.register_button), page.binding.btnRegister.getText().toString());

        page.binding.etCode.setText(code);
        page.binding.btnRegister.performClick();
        // With the right code, the page finishes and starts the success screen.
        ScreenDriver.until(page::isFinishing);
        assertEquals(RegisterSuccessActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPasswordResetCanBeSentAgain() {
        String phone = "13762000732";
        // The account must exist before its password can be reset.
        ScreenDriver.login(phone);
        ForgotPasswordActivity page = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        page.binding.etPhone.setText(phone);
        // The phone is typed into the form before the code is fetched, so the form and the code
        // refer to the same number.
        String code = smsCode(phone);

        page.binding.etCode.setText(other(code));
        page.binding.etNewPassword.setText("newpass9");
        page.binding.btnConfirm.performClick();
        ScreenDriver.until(page.binding.btnConfirm::isEnabled);
        // A wrong code leaves the reset page open.
        assertFalse(page.isFinishing());

        page.binding.etCode.setText(code);
        page.binding.btnConfirm.performClick();
        ScreenDriver.until(page::isFinishing);
        // Logging in with the new password proves the reset was stored on the server.
        assertTrue(ScreenDriver.post("api/v1/auth/app/login/password", "{\"account\":\"" + phone
                + "\",\"password\":\"newpass9\"}", null).getAsJsonObject("data").has("accessToken"));
    }
}
