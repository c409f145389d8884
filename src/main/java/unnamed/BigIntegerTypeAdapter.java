/*
 * Converts between the xk4 reader or cl4 writer and BigInteger. read returns null after I() when
 * b0() reports 9; otherwise it parses the next string. write hands the value to the writer.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends yl9 {
    @Override
    public final Object read(xk4 in) {
        if (in.b0() == 9) {
            in.I();
            return null;
        }
        String nextString = in.U();
        try {
            e0c.c(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            throw new qk4("Failed parsing '" + nextString + "' as BigInteger; at path " + in.r(), e);
        }
    }

    @Override
    public final void write(cl4 out, Object value) {
        out.C((BigInteger) value);
    }
}
