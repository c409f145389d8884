/*
 * Request3 subtype that carries a start and an end Instant, both set once by the constructor.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class InstantRange extends Request3 {
    public final Instant start;
    public final Instant end;

    public InstantRange(String name, String label, Instant start, Instant end, ArrayList diaryResponseDto) {
        this.start = start;
        this.end = end;
        SleepRecordUtils.unmodifiableCopy(diaryResponseDto);
    }
}
