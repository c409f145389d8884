/*
 * Ready result carrying a list of records. equals, hashCode and toString defer to the list, so two
 * results whose lists hold equal records in the same order are equal.
 */
package unnamed;

import java.util.List;

public final class ReadyState2 implements ResultWrapper2 {
    public final List records;

    public ReadyState2(List list) {
        this.records = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadyState2) && this.records.equals(((ReadyState2) obj).records);
    }

    public int hashCode() {
        return this.records.hashCode();
    }

    public String toString() {
        return "Ready(records=" + this.records + ")";
    }
}
