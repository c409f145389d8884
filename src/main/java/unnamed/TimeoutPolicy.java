package unnamed;

import java.util.List;

/**
 * The app's copy of Compose's FontListFontFamily: a family made of its fonts (ResourceFontKey, one per
 * weight), as DefaultTimeouts builds the app's family.
 */
public final class TimeoutPolicy extends FontFamilyBase {
    public final List fonts;

    public TimeoutPolicy(List fonts) {
        this.fonts = fonts;
    }
}
