/*
 * Supplies density and font scale by reading through densityHolder on every call, so assigning a
 * new holder changes later results. createRequest wraps an action in a BindCallback and keeps only
 * the latest one in request.
 */
package unnamed;

public final class DensityProvider implements Density2 {
    public BindCallback request;
    public DensityHolder densityHolder = HealthDataMapper.VARIANT_4;

    @Override
    public final float density() {
        return this.densityHolder.get().density();
    }

    public final BindCallback createRequest(UnaryAction unaryAction) {
        BindCallback bindCallback = new BindCallback(12, false);
        bindCallback.block = unaryAction;
        this.request = bindCallback;
        return bindCallback;
    }

    @Override
    public final float fontScale() {
        return this.densityHolder.get().fontScale();
    }
}
