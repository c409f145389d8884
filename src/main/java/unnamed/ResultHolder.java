/*
 * Prints its value as [Result: <Value: X>] for a value printing as X.
 */
package unnamed;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(ResultValue resultValue) {
        this.value = resultValue;
    }

    @Override
    public final String toString() {
        String str = "Value: " + this.value;
        return "[Result: <" + str + ">]";
    }
}
