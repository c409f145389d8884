package tinting;

/** The same image tinting as {@link tint.ViewTintHelper}, under the name this package's callers import. */
public class ViewTintHelper extends tint.ViewTintHelper {
}
