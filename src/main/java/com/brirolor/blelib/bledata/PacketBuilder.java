package com.brirolor.blelib.bledata;

import com.brirolor.blelib.BleDeviceConfig;

/**
 * 协议数据包构建器
 *
 * 统一的数据包构造入口，封装包头、长度、设备类型、协议版本、命令码等字段。
 */
public abstract class PacketBuilder {

    /**
     * 构建标准协议帧
     *
     * 帧结构: [0xDF][U16(5+数据长度)][deviceId][协议版本][cmd][U16(数据长度)][数据]
     *
     * @param deviceId 设备类型标识
     * @param cmd      命令码
     * @param data     数据载荷（可为null）
     * @return 完整的数据帧
     */
    public static byte[] buildFrame(byte deviceId, byte cmd, byte[] data) {
        // A null payload gives an 8-byte frame with both length fields set to 0.
        int dataLen = (data != null) ? data.length : 0;
        byte[] frame = new byte[8 + dataLen];

        frame[0] = (byte) 0xDF;
        // The frame length counts the five header bytes after it plus the payload. Both lengths
        // are big-endian and keep only their low 16 bits. For example, 3 data bytes give an
        // 11-byte frame with frame length 00 08 and data length 00 03.
        int frameLen = 5 + dataLen;
        frame[1] = (byte) (frameLen >> 8);
        frame[2] = (byte) (frameLen & 0xFF);
        frame[3] = deviceId;
        frame[4] = (byte) BleDeviceConfig.PROTOCOL_VERSION;
        frame[5] = cmd;
        frame[6] = (byte) (dataLen >> 8);
        frame[7] = (byte) (dataLen & 0xFF);

        if (data != null) {
            System.arraycopy(data, 0, frame, 8, dataLen);
        }

        return frame;
    }

    /**
     * 构建命令帧（无payload，固定8字节）
     *
     * 帧结构: [0xFD][00][05][type][func][data / 256][data & 0xFF][端口]
     *
     * @param type   设备类型
     * @param func   功能码
     * @param data   数据值（高字节 = data / 256，低字节 = data & 0xFF）
     * @param port   端口号
     * @return 8字节命令帧
     */
    public static byte[] buildCommand(byte type, byte func, int data, int port) {
        // The port keeps only its low 8 bits. For example, data 300 is sent as 01 2C.
        return new byte[]{
                (byte) 0xFD, (byte) 0x00, (byte) 0x05,
                type, func,
                (byte) (data / 256), (byte) (data & 0xFF),
                (byte) port
        };
    }
}
