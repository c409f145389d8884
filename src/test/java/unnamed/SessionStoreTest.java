/*
 * Signs in through AuthRepository over an ArchiveStateStore backed by a SessionFile, then builds
 * new stores over the same file, as a restart would. It checks that the file does not hold the
 * refresh token as plain bytes, that a restarted store renews the session and writes the new token
 * back, and that clear leaves no session for the next store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.keystore.StandInKeyStore;

/** The session store (ArchiveStateStore over SessionFile, CacheSlot2 in the container) keeps the signed-in session across restarts of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionStoreTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private Context context;

    @Before
    public void start() throws Exception {
        // Installed before any SessionFile is built in the test.
        StandInKeyStore.install();
        context = RuntimeEnvironment.getApplication();
    }

    private AuthRepository repository(ArchiveStateStore store) {
        return new AuthRepository(server.service(AuthApi.class), new MultiModeHelper(store), store);
    }

    @Test(timeout = 60_000)
    public void aSignedInSessionIsThereAfterARestartAndItsRenewalToo() throws Exception {
        String phone = "13800000051";
        server.signIn(phone);
        // A fresh store over an empty file has no session.
        ArchiveStateStore store = new ArchiveStateStore(new SessionFile(context));
        assertNull(store.getSession());
        // The store's current session id is passed to the login.
        long id = store.current().getSessionId();
        ComposeServer.call(c -> repository(store).loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD, id, c));
        ArchiveRef signedIn = store.getSession();
        // The file holds the session encrypted.
        byte[] file = Files.readAllBytes(new File(context.getNoBackupFilesDir(), "session-v1.enc").toPath());
        // ISO-8859-1 maps each byte to one char, so a plain copy of the token anywhere in the file
        // would be found.
        assertFalse(new String(file, StandardCharsets.ISO_8859_1).contains(signedIn.refreshToken));

        // After a restart the store starts with that session, and renewing it with its refresh token works.
        ArchiveStateStore restarted = new ArchiveStateStore(new SessionFile(context));
        assertEquals(signedIn.id, restarted.getSession().id);
        assertEquals(signedIn.accessToken, restarted.getSession().accessToken);
        assertEquals(signedIn.refreshExpiresAt, restarted.getSession().refreshExpiresAt);
        ComposeServer.call(c -> repository(restarted).refreshIfNeeded(false, c));
        ArchiveRef renewed = restarted.getSession();
        // Renewal replaces the refresh token.
        assertNotEquals(signedIn.refreshToken, renewed.refreshToken);
        // A third store over the file reads the new token, so the renewal was written back to the
        // file.
        assertEquals(renewed.refreshToken, new ArchiveStateStore(new SessionFile(context)).getSession().refreshToken);

        // A sign-out leaves no session behind.
        restarted.clear();
        // A new store over the file after clear finds nothing.
        assertNull(new ArchiveStateStore(new SessionFile(context)).getSession());
    }
}
