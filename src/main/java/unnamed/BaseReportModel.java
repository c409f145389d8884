/*
 * Abstract ButtonHost subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseReportModel extends ButtonHost {

}
