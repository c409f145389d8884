package unnamed;

/**
 * kotlin's Ref.IntRef under the app's name: an int that a lambda and the code around it share,
 * read and written as value.
 */
public final class IntHolder {
    public int value;
}
