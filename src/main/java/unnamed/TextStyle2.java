package unnamed;

/** The text styles as the app's Java code makes and copies them (TextStyles) under the app's name TextStyle2. */
public class TextStyle2 extends TextStyles {
}
