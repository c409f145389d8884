/*
 * Static pass-throughs that other files call under several names. Each method hands its arguments,
 * unchanged and in the order received, to one of three inherited static methods, and which one it
 * calls depends only on how many parameters it takes. The eleven-parameter forms go to f. The
 * twelve-parameter forms, which add border after colors, go to c. The thirteen-parameter forms,
 * which add elevation before border, go to a. No method keeps state or checks a value, so null or
 * out-of-range inputs reach the callee as given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose material3's buttons ({@link y26}) under the name other files give them, with their names
 * for its forms: of eight arguments TextButton (y26.f), of nine OutlinedButton (y26.c), of ten Button
 * (y26.a). Its other members in the files (a tab label, an icon, a payload) are in no file and not
 * written.
 */
public class IconButtonLayout extends y26 {
    /**
     * All eleven parameters are passed by position, so swapping two Object parameters here would
     * put them in the wrong slot of f with no compile error; changed and defaults go through as
     * the caller computed them.
     */
    public static void show(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Same body as show; only the name differs, so callers of either reach f with identical
     * arguments.
     */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Java tells this apart from the twelve- and thirteen-parameter button overloads below only by
     * parameter count, so adding or dropping a parameter could bind a call site to another
     * overload and reach c or a instead of f.
     */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void confirmButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Java names are case-sensitive, so this is a separate method from button above; both reach f.
     */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void ShowActionButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Last of the nine eleven-parameter forms, all of which call f the same way.
     */
    public static void navigationButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        f(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Border sits between colors and contentPadding, one slot before where contentPadding sits in
     * the eleven-parameter forms, and reaches c in that same position.
     */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        c(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        c(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Like outlinedButton, this reaches c with its twelve arguments in the order received.
     */
    public static void tile(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        c(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * With elevation before border, these thirteen-parameter forms line up position for position
     * with a; the five of them differ in name only.
     */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Case-sensitive names keep this apart from button above and from the eleven-parameter Button;
     * here the parameter count selects a.
     */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void primaryButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void render(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Last of the five forms that call a; none reads or changes an argument before passing it on.
     */
    public static void filledButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
