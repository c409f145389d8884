/*
 * A TimeRangeRecord that also exposes a list of items.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends TimeRangeRecord {
	List items();
}
