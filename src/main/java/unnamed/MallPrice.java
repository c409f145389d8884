package unnamed;

/**
 * A mall price as the server sends it: the amount as decimal text (so that no binary rounding
 * touches it) and its currency code. The shop reads the amount as value or amount, and shows it
 * as its formatted text (name): the yuan sign before a CNY amount, else the code and the amount.
 */
public final class MallPrice {
    @JsonKey("amount")
    private final String amount;
    @JsonKey("currency")
    private final String currency;

    public MallPrice(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getValue() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFormatted() {
        return "CNY".equals(currency) ? "\u00a5" + amount : currency + " " + amount;
    }

    public String getName() {
        return getFormatted();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallPrice)) {
            return false;
        }
        MallPrice price = (MallPrice) other;
        return Intrinsics.areEqual(amount, price.amount) && Intrinsics.areEqual(currency, price.currency);
    }

    @Override
    public int hashCode() {
        return (amount == null ? 0 : amount.hashCode()) * 31 + (currency == null ? 0 : currency.hashCode());
    }

    @Override
    public String toString() {
        return "MallPrice(amount=" + amount + ", currency=" + currency + ")";
    }
}
