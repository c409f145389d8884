/*
 * Byte-array helpers: an emptiness check, decoding a NUL-terminated UTF-8 string, hex formatting,
 * and a 16-bit CRC.
 */
package com.lanrovio.ycbtsdk.utils;

import java.nio.charset.StandardCharsets;

public abstract class ByteUtil{

    public static boolean isEmpty(byte[] data) {
        return (data == null || data.length == 0);
    }

    public static String byteToStr(byte[] value) {
        String temp = "";

        try {
            // Only the bytes before the first 0x00 are decoded. A null array throws inside the
            // try, and the method returns an empty string.
            int realLen = 0;
            for (int i = 0; i < value.length; i++) {
                if (value[i] == 0x00) {
                    break;
                }

                realLen++;
            }

            temp = new String(value, 0, realLen, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }

        return temp;
    }

    public static String byteToString(byte[] value) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!isEmpty(value)) {
            for (int i = 0; i < value.length; i++) {
                // Each byte becomes two uppercase hex digits, so {0x0A, (byte) 0xFF} gives "0AFF".
                stringBuilder.append(String.format("%02X",value[i]));
            }
        }
        return stringBuilder.toString();
    }


    public static int crc16_compute(byte[] ptr, int length)
    {
        // The register starts at 0xFFFF, so a length of 0 returns 65535.
        short crc = (short) 0xffff;

        for (int i = 0; i < length; i++)
        {
            // Swaps the two bytes of crc and XORs the next input byte into the low byte; the masks
            // cancel the sign extension of the short.
            crc = (short) ((crc << 8 & 0xFF00) | (crc >> 8) & 0x00FF ^ (ptr[i] & 0x00FF));

            crc ^= (crc & 0x00FF) >> 4;

            crc ^= crc << 12;
            crc ^= (crc & 0x00FF) << 5;
        }

        // Masking returns the 16-bit register as a non-negative int.
        return crc & 0xffff;
    }

}
