/*
 * Callback for a wearable SDK history-collection request, with the behavior picked by kind. Kind 0
 * checks a response map against the request header. The header must ask for collect type 0 with 24
 * digits and a data length that is a positive multiple of 3 no larger than 1048576. The map must
 * carry code 0, dataType 1794, the same type and digits, and a byte array of exactly that length.
 * Any mismatch goes to a failure helper. Any other kind starts collection through YCBTClient with
 * the request timestamp and the supplied response listener.
 */
package unnamed;

import com.lanrovio.ycbtsdk.YCBTClient;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.Map;

public final class BleDataCallback implements SingleArgFunction {
    public final int kind;
    public final CollectionHeader request;

    public BleDataCallback(final CollectionHeader request, final int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final Map map = (Map)o;
                final int dataLength = this.request.dataLength;
                final int collectDigits = this.request.collectDigits;
                final int collectType = this.request.collectType;
                // The header itself is checked first, so a bad request fails before the map is
                // read at all.
                if (collectType == 0 && collectDigits == 24) {
                    // Length must lie in 3..1048576 and divide by 3: 300 passes, while 301 and 0
                    // reach the failure at 137.
                    if (3 <= dataLength && dataLength < 1048577 && dataLength % 3 == 0) {
                        // A null code, or a code other than 0, drops out of the nested checks to
                        // the failure at 134, as does a missing or different dataType.
                        final Long code = Numbers.toLongOrNull(map.get("code"));
                        if (code != null && code.longValue() == 0L) {
                            final Long dataType = Numbers.toLongOrNull(map.get("dataType"));
                            if (dataType != null && dataType.longValue() == 1794L) {
                                final Long reportedType = Numbers.toLongOrNull(map.get("collectType"));
                                // The device must echo back the same collect type and digit count
                                // the request asked for.
                                if (reportedType != null && reportedType.longValue() == collectType) {
                                    final Long reportedDigits = Numbers.toLongOrNull(map.get("collectDigits"));
                                    if (reportedDigits != null && reportedDigits.longValue() == collectDigits) {
                                        final Object data = map.get("data");
                                        byte[] array;
                                        // Any non-byte[] payload, null included, leaves array null
                                        // and reaches the state failure at 124 instead of an
                                        // argument failure.
                                        if (data instanceof byte[]) {
                                            array = (byte[])data;
                                        }
                                        else {
                                            array = null;
                                        }
                                        if (array != null) {
                                            // Length must match the request exactly; for
                                            // dataLength 300 only a 300-byte array returns unit.
                                            if (array.length == dataLength) {
                                                return UnitValue.INSTANCE;
                                            }
                                            Preconditions2.failArgument("Failed requirement.");
                                            return null;
                                        }
                                        Preconditions2.failState("Unsupported collection payload");
                                        return null;
                                    }
                                    Preconditions2.failArgument("Failed requirement.");
                                    return null;
                                }
                                Preconditions2.failArgument("Failed requirement.");
                                return null;
                            }
                        }
                        Preconditions2.failArgument("Failed requirement.");
                    }
                    else {
                        Preconditions2.failArgument("Failed requirement.");
                    }
                }
                else {
                    Preconditions2.failArgument("Failed requirement.");
                }
                // Reached only if the failure helper returns; the callback then yields null
                // instead of unit.
                return null;
            }
            default: {
                final BleDataResponse bleDataResponse = (BleDataResponse)o;
                // Passes the request timestamp and the listener straight to the SDK and returns
                // unit without waiting for any response.
                YCBTClient.collectHistoryDataWithTimestamp(0, this.request.timestamp, bleDataResponse);
                return UnitValue.INSTANCE;
            }
        }
    }
}
