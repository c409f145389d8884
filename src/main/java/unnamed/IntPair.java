/*
 * An immutable pair of ints with value equality, an XOR hash and a "first(second)" string form.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair pair = (IntPair) obj;
        return first == pair.first && second == pair.second;
    }

    @Override
    public final int hashCode() {
        int a = this.first;
        // Equal pairs get equal hashes. Swapped pairs collide: (3,5) and (5,3) both hash to 6, and
        // (a,a) hashes to 0.
        return a ^ this.second;
    }

    @Override
    public final String toString() {
        // For example, (3,5) becomes "3(5)".
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append("(");
        return Strings.appendIntAndChar(sb, this.second, ')');
    }
}
