/*
 * Pairs a name with a value; toString prints only the value, never the name.
 */
package unnamed;

public final class NamedValue extends Request3 {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
