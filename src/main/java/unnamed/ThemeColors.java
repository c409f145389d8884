package unnamed;

public abstract class ThemeColors {
    public static final CubicEasing primaryColor = new CubicEasing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final CubicEasing accentColor;

    static {
        new CubicEasing(0.05f, 0.7f, 0.1f, 1.0f);
        accentColor = new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f);
    }
}
