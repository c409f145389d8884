/*
 * Reports an unpaired UTF-16 surrogate, with the message built from index and length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int length, int index) {
        super(HashUtils.format(length, "Unpaired surrogate at index ", index, " of "));
    }
}
