/*
 * Abstract DataSource base that adds no members, for concrete sources to extend.
 */
package unnamed;

public abstract class BaseDataSource implements DataSource {}
