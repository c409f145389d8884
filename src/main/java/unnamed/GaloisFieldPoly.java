/*
 * Represents a polynomial over a GaloisField, storing the coefficients highest degree first.
 * Addition XORs aligned coefficients, and multiplication is a schoolbook convolution that uses the
 * field's multiply. Every new result goes through the constructor, which strips leading zeros so
 * that getDegree and isZero stay correct. add and multiply require both operands to share one
 * field, and the field's zero is returned whenever a product is known to be zero.
 */
package unnamed;

public final class GaloisFieldPoly {
    private final int[] coefficients;
    private final GaloisField field;

    public GaloisFieldPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected. The zero polynomial is represented as the single coefficient
        // {0}.
        if (coefficients.length == 0) {
            ThrowHelpers.throwIllegalArgument();
            throw null;
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped so that coefficients[0] is nonzero unless the polynomial is
        // zero. For example, {0,0,3,1} becomes {3,1} with degree 1, and {0,0} becomes {0}. An
        // array that needs no stripping is stored as given, without a copy.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                int[] stripped = new int[coefficientsLength - firstNonZero];
                this.coefficients = stripped;
                System.arraycopy(coefficients, firstNonZero, stripped, 0, stripped.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // Relies on the stripping invariant: only the zero polynomial has a zero leading
        // coefficient.
        return this.coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        int[] coeffs = this.coefficients;
        // Degree counts from the end of the array. For {3,1}, degree 0 is 1 and degree 1 is 3.
        return coeffs[(coeffs.length - 1) - degree];
    }

    public int evaluate(int a) {
        // At 0 only the constant term survives. At 1 every power of x is 1, so the value is the
        // XOR of all coefficients.
        if (a == 0) {
            return getCoefficient(0);
        }
        int size = this.coefficients.length;
        if (a == 1) {
            int[] coeffs = this.coefficients;
            GaloisField galoisField = GaloisField.DEFAULT_FIELD;
            int result = 0;
            for (int i = 0; i < coeffs.length; i++) {
                result ^= coeffs[i];
            }
            return result;
        }
        // Otherwise this is Horner's rule: start from the leading coefficient, then repeatedly
        // multiply by a and XOR in the next coefficient.
        int value = this.coefficients[0];
        for (int i = 1; i < size; i++) {
            value = this.field.multiply(a, value) ^ this.coefficients[i];
        }
        return value;
    }

    public GaloisFieldPoly add(GaloisFieldPoly other) {
        if (!this.field.equals(other.field)) {
            Preconditions2.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            // After the swap, smallerCoefficients is the shorter array. The extra high-order terms
            // of the longer one are copied as they are and the rest are XORed, so {1,2,3} + {5,6}
            // gives {1, 2^5, 3^6}.
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            return new GaloisFieldPoly(this.field, sumDiff);
        }
    }

    public GaloisFieldPoly multiply(GaloisFieldPoly other) {
        if (!this.field.equals(other.field)) {
            Preconditions2.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        } else if (!isZero() && !other.isZero()) {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            // Multiplying degree m by degree n gives degree m+n, hence aLength+bLength-1 slots.
            // Every pair of terms landing on position i+j is summed into that slot with XOR.
            int[] product = new int[(aLength + bLength) - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int[] target = product;
                    int position = i + j;
                    target[position] = target[position] ^ this.field.multiply(aCoeff, bCoefficients[j]);
                }
            }
            return new GaloisFieldPoly(this.field, product);
        } else {
            return this.field.zero;
        }
    }

    public GaloisFieldPoly scale(int scalar) {
        // A scalar of 0 returns the field's zero, and a scalar of 1 returns this same object
        // rather than a copy.
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = this.coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GaloisFieldPoly(this.field, product);
    }

    public GaloisFieldPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree >= 0) {
            if (coefficient == 0) {
                return this.field.zero;
            }
            int size = this.coefficients.length;
            // Scales each coefficient and appends degree zero slots at the low end, which shifts
            // the powers up. For example, {3,1} times 2x^2 gives {3·2, 1·2, 0, 0}. A negative
            // degree is rejected.
            int[] product = new int[degree + size];
            for (int i = 0; i < size; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GaloisFieldPoly(this.field, product);
        }
        ThrowHelpers.throwIllegalArgument();
        return null;
    }

    public String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(getDegree() * 8);
        // Prints terms from the highest degree down and skips zero coefficients. Each coefficient
        // is written as a power of the field generator a found through logTable, so a log of 0
        // prints 1, a log of 1 prints a, and a log of k prints a^k.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // The coefficient is left out for a non-constant term whose value is 1, so 1·x^2
                // prints as x^2.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        ThrowHelpers.throwIllegalArgument();
                        return null;
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
