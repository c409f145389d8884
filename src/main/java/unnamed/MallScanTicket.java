/*
 * Value pair of epoch and round with field-wise equality, a 31-based hash and text of the form
 * MallScanTicket(epoch=…, round=…).
 */
package unnamed;

public final class MallScanTicket {
    public final long epoch;
    public final long round;

    public MallScanTicket(long epoch, long round) {
        this.epoch = epoch;
        this.round = round;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MallScanTicket)) return false;
        MallScanTicket that = (MallScanTicket) other;
        return epoch == that.epoch && round == that.round;
    }

    @Override
    public final int hashCode() {
        // Worked case: epoch 2 and round 5 hash to 5 + 2 * 31 = 67, since Long.hashCode of a small
        // non-negative long is the value itself.
        return Long.hashCode(round) + (Long.hashCode(epoch) * 31);
    }

    @Override
    public final String toString() {
        return Strings.appendLongAndString(Strings.newBuilderWithLong(epoch, "MallScanTicket(epoch=", ", round="), round, ")");
    }
}
