/*
 * Exposes one shared value, defaultTheme, copied from ThemeSource.a during static initialization.
 */
package unnamed;

public abstract class Defaults10 {
    public static final s43 defaultTheme;

    static {
        final dx1 main = IoDispatcher2.a;
        defaultTheme = ThemeSource.a;
    }
}
