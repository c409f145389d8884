/*
 * Callback whose behaviour is fixed by kind and which works on two StateHolder values and a
 * follow-up Lambda0. Kind 0 clears one true flag per call, kind 1 builds an ItemSourceAdapter, and
 * every other kind resets both holders before calling then.
 */
package unnamed;

import kotlin.Unit;

public final class ActionChain implements Lambda0 {
    public final Lambda0 then;

    public final StateHolder generation;

    public final StateHolder stages;

    public final int kind;

    @Override
    public final Object invoke() {
        Unit result = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Only one step runs per call; with both flags true, the first call clears
                // generation, the second clears stages and only the third reaches then.
                if (((Boolean) generation.getValue()).booleanValue()) {
                    this.generation.setValue(Boolean.FALSE);
                } else if (((Boolean) stages.getValue()).booleanValue()) {
                    this.stages.setValue(Boolean.FALSE);
                } else {
                    this.then.invoke();
                }
                break;
            case 1:
                // In this kind the holders carry a QuadFunction and a Lambda1, not flags, and then
                // must return a Number whose int value becomes the adapter's third argument.
                final QuadFunction itemProvider = (QuadFunction) generation.getValue();
                return new ItemSourceAdapter(
                        itemProvider,
                        (Lambda1) stages.getValue(),
                        ((Number) then.invoke()).intValue());
            case 2:
                this.generation.setValue(null);
                this.stages.setValue(Boolean.FALSE);
                this.then.invoke();
                break;
            default:
                this.generation.setValue(null);
                this.stages.setValue(Boolean.FALSE);
                this.then.invoke();
                break;
        }
        return result;
    }

    /**
     * Always builds kind 1, so the holders must carry what that case casts them to.
     */
    public ActionChain(StateHolder generation, StateHolder stages, Lambda0 then) {
        this.kind = 1;
        this.generation = generation;
        this.stages = stages;
        this.then = then;
    }

    public ActionChain(Lambda0 then, StateHolder generation, StateHolder stages, int kind) {
        this.kind = kind;
        this.then = then;
        this.generation = generation;
        this.stages = stages;
    }
}
