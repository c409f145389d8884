/*
 * Immutable value holder for two size lists and three frame-rate ceilings. Its equals, hashCode
 * and toString all cover the same five fields.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {
    public final List bestSizes;
    /**
     * May be null, unlike bestSizes: equals uses nullSafeEquals and hashCode maps null to 0 for
     * this field. bestSizes is dereferenced directly in both, so a null there throws
     * NullPointerException.
     */
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;
    public final int maxFpsForAllSizes;

    public BestSizesAndMaxFpsForConfigs(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestSizesAndMaxFpsForConfigs)) {
            return false;
        }
        BestSizesAndMaxFpsForConfigs otherConfig = (BestSizesAndMaxFpsForConfigs) other;
        // Any subclass instance passes the instanceof test. The class is final, though, so only
        // this exact type can compare equal.
        return this.bestSizes.equals(otherConfig.bestSizes)
                && Objects2.nullSafeEquals(this.bestSizesForStreamUseCase, otherConfig.bestSizesForStreamUseCase)
                && this.maxFpsForBestSizes == otherConfig.maxFpsForBestSizes
                && this.maxFpsForStreamUseCase == otherConfig.maxFpsForStreamUseCase
                && this.maxFpsForAllSizes == otherConfig.maxFpsForAllSizes;
    }

    @Override
    public int hashCode() {
        // The two lists are folded first, each step multiplying by 31. Each int is then mixed in
        // by TextUtils4.hashCombine, and the last one is added with Integer.hashCode. Equal
        // objects therefore give equal hashes.
        int result = ((this.bestSizes.hashCode() * 31)
                + ((this.bestSizesForStreamUseCase == null) ? 0 : this.bestSizesForStreamUseCase.hashCode())) * 31;
        result = TextUtils4.hashCombine(this.maxFpsForBestSizes, result, 31);
        result = TextUtils4.hashCombine(this.maxFpsForStreamUseCase, result, 31);
        return result + Integer.hashCode(this.maxFpsForAllSizes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BestSizesAndMaxFpsForConfigs(bestSizes=")
                .append(this.bestSizes)
                .append(", bestSizesForStreamUseCase=")
                .append(this.bestSizesForStreamUseCase)
                .append(", maxFpsForBestSizes=")
                .append(this.maxFpsForBestSizes)
                .append(", maxFpsForStreamUseCase=")
                .append(this.maxFpsForStreamUseCase)
                .append(", maxFpsForAllSizes=");
        // The helper appends the last int and the closing parenthesis, and returns the finished
        // string.
        return Strings.appendIntAndChar(sb, this.maxFpsForAllSizes, ')');
    }

}
