package viewlookup;

/** The child lookup of {@link viewbinding.ViewFinder}, under the name its caller imports. */
public class ViewLookup extends viewbinding.ViewFinder {
}
