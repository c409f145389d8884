/*
 * Keeps a title and the list SleepRecordUtils.unmodifiableCopy returns for the list given to the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TitledItemList extends Request3 {
    public final String title;
    public final List items;

    public TitledItemList(String title, ArrayList list) {
        super();
        this.title = title;
        this.items = SleepRecordUtils.unmodifiableCopy(list);
    }
}
