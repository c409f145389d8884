/*
 * The superclass gets a copy of the first 25 bytes; getCertificateBytes returns the whole given
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class RawPayload extends CertificateDataStub {
    public final byte[] bytes;

    public RawPayload(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
