/*
 * Returns one page of items for a nullable Integer page key and reports whether more pages remain.
 */
package unnamed;

import java.util.List;

public interface PagedListSource {
	List listPage(Integer num);

	boolean hasMore();
}
