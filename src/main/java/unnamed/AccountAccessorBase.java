/*
 * Abstract IAccountAccessor stub base whose constructor passes null and 0 to BinderStubBase.
 */
package unnamed;

public abstract class AccountAccessorBase extends BinderStubBase implements IAccountAccessor {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AccountAccessorBase() {
        super(null, 0);
    }
}
