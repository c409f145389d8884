package ui;

/** The same lookup as {@link viewbinding.ViewFinder}, under the name this package's callers import. */
public class ViewFinder extends viewbinding.ViewFinder {
}
