/*
 * Six shared spring specifications built once at class load and read through static fields;
 * INSTANCE holds no state of its own.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE;
    public static final ScaledEffectFilter gentleSpring;
    public static final ScaledEffectFilter stiffSpring;
    public static final ScaledEffectFilter slowSpring;
    public static final ScaledEffectFilter fastSpring;
    public static final ScaledEffectFilter snappySpring;
    public static final ScaledEffectFilter smoothSpring;

    static {
        INSTANCE = new SpringSpecs();
        // The specs differ only in their first two arguments: 0.9 or 1 first, and a second value
        // from 300 to 3800.
        gentleSpring = UiComponentsKt.createSpringSpec(0.9f, 700f, null, 4);
        stiffSpring = UiComponentsKt.createSpringSpec(0.9f, 1400f, null, 4);
        slowSpring = UiComponentsKt.createSpringSpec(0.9f, 300f, null, 4);
        fastSpring = UiComponentsKt.createSpringSpec(1f, 1600f, null, 4);
        snappySpring = UiComponentsKt.createSpringSpec(1f, 3800f, null, 4);
        smoothSpring = UiComponentsKt.createSpringSpec(1f, 800f, null, 4);
    }
}
