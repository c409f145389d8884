/*
 * Drives the login screen against a replacement backend. It covers SMS login through the
 * picture-code dialog, password login with its agreement and wrong-password checks, and startup
 * with a saved session. Each test starts from cleared preferences and a fresh activity. Accounts
 * are created through AuthRepository calls whose answers land in a one-element array and are
 * waited for. One test turns off the backend's reachability, and it is turned back on after every
 * test so later tests are never left offline.
 */
package com.obvato.timelandapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging in by SMS code (after the picture code) and by password, against the replacement backend; a saved login
 * checked while the server cannot be reached is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared with the after-method so reachability can be reset. It is assigned anew before each
     * test.
     */
    private ReplacementBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // Cleared before the activity is built, so the screen starts without a saved login.
        SharedPrefsManager.getInstance().clearAll();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * JUnit runs this even when a test fails, so a test that takes the server offline cannot leave
     * later tests offline.
     */
    @After
    public void online() {
        backend.setReachable(true);
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        String phone = "13800000001";
        activity.binding.etPhone.setText(phone);
        activity.binding.tvGetCode.performClick();
        // Waits until the dialog is showing, not just created, before its field and button are
        // used.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog captcha = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(backend.lastCaptchaCode());
        captcha.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both conditions: the backend has issued a code, and the get-code link is
        // disabled. This way the code is never read before it exists.
        Screens.waitFor(() -> backend.lastSmsCode(phone) != null && !activity.binding.tvGetCode.isEnabled());

        activity.binding.etCode.setText(backend.lastSmsCode(phone));
        // The agreement box is ticked before logging in. The password test shows that without it
        // the click starts no login.
        activity.binding.cbAgreement.setChecked(true);
        activity.binding.btnLogin.performClick();

        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(SharedPrefsManager.getInstance().isLoggedIn());
        assertEquals("user0001", SharedPrefsManager.getInstance().getNickname());
    }

    @Test
    public void passwordLoginNeedsTheAgreementAndTheRightPassword() throws Exception {
        String phone = "13800000002";
        String[] answer = new String[1];
        String[] captcha = backend.newCaptcha();
        // The account is registered through the repository, using a code sent for the "register"
        // purpose, rather than through the screen.
        AuthRepository.getInstance().sendSms(phone, captcha[0], captcha[1], "register", Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
        answer[0] = null;
        AuthRepository.getInstance().register(phone, "secret1", null, null, null, null, null,
                backend.lastSmsCode(phone), Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
        // Clears the user data the registration saved, so the login below starts without it while
        // the account stays on the backend.
        SharedPrefsManager.getInstance().clearUserData();

        activity.binding.tabPassword.performClick();
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText("secret1");
        activity.binding.btnLogin.performClick();
        // Checked without waiting: with the agreement unticked, the click does not start a login
        // at all.
        assertFalse(activity.isLoggingIn);

        activity.binding.cbAgreement.setChecked(true);
        activity.binding.etPassword.setText("wrong");
        activity.binding.btnLogin.performClick();
        // A wrong password ends the attempt without any screen being started.
        Screens.waitFor(() -> !activity.isLoggingIn);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A phone with no account is offered the registration.
        activity.binding.etPhone.setText("13800000003");
        activity.binding.btnLogin.performClick();
        Screens.waitFor(() -> !activity.isLoggingIn);
        // An unknown phone gets a dialog whose message includes the typed number.
        assertEquals("Login unregistered message 13800000003", ((TextView) ScreenDriver.shownDialog(activity).requireView()
                .findViewById(R.id.tv_dialog_message)).getText().toString());

        // The right password still logs in after the failures, so the earlier errors leave no
        // state that blocks it.
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText("secret1");
        activity.binding.btnLogin.performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedLoginGoesToMainUnlessTheServerRejectsIt() throws Exception {
        // A saved login flag with a token the server rejects. The wait below shows that startup
        // checks the token and clears the login.
        SharedPrefsManager.getInstance().setLoggedIn(true);
        SharedPrefsManager.getInstance().saveToken("not-a-token");
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitFor(() -> !SharedPrefsManager.getInstance().isLoggedIn());
        // Drains every recorded start. The only screen allowed is the login screen again, never
        // the main screen.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }

        // This time there is a real session, so the same startup goes straight to the main screen.
        smsLogin("13800000005");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedLoginIsKeptWhenTheServerCannotBeReached() throws Exception {
        smsLogin("13762000058");
        // Offline after a real login, so startup cannot check the token with the server. The saved
        // login must still lead to the main screen and stay set.
        backend.setReachable(false);
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(SharedPrefsManager.getInstance().isLoggedIn());
    }

    /**
     * Sends an SMS code for the login purpose and logs in with it through the repository, leaving
     * a saved session for the startup tests. Each step waits for its answer, and the array is
     * reset between the two steps.
     */
    private void smsLogin(String phone) throws Exception {
        String[] answer = new String[1];
        String[] captcha = backend.newCaptcha();
        AuthRepository.getInstance().sendSms(phone, captcha[0], captcha[1], "login", Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
        answer[0] = null;
        AuthRepository.getInstance().loginBySms(phone, backend.lastSmsCode(phone), null, null, Screens.answer(answer));
        Screens.waitFor(() -> answer[0] != null);
    }
}
