/*
 * Shared font family constants: a default fallback family and four generic families. Each generic
 * family pairs a generic name with a FontFamily label.
 */
package unnamed;

public abstract class FontFamilies {

    public static final DefaultFontFamily defaultFallback = new DefaultFontFamily();

    public static final NamedValue SANS_SERIF = new NamedValue("sans-serif", "FontFamily.SansSerif");

    public static final NamedValue SERIF = new NamedValue("serif", "FontFamily.Serif");

    public static final NamedValue MONOSPACE = new NamedValue("monospace", "FontFamily.Monospace");

    public static final NamedValue CURSIVE = new NamedValue("cursive", "FontFamily.Cursive");
}
