package unnamed;

/** The obfuscated name of the app's JSON null, and its one instance (see JsonNull). */
public final class rk4 extends JsonNull2 {
    public static final rk4 a = new rk4();

    private rk4() {
    }
}
