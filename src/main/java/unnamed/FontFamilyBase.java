package unnamed;

/**
 * The app's copy of Compose's FontFamily (its families: DefaultFontFamily, the font list TimeoutPolicy).
 * It is a Defaults2, the name under which the app's Text and typography take a family and read the
 * default one (Defaults2.defaultFallback). TextStyleFactory hands a style the Compose UI family it stands for.
 */
public abstract class FontFamilyBase extends Defaults2 {
}
