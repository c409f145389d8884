/*
 * Five constants, TopBar through BottomBar, with no added fields or methods.
 */
package unnamed;

public enum f78 {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    f78() {}
}
