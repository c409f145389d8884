/*
 * Value that pairs a LocalDate with a zone string. Two instances are equal only when both the date
 * and the zone are equal. The hash is the zone hash plus 31 times the date hash. Neither field is
 * checked for null, so a null zone or date makes hashCode or equals throw.
 */
package unnamed;

import java.time.LocalDate;

public final class HealthDisplayDay {
    public final LocalDate date;
    public final String zone;

    public HealthDisplayDay(String zone, LocalDate date) {
        this.date = date;
        this.zone = zone;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HealthDisplayDay) && this.date.equals(((HealthDisplayDay) obj).date) && this.zone.equals(((HealthDisplayDay) obj).zone);
        }
        return true;
    }

    public final int hashCode() {
        return this.zone.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        return "HealthDisplayDay(date=" + this.date + ", zone=" + this.zone + ")";
    }
}
