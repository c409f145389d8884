/*
 * Parses a BLE advertising payload as a run of length-type-data structures, collecting the service
 * UUIDs and the complete local name into a BleAdvertisedData. A null payload yields an empty UUID
 * list and a null name. Parsing stops at a zero length, when two or fewer bytes remain, or when a
 * structure claims more data than is left.
 */
package com.lanrovio.ycbtsdk.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BleUtil{

    public static BleAdvertisedData parseAdertisedData(byte[] advertisedData){
        List<UUID> uuids = new ArrayList<UUID>();
        String name = null;
        if(advertisedData == null){
            return new BleAdvertisedData(uuids, name);
        }

        // Little-endian order lets getShort and getLong read UUIDs directly in the byte order the
        // payload stores them.
        ByteBuffer buffer = ByteBuffer.wrap(advertisedData).order(ByteOrder.LITTLE_ENDIAN);
        while(buffer.remaining() > 2){
            int length = buffer.get() & 0xFF;
            if(length == 0) break;

            byte type = buffer.get();
            // length includes the type byte, so length 3 with type 0x03 leaves 2 data bytes, which
            // is one 16-bit UUID.
            int dataLength = length - 1;
            if (dataLength > buffer.remaining()) break;
            switch(type){
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    while (dataLength >= 2) {
                        // This expands the value onto the Bluetooth base UUID. A negative Short is
                        // formatted as its unsigned 16-bit value, so 0x180D gives
                        // 0000180d-0000-1000-8000-00805f9b34fb.
                        uuids.add(UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort())));
                        dataLength -= 2;
                    }
                    // Skips an odd trailing byte that cannot form a whole UUID.
                    buffer.position(buffer.position() + dataLength);
                    break;

                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs
                    while(dataLength >= 16){
                        // In the little-endian payload the least significant half comes first.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuids.add(new UUID(msb, lsb));
                        dataLength -= 16;
                    }
                    buffer.position(buffer.position() + dataLength);
                    break;

                // Type 0x09 is the complete local name, and its whole data part is decoded as
                // UTF-8.
                case 0x09:
                    byte[] nameBytes = new byte[dataLength];
                    buffer.get(nameBytes);
                    try {
                        name = new String(nameBytes, "utf-8");
                    } catch (java.io.UnsupportedEncodingException ex){
                        ex.printStackTrace();
                    }
                    break;

                default: // skip
                    buffer.position(buffer.position() + dataLength);
                    break;
            }
        }

        return new BleAdvertisedData(uuids, name);
    }
}
