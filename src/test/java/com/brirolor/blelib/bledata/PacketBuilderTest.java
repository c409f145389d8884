/*
 * Checks the exact bytes that PacketBuilder writes for a data frame and a command frame, including
 * the two-byte big-endian length fields.
 */
package com.brirolor.blelib.bledata;

import static org.junit.Assert.assertArrayEquals;

import com.brirolor.blelib.BleDeviceConfig;

import org.junit.Test;

/**
 * The two frame kinds of the watch's command channel, before BleCommandManager inserts the checksum
 * after the length.
 */
public class PacketBuilderTest {

    @Test
    public void dataFrameCarriesBothLengthsVersionAndPayload() {
        // A static setting that is read into the data frame's version byte; it stays set for any
        // test that runs after this one.
        BleDeviceConfig.PROTOCOL_VERSION = 3;
        // 0xDF, then a frame length of 8 that counts every byte after it, then command 2, version
        // 3, key 0x14, a payload length of 3 as two bytes, and the payload.
        assertArrayEquals(new byte[]{(byte) 0xDF, 0, 8, 2, 3, 0x14, 0, 3, 1, 0x05, 0x46},
                PacketBuilder.buildFrame((byte) 2, (byte) 0x14, new byte[]{1, 0x05, 0x46}));
        // A null payload gives a payload length of 0,0, which shrinks the frame length to 5.
        assertArrayEquals(new byte[]{(byte) 0xDF, 0, 5, 9, 3, 0, 0, 0},
                PacketBuilder.buildFrame((byte) 9, (byte) 0, null));
    }

    @Test
    public void commandFrameSplitsItsValueIntoHighAndLowByte() {
        // 300 is 0x012C, so it becomes 1 and 0x2C; 0x101 ends up as its low byte 1, and the length
        // 5 counts these five bytes.
        assertArrayEquals(new byte[]{(byte) 0xFD, 0, 5, 5, 2, 1, 0x2C, 1},
                PacketBuilder.buildCommand((byte) 5, (byte) 2, 300, 0x101));
    }
}
