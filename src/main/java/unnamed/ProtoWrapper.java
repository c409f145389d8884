/*
 * WrapperBase subclass that only passes the default message instance to its superclass
 * constructor.
 */
package unnamed;

public final class ProtoWrapper extends WrapperBase {
	public ProtoWrapper(final GeneratedMessage defaultInstance) {
		super(defaultInstance);
	}
}
