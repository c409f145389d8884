/*
 * Holds a fixed set built from sixteen feature keys and decides whether a feature passes. A
 * feature outside the set always passes; one inside passes only when p2.z() returns 10 or more.
 */
package unnamed;

import java.util.Set;

public abstract class AllowedFeatures {

    public static final Set ALLOWED_KEYS;

    static {
        pa[] elements = new pa[16];
        elements[0] = sa0.q;
        elements[1] = sa0.s;
        elements[2] = sa0.r;
        elements[3] = sa0.n;
        elements[4] = sa0.p;
        elements[5] = sa0.o;
        elements[6] = vo1.g;
        elements[7] = vo1.i;
        elements[8] = vo1.h;
        elements[9] = e96.I0;
        elements[10] = aw8.h;
        elements[11] = aw8.j;
        elements[12] = aw8.i;
        elements[13] = py8.g;
        elements[14] = py8.i;
        elements[15] = py8.h;
        ALLOWED_KEYS = iz.N(elements);
    }

    public static final boolean isAllowed(pa feature) {
        // Throws NullPointerException on a null feature before the version check or set lookup
        // runs.
        feature.getClass();
        return p2.z() >= 10 || !ALLOWED_KEYS.contains(feature);
    }
}
