package com.obvato.timelandapp.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A registration the server refuses (a wrong SMS code): the page stays and its button can register again. */
@RunWith(RobolectricTestRunner.class)
public class RegisterErrorPathsTest {

    @Test
    public void refusedRegistrationCanBeSentAgain() {
        String phone = "13762000731";
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        String key = ScreenDriver.call("GET", "api/v1/auth/captcha", null, null).getAsJsonObject("data").get("captchaKey").getAsString();
        ScreenDriver.post("api/v1/auth/app/send-sms", "{\"phone\":\"" + phone + "\",\"captchaKey\":\"" + key
                + "\",\"captchaCode\":\"" + ScreenDriver.backend().lastCaptchaCode() + "\"}", null);
        String code = ScreenDriver.backend().lastSmsCode(phone);

        page.binding.etCode.setText("000000".equals(code) ? "000001" : "000000");
        page.binding.etPassword.setText("secret1");
        page.binding.btnRegister.performClick();
        ScreenDriver.until(page.binding.btnRegister::isEnabled);
        assertFalse(page.isFinishing());
        assertEquals(page.getString(R.string.register_button), page.binding.btnRegister.getText().toString());

        page.binding.etCode.setText(code);
        page.binding.btnRegister.performClick();
        ScreenDriver.until(page::isFinishing);
        assertEquals(RegisterSuccessActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
