package unnamed;

/**
 * Handles the watch's acknowledgement of a command that belongs to the current settings session:
 * for a write, the acknowledgement of its setting (type 0x02) confirms the write or refuses it; for
 * a read, the acknowledgements of the settings request (0x09) and of the message-reminder request
 * (0x12) are the last steps the read waits for. Then the session may complete.
 */
public final class SimplePacketReceiver implements Runnable {
    public final BleDeviceState connection;
    public final long timestamp;
    public final byte[] packet;
    public final int packetType;

    public SimplePacketReceiver(BleDeviceState connection, long timestamp, byte[] packet, int packetType) {
        this.connection = connection;
        this.timestamp = timestamp;
        this.packet = packet;
        this.packetType = packetType;
    }

    @Override
    public final void run() {
        BleDeviceState connection = this.connection;
        if (!SettingsExchange.isSessionFresh(connection, this.timestamp)) {
            return;
        }
        // An acknowledgement is FD 00 05 sum type sub status(2) result. Longer packets come without
        // a copy (null).
        byte[] packet = this.packet;
        if (packet == null || !SettingsExchange.isValidFrame(0xFD, 9, packet) || packet.length != 9) {
            SettingsExchange.abortSession(connection, "ACK_MALFORMED");
            return;
        }
        if (connection.callback != null) {
            // Acknowledgements of other settings commands do not belong to this write.
            if ((packet[5] & 0xff) != connection.requestType) {
                return;
            }
            if ((packet[8] & 0xff) != 1) {
                SettingsExchange.abortSession(connection, "SETTINGS_WRITE_REFUSED");
                return;
            }
            connection.writing = true;
        } else if (this.packetType == 0x09) {
            connection.indicateEnabled = true;
        } else {
            connection.busy = true;
        }
        connection.startTime = Math.max(connection.startTime, this.timestamp);
        SettingsExchange.flushSession(connection);
    }
}
