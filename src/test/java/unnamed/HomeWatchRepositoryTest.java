/*
 * Tests HomeWatchRepository, which keeps one HomeWatchRecent per account and watch address.
 * mergeRecent folds a new reading into the stored one when its gate returns true, fetchRecent
 * reads it back, updateMetric drops one metric's fields and clearRecent removes the entry. setUp
 * installs StandInKeyStore before building the repository, and every call goes through
 * ComposeServer.call with its c argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.keystore.StandInKeyStore;

/** The home screen's latest watch readings, kept per account and watch in the encrypted store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeWatchRepositoryTest {
    /**
     * A fixed instant, so that every reading's times are set relative to it.
     */
    private static final Instant T = Instant.parse("2026-12-01T08:00:00Z");
    private HomeWatchRepository repository;

    @Before
    public void setUp() {
        StandInKeyStore.install();
        repository = new HomeWatchRepository(RuntimeEnvironment.getApplication());
    }

    /**
     * The arguments are heart rate and its time, sleep minutes, and the sleep start and end; the
     * last constructor argument is always true here.
     */
    private static HomeWatchRecent reading(Integer bpm, Instant heartAt, Integer minutes, Instant start, Instant end) {
        return new HomeWatchRecent(bpm, heartAt, minutes, start, end, true);
    }

    private HomeWatchRecent recent(String address) throws Exception {
        return ComposeServer.call(c -> repository.fetchRecent("user-1", address, c));
    }

    @Test
    public void readingsAreMergedKeptForTheirWatchAndCleared() throws Exception {
        HomeWatchRecent night = reading(62, T, 420, T.minusSeconds(8 * 3600), T.minusSeconds(3600));
        ComposeServer.call(c -> repository.mergeRecent("user-1", "AA:BB", night, () -> true, c));
        // Saved under AA:BB and read back under aa:bb, so the address lookup ignores letter case;
        // another watch has nothing stored.
        assertEquals(night, recent("aa:bb"));
        assertNull(recent("CC:DD"));

        // An older heart reading and a sleep without its end change nothing; a later heart reading wins.
        ComposeServer.call(c -> repository.mergeRecent("user-1", "AA:BB", reading(80, T.minusSeconds(60), 30, T, null), () -> true, c));
        assertEquals(night, recent("AA:BB"));
        ComposeServer.call(c -> repository.mergeRecent("user-1", "AA:BB", reading(70, T.plusSeconds(60), null, null, null), () -> true, c));
        // Only the heart fields move to 70 at T+60; the stored 420 minutes and sleep window stay
        // because the new reading has none.
        assertEquals(reading(70, T.plusSeconds(60), 420, night.sleepStart, night.sleepEnd), recent("AA:BB"));

        // A closed gate stops the write.
        ComposeServer.call(c -> repository.mergeRecent("user-1", "AA:BB", reading(90, T.plusSeconds(120), null, null, null), () -> false, c));
        assertEquals(Integer.valueOf(70), recent("AA:BB").heartBpm);

        // Dropping HEART leaves the sleep data; dropping SLEEP then leaves nothing, and an emptied
        // reading reads back as null.
        ComposeServer.call(c -> repository.updateMetric("user-1", "AA:BB", WatchMetric.HEART, c));
        assertEquals(reading(null, null, 420, night.sleepStart, night.sleepEnd), recent("AA:BB"));
        ComposeServer.call(c -> repository.updateMetric("user-1", "AA:BB", WatchMetric.SLEEP, c));
        assertNull(recent("AA:BB"));

        ComposeServer.call(c -> repository.mergeRecent("user-1", "AA:BB", night, () -> true, c));
        // clearRecent removes a full reading in one call.
        ComposeServer.call(c -> repository.clearRecent("user-1", "AA:BB", c));
        assertNull(recent("AA:BB"));
    }

    @Test
    public void readingsWithoutAWatchAddressAreKeptForNoWatch() throws Exception {
        HomeWatchRecent night = reading(62, T, 420, T.minusSeconds(8 * 3600), T.minusSeconds(3600));
        // A null address is a key of its own: the reading is found under null and not under a real
        // address.
        ComposeServer.call(c -> repository.mergeRecent("user-1", null, night, () -> true, c));
        assertEquals(night, recent(null));
        assertNull(recent("AA:BB"));
    }
}
