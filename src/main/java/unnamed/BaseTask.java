/*
 * Abstract class that extends HostNames and adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends HostNames
{

}
