/*
 * Arithmetic in the prime field of 929 elements, using exponent and logarithm tables built from
 * the generator 3. A shared INSTANCE holds the tables together with zero and one holders.
 */
package unnamed;

public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final MultiTypeHolder zero;
    public final MultiTypeHolder one;

    public GaloisField929() {
        // powers of the generator 3 modulo 929
        int power = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = power;
            power = power * 3 % 929;
        }
        // Only 928 entries are needed because exponent 928 wraps back to 1; logTable[0] is never
        // set and must not be used.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new MultiTypeHolder(this, new int[]{0});
        one = new MultiTypeHolder(this, new int[]{1});
    }

    public final int add(int i, int i2) {
        // Inputs are expected in 0..928; for example, add(900, 50) = 950 % 929 = 21.
        return (i + i2) % 929;
    }

    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        // Returns 3^(928 - log i), since 3^928 is 1; for i = 3 the log is 1, so the result is
        // expTable[927].
        return expTable[928 - logTable[i]];
    }

    public final int multiply(int i, int i2) {
        if (i != 0 && i2 != 0) {
            int[] logs = this.logTable;
            // Adds the logarithms modulo 928; zero has no logarithm, so it takes the early return
            // of 0.
            return expTable[(logs[i] + logs[i2]) % 928];
        }
        return 0;
    }
}
