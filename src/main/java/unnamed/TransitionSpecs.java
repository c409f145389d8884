/*
 * Builds LayoutHolder values that pair an enter spec with an exit spec and a float. Each builder
 * returns defaultSpec, with NONE on both sides and 0, when its flag is false. The slide builders
 * combine a Slide, made from an ActionFunction offset and DEFAULT_SPEC, with a float tween. The
 * left and right versions differ only in their ActionFunction codes, the exit tween and the sign
 * of the float: -1 for left, 1 for right.
 */
package unnamed;

public final class TransitionSpecs {
    /**
     * Shared tween spec built with 300 in the primary color, used by every Slide below.
     */
    public static final SizeBounds DEFAULT_SPEC = UiComponentsKt.createTweenSpec(300, 2, ThemeColors.primaryColor);

    public static LayoutHolder createSpringSpec(boolean enabled) {
        if (!enabled) {
            return defaultSpec();
        }
        // Enter uses a 220 tween in the primary color and exit a 120 tween in the accent color;
        // the float stays 0.
        AnimationSpec enter = AnimationSpecs.createFloatSpec(UiComponentsKt.createTweenSpec(220, 2, ThemeColors.primaryColor), 2);
        TransitionSpec exit = AnimationSpecs.createTransitionSpec(UiComponentsKt.createTweenSpec(120, 2, ThemeColors.accentColor), 2);
        return new LayoutHolder(enter, exit, 0.0f, null);
    }

    public static LayoutHolder defaultSpec() {
        return new LayoutHolder(AnimationSpec.NONE, TransitionSpec.NONE, 0.0f, null);
    }

    public static LayoutHolder createLeftSlideSpec(boolean enabled) {
        if (!enabled) {
            return defaultSpec();
        }
        ActionFunction enterOffset = new ActionFunction(20);
        TransitionDefaults defaults = AnimationSpecs.DEFAULTS;
        Slide slide = new Slide(new OffsetTransition(0, enterOffset), DEFAULT_SPEC);
        AnimationSpec enter = new AnimationSpec(new TransitionData(null, slide, null, null, null, 125)).combine(AnimationSpecs.createFloatSpec(UiComponentsKt.createTweenSpec(240, 2, ThemeColors.primaryColor), 2));
        Slide slide2 = new Slide(new OffsetTransition(2, new ActionFunction(21)), DEFAULT_SPEC);
        return new LayoutHolder(enter, new TransitionSpec(new TransitionData(null, slide2, null, null, null, 125)).combine(AnimationSpecs.createTransitionSpec(UiComponentsKt.createTweenSpec(240, 2, ThemeColors.accentColor), 2)), -1.0f, null);
    }

    public static LayoutHolder createRightSlideSpec(boolean enabled) {
        if (!enabled) {
            return defaultSpec();
        }
        ActionFunction enterOffset = new ActionFunction(18);
        TransitionDefaults defaults = AnimationSpecs.DEFAULTS;
        Slide slide = new Slide(new OffsetTransition(0, enterOffset), DEFAULT_SPEC);
        AnimationSpec enter = new AnimationSpec(new TransitionData(null, slide, null, null, null, 125)).combine(AnimationSpecs.createFloatSpec(UiComponentsKt.createTweenSpec(240, 2, ThemeColors.primaryColor), 2));
        Slide slide2 = new Slide(new OffsetTransition(2, new ActionFunction(19)), DEFAULT_SPEC);
        // The exit tween is 150 here versus 240 in the left slide, and the float is 1 instead of
        // -1.
        return new LayoutHolder(enter, new TransitionSpec(new TransitionData(null, slide2, null, null, null, 125)).combine(AnimationSpecs.createTransitionSpec(UiComponentsKt.createTweenSpec(150, 2, ThemeColors.accentColor), 2)), 1.0f, null);
    }
}
