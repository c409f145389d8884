/*
 * Extends ScreenContent2 with one accessor, getNavigator, which returns a yd6.
 */
package unnamed;

public interface ScreenWithNavigator extends ScreenContent2 {
    yd6 getNavigator();
}
