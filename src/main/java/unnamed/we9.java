package unnamed;

/** The text styles as the app's Java code makes and copies them (TextStyleFactory) under the app's name we9. */
public class we9 extends TextStyleFactory {
}
