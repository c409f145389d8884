/*
 * Handles one received packet for a BLE settings session and runs as a Runnable. A stale session
 * drops the packet silently. A packet with bad framing or the wrong key aborts the session with a
 * reason code. A type-9 settings packet is recorded once. Any other packet type counts as a
 * notification and is accepted only after settings with notifications enabled. A repeated packet
 * must match the stored bytes exactly. Accepted packets advance startTime and flush the session.
 */
package unnamed;

import java.util.Arrays;

public final class PacketReceiver implements Runnable {
   public final BleDeviceState connection;
   public final long timestamp;
   public final byte[] packet;
   public final int packetType;
   public final boolean notification;

   public PacketReceiver(BleDeviceState connection, long timestamp, byte[] packet, int packetType, boolean notification) {
      this.connection = connection;
      this.timestamp = timestamp;
      this.packet = packet;
      this.packetType = packetType;
      this.notification = notification;
   }

   @Override
   public final void run() {
      BleDeviceState connection = this.connection;
      long timestamp = this.timestamp;
      // Packets that arrive for a session that is no longer fresh are ignored without aborting
      // anything.
      if (!SettingsExchange.isSessionFresh(connection, timestamp)) {
         return;
      }

      int packetType = this.packetType;
      // Settings packets (type 9) are longer than notification packets.
      int minLength = packetType == 9 ? 72 : 21;
      byte[] packet = this.packet;
      if (SettingsExchange.isValidFrame(223, minLength, packet)) {
         byte key = packet[6];
         // Byte 6 is the key. It must be 0 or equal the packet type, so a type-9 packet accepts
         // key 0 or key 9.
         if (key == 0 || (key & 0xff) == packetType) {
            if (packetType == 9) {
               byte[] settings = connection.writeBytes;
               boolean notification = this.notification;
               // A settings packet may repeat only with identical bytes and the same notification
               // flag. Any difference aborts the session.
               if (settings != null && (!Arrays.equals(settings, packet) || connection.notifyEnabled != notification)) {
                  SettingsExchange.abortSession(connection, "CONFLICTING_SETTINGS_PACKET");
                  return;
               }

               connection.writeBytes = packet;
               connection.notifyEnabled = notification;
            } else {
               // A notification before any settings packet, or while notifications are off, aborts
               // the session.
               if (connection.writeBytes == null || !connection.notifyEnabled) {
                  SettingsExchange.abortSession(connection, "UNEXPECTED_NOTIFICATION_PACKET");
                  return;
               }

               byte[] notifyPacket = connection.readBytes;
               if (notifyPacket != null && !Arrays.equals(notifyPacket, packet)) {
                  SettingsExchange.abortSession(connection, "CONFLICTING_NOTIFICATION_PACKET");
                  return;
               }

               connection.readBytes = packet;
            }

            // startTime only moves forward, so a late packet with an older timestamp cannot move
            // it back.
            connection.startTime = Math.max(connection.startTime, timestamp);
            SettingsExchange.flushSession(connection);
            return;
         }
      }

      // The checks run in order and the first failure names the reason. A 10-byte type-9 packet
      // gives PACKET_TOO_SHORT. A 72-byte packet passes the length check when bytes 1 to 2 encode
      // 68, because 68 + 4 = 72. A valid frame that reached here only because of its key gives,
      // for example, PACKET_BASE_KEY_5.
      SettingsExchange.abortSession(connection, packet.length < (packetType == 9 ? 72 : 21) ? "PACKET_TOO_SHORT"
            : (packet[0] & 0xff) != 223 ? "PACKET_WRONG_KIND"
            : ((packet[1] & 0xff) << 8) + (packet[2] & 0xff) + 4 != packet.length ? "PACKET_LENGTH_MISMATCH"
            : !SettingsExchange.isValidFrame(223, packetType == 9 ? 72 : 21, packet) ? "PACKET_CHECKSUM_MISMATCH"
            : new StringBuilder(packetType == 9 ? "PACKET_BASE_KEY_" : "PACKET_NOTIFY_KEY_").append(packet[6] & 0xff).toString());
   }
}
