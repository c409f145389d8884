/*
 * Power function that clamps negative inputs to 0 first; kind 0 takes the exponent-th root, any
 * other kind raises to exponent.
 */
package unnamed;

public final class PowerOperator
implements z52 {
    public final int kind;
    public final double exponent;

    public PowerOperator(double d, int n) {
        this.kind = n;
        this.exponent = d;
    }

    @Override
    public final double b(double d5) {
        switch (this.kind) {
            default: {
                return Math.pow(d5 < 0.0 ? 0.0 : d5, this.exponent);
            }
            case 0: 
        }
        // Example: exponent 2 and input 9 give 3 here and 81 in the default case; -4 is treated as
        // 0. An exponent of 0 makes 1.0 / exponent infinite.
        return Math.pow(d5 < 0.0 ? 0.0 : d5, 1.0 / this.exponent);
    }
}
