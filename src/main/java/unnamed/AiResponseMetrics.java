/*
 * Immutable record of one AI response's timing and size: total elapsed time, output character
 * count, and nullable first-token time plus input, output and cached-input token counts. equals
 * compares all six fields, using null-safe comparison for the four Long ones. hashCode folds the
 * same fields in the same order with a multiplier of 31, so equal records hash equally.
 */
package unnamed;

public final class AiResponseMetrics {
    /**
     * Nullable, like the three token counts below: a null hashes as 0, prints as "null" and equals
     * only another null.
     */
    public final Long firstTokenMillis;
    public final long elapsedMillis;
    public final int outputCharacters;
    public final Long inputTokens;
    public final Long outputTokens;
    public final Long cachedInputTokens;

    public AiResponseMetrics(Long firstTokenMillis, long elapsedMillis, int outputCharacters, Long inputTokens, Long outputTokens, Long cachedInputTokens) {
        this.firstTokenMillis = firstTokenMillis;
        this.elapsedMillis = elapsedMillis;
        this.outputCharacters = outputCharacters;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.cachedInputTokens = cachedInputTokens;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Uses an instanceof test rather than an exact class check; the class is final, so the two
        // behave the same.
        if(!(other instanceof AiResponseMetrics)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.firstTokenMillis, ((AiResponseMetrics)other).firstTokenMillis)) {
            return false;
        }
        if(this.elapsedMillis != ((AiResponseMetrics)other).elapsedMillis) {
            return false;
        }
        if(this.outputCharacters != ((AiResponseMetrics)other).outputCharacters) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.inputTokens, ((AiResponseMetrics)other).inputTokens)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.outputTokens, ((AiResponseMetrics)other).outputTokens)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.cachedInputTokens, ((AiResponseMetrics)other).cachedInputTokens);
    }

    @Override
    public final int hashCode() {
        Long firstToken = this.firstTokenMillis;
        // Seeds the hash with the first-token hash times 31 (0 when null), then mixes in
        // elapsedMillis with multiplier 31 through JsonBuilder.mixLong.
        int hash = JsonBuilder.mixLong((firstToken == null ? 0 : firstToken.hashCode()) * 0x1F, 0x1F, this.elapsedMillis);
        int hash1 = CommonUtils.hashCombine(this.outputCharacters, hash, 0x1F);
        Long input = this.inputTokens;
        // Each nullable count adds its hash (0 when null) and then multiplies by 31, so field
        // order matters: swapping input and output counts changes the hash.
        int hash2 = (hash1 + (input == null ? 0 : input.hashCode())) * 0x1F;
        Long output = this.outputTokens;
        int hash3 = (hash2 + (output == null ? 0 : output.hashCode())) * 0x1F;
        Long cached = this.cachedInputTokens;
        // The last field is added without a trailing multiply, the same as the other hashCode
        // methods in this package.
        return hash3 + (cached != null ? cached.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AiResponseMetrics(firstTokenMillis=" + this.firstTokenMillis + ", elapsedMillis=" + this.elapsedMillis + ", outputCharacters=" + this.outputCharacters + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", cachedInputTokens=" + this.cachedInputTokens + ")";
    }
}
