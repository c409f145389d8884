/*
 * IllegalArgumentException whose message comes from HashUtils.p, given both indices and the prefix
 * "Unpaired surrogate at index ".
 */
package unnamed;

public final class UnpairedSurrogateException3 extends IllegalArgumentException {

    public UnpairedSurrogateException3(int startIndex, int endIndex) {
        super(HashUtils.p(startIndex, "Unpaired surrogate at index ", endIndex, ""));
    }

}
