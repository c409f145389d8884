/*
 * Interface extending BaseSpec without declaring any members of its own.
 */
package unnamed;

public interface ExtendedSpec extends BaseSpec {
}
