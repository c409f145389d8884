/*
 * Walks the register screen the way a user does. An advisor account logs in first so its referral
 * code can be read. A register page opened with a phone extra then gets the captcha typed into its
 * dialog, the SMS code and a password from the test backend, and the advisor's referral code.
 * After submitting, the test checks that the success screen was started, that the app holds a
 * login, and that the server records the advisor as the new user's referrer.
 */
package com.obvato.timelandapp.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering with the phone handed on by login, an SMS code, a password and an advisor's referral code:
 * signed in, on the success screen, the new account joined to that advisor.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerSignsInAndShowsSuccess() throws Exception {
        ReplacementBackend backend = TestBackend.get();
        // Stored preferences are cleared first, so the logged-in check below can pass only through
        // this registration.
        SharedPrefsManager.getInstance().clearAll();
        JsonObject advisor = ScreenDriver.login("13751000004");
        String advisorCode = ScreenDriver.call("GET", "api/v1/users/me", null, advisor.get("accessToken").getAsString())
                .getAsJsonObject("data").get("referralCode").getAsString();
        String phone = "13762000014";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        // The phone extra must prefill the form's phone field.
        assertEquals(phone, activity.binding.etPhone.getText().toString());

        activity.binding.tvGetCode.performClick();
        // Tapping get-code opens the captcha as an AlertDialog. Its field and positive button are
        // then driven directly.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog captcha = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(backend.lastCaptchaCode());
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // isCodeSent turning true marks that the SMS request succeeded, so the backend holds a
        // code for this phone.
        Screens.waitFor(() -> activity.isCodeSent);

        activity.binding.etCode.setText(backend.lastSmsCode(phone));
        activity.binding.etPassword.setText("secret1");
        activity.binding.etAdvisor.setText(advisorCode);
        // This single click registers; the success screen is read straight after it.
        activity.binding.btnRegister.performClick();

        assertEquals(RegisterSuccessActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(SharedPrefsManager.getInstance().isLoggedIn());
        JsonObject me = ScreenDriver.call("GET", "api/v1/users/me", null, ScreenDriver.token()).getAsJsonObject("data");
        // referrerId must equal the advisor's userId, which ties the new account to the referral
        // code that was entered.
        assertEquals(advisor.get("userId").getAsLong(), me.get("referrerId").getAsLong());
    }
}
