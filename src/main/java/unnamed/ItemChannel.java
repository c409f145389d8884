/*
 * Channel contract that adds a non-suspending offerItem reporting acceptance as a boolean, plus
 * close.
 */
package unnamed;

public interface ItemChannel extends ChannelBase, SuspendFunction {
	public abstract boolean offerItem(Object item);

	public abstract void close();
}
