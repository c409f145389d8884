/*
 * Stored call that forwards its captured values to EdgeToEdgeDialog.updateWindow and returns
 * UnitResult.INSTANCE. The three object fields are cast to the action, ScrollState2 and FocusPoint
 * types, and type is passed through as a long.
 */
package unnamed;

public final class ServiceDispatchAction implements NoArgAction {
    public final int dispatchType;
    public final Object self;
    public final Object target;
    public final Object transform;
    public final long type;
    public final Object withLifecycle;

    /**
     * The argument order differs from the field order: target comes first and dispatchType comes
     * last.
     */
    public ServiceDispatchAction(Object target, Object self, Object transform, long type, Object withLifecycle, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
        this.self = self;
        this.transform = transform;
        this.type = type;
        this.withLifecycle = withLifecycle;
    }

    @Override
    public final Object invoke() {
        // Every dispatchType falls to the dialog window update.
        switch (this.dispatchType) {
            default:
                // The fields must hold the dialog-side types.
                EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) this.target;
                NoArgAction action = (NoArgAction) this.self;
                ScrollState2 scrollState2 = (ScrollState2) this.transform;
                dialog.updateWindow(action, scrollState2, this.type, (FocusPoint) this.withLifecycle);
                return UnitResult.INSTANCE;
        }
    }
}
