/*
 * Three independent tests each build the login screen and follow what one of its controls starts.
 * The register and legal links are checked by taking the intent Robolectric recorded and building
 * the target activity from it, which proves the extras reach the next screen. The language test
 * checks the stored language at once, and checks the index only after the main looper has run.
 */
package com.obvato.timelandapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.ui.register.RegisterActivity;
import com.obvato.timelandapp.ui.settings.LegalDocumentActivity;
import com.obvato.timelandapp.util.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The login screen's register link (the typed phone goes along), its language picker, and its links to the
 * user agreement and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActionsTest {

    @Test
    public void registerLinkTakesTheTypedPhone() throws Exception {
        TestBackend.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The spaces around the number check that the phone is trimmed before it goes to the
        // register screen.
        login.binding.etPhone.setText(" 13800000091 ");
        login.binding.tvRegister.performClick();
        // Robolectric records started activities instead of launching them. This call pops the one
        // the click started.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Built with the recorded intent, so the register screen reads the phone from the extras
        // exactly as they were passed.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        assertEquals("13800000091", register.binding.etPhone.getText().toString());
    }

    @Test
    public void chosenLanguageIsKeptAndTheScreenRedrawn() throws Exception {
        TestBackend.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnLanguage.performClick();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the list's second item, position 1, which the assertions below tie to English.
        languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
        assertEquals("en", LocaleHelper.getLanguage(login));
        // Runs the work queued on the main looper before the index is read back. The language
        // itself was already stored before this.
        ShadowLooper.idleMainLooper();
        assertEquals(1, LocaleHelper.getCurrentIndex(login));
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirDocuments() throws Exception {
        TestBackend.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvUserAgreement.performClick();
        LegalDocumentActivity agreement = Robolectric.buildActivity(LegalDocumentActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The legal screen's title field shows which document it opened. The two links are told
        // apart only by the title string.
        assertEquals(login.getString(R.string.user_agreement_title), agreement.binding.g.getText().toString());

        login.binding.tvPrivacyPolicy.performClick();
        // getNextStartedActivity pops intents in order, so this reads the privacy link's intent
        // and not the agreement's again.
        LegalDocumentActivity privacy = Robolectric.buildActivity(LegalDocumentActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(login.getString(R.string.privacy_policy_title), privacy.binding.g.getText().toString());
    }
}
