/*
 * Serializable generic triple whose equals, hashCode and toString are built from all three
 * components, with null allowed in each.
 */
package unnamed;

import java.io.Serializable;

public class Triple<A, B, C> implements Serializable
{
    public final A first;
    public final B second;
    public final C third;
    
    public Triple(final A first, final B second, final C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because matching uses instanceof, a subclass instance can equal a plain Triple with the
        // same components.
        if (!(o instanceof Triple)) {
            return false;
        }
        final Triple triple = (Triple)o;
        return Objects2.nullSafeEquals(this.first, triple.first) && Objects2.nullSafeEquals(this.second, triple.second) && Objects2.nullSafeEquals(this.third, triple.third);
    }
    
    @Override
    public final int hashCode() {
        final A first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final B second = this.second;
        int hashCode3;
        if (second == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = second.hashCode();
        }
        final C third = this.third;
        if (third != null) {
            hashCode = third.hashCode();
        }
        // Null components count as 0: Triple(1, 2, null) hashes to (1 * 31 + 2) * 31 + 0 = 1023.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        // Triple(1, 2, null) prints as (1, 2, null).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
