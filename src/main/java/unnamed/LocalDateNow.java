/*
 * Zero-argument function reference to LocalDate.now, shared as NOW; each invoke reads the current
 * date from the system clock in the default time zone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.time.LocalDate;

public final class LocalDateNow extends FunctionRef implements lx2 {
    public static final LocalDateNow NOW = new LocalDateNow(0, LocalDate.class, "now", "now()Ljava/time/LocalDate;", 0);

    public LocalDateNow(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return LocalDate.now();
    }
}
