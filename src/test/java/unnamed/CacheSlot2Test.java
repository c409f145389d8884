package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Collections;

import standin.keystore.StandInKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheSlot2Test {
    private Context context;

    @Before
    public void setUp() {
        StandInKeyStore.install();
        context = RuntimeEnvironment.getApplication();
    }

    private static ArchiveRef session(String accessToken) {
        return new ArchiveRef("user-1", accessToken, "refresh-1", Instant.parse("2026-12-15T02:00:00Z"),
                Instant.parse("2027-01-15T00:00:00Z"), Collections.singleton("USER"), true);
    }

    @Test
    public void theSessionOutlivesTheStoreUntilSignOut() throws Exception {
        CacheSlot2 store = new CacheSlot2(new SessionFile(context));
        assertNull(store.getSession());
        store.save(store.current().getSessionId(), session("access-1"), AuthSource.SMS);

        // A new store over the same file (as after a restart) starts signed in with that session.
        CacheSlot2 restarted = new CacheSlot2(new SessionFile(context));
        assertEquals("access-1", restarted.getSession().accessToken);
        assertEquals("refresh-1", restarted.current().getRefreshToken());
        assertEquals(Instant.parse("2027-01-15T00:00:00Z"), restarted.getSession().refreshExpiresAt);
        assertEquals(Collections.singleton("USER"), restarted.getSession().roles);
        assertTrue(restarted.getSession().registered);
        // The file holds it encrypted.
        File file = new File(context.getNoBackupFilesDir(), "session-v1.enc");
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("access-1"));

        // A renewal is kept too; a sign-out leaves no session behind.
        restarted.renew(restarted.getSession(), session("access-2"));
        assertEquals("access-2", new CacheSlot2(new SessionFile(context)).getSession().accessToken);
        restarted.clear();
        assertNull(new CacheSlot2(new SessionFile(context)).getSession());
    }
}
