/*
 * Describes a completer-backed future by reading the completer object from its reference and
 * showing its tag, or a notice once that reference is cleared.
 */
package unnamed;

public final class CompleterFuture extends p1 {

    public final kh0 completer;

    public CompleterFuture(kh0 completer) {
        this.completer = completer;
    }

    @Override
    public final String g() {
        hh0 completerObject = (hh0) this.completer.a.get();
        if (completerObject == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + completerObject.a + "]";
        }
    }
}
