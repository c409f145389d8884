/*
 * Three untyped slots, named source, target and unit, filled by four constructors that take
 * different argument types. The class has no behaviour of its own.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryTimestamp extends ActionInfo {
    public final Object source;
    public final Object target;
    public final Object unit;

    public HistoryTimestamp(Object source, Object target, Object unit) {
        this.source = source;
        this.target = target;
        this.unit = unit;
    }

    public HistoryTimestamp(BigDecimal field, BigDecimal details, ProductType summary) {
        this.source = field;
        this.target = details;
        this.unit = summary;
    }

    /**
     * The list form fixes source and unit to constant strings. It stores the list, converted by
     * CollectionUtils.toList, behind an unmodifiable view.
     */
    public HistoryTimestamp(ArrayList list) {
        this.source = "CALORIES";
        this.unit = "METERS";
        List unmodifiableList = Collections.unmodifiableList(CollectionUtils.toList(list));
        this.target = unmodifiableList;
    }

    /**
     * The arguments are stored out of order: str goes into unit and element into target.
     */
    public HistoryTimestamp(TimeFormat format, String str, FieldPreservation element) {
        this.source = format;
        this.unit = str;
        this.target = element;
    }
}
