/*
 * Order filter choices, each carrying a filter value; ALL carries null and ORDERS carries "ORDER".
 */
package unnamed;

public enum OrderFilter {
    ALL(null),
    ORDERS("ORDER");

    public final String filterValue;

    OrderFilter(String str) {
        this.filterValue = str;
    }
}
