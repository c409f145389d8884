/*
 * Argument error whose message HashUtils.describe builds from the surrogate's index and the end
 * index.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int endIndex) {
        super(HashUtils.describe(index, "Unpaired surrogate at index ", endIndex, " of "));
    }
}
