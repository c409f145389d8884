package unnamed;

/**
 * A dp length as an object (the Compose UI's Dp boxed), where the app's files compare, clamp or keep
 * one in a list: the value in dp is {@link #a}. Static a compares two lengths, b tells if they are
 * the same length.
 */
public final class c62 implements Comparable<c62> {
    public final float a;

    public c62(float value) {
        this.a = value;
    }

    public static int a(float left, float right) {
        return Float.compare(left, right);
    }

    public static boolean b(float left, float right) {
        return Float.compare(left, right) == 0;
    }

    @Override
    public int compareTo(c62 other) {
        return Float.compare(this.a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c62 && Float.compare(this.a, ((c62) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public String toString() {
        return Float.isNaN(this.a) ? "Dp.Unspecified" : this.a + ".dp";
    }
}
