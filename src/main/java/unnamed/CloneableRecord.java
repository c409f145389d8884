/*
 * clone returns a copy from the inherited copyInstance, and the constructor passes its source
 * straight to the superclass.
 */
package unnamed;

public final class CloneableRecord extends ExtendableMessageBase implements ActionCallbacks {
	@Override
	public final Object clone() {
		return copyInstance();
	}

	public CloneableRecord(BaseComposeFragment source) {
		super(source);
	}
}
