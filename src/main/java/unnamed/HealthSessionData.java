/*
 * Holds one health session record: source, start, end and creation instants, a label, a category
 * and two lists supplied by the caller.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class HealthSessionData extends RequestBase {
    public final PortraitVersions source;
    public final Instant startTime;
    public final Instant endTime;
    public final Instant createdTime;
    public final String label;
    public final PortraitProfile category;
    /**
     * The lists are stored as given, so later changes made by the caller show through here.
     */
    public final ArrayList samples;
    public final ArrayList tags;
    public HealthSessionData(PortraitVersions source, Instant startTime, Instant endTime, Instant createdTime, String label, PortraitProfile category, ArrayList samples, ArrayList tags, ArrayList moreSamples, ArrayList moreTags, int count, ArrayList entries, String note, ArrayList extras) {
        super();
        // Dereferencing label makes a null label throw NullPointerException before any field is
        // assigned.
        label.getClass();
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdTime = createdTime;
        this.label = label;
        this.category = category;
        this.samples = samples;
        this.tags = tags;
    }
}
