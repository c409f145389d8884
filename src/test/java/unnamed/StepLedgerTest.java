/*
 * Checks how StepLedger turns step counter readings into daily totals. The first reading only sets
 * the baseline. Each later reading of the same boot adds its rise over the last total to the local
 * day of its instant. A reading from another boot, or one with a lower total, replaces the
 * baseline and counts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

/** The phone step ledger: a step counter reading counts the steps since the baseline into its day. */
public class StepLedgerTest {
    private static final String ZONE = "Asia/Shanghai";

    /**
     * Every reading uses the Shanghai zone and 0 as its second value, so only the total, the
     * instant and the boot id vary between readings.
     */
    private static StepReading reading(long total, String at, String bootId) {
        return new StepReading(total, 0L, Instant.parse(at), bootId, ZONE);
    }

    @Test
    public void countsTheStepsSinceTheBaselineIntoTheReadingsLocalDay() {
        StepLedger ledger = new StepLedger(1, null).record(reading(1000, "2026-03-01T01:00:00Z", "7"));
        assertTrue(ledger.days.isEmpty());
        // The baseline keeps the boot id with the total, so the next readings of boot 7 are
        // measured from 1000.
        assertEquals(new StepBaseline("7", 1000), ledger.baseline);

        ledger = ledger.record(reading(1250, "2026-03-01T02:00:00Z", "7"))
                .record(reading(1300, "2026-03-01T15:30:00Z", "7"))
                // 16:30 UTC is past midnight in Shanghai: the next day
                .record(reading(1340, "2026-03-01T16:30:00Z", "7"));
        // 1250−1000 = 250 and 1300−1250 = 50 fall on 1 March, because 15:30 UTC is 23:30 at UTC+8,
        // giving 300. 1340−1300 = 40 lands at 00:30 local time on 2 March.
        assertEquals(Arrays.asList(
                new PhoneStepDay(LocalDate.of(2026, 3, 1), 300, ZONE, null),
                new PhoneStepDay(LocalDate.of(2026, 3, 2), 40, ZONE, null)), ledger.days);
    }

    @Test
    public void aReadingOfAnotherBootOrALowerTotalOnlyBecomesTheBaseline() {
        StepLedger ledger = new StepLedger(1, null)
                .record(reading(5000, "2026-03-01T01:00:00Z", "7"))
                .record(reading(5100, "2026-03-01T02:00:00Z", "7"))
                .record(reading(30, "2026-03-01T03:00:00Z", "8"))
                .record(reading(10, "2026-03-01T04:00:00Z", "8"));
        // Only 5100−5000 = 100 is counted: the switch to boot 8 at 30 and the drop to 10 just move
        // the baseline.
        assertEquals(Arrays.asList(new PhoneStepDay(LocalDate.of(2026, 3, 1), 100, ZONE, null)), ledger.days);
        assertEquals(new StepBaseline("8", 10), ledger.baseline);
    }
}
