/*
 * Holds a report's status, source, readings and extras, with equality and hash over all four.
 */
package unnamed;

import java.util.List;

public final class ReportReading
{
    public final String status;
    public final SurfaceHost source;
    public final List readings;
    public final List extras;
    
    public ReportReading(final String status, final SurfaceHost source, final List readings, final List extras) {
        this.status = status;
        this.source = source;
        this.readings = readings;
        this.extras = extras;
    }
    
    /**
     * The status match is exact and case-sensitive. "PARTIAL" with one reading gives true, while
     * "completed", or any status with an empty readings list, gives false. A null status or
     * readings throws NullPointerException.
     */
    public final boolean hasUsableReadings() {
        final String status = this.status;
        return (status.equals("COMPLETED") || status.equals("PARTIAL")) && !this.readings.isEmpty();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportReading)) {
            return false;
        }
        final ReportReading reportReading2 = (ReportReading)o;
        return this.status.equals(reportReading2.status) && this.source.equals(reportReading2.source) && this.readings.equals(reportReading2.readings) && this.extras.equals(reportReading2.extras);
    }
    
    @Override
    public final int hashCode() {
        return ((this.status.hashCode() * 31 + this.source.hashCode()) * 31 + this.readings.hashCode()) * 31 + this.extras.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prints fixed text and never the field values.
        return "ReportReading[redacted]";
    }
}
