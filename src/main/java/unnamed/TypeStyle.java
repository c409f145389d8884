package unnamed;

/** The text styles as the app's Java code copies them (TextStyleFactory) under the app's name TypeStyle. */
public class TypeStyle extends TextStyleFactory {
}
