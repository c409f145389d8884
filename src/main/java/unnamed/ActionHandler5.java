package unnamed;

public abstract class ActionHandler5 {
    static {
        // reading both singletons forces their classes to initialize together with this one
        Object fpsRange = FpsRangeFeature.FPS_RANGE;
        Object registry = HandlerRegistry.INSTANCE;
    }

    /**
     * Accepts every display and input by default; subclasses may narrow this.
     */
    public boolean accepts(DisplayHost displayHost, ActionInput actionInput) {
        return true;
    }

    public abstract Renderer createHandler();
}
