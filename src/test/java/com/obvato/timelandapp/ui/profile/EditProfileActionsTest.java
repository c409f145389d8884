/*
 * Exercises the profile edit page against the test backend. It covers uploading a picture through
 * the picker result, setting the birthday through the date dialog, binding a referrer code, and a
 * save made while the backend is unreachable. Each test signs in its own phone number, waits for
 * the form to load and acts on it. It then checks either the server's copy of the user or the
 * locally stored profile. The @After method turns the backend back on after every test.
 */
package com.obvato.timelandapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The profile form's picture, birthday and referrer code, against the replacement backend; a save that does not
 * reach the server changes nothing kept.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActionsTest {

    /**
     * Runs after each test so a test that made the backend unreachable does not leave later tests
     * offline.
     */
    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    /**
     * The nickname field being filled shows the profile has loaded into the form.
     */
    private static EditProfileActivity open() {
        EditProfileActivity page = ScreenDriver.start(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).get();
        ScreenDriver.until(() -> page.binding.etNickname.getText().length() > 0);
        return page;
    }

    @Test
    public void pictureAndBirthdayAreSaved() throws Exception {
        ScreenDriver.signIn("13800000661");
        EditProfileActivity page = open();
        // A six-byte temporary file serves as the picture, and the same length is checked on the
        // stored avatar at the end.
        File picture = File.createTempFile("face", ".jpg");
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        page.binding.layoutAvatar.performClick();
        // Tapping the avatar starts an activity for a result, and its intent is needed to hand a
        // result back.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // Answers the picker with RESULT_OK and the file's URI.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // avatarUrl being set shows the upload has finished.
        ScreenDriver.until(() -> page.avatarUrl != null);

        page.binding.tvBirthday.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 is May: 1980, 4, 9 shows as "1980-05-09".
        dialog.updateDate(1980, 4, 9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the dialog's date reaches the text view.
        ShadowLooper.idleMainLooper();
        assertEquals("1980-05-09", page.binding.tvBirthday.getText().toString());

        page.binding.btnSave.performClick();
        ScreenDriver.until(page::isFinishing);
        JsonObject me = ScreenDriver.call("GET", "api/v1/users/me", null, ScreenDriver.token()).getAsJsonObject("data");
        assertEquals("1980-05-09", me.get("birthday").getAsString());
        // The avatar URL from the server is downloaded and must hold exactly the six bytes
        // uploaded.
        try (InputStream avatar = new URL(me.get("avatar").getAsString()).openStream()) {
            assertEquals(6, avatar.readAllBytes().length);
        }
    }

    @Test
    public void referrerCodeIsBound() {
        // Logging in the referrer only yields its user id; the signed-in user is the next one.
        long referrer = ScreenDriver.login("13800000662").get("userId").getAsLong();
        ScreenDriver.signIn("13800000663");
        EditProfileActivity page = open();
        // The referrer code is "R" followed by the user id, for example "R15" for id 15.
        page.binding.etReferrerCode.setText("R" + referrer);
        page.binding.btnBindReferrer.performClick();
        // After binding, the bind button is hidden and the code field is locked.
        ScreenDriver.until(() -> page.binding.btnBindReferrer.getVisibility() == View.GONE);
        assertFalse(page.binding.etReferrerCode.isEnabled());
        assertEquals(referrer, ScreenDriver.call("GET", "api/v1/users/me", null, ScreenDriver.token())
                .getAsJsonObject("data").get("referrerId").getAsLong());
    }

    @Test
    public void saveThatDoesNotReachTheServerKeepsTheStoredProfile() {
        ScreenDriver.signIn("13762000059");
        EditProfileActivity page = open();
        // The stored nickname is taken before the attempt, for comparison after it.
        String before = SharedPrefsManager.getInstance().getNickname();
        ScreenDriver.backend().setReachable(false);
        page.binding.etNickname.setText("Morning Walker");
        page.binding.btnSave.performClick();
        // The save button coming back enabled marks the end of the failed attempt.
        ScreenDriver.until(page.binding.btnSave::isEnabled);

        // The page stays open, the stored nickname is unchanged, and a status toast view has been
        // added to the content.
        assertFalse(page.isFinishing());
        assertEquals(before, SharedPrefsManager.getInstance().getNickname());
        assertTrue(page.findViewById(android.R.id.content).findViewWithTag("status_toast_view") != null);
    }
}
