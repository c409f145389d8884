/*
 * Supplies the state that StateFactory.forKey returns for the date's toString text, in the
 * yyyy-MM-dd form that LocalDate prints.
 */
package unnamed;

import java.time.LocalDate;

public final class DateKeySupplier implements Supplier {
    public final int kind;
    public final LocalDate date;

    public DateKeySupplier(LocalDate localDate, int kind) {
        this.kind = kind;
        this.date = localDate;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int kind = this.kind;
        LocalDate localDate = this.date;
        // Both branches make the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                return StateFactory.forKey(localDate.toString());
            default:
                return StateFactory.forKey(localDate.toString());
        }
    }
}
