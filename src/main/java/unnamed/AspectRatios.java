/*
 * Holds a shared Rational constant of 16 over 9.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {

    public static final Rational RATIO_16_9 = new Rational(16, 9);

}
